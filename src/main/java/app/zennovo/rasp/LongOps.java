/*
 * Both methods return the wrapping sum of four longs, e.g. 1, 1, 1, 1 gives 4.
 */
package app.zennovo.rasp;

public final class LongOps {
    public static long combine(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
