/*
 * Returns a*b+c-d, e.g. (2,2,5,1) gives 8.
 */
package app.zennovo.rasp;

public final class BitFlip {
    public static int flip(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
