/*
 * apply and twist both return a * b + c - d; (5,2,3,4) gives 9.
 */
package app.zennovo.rasp;

public final class IntTwist {
    public static int apply(int a, int b, int c, int d) {
        return a * b + c - d;
    }

    public static int twist(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
