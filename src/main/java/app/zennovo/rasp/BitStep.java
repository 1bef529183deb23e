/*
 * Returns a*b+c+d, e.g. (3,4,1,2) gives 15.
 */
package app.zennovo.rasp;

public final class BitStep {
    public static int step(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
