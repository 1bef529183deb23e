/*
 * apply and mix both return (a − b) · c + d; compute instead gives c − a · b − d, so inputs 2, 3,
 * 10, 1 give 3 from compute.
 */
package app.zennovo.rasp;

public final class ConstantMix {
    public static int apply(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static int mix(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
