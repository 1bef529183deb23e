/*
 * Adds four longs; 0, 0, 0, 7 gives 7, and overflow wraps.
 */
package app.zennovo.rasp;

public final class LongTerms {
    public static long a(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
