/*
 * Sums four longs; (5,5,5,5) gives 20, wrapping only past the long range.
 */
package app.zennovo.rasp;

public final class LongArith {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
