/*
 * Returns c + d - a * b; (1,1,7,0) gives 6.
 */
package app.zennovo.rasp;

public final class IntWeave {
    public static int apply(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
