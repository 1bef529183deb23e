/*
 * Returns a+d-b-c, e.g. (0,5,5,20) gives 10.
 */
package app.zennovo.rasp;

public final class BoundCalculator {
    public static int compute(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
