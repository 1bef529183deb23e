/*
 * next returns d-a*b-c; for example 2,3,1,10 gives 3, wrapping on overflow.
 */
package app.zennovo.rasp;

public final class RoundDelta {
    public static int next(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
