/*
 * The four-argument apply sums its inputs; the five-argument one multiplies a by b first, then
 * adds c, d and e.
 */
package app.zennovo.rasp;

public final class BitKnot {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int apply(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
