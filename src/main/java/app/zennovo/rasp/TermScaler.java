/*
 * Returns a*b + c - d; inputs 4, 4, 0, 6 give 10.
 */
package app.zennovo.rasp;

public final class TermScaler {
    public static int scale(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
