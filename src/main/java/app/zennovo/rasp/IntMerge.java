/*
 * apply and merge both sum all four ints; (2,3,4,5) gives 14.
 */
package app.zennovo.rasp;

public final class IntMerge {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int merge(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
