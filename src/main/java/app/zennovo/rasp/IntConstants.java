/*
 * derive sums its four arguments with int wraparound; (1,2,3,4) gives 10.
 */
package app.zennovo.rasp;

public final class IntConstants {
    public static int derive(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
