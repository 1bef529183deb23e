/*
 * apply returns a * b - c - d; fold returns (a - b) * c + d.
 */
package app.zennovo.rasp;

public final class IntFold {
    public static int apply(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static int fold(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
