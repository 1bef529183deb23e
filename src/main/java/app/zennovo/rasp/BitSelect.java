/*
 * mix returns a+d-b-c; select returns c+d-a*b, e.g. (2,2,5,1) gives 2.
 */
package app.zennovo.rasp;

public final class BitSelect {
    public static int mix(int a, int b, int c, int d) {
        return a + d - b - c;
    }

    public static int select(int a, int b, int c, int d) {
        return c + d - a * b;
    }
}
