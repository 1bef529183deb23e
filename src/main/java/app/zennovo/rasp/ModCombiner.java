/*
 * Computes d-(c-a%b); % takes a's sign, so -7, 3, 0, 0 gives -1.
 */
package app.zennovo.rasp;

public final class ModCombiner {
    public static int apply(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
