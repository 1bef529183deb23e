/*
 * Returns a+d-b-c, e.g. (8,1,2,3) gives 8.
 */
package app.zennovo.rasp;

public final class BitBraid {
    public static int apply(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
