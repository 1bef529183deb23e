/*
 * compute and sum both return a+b+c+d; 1,2,3,4 gives 10, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class QuadSum {
    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int sum(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
