/*
 * Returns c+d-a*b, e.g. (2,2,3,3) gives 2.
 */
package app.zennovo.rasp;

public final class BitSum {
    public static int sum(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
