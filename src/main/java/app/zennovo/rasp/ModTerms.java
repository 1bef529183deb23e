/*
 * Computes d-(c-a%b) on ints; 7, 3, 2, 5 gives 4.
 */
package app.zennovo.rasp;

public final class ModTerms {
    public static int a(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
