/*
 * Returns the wrapping long sum of four values: 1, 2, 3, 4 gives 10.
 */
package app.zennovo.rasp;

public final class LongTerm {
    public static long compute(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
