/*
 * Sums five longs; wraps past Long.MAX_VALUE without error.
 */
package app.zennovo.rasp;

public final class BitBlender {
    public static long blend(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }
}
