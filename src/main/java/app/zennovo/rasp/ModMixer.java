/*
 * apply and remainder share d-(c-a%b): 7, 3, 2, 5 gives 4, and a zero b throws
 * ArithmeticException.
 */
package app.zennovo.rasp;

public final class ModMixer {
    public static int apply(int a, int b, int c, int d) {
        return d - (c - a % b);
    }

    public static int remainder(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
