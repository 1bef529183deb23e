/*
 * apply and the int blend return a + b + c - d; the long blend returns a + d - b - c instead;
 * compute returns a * b - c - d.
 */
package app.zennovo.rasp;

public final class IntBlender {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int blend(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static long blend(long a, long b, long c, long d) {
        return a + d - b - c;
    }

    public static int compute(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
