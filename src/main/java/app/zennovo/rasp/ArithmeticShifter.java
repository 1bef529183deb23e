/*
 * computeLinear adds c+d to a*b; shift subtracts a*b from c+d. For (2,3,4,5) they give 15 and 3.
 */
package app.zennovo.rasp;

public final class ArithmeticShifter {
    public static int computeLinear(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int shift(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
