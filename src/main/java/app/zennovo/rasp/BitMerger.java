/*
 * compute returns a+b+c-d; merge returns the plain sum of all four.
 */
package app.zennovo.rasp;

public final class BitMerger {
    public static int compute(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int merge(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
