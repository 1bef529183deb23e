/*
 * Returns (n - offset) * multiplier + additive; int arithmetic wraps on overflow.
 */
package app.zennovo.rasp;

public final class IntMath2 {
    public static final int scaleOffset(int n, int offset, int multiplier, int additive) {
        return ((n - offset) * multiplier) + additive;
    }
}
