/*
 * apply and compute both give a-b-c+d while combine gives c-(a*b)+d; 2, 3, 10, 1 yields -10 and 5.
 */
package app.zennovo.rasp;

public final class OffsetMath {
    public static int apply(int a, int b, int c, int d) {
        return a - b - c + d;
    }

    public static int combine(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a - b - c + d;
    }
}
