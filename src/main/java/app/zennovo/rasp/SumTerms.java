/*
 * Method a adds all four ints, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class SumTerms {
    public static int a(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
