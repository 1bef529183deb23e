/*
 * Returns c + d - a * b; (2,5,6,6) gives 2.
 */
package app.zennovo.rasp;

public final class LengthOffset {
    public static int compute(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
