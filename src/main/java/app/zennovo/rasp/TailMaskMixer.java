/*
 * Returns a*b + c - d, the same formula as TailMask.mask.
 */
package app.zennovo.rasp;

public final class TailMaskMixer {
    public static int mix(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
