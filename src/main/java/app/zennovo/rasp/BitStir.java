/*
 * Returns a*b+c+d; a product too large for int wraps.
 */
package app.zennovo.rasp;

public final class BitStir {
    public static int apply(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
