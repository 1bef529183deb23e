/*
 * calculateOffset gives a*b+c+d+e and compute gives a*b+c-d; 2, 3, 4, 5 gives 5 from compute.
 */
package app.zennovo.rasp;

public final class OffsetCalculator {
    public static int calculateOffset(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int compute(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
