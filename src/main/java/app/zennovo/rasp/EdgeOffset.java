/*
 * Adds c, d and e to the product a * b; (2,3,1,1,1) gives 9.
 */
package app.zennovo.rasp;

public final class EdgeOffset {
    public static int calculateOffset(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
