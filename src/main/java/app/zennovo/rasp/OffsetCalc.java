/*
 * Returns a*b+c+d+e on ints: 2, 3, 4, 5, 1 gives 16.
 */
package app.zennovo.rasp;

public final class OffsetCalc {
    public static int offset(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
