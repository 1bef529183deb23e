/*
 * scramble sums four longs and sumLongs sums five, each wrapping on overflow, e.g. 1, 2, 3, 4, 5
 * gives 15.
 */
package app.zennovo.rasp;

public final class LongScrambler {
    public static long scramble(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static long sumLongs(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }
}
