/*
 * Returns c-a*b-d, e.g. (2,3,10,1) gives 3.
 */
package app.zennovo.rasp;

public final class BitwiseArithmetic {
    public static int compute(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
