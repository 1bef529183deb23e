/*
 * Returns d-(c-a%b) on ints; 10, 4, 1, 1 gives 2.
 */
package app.zennovo.rasp;

public final class ModArith {
    public static int combine(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
