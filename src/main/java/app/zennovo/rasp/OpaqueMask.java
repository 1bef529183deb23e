/*
 * Computes (a-b)*c+d on ints; 5, 3, 4, 1 gives 9.
 */
package app.zennovo.rasp;

public final class OpaqueMask {
    public static int eval(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
