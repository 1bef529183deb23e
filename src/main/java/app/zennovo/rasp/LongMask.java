/*
 * Adds five longs; Long.MAX_VALUE plus 1 and three zeros wraps to Long.MIN_VALUE.
 */
package app.zennovo.rasp;

public final class LongMask {
    public static long apply(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }
}
