/*
 * Returns a * b + c + d + e; (4,2,0,1,1) gives 10.
 */
package app.zennovo.rasp;

public final class IntIndex {
    public static int apply(int a, int b, int c, int d, int e) {
        return a * b + c + d + e;
    }
}
