/*
 * Returns c + d − a · b; inputs 2, 3, 4, 5 give 3.
 */
package app.zennovo.rasp;

public final class DiffTerms {
    public static int a(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
