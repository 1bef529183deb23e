/*
 * apply and compute both return a + d - b - c; (8,1,2,5) gives 10.
 */
package app.zennovo.rasp;

public final class IndexFold {
    public static int apply(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int compute(int a, int b, int c, int d) {
        return a + d - b - c;
    }
}
