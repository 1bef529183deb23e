/*
 * apply sums all four; combine and mask both return a*b+c-d; compute returns a%b+d-c and throws
 * ArithmeticException when b is zero.
 */
package app.zennovo.rasp;

public final class BitMask {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int combine(int a, int b, int c, int d) {
        return a * b + c - d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a % b + d - c;
    }

    public static int mask(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
