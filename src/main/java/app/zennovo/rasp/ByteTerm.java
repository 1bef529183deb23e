/*
 * Returns c-a*b-d, e.g. (0,5,7,2) gives 5.
 */
package app.zennovo.rasp;

public final class ByteTerm {
    public static int compute(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
