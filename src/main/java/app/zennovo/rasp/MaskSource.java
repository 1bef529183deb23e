/*
 * Returns (a-b)*c+d in int arithmetic; 7, 2, 3, 1 gives 16.
 */
package app.zennovo.rasp;

public final class MaskSource {
    public static int value(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
