/*
 * Adds five longs; the sum wraps only past the long range.
 */
package app.zennovo.rasp;

public final class WideInterleaveMath {
    public static long combine(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }
}
