/*
 * Sums four longs, wrapping only past the long range; (1,2,3,4) gives 10.
 */
package app.zennovo.rasp;

public final class InterleaveMath {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
