/*
 * Returns c - a * b - d; (1,2,9,3) gives 9 - 2 - 3 = 4.
 */
package app.zennovo.rasp;

public final class IndexConstant {
    public static int resolve(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
