/*
 * compute returns a + b + c - d; shuffle returns a + d - b - c; both wrap on overflow.
 */
package app.zennovo.rasp;

public final class IntShuffler {
    public static int compute(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int shuffle(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
