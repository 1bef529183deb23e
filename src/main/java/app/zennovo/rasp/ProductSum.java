/*
 * Returns factor*multiplier+addend+extra; for example 2,5,3,1 gives 14, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class ProductSum {
    public static int compute(int factor, int multiplier, int addend, int extra) {
        return factor * multiplier + addend + extra;
    }
}
