/*
 * Computes d-a*b-c with int wrapping; 2, 3, 1, 10 gives 3.
 */
package app.zennovo.rasp;

public final class OpaqueRotation {
    public static int eval(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
