/*
 * Returns c+d-a*b, e.g. (1,1,4,4) gives 7.
 */
package app.zennovo.rasp;

public final class BlendMixer {
    public static int mix(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
