/*
 * Returns a * b + c - d, using no bit operations; (3,4,2,5) gives 9.
 */
package app.zennovo.rasp;

public final class IndexMask {
    public static int mask(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
