/*
 * apply returns c+d-a*b; mix returns (a-b)*c+d, e.g. (5,3,2,1) gives 5.
 */
package app.zennovo.rasp;

public final class BitWeave {
    public static int apply(int a, int b, int c, int d) {
        return c + d - a * b;
    }

    public static int mix(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }
}
