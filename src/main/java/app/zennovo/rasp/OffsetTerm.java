/*
 * Computes a*b+c+d+e with int wrapping: 2, 3, 4, 5, 1 gives 16.
 */
package app.zennovo.rasp;

public final class OffsetTerm {
    public static int compute(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
