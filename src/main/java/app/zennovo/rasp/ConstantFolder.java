/*
 * Returns the product of a and b plus c and d; inputs 1, 7, 2, 3 give 12.
 */
package app.zennovo.rasp;

public final class ConstantFolder {
    public static int fold(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
