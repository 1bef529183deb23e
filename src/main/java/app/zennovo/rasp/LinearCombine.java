/*
 * Returns c + d - a * b; (4,2,5,5) gives 2.
 */
package app.zennovo.rasp;

public final class LinearCombine {
    public static int combine(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
