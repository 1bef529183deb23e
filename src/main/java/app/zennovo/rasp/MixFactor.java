/*
 * Computes c-a*b-d on ints: 2, 3, 20, 4 gives 10.
 */
package app.zennovo.rasp;

public final class MixFactor {
    public static int apply(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
