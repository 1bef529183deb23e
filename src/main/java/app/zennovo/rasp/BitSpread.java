/*
 * mix returns a%b+d-c, scramble sums four longs and spread returns a+d-b-c; mix throws
 * ArithmeticException if b is zero.
 */
package app.zennovo.rasp;

public final class BitSpread {
    public static int mix(int a, int b, int c, int d) {
        return a % b + d - c;
    }

    public static long scramble(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static int spread(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
