/*
 * The int overload returns (a − b) · c + d, but the long overload only sums the four values.
 */
package app.zennovo.rasp;

public final class ConstantMixer {
    public static int mix(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static long mix(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
