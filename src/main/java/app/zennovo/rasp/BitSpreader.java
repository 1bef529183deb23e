/*
 * Sums four longs, wrapping past Long.MAX_VALUE without error.
 */
package app.zennovo.rasp;

public final class BitSpreader {
    public static long apply(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
