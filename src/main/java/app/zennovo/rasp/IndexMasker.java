/*
 * Returns (a - b) * c + d; (5,2,3,1) gives 3 * 3 + 1 = 10.
 */
package app.zennovo.rasp;

public final class IndexMasker {
    public static int compute(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
