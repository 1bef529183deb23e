/*
 * Returns a * b + c + d + e; (2,2,1,1,1) gives 7.
 */
package app.zennovo.rasp;

public final class IntBraid {
    public static int apply(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
