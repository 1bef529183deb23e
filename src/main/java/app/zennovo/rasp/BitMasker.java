/*
 * compute returns a*b-c-d; mask, maskBits and scaleOffset all return (a-b)*c+d, e.g. (7,2,3,1)
 * gives 16.
 */
package app.zennovo.rasp;

public final class BitMasker {
    public static int compute(int a, int b, int c, int d) {
        return a * b - c - d;
    }

    public static int mask(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int maskBits(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int scaleOffset(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
