/*
 * Computes d-(c-a%b); a b of zero throws ArithmeticException, and 7, 3, 2, 5 gives 4.
 */
package app.zennovo.rasp;

public final class MbaRemainder {
    public static int apply(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
