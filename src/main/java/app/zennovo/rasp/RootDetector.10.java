package app.zennovo.rasp;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends BaseRaspCheck {
    public static final String marker;
    public final boolean enabled;

    // Flattened state machine: decodes an explicit component, launches it and records the outcome.
    public final boolean tryStartActivity(Context context) {
        int state = 1622694929;
        Intent intent = null;
        Exception exception = null;
        boolean result = false;
        while (true) {
            switch (state) {
                case -889279558: {
                    ActivityNotFoundException e = (ActivityNotFoundException) exception;
                    return false;
                }
                case -278592776:
                    return false;
                case 612555742:
                    return result;
                case 1622694929: {
                    intent = new Intent();
                    int flagBit = this.enabled ? 1 : 0;
                    long flagLong = flagBit;
                    long spreadA = ((((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((flagLong >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((flagLong >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L))) + 6148914691236517205L;
                    long bitsA48 = spreadA >>> 48 & 0x5555L;
                    long pairsA48 = (bitsA48 >>> 1 | bitsA48) & 0x33333333L;
                    long nibblesA48 = (pairsA48 >>> 2 | pairsA48) & 0xf0f0f0fL;
                    long bitsA32 = spreadA >>> 32 & 0x5555L;
                    long pairsA32 = (bitsA32 >>> 1 | bitsA32) & 0x33333333L;
                    long nibblesA32 = (pairsA32 >>> 2 | pairsA32) & 0xf0f0f0fL;
                    long bitsA16 = spreadA >>> 16 & 0x5555L;
                    long pairsA16 = (bitsA16 >>> 1 | bitsA16) & 0x33333333L;
                    long nibblesA16 = (pairsA16 >>> 2 | pairsA16) & 0xf0f0f0fL;
                    long bitsA0 = spreadA & 0x5555L;
                    long pairsA0 = (bitsA0 >>> 1 | bitsA0) & 0x33333333L;
                    long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
                    byte[] packageBytes = {};
                    xorBytes(packageBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String packageName = new String(packageBytes, charset).intern();
                    byte[] classBytes = new byte[43];
                    classBytes[0] = 125;
                    classBytes[1] = 36;
                    classBytes[2] = 92;
                    classBytes[3] = -107;
                    classBytes[4] = -12;
                    classBytes[5] = -48;
                    classBytes[6] = 19;
                    classBytes[7] = 6;
                    classBytes[8] = -5;
                    int flag = this.enabled ? 1 : 0;
                    int notFlag = ~flag;
                    int flagBits = flag & 0x4002000;
                    classBytes[9] = (byte) (0xeb88d79a ^ (~flagBits & 0x32280a) + flagBits + ((0xfb67f4e7 | notFlag) & 0x14450044));
                    classBytes[10] = -128;
                    classBytes[11] = 56;
                    classBytes[12] = -69;
                    classBytes[13] = 55;
                    classBytes[14] = 114;
                    classBytes[15] = -100;
                    classBytes[16] = 34;
                    classBytes[17] = 28;
                    int notMaskB = (0x559bca7f | notFlag) & 0x8492804a;
                    long flagWide = flag;
                    long spread0 = ((flagWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L;
                    long spread8 = (((flagWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    long spreadLow = spread8 + spread0;
                    long spread16 = (((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long spread24 = (((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48;
                    long spreadB = 5764607523034316801L + (spread24 | spread16 + spreadLow);
                    long bitsB48 = spreadB >>> 48 & 0xaaaaL;
                    long pairsB48 = (bitsB48 >>> 2 | bitsB48 >>> 1) & 0x33333333L;
                    long nibblesB48 = (pairsB48 >>> 2 | pairsB48) & 0xf0f0f0fL;
                    long bitsB32 = spreadB >>> 32 & 0xaaaaL;
                    long pairsB32 = (bitsB32 >>> 2 | bitsB32 >>> 1) & 0x33333333L;
                    long nibblesB32 = (pairsB32 >>> 2 | pairsB32) & 0xf0f0f0fL;
                    long bitsB16 = spreadB >>> 16 & 0xaaaaL;
                    long pairsB16 = (bitsB16 >>> 2 | bitsB16 >>> 1) & 0x33333333L;
                    long nibblesB16 = (pairsB16 >>> 2 | pairsB16) & 0xf0f0f0fL;
                    long bitsB0 = spreadB & 0xaaaaL;
                    long pairsB0 = (bitsB0 >>> 2 | bitsB0 >>> 1) & 0x33333333L;
                    long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
                    classBytes[18] = (byte) (notMaskB + ((int) (((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL) + (((nibblesB16 >>> 4 | nibblesB16) & 0xff00ffL)
                            << 8 | (((nibblesB32 >>> 4 | nibblesB32) & 0xff00ffL) << 16 | ((nibblesB48 >>> 4 | nibblesB48) & 0xff00ffL) << 24)))
                            | 0x40450981) ^ 0xc4d789ff);
                    classBytes[19] = 0;
                    classBytes[20] = 18;
                    classBytes[21] = 57;
                    classBytes[22] = 34;
                    classBytes[23] = -107;
                    classBytes[24] = -17;
                    classBytes[25] = -89;
                    classBytes[26] = 121;
                    classBytes[27] = 96;
                    classBytes[28] = -128;
                    classBytes[29] = 71;
                    classBytes[30] = 27;
                    classBytes[31] = -60;
                    classBytes[32] = -67;
                    classBytes[33] = -75;
                    classBytes[((0x48909f84 | notFlag) & 0x4088d140) + (flag & 0x284858 | 0x1200819) ^ 0x41a8d97b] = 46;
                    classBytes[35] = 100;
                    classBytes[36] = 79;
                    classBytes[37] = -88;
                    classBytes[38] = -84;
                    classBytes[39] = 32;
                    classBytes[40] = 11;
                    classBytes[41] = 119;
                    classBytes[42] = 51;
                    byte[] classKey = new byte[43];
                    classKey[0] = 30;
                    classKey[1] = 75;
                    classKey[2] = 49;
                    classKey[3] = -69;
                    classKey[4] = -128;
                    classKey[5] = -93;
                    classKey[6] = 125;
                    classKey[7] = 97;
                    classKey[8] = -43;
                    classKey[9] = -68;
                    classKey[10] = -23;
                    long mixedC = BitMixer.compute(93823560581120L, 1431655765L, 6148820866244280320L, spread24 + (spread16 | (spread8 | spread0)));
                    long bitsC48 = mixedC >>> 48 & 0x5555L;
                    long pairsC48 = (bitsC48 >>> 1 | bitsC48) & 0x33333333L;
                    long nibblesC48 = (pairsC48 >>> 2 | pairsC48) & 0xf0f0f0fL;
                    long bitsC32 = mixedC >>> 32 & 0x5555L;
                    long pairsC32 = (bitsC32 >>> 1 | bitsC32) & 0x33333333L;
                    long nibblesC32 = (pairsC32 >>> 2 | pairsC32) & 0xf0f0f0fL;
                    long bitsC16 = mixedC >>> 16 & 0x5555L;
                    long pairsC16 = (bitsC16 >>> 1 | bitsC16) & 0x33333333L;
                    long nibblesC16 = (pairsC16 >>> 2 | pairsC16) & 0xf0f0f0fL;
                    long bitsC0 = mixedC & 0x5555L;
                    long pairsC0 = (bitsC0 >>> 1 | bitsC0) & 0x33333333L;
                    long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
                    classKey[11] = (byte) ((((int) (((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL) + (((nibblesC16 >>> 4 | nibblesC16) & 0xff00ffL)
                            << 8 | (((nibblesC32 >>> 4 | nibblesC32) & 0xff00ffL) << 16) + (((nibblesC48 >>> 4 | nibblesC48) & 0xff00ffL) << 24)))
                            | 0x8440b474) & 0x668420) + ((0x5fd9ffff | flag) - 1608122367 | 0xa0000011) ^ 0xa066846d);
                    classKey[12] = -34;
                    classKey[13] = 90;
                    classKey[14] = 11;
                    classKey[15] = -3;
                    classKey[16] = 82;
                    classKey[17] = 108;
                    classKey[18] = 88;
                    classKey[19] = 105;
                    int notMaskD = (0x1e0b9bc8 | notFlag) & 0x1848e740;
                    long flagBitsD = 0x2d06400 & flag;
                    long mixedD = BitMixer.compute(1125899906842624L, 75866306527248L,
                            (((flagBitsD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((flagBitsD >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagBitsD >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((flagBitsD & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L), 6148914691236517205L);
                    long bitsD48 = mixedD >>> 48 & 0xaaaaL;
                    long pairsD48 = (bitsD48 >>> 2 | bitsD48 >>> 1) & 0x33333333L;
                    long nibblesD48 = (pairsD48 >>> 2 | pairsD48) & 0xf0f0f0fL;
                    long bitsD32 = mixedD >>> 32 & 0xaaaaL;
                    long pairsD32 = (bitsD32 >>> 2 | bitsD32 >>> 1) & 0x33333333L;
                    long nibblesD32 = (pairsD32 >>> 2 | pairsD32) & 0xf0f0f0fL;
                    long bitsD16 = mixedD >>> 16 & 0xaaaaL;
                    long pairsD16 = (bitsD16 >>> 2 | bitsD16 >>> 1) & 0x33333333L;
                    long nibblesD16 = (pairsD16 >>> 2 | pairsD16) & 0xf0f0f0fL;
                    long bitsD0 = mixedD & 0xaaaaL;
                    long pairsD0 = (bitsD0 >>> 2 | bitsD0 >>> 1) & 0x33333333L;
                    long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
                    classKey[20] = (byte) (notMaskD + (int) ((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL | (((nibblesD16 >>> 4 | nibblesD16) & 0xff00ffL)
                            << 8) + (((nibblesD32 >>> 4 | nibblesD32) & 0xff00ffL) << 16 | ((nibblesD48 >>> 4 | nibblesD48) & 0xff00ffL) << 24))
                            ^ 0x1af8efa5);
                    classKey[21] = 77;
                    classKey[22] = 12;
                    classKey[23] = -40;
                    classKey[24] = -114;
                    classKey[25] = -50;
                    classKey[26] = 23;
                    classKey[27] = 33;
                    classKey[28] = -29;
                    classKey[29] = 51;
                    classKey[30] = (byte) (((notFlag | 0x74af3ede) & 0x203410d0) + (0x41100020 & flag | 0xd1008122) ^ 0xf1349180);
                    classKey[31] = -78;
                    classKey[32] = -44;
                    classKey[33] = -63;
                    classKey[34] = 87;
                    long spreadE = 6148914691236517205L + (spread24 | (spread16 | spreadLow));
                    long bitsE48 = spreadE >>> 48 & 0x5555L;
                    long pairsE48 = (bitsE48 >>> 1 | bitsE48) & 0x33333333L;
                    long nibblesE48 = (pairsE48 >>> 2 | pairsE48) & 0xf0f0f0fL;
                    long bitsE32 = spreadE >>> 32 & 0x5555L;
                    long pairsE32 = (bitsE32 >>> 1 | bitsE32) & 0x33333333L;
                    long nibblesE32 = (pairsE32 >>> 2 | pairsE32) & 0xf0f0f0fL;
                    long bitsE16 = spreadE >>> 16 & 0x5555L;
                    long pairsE16 = (bitsE16 >>> 1 | bitsE16) & 0x33333333L;
                    long nibblesE16 = (pairsE16 >>> 2 | pairsE16) & 0xf0f0f0fL;
                    long bitsE0 = spreadE & 0x5555L;
                    long pairsE0 = (bitsE0 >>> 1 | bitsE0) & 0x33333333L;
                    long nibblesE0 = (pairsE0 >>> 2 | pairsE0) & 0xf0f0f0fL;
                    long packedE = (int) ((nibblesE0 >>> 4 | nibblesE0) & 0xff00ffL | (((nibblesE16 >>> 4 | nibblesE16) & 0xff00ffL) << 8
                            | (((nibblesE32 >>> 4 | nibblesE32) & 0xff00ffL) << 16 | ((nibblesE48 >>> 4 | nibblesE48) & 0xff00ffL) << 24)));
                    long mixedF = BitMixer.compute(1176565402650542080L, 18989213306896L,
                            (((packedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((packedE >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packedE >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((packedE & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    long bitsF48 = mixedF >>> 48 & 0xaaaaL;
                    long pairsF48 = (bitsF48 >>> 2 | bitsF48 >>> 1) & 0x33333333L;
                    long nibblesF48 = (pairsF48 | pairsF48 >>> 2) & 0xf0f0f0fL;
                    long bitsF32 = mixedF >>> 32 & 0xaaaaL;
                    long pairsF32 = (bitsF32 >>> 2 | bitsF32 >>> 1) & 0x33333333L;
                    long nibblesF32 = (pairsF32 >>> 2 | pairsF32) & 0xf0f0f0fL;
                    long bitsF16 = mixedF >>> 16 & 0xaaaaL;
                    long pairsF16 = (bitsF16 >>> 2 | bitsF16 >>> 1) & 0x33333333L;
                    long nibblesF16 = (pairsF16 >>> 2 | pairsF16) & 0xf0f0f0fL;
                    long bitsF0 = mixedF & 0xaaaaL;
                    long pairsF0 = (bitsF0 >>> 2 | bitsF0 >>> 1) & 0x33333333L;
                    long nibblesF0 = (pairsF0 | pairsF0 >>> 2) & 0xf0f0f0fL;
                    classKey[0xc691583c ^ ((int) ((nibblesF0 | nibblesF0 >>> 4) & 0xff00ffL | (((nibblesF16 >>> 4 | nibblesF16) & 0xff00ffL) << 8
                            | (((nibblesF32 >>> 4 | nibblesF32) & 0xff00ffL) << 16) + (((nibblesF48 | nibblesF48 >>> 4) & 0xff00ffL) << 24)))
                            & 0xc6011818) + (flag & 0x8090001a | 0x904007)] = 40;
                    classKey[36] = 46;
                    classKey[37] = -35;
                    classKey[38] = -62;
                    classKey[39] = 67;
                    classKey[40] = 99;
                    classKey[41] = 18;
                    classKey[42] = 65;
                    xorBytes(classBytes, classKey);
                    intent.setClassName(packageName, new String(classBytes, charset).intern());
                    // Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    state = 1912615810;
                    break;
                }
                case 1912615810:
                    try {
                        context.startActivity(intent);
                        byte[] keyBytes = {};
                        xorBytes(keyBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String key = new String(keyBytes, charset).intern();
                        byte[] valueBytes = new byte[4];
                        int flag = this.enabled ? 1 : 0;
                        long notFlag = ~flag;
                        long mixed = BitMixer.compute(4707387510509010944L, 22008508465152L,
                                (((notFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((notFlag >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notFlag >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((notFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long bits48 = mixed >>> 48 & 0xaaaaL;
                        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
                        long nibbles48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
                        long bits32 = mixed >>> 32 & 0xaaaaL;
                        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                        long bits16 = mixed >>> 16 & 0xaaaaL;
                        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                        long bits0 = mixed & 0xaaaaL;
                        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                        valueBytes[0x28aecd8c ^ ((int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles48 | nibbles48 >>> 4) & 0xff00ffL) << 24
                                | ((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8))
                                | 0xf773b277) + 143412617 + (flag & 0xae410c | 0x20228004)] = -49;
                        valueBytes[1] = 93;
                        valueBytes[2] = -123;
                        valueBytes[3] = -97;
                        xorBytes(valueBytes, new byte[]{});
                        record(key, new String(valueBytes, charset).intern());
                        state = 612555742;
                        result = true;
                        break;
                    } catch (ActivityNotFoundException e) {
                        exception = e;
                        state = -889279558;
                        break;
                    } catch (Exception e) {
                        exception = e;
                        state = -278592776;
                        break;
                    }
                default:
                    state = 1622694929;
                    break;
            }
        }
    }
}
