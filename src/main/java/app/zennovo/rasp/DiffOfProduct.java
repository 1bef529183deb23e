/*
 * Both overloads return c − a · b − d, one in int arithmetic and one in long.
 */
package app.zennovo.rasp;

public final class DiffOfProduct {
    public static int diffOfProduct(int a, int b, int c, int d) {
        return c - a * b - d;
    }

    public static long diffOfProduct(long a, long b, long c, long d) {
        return c - a * b - d;
    }
}
