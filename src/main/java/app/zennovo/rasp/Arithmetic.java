package app.zennovo.rasp;

public final class Arithmetic {
    /**
     * Subtracts a*b from c, then adds d; int overflow wraps silently.
     */
    public static int computeLinear(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }

    public static int combine(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /**
     * Sums four longs, wrapping on overflow.
     */
    public static long compute(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
