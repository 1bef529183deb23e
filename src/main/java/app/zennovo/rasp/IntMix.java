/*
 * The int combine returns a * b - c - d, but the long combine returns (a - b) * c + d, so the
 * argument type picks the formula; mix sums all four.
 */
package app.zennovo.rasp;

public final class IntMix {
    public static int combine(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static long combine(long a, long b, long c, long d) {
        return (a - b) * c + d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
