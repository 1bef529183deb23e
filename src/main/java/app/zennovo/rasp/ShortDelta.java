/*
 * Subtracts the product a*b and then c from d, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class ShortDelta {
    public static int compute(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
