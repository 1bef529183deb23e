/*
 * eval returns the sum of its four arguments; the addition wraps silently on long overflow.
 */
package unnamed;

public final class OpaqueLong {
    public static long eval(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
