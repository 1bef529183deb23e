package app.zennovo.rasp;

import unnamed.TextJoiner;

public final class BitMixer {

  public static int mix(int a, int b, int c, int d) {
    return TextJoiner.combine(a, b, c, d);
  }

}
