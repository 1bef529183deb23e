/*
 * Computes c-(a*b)+d on ints; 2, 3, 10, 1 gives 5.
 */
package app.zennovo.rasp;

public final class PairIndex {
    public static int index(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }
}
