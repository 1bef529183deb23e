/*
 * Returns a + d - b - c; (10,2,3,1) gives 11 - 5 = 6.
 */
package app.zennovo.rasp;

public final class IndexArithmetic {
    public static int compute(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
