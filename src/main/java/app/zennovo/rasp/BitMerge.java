/*
 * apply sums all four, merge returns a+d-b-c and mix a+b+c-d; (5,1,1,2) gives 9, 5 and 5.
 */
package app.zennovo.rasp;

public final class BitMerge {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int merge(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int mix(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
