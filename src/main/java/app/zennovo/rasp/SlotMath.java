/*
 * Returns a - b - c + d; inputs 10, 2, 3, 1 give 6.
 */
package app.zennovo.rasp;

public final class SlotMath {
    public static int slot(int a, int b, int c, int d) {
        return a - b - c + d;
    }
}
