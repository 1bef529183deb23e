/*
 * Returns c-(a*b)+d with int wrapping; 2, 3, 10, 1 gives 5.
 */
package app.zennovo.rasp;

public final class OpaqueBlend {
    public static int eval(int a, int b, int c, int d) {
        return c - (a * b) + d;
    }
}
