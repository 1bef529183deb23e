/*
 * Returns d - a*b - c; with 1, 2, 3, 10 the result is 5.
 */
package app.zennovo.rasp;

public final class ShortMix {
    public static int apply(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
