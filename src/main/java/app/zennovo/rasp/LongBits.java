/*
 * Adds four longs; overflow wraps, e.g. 1, 2, 3, 4 gives 10.
 */
package app.zennovo.rasp;

public final class LongBits {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
