/*
 * Returns a%b+d-c; a negative a gives a negative remainder, so (-7,3,0,0) gives -1.
 */
package app.zennovo.rasp;

public final class BitSplit {
    public static int split(int a, int b, int c, int d) {
        return a % b + d - c;
    }
}
