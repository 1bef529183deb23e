/*
 * Computes (a − b) · c + d; inputs 5, 1, 2, 3 give 11, with wrapping int arithmetic.
 */
package app.zennovo.rasp;

public final class ConstMixer {
    public static int mix(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
