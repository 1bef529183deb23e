/*
 * Returns a*b+c+d, e.g. (2,3,1,1) gives 8; overflow wraps.
 */
package app.zennovo.rasp;

public final class ArithmeticBlend {
    public static int blend(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
