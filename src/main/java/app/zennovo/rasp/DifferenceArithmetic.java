/*
 * Returns c + d - a * b with int wraparound; (2,3,10,1) gives 10 + 1 - 6 = 5.
 */
package app.zennovo.rasp;

public final class DifferenceArithmetic {
    public static int compute(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
