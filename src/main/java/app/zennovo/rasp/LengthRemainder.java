/*
 * Returns a % b + d - c; (17,5,4,1) gives 2 + 1 - 4 = -1.
 */
package app.zennovo.rasp;

public final class LengthRemainder {
    public static int compute(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
