/*
 * apply, combine and combineTerms return c - a * b - d, so (2,3,10,1) gives 3; compute sums all
 * four; mix returns a + d - b - c; index and mixIndex return a * b + c + d + e.
 */
package app.zennovo.rasp;

public final class IndexMixer {
    public static int apply(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static int combine(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static int combineTerms(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int index(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }

    public static int mix(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int mixIndex(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
