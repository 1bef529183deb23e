/*
 * Sums four ints, wrapping silently on int overflow.
 */
package app.zennovo.rasp;

public final class ByteMath {
    public static int merge(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
