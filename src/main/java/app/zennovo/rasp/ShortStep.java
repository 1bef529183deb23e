/*
 * Both methods, compute and step, return the same d - a*b - c.
 */
package app.zennovo.rasp;

public final class ShortStep {
    public static int compute(int a, int b, int c, int d) {
        return d - a * b - c;
    }

    public static int step(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
