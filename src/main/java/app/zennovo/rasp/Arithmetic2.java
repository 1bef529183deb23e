/*
 * Four-operand long helpers: compute defers to OpaqueLong.eval, and addLongs sums its operands,
 * wrapping on overflow.
 */
package app.zennovo.rasp;

import unnamed.OpaqueLong;

public final class Arithmetic2 {
    public static long compute(long a, long b, long c, long d) {
        return OpaqueLong.eval(a, b, c, d);
    }

    public static long addLongs(long a, long b, long c, long d) {
        return a + b + c + d;
    }
}
