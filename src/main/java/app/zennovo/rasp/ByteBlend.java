/*
 * Returns c-a*b-d, e.g. (2,2,10,3) gives 3.
 */
package app.zennovo.rasp;

public final class ByteBlend {
    public static int apply(int a, int b, int c, int d) {
        return c - a * b - d;
    }
}
