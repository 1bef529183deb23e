/*
 * Returns base - (offset - dividend % divisor); e.g. (7, 3, 2, 10) gives 9.
 */
package app.zennovo.rasp;

public final class IntMath4 {
    public static int remainderAdjust(int dividend, int divisor, int offset, int base) {
        return base - (offset - dividend % divisor);
    }
}
