/*
 * Two identical helpers each return a times b minus c minus d in int arithmetic, wrapping on
 * overflow.
 */
package app.zennovo.rasp;

public final class ArithmeticHelper {
    public static int multiplySubtract(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static int evaluate(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
