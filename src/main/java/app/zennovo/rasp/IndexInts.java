/*
 * Returns a + d - b - c; (5,1,1,4) gives 9 - 2 = 7.
 */
package app.zennovo.rasp;

public final class IndexInts {
    public static int combine(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
