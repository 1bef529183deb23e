/*
 * combine and compute sum all four ints; apply returns a + d - b - c, so (10,2,3,1) gives 6.
 */
package app.zennovo.rasp;

public final class IntCombiner {
    public static int apply(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int combine(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
