/*
 * Returns c+d-a*b, e.g. (3,3,5,5) gives 1.
 */
package app.zennovo.rasp;

public final class BitwiseFold {
    public static int combine(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
