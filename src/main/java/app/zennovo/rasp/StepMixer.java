/*
 * Five int formulas: apply returns d - a*b - c; combine, mix and the four-argument compute return
 * a*b + c + d; the five-argument compute also adds e.
 */
package app.zennovo.rasp;

public final class StepMixer {
    public static int apply(int a, int b, int c, int d) {
        return d - a * b - c;
    }

    public static int combine(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int compute(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int mix(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
