/*
 * Returns a * b + c + d + e; (3,3,1,2,3) gives 9 + 6 = 15.
 */
package app.zennovo.rasp;

public final class IndexExpr {
    public static int compute(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
