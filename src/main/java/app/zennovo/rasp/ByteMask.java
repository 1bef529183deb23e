/*
 * apply and compute both return (a-b)*c+d, e.g. (6,1,2,0) gives 10.
 */
package app.zennovo.rasp;

public final class ByteMask {
    public static int apply(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
