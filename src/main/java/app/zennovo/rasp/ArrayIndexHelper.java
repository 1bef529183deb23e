/*
 * Returns a+d-b-c, e.g. (10,2,3,4) gives 9; wraps on overflow.
 */
package app.zennovo.rasp;

public final class ArrayIndexHelper {
    public static int compute(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
