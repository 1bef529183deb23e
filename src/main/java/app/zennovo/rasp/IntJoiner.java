/*
 * Returns c + d - a * b; (2,4,5,5) gives 10 - 8 = 2.
 */
package app.zennovo.rasp;

public final class IntJoiner {
    public static int apply(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
