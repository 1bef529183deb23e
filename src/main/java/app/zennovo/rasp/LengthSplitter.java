/*
 * Returns a % b + d - c; (8,8,1,1) gives 0 because 8 % 8 is 0.
 */
package app.zennovo.rasp;

public final class LengthSplitter {
    public static int compute(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
