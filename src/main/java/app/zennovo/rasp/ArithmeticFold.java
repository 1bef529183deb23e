/*
 * Returns c+d-a*b, e.g. (2,3,10,1) gives 5; wraps on overflow.
 */
package app.zennovo.rasp;

public final class ArithmeticFold {
    public static int fold(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
