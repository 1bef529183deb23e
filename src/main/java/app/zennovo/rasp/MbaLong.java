/*
 * Adds four longs, wrapping on overflow; 1, 2, 3, 4 gives 10.
 */
package app.zennovo.rasp;

public final class MbaLong {
    public static long apply(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
