/*
 * Returns a % b + d - c; (11,5,3,2) gives 1 + 2 - 3 = 0.
 */
package app.zennovo.rasp;

public final class LengthMixer {
    public static int mix(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
