/*
 * Five int formulas; combine, compute, fold and mask each return a*b+c-d, so 2, 3, 4, 5 gives 5.
 */
package app.zennovo.rasp;

public final class MaskMath {
    /**
     * apply adds instead of multiplying: a+b+c-d, so 2, 3, 4, 5 gives 4.
     */
    public static int apply(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int combine(int a, int b, int c, int d) {
        return a * b + c - d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a * b + c - d;
    }

    public static int fold(int a, int b, int c, int d) {
        return a * b + c - d;
    }

    public static int mask(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
