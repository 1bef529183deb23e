/*
 * compute gives (a-b)*c+d, mask gives a+b+c-d and mix gives a*b+c-d; with 5, 3, 4, 1 these are 9,
 * 11 and 18.
 */
package app.zennovo.rasp;

public final class MaskMixer {
    public static int compute(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int mask(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a * b + c - d;
    }
}
