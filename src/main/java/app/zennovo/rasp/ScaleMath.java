/*
 * scaleOffset returns d-a*b-c; for example 2,4,1,20 gives 11, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class ScaleMath {
    public static int scaleOffset(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
