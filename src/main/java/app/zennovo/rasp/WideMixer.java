/*
 * apply returns the int a*b + c + d; mix adds five longs as a long.
 */
package app.zennovo.rasp;

public final class WideMixer {
    public static int apply(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static long mix(long a, long b, long c, long d, long e) {
        return a + b + c + d + e;
    }
}
