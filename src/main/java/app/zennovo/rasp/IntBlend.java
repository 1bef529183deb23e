/*
 * apply returns a * b - c - d and compute its exact negation c + d - a * b; blend returns (a - b)
 * * c + d.
 */
package app.zennovo.rasp;

public final class IntBlend {
    public static int apply(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static int blend(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
