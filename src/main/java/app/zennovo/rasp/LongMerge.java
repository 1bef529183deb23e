/*
 * Returns the wrapping sum of four longs: 10, 20, 30, 40 gives 100.
 */
package app.zennovo.rasp;

public final class LongMerge {
    public static long merge(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
