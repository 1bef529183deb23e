/*
 * Returns a+d-b-c, e.g. (7,2,2,1) gives 4.
 */
package app.zennovo.rasp;

public final class BoundArith {
    public static int apply(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
