/*
 * Returns the plain sum of four longs, e.g. 1, 2, 3, 4 give 10.
 */
package unnamed;

public final class LongBlend {
    public static long blend(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
