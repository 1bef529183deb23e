/*
 * Sums four ints, e.g. (2,4,6,8) gives 20.
 */
package app.zennovo.rasp;

public final class ByteMergeArithmetic {
    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
