/*
 * Every five-argument method returns a * b + c + d + e; four-argument compute returns c + d - a *
 * b, in int or long, and four-argument offset returns a + b + c - d.
 */
package app.zennovo.rasp;

public final class IndexOffset {
    public static int apply(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int compute(int a, int b, int c, int d) {
        return c + d - a * b;
    }

    public static long compute(long a, long b, long c, long d) {
        return c + d - a * b;
    }

    public static int compute(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int offset(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int offset(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
