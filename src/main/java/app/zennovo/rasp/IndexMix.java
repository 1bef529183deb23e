/*
 * Four-argument methods return a + d - b - c; five-argument ones return a * b + c + d + e.
 */
package app.zennovo.rasp;

public final class IndexMix {
    public static int apply(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int apply(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    /**
     * Same formula in long, so (100000,100000,0,0,0) gives 10000000000 instead of wrapping as the
     * int overloads do.
     */
    public static long apply(long a, long b, long c, long d, long e) {
        return a * b + c + d + e;
    }

    public static int combine(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int combine(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int mix(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int mix(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
