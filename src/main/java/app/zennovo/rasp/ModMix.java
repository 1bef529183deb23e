/*
 * Returns d-(c-a%b), throwing ArithmeticException when b is zero; 9, 5, 3, 0 gives 1.
 */
package app.zennovo.rasp;

public final class ModMix {
    public static int mix(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
