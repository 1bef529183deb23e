/*
 * apply sums all four ints; select returns a * b - c - d.
 */
package app.zennovo.rasp;

public final class IntSelect {
    public static int apply(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int select(int a, int b, int c, int d) {
        return a * b - c - d;
    }
}
