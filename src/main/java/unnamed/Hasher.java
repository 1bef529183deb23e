/*
 * Adds four longs; on overflow the sum wraps around, as long addition does.
 */
package unnamed;

public final class Hasher {
    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
