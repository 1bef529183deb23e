/*
 * Returns c-a*b-d in long arithmetic, e.g. (2,3,10,1) gives 3.
 */
package app.zennovo.rasp;

public final class ByteMixer {
    public static long mix(long a, long b, long c, long d) {
        return c - a * b - d;
    }
}
