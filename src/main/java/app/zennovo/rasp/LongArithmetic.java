/*
 * combine and compute both add all four longs, so they return identical results.
 */
package app.zennovo.rasp;

public final class LongArithmetic {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static long compute(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
