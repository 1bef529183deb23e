/*
 * The int apply and mix both return a*b-c-d; the long apply and compute return the plain sum. For
 * (3,4,2,1) these give 9 and 10.
 */
package app.zennovo.rasp;

public final class BitMix {
    public static int apply(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static long apply(long a, long b, long c, long d) {
        return a + b + c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
