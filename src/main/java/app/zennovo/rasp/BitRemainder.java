/*
 * Returns a%b+d-c; throws ArithmeticException when b is zero.
 */
package app.zennovo.rasp;

public final class BitRemainder {
    public static int remainder(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
