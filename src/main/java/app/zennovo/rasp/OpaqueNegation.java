/*
 * Computes a*b+c-d on ints; 2, 3, 4, 5 gives 5.
 */
package app.zennovo.rasp;

public final class OpaqueNegation {
    public static int eval(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
