/*
 * Computes d minus a*b minus c in int arithmetic that wraps.
 */
package app.zennovo.rasp;

public final class ShortMixer {
    public static int mix(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
