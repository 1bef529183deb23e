/*
 * Returns (a-b)*c+d, e.g. (9,4,2,1) gives 11.
 */
package app.zennovo.rasp;

public final class BitStitch {
    public static int apply(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
