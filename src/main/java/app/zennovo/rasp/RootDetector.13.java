package app.zennovo.rasp;
import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends BaseRaspCheck {

    public final Integer flags;

    public final boolean enabled;

    // State machine: resolve the lookup name, and report it when its value parses to 1.
    public final boolean checkIntegrity() {
        int state = -1594971821;
        String lookupName = null;
        Integer parsed = null;
        while (true) {
            switch (state) {
                case -1594971821: {
                    int flag = this.enabled ? 1 : 0;
                    int maskedFlag = (~flag | 0x8b77664a) & 0x3040623c;
                    long flagBits = flag & 0x36000034;
                    long mixed = BitMixer.mix(5910974510923776L, 1099512692736L,
                            (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                            6148914691236517205L);
                    long mixedLane3 = mixed >>> 48 & 0xaaaaL;
                    long mixedLane3Pairs = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
                    long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
                    long mixedLane2 = mixed >>> 32 & 0xaaaaL;
                    long mixedLane2Pairs = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
                    long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
                    long mixedLane1 = mixed >>> 16 & 0xaaaaL;
                    long mixedLane1Pairs = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
                    long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
                    long mixedLane0 = mixed & 0xaaaaL;
                    long mixedLane0Pairs = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
                    long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
                    long folded = maskedFlag + (int) ((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL
                            | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8
                            | (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16)
                            + (((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24)));
                    long remixed = 5782697054501406037L + ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((folded >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((folded >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((folded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long remixedLane3 = remixed >>> 48 & 0x5555L;
                    long remixedLane3Pairs = (remixedLane3 | remixedLane3 >>> 1) & 0x33333333L;
                    long remixedLane3Nibbles = (remixedLane3Pairs | remixedLane3Pairs >>> 2) & 0xf0f0f0fL;
                    long remixedLane2 = remixed >>> 32 & 0x5555L;
                    long remixedLane2Pairs = (remixedLane2 >>> 1 | remixedLane2) & 0x33333333L;
                    long remixedLane2Nibbles = (remixedLane2Pairs >>> 2 | remixedLane2Pairs) & 0xf0f0f0fL;
                    long remixedLane1 = remixed >>> 16 & 0x5555L;
                    long remixedLane1Pairs = (remixedLane1 >>> 1 | remixedLane1) & 0x33333333L;
                    long remixedLane1Nibbles = (remixedLane1Pairs >>> 2 | remixedLane1Pairs) & 0xf0f0f0fL;
                    long remixedLane0 = remixed & 0x5555L;
                    long remixedLane0Pairs = (remixedLane0 | remixedLane0 >>> 1) & 0x33333333L;
                    long remixedLane0Nibbles = (remixedLane0Pairs | remixedLane0Pairs >>> 2) & 0xf0f0f0fL;
                    byte[] nameBytes = {};
                    unmixBlocks(nameBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    lookupName = new String(nameBytes, charset).intern();
                    parsed = ReflectionHelper.parseReflectedInt(lookupName);
                    state = parsed.equals(1) ? 119140738 : 889498479;
                    break;
                }
                case 119140738: {
                    byte[] checkNameBytes = new byte[23];
                    checkNameBytes[0] = 90;
                    checkNameBytes[1] = 108;
                    checkNameBytes[2] = -35;
                    checkNameBytes[3] = 31;
                    checkNameBytes[4] = 3;
                    checkNameBytes[5] = -110;
                    checkNameBytes[6] = -23;
                    checkNameBytes[7] = -110;
                    checkNameBytes[8] = 73;
                    checkNameBytes[9] = -94;
                    checkNameBytes[10] = 54;
                    checkNameBytes[11] = 23;
                    int flag = this.enabled ? 1 : 0;
                    int notFlag = ~flag;
                    checkNameBytes[((notFlag | 0xc299cea3) & 0x9087721c) + (flag & 0x100e305f | 0x8080443) ^ 0x988f7653] = -113;
                    checkNameBytes[13] = 105;
                    checkNameBytes[14] = 40;
                    checkNameBytes[15] = -78;
                    checkNameBytes[16] = 3;
                    checkNameBytes[17] = 80;
                    checkNameBytes[18] = 71;
                    checkNameBytes[19] = 82;
                    checkNameBytes[20] = 5;
                    checkNameBytes[21] = -94;
                    checkNameBytes[22] = 93;
                    long seed = notFlag - 142935577 + (-notFlag - 1 | 0x8850619);
                    long spread = 1445655824050487616L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long spreadLane3 = spread >>> 48 & 0xaaaaL;
                    long spreadLane3Pairs = (spreadLane3 >>> 2 | spreadLane3 >>> 1) & 0x33333333L;
                    long spreadLane3Nibbles = (spreadLane3Pairs >>> 2 | spreadLane3Pairs) & 0xf0f0f0fL;
                    long spreadLane2 = spread >>> 32 & 0xaaaaL;
                    long spreadLane2Pairs = (spreadLane2 >>> 2 | spreadLane2 >>> 1) & 0x33333333L;
                    long spreadLane2Nibbles = (spreadLane2Pairs >>> 2 | spreadLane2Pairs) & 0xf0f0f0fL;
                    long spreadLane1 = spread >>> 16 & 0xaaaaL;
                    long spreadLane1Pairs = (spreadLane1 >>> 2 | spreadLane1 >>> 1) & 0x33333333L;
                    long spreadLane1Nibbles = (spreadLane1Pairs >>> 2 | spreadLane1Pairs) & 0xf0f0f0fL;
                    long spreadLane0 = spread & 0xaaaaL;
                    long spreadLane0Pairs = (spreadLane0 >>> 2 | spreadLane0 >>> 1) & 0x33333333L;
                    long spreadLane0Nibbles = (spreadLane0Pairs >>> 2 | spreadLane0Pairs) & 0xf0f0f0fL;
                    int foldedSeed = (int) ((spreadLane0Nibbles >>> 4 | spreadLane0Nibbles) & 0xff00ffL
                            | (((spreadLane1Nibbles >>> 4 | spreadLane1Nibbles) & 0xff00ffL) << 8)
                            + ((((spreadLane2Nibbles >>> 4 | spreadLane2Nibbles) & 0xff00ffL) << 16)
                            + (((spreadLane3Nibbles >>> 4 | spreadLane3Nibbles) & 0xff00ffL) << 24)))
                            + (0x114001d & flag | 0x1904805) ^ 0x659c6962;
                    int maskedNot = (0x2b3137fe | notFlag) - ((0x2a3137fe | notFlag) ^ 0x210124aa);
                    long flagWide = flag;
                    long flagSpread = ((((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagWide >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagWide & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 281476319219984L;
                    long flagLane3 = flagSpread >>> 48 & 0xaaaaL;
                    long flagLane3Pairs = (flagLane3 >>> 2 | flagLane3 >>> 1) & 0x33333333L;
                    long flagLane3Nibbles = (flagLane3Pairs >>> 2 | flagLane3Pairs) & 0xf0f0f0fL;
                    long flagLane2 = flagSpread >>> 32 & 0xaaaaL;
                    long flagLane2Pairs = (flagLane2 >>> 2 | flagLane2 >>> 1) & 0x33333333L;
                    long flagLane2Nibbles = (flagLane2Pairs >>> 2 | flagLane2Pairs) & 0xf0f0f0fL;
                    long flagLane1 = flagSpread >>> 16 & 0xaaaaL;
                    long flagLane1Pairs = (flagLane1 >>> 2 | flagLane1 >>> 1) & 0x33333333L;
                    long flagLane1Nibbles = (flagLane1Pairs >>> 2 | flagLane1Pairs) & 0xf0f0f0fL;
                    long flagLane0 = flagSpread & 0xaaaaL;
                    long flagLane0Pairs = (flagLane0 >>> 2 | flagLane0 >>> 1) & 0x33333333L;
                    long flagLane0Nibbles = (flagLane0Pairs >>> 2 | flagLane0Pairs) & 0xf0f0f0fL;
                    int foldedFlag = maskedNot + ((int) ((flagLane0Nibbles >>> 4 | flagLane0Nibbles) & 0xff00ffL
                            | (((flagLane1Nibbles >>> 4 | flagLane1Nibbles) & 0xff00ffL) << 8
                            | (((flagLane2Nibbles >>> 4 | flagLane2Nibbles) & 0xff00ffL) << 16)
                            + (((flagLane3Nibbles >>> 4 | flagLane3Nibbles) & 0xff00ffL) << 24)))
                            | 0x5000c354);
                    unmixBlocks(checkNameBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String checkName = new String(checkNameBytes, charset).intern();
                    byte[] separatorBytes = new byte[3];
                    separatorBytes[0] = -64;
                    separatorBytes[1] = -122;
                    int separatorFlag = this.enabled ? 1 : 0;
                    int notSeparatorFlag = ~separatorFlag;
                    separatorBytes[((0x14ff4764 | notSeparatorFlag) & 0x811404) + (0x2001280 & separatorFlag | 0x2080280) ^ 0x2891686] = -114;
                    unmixBlocks(separatorBytes, new byte[]{});
                    report(checkName, lookupName + new String(separatorBytes, charset).intern() + parsed);
                    int resultFlag = this.enabled ? 1 : 0;
                    int resultMask = resultFlag | 0x6d37fdfb;
                    return ((resultMask + 416809637 - (-1832386043 + resultMask & 0x861000a0) + ((~resultFlag | 0x6434f4ab) & 0x70c88606)
                            ^ 0xf6d886a7) & 1) != 0;
                }
                case 889498479:
                    return false;
                default:
                    state = -1594971821;
                    break;
            }
        }
    }

    public final CheckRequest timedCheck(Context c) {
        long t0 = System.nanoTime() / 1000000;
        CheckRequest r = buildResult(c);
        long t1 = System.nanoTime() / 1000000;
        r.value = t1 - t0;
        return r;
    }

}
