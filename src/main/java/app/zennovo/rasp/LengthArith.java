/*
 * Returns a % b + d - c; (9,4,2,5) gives 1 + 5 - 2 = 4; a b of 0 throws.
 */
package app.zennovo.rasp;

public final class LengthArith {
    public static int apply(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
