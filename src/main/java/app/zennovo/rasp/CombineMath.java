/*
 * Adds the four ints; overflow wraps silently, as Java int addition does.
 */
package app.zennovo.rasp;

public final class CombineMath {
    public static int compute(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
