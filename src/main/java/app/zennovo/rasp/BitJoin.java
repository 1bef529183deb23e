/*
 * apply returns (a-b)*c+d, join a+b+c-d and mix a*b+c+d; (4,1,2,3) gives 9, 4 and 9.
 */
package app.zennovo.rasp;

public final class BitJoin {
    public static int apply(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int join(int a, int b, int c, int d) {
        return a + b + c - d;
    }

    public static int mix(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
