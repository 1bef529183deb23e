/*
 * apply and join are identical: both return a + b + c + d.
 */
package app.zennovo.rasp;

public final class WordJoin {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int join(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
