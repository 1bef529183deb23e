/*
 * Static arithmetic helpers over four or five operands: each long overload returns the plain sum
 * of its arguments, the int compute adds the first three and subtracts the last, and the int mix
 * hands its arguments to TextJoiner.combine.
 */
package app.zennovo.rasp;

import unnamed.TextJoiner;

public final class BitMixer {

  public static int mix(int a, int b, int c, int d) {
    return TextJoiner.combine(a, b, c, d);
  }

  public static long mix(long a, long b, long c, long d) {
    return a + b + c + d;
  }

  public static long compute(long a, long b, long c, long d) {
    return a + b + c + d;
  }

  public static long combine(long a, long b, long c, long d) {
    return a + b + c + d;
  }

  public static int compute(int a, int b, int c, int d) {
    return a + b + c - d;
  }

  public static long combine(long a, long b, long c, long d, long e) {
    return a + b + c + d + e;
  }
}
