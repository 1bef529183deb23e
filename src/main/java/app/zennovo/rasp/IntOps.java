/*
 * Returns c - a * b - d; (2,3,15,4) gives 15 - 6 - 4 = 5.
 */
package app.zennovo.rasp;

public final class IntOps {
    public static int combine(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
