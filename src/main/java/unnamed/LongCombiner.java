/*
 * Argument order never matters: apply(4, 3, 2, 1) and apply(1, 2, 3, 4) both give 10.
 */
package unnamed;

public final class LongCombiner {
    public static long apply(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
