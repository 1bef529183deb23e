/*
 * combine and combineTerms both return a - b - c + d; 9, 4, 3, 1 gives 3.
 */
package app.zennovo.rasp;

public final class TermCombiner {
    public static int combine(int a, int b, int c, int d) {
        return a - b - c + d;
    }

    public static int combineTerms(int a, int b, int c, int d) {
        return a - b - c + d;
    }
}
