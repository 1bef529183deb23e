/*
 * compute and mulAdd share one formula, a*b+c+d: 2, 3, 4, 5 gives 15.
 */
package app.zennovo.rasp;

public final class MulAdd {
    public static int compute(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int mulAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
