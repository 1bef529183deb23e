/*
 * packedLongsModulo adds the four longs; no % is applied, only long wraparound.
 */
package app.zennovo.rasp;

public final class Iterator2 {
    public static long packedLongsModulo(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
