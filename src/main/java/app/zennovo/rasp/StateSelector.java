/*
 * Returns a*b - c - d; inputs 4, 5, 6, 7 give 7.
 */
package app.zennovo.rasp;

public final class StateSelector {
    public static int select(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
