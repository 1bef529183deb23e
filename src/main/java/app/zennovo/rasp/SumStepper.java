/*
 * Returns d - a*b - c; inputs 1, 2, 3, 10 give 5.
 */
package app.zennovo.rasp;

public final class SumStepper {
    public static int step(int a, int b, int c, int d) {
        return d - a * b - c;
    }
}
