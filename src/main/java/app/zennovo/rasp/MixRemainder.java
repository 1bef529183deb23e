/*
 * Computes d-(c-a%b); % keeps a's sign, so -7, 3, 0, 0 gives -1.
 */
package app.zennovo.rasp;

public final class MixRemainder {
    public static int apply(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
