/*
 * Returns a*b+c+d, e.g. (4,2,1,1) gives 10.
 */
package app.zennovo.rasp;

public final class BitMath {
    public static int combine(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
