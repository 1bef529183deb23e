/*
 * apply and combine both return a % b + d - c; a b of 0 throws ArithmeticException.
 */
package app.zennovo.rasp;

public final class LengthMath {
    public static int apply(int a, int b, int c, int d) {
        return a % b + d - c;
    }

    public static int combine(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
