/*
 * Returns d-(c-a%b); -7,3,5,10 gives 4, since the remainder takes a's sign.
 */
package app.zennovo.rasp;

public final class RemainderTerm {
    public static int compute(int a, int b, int c, int d) {
        return d - (c - a % b);
    }
}
