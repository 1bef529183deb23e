/*
 * combine sums all four ints; compute returns (a - b) * c + d, so (5,2,3,1) gives 10.
 */
package app.zennovo.rasp;

public final class IntArithmetic {
    public static int combine(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int compute(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
