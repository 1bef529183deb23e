/*
 * compute and mix are identical: each returns a · b + c + d, so inputs 2, 3, 4, 5 give 15.
 */
package app.zennovo.rasp;

public final class DeltaMixer {
    public static int compute(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
