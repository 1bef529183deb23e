/*
 * compute gives (a-b)*c+d and eval gives a+b+c-d; 5, 3, 4, 1 yields 9 and 11.
 */
package app.zennovo.rasp;

public final class OpaqueOffset {
    public static int compute(int a, int b, int c, int d) {
        return (a - b) * c + d;
    }

    public static int eval(int a, int b, int c, int d) {
        return a + b + c - d;
    }
}
