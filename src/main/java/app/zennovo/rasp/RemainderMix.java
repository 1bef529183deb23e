/*
 * combine and compute both return d-(c-a%b); 7,3,5,10 gives 6, and a zero b throws
 * ArithmeticException.
 */
package app.zennovo.rasp;

public final class RemainderMix {
    public static int combine(int a, int b, int c, int d) {
        return d - (c - a % b);
    }

    public static int compute(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
