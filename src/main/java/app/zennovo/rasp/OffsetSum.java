/*
 * apply gives c-(a*b)+d and offset gives a+b+c-d; 2, 3, 10, 1 yields 5 and 14.
 */
package app.zennovo.rasp;

public final class OffsetSum {
    public static int apply(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }

    public static int offset(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
