/*
 * apply and sum both return c - a*b + d, while compute returns c - a*b - d.
 */
package app.zennovo.rasp;

public final class SumMath {
    public static int apply(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static int sum(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }
}
