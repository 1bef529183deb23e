/*
 * Returns a+d-b-c, e.g. (3,1,1,3) gives 4.
 */
package app.zennovo.rasp;

public final class BoundOffset {
    public static int compute(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
