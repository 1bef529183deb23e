/*
 * Returns c - a * b - d; (2,3,10,1) gives 10 - 6 - 1 = 3.
 */
package app.zennovo.rasp;

public final class DifferenceMixer {
    public static int mix(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
