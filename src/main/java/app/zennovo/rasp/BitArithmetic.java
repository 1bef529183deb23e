/*
 * The int overload returns c+d-a*b; the long overload of the same name sums all four.
 */
package app.zennovo.rasp;

public final class BitArithmetic {
    public static int combine(int a, int b, int c, int d) {
        return c + d - a * b;
    }

    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
