/*
 * Returns c - a * b - d; (3,3,20,1) gives 20 - 9 - 1 = 10.
 */
package app.zennovo.rasp;

public final class IndexResolver {
    public static int resolve(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
