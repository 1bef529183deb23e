/*
 * Returns a*b + c - d; inputs 3, 3, 1, 1 give 9.
 */
package app.zennovo.rasp;

public final class TermFolder {
    public static int fold(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
