/*
 * compute and reduce both return a % b + d - c; a b of 0 throws ArithmeticException.
 */
package app.zennovo.rasp;

public final class IntReducer {
    public static int compute(int a, int b, int c, int d) {
        return a % b + d - c;
    }

    public static int reduce(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
