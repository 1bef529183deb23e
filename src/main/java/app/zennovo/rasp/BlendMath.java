/*
 * Returns c+d-a*b, e.g. (2,4,9,1) gives 2.
 */
package app.zennovo.rasp;

public final class BlendMath {
    public static int compute(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
