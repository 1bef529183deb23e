/*
 * Returns c - a * b - d; (2,2,10,1) gives 10 - 4 - 1 = 5.
 */
package app.zennovo.rasp;

public final class IndexFolds {
    public static int fold(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
