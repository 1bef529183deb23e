/*
 * Sums four or five longs under several names, wrapping on overflow, e.g. 1, 2, 3, 4 gives 10.
 */
package app.zennovo.rasp;

public final class LongBlend {
    public static long apply(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static long blend(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    /**
     * The five-argument blend adds e as well, so 1, 2, 3, 4, 5 gives 15.
     */
    public static long blend(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }

    public static long compute(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
