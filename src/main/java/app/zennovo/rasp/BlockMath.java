/*
 * Returns a%b+d-c, e.g. (10,4,1,3) gives 4; a zero b throws ArithmeticException.
 */
package app.zennovo.rasp;

public final class BlockMath {
    public static int compute(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
