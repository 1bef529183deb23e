/*
 * Returns a * b + c - d; (4,4,1,7) gives 16 + 1 - 7 = 10.
 */
package app.zennovo.rasp;

public final class IntScrambler {
    public static int scramble(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
