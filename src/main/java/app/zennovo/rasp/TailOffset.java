/*
 * Returns a - b - c + d; inputs 0, 0, 0, 7 give 7.
 */
package app.zennovo.rasp;

public final class TailOffset {
    public static int tailOffset(int a, int b, int c, int d) {
        return a - b - c + d;
    }
}
