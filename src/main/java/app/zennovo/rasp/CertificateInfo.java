package app.zennovo.rasp;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

import unnamed.SyntheticMarker;
import unnamed.StringUtils;

/**
 * Each getter either returns a value or throws CertificateParsingException. Neither one falls back
 * to a default.
 */
public final class CertificateInfo {
    public final int code;
    public final int algorithmId;
    public final byte[] payload;
    public final boolean enabled;
    @Deprecated
    public static final int SEED_A;
    @Deprecated
    public static final int LEGACY_OFFSET;
    @Deprecated
    public static final int SEED_B;
    @Deprecated
    public static final int LEGACY_MASK;
    @Deprecated
    public static final int LEGACY_SEED;
    @Deprecated
    public static final int LIMIT_MAX;
    @Deprecated
    public static final int LEGACY_LENGTH;
    @Deprecated
    public static final int MODE_LENIENT;
    public static final Companion companion;

    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }

    // Returns the integer value as a long; throws when it is negative or larger than Long.MAX_VALUE.
    public final long getSerial() throws CertificateParsingException {
        BigInteger value = null;
        // The loop runs as a state machine. Each constant selects one step, and only the return or
        // the throw leaves it. The steps run in a fixed order: fetch the value, check its sign,
        // check its upper bound, then return.
        int state = -656381281;
        while (true) {
            if (state != -656381281) {
                if (state == -353036470) {
                    // The error message is decoded at runtime from these two arrays.
                    byte[] text = new byte[21];
                    text[0] = -110;
                    text[1] = 11;
                    text[2] = -111;
                    text[3] = -103;
                    text[4] = -124;
                    text[5] = -108;
                    text[6] = 58;
                    text[7] = -2;
                    text[8] = -79;
                    int legacyLength = LEGACY_LENGTH;
                    // The index comes from LEGACY_LENGTH and must land in 0..20, or the write
                    // throws ArrayIndexOutOfBoundsException instead of the intended exception.
                    text[((~legacyLength | 0xc87527ec) & 0x8822208c) + (legacyLength & 0x428410 | 0x5408610) ^ 0x8d62a695] = -117;
                    text[10] = -43;
                    text[11] = 74;
                    text[12] = -54;
                    text[13] = 47;
                    text[14] = -31;
                    text[15] = -74;
                    text[16] = -34;
                    text[17] = 36;
                    text[18] = -31;
                    text[19] = 103;
                    text[20] = 114;
                    byte[] mask = new byte[21];
                    mask[0] = 127;
                    int legacySeed = LEGACY_SEED;
                    int i1 = (~legacySeed | 0x9ddffebf) - -1734377922;
                    long l = legacySeed;
                    long l1 = 6054038565883810816L + ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long l2 = l1 >>> 48 & 0xaaaaL;
                    long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                    long l5 = l1 >>> 32 & 0xaaaaL;
                    long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                    long l8 = l1 >>> 16 & 0xaaaaL;
                    long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                    long l11 = l1 & 0xaaaaL;
                    long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                    long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                    // The same rule applies here. The index derived from LEGACY_SEED must fall in
                    // 0..20 for the write to succeed.
                    mask[i1 + ((int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
                            + ((((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24))))
                            | 0x80811a20) ^ 0xe7e19be0] = 48;
                    int legacyOffset = LEGACY_OFFSET;
                    int i2 = (~legacyOffset | 0xf3c525da) & 0x90424131;
                    int i3 = 1207968263 - (~(legacyOffset & 0x24229) | 0x48002208);
                    // The result feeds only mask[2]. The slot itself is fixed; only its value
                    // depends on LEGACY_OFFSET.
                    long l14 = WideArithmetic.combine(i3, ~i2, 2, ~i3 - i2 - 1);
                    long l15 = 5854697125283435604L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long l16 = l15 >>> 48 & 0x5555L;
                    long l17 = (l16 >>> 1 | l16) & 0x33333333L;
                    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                    long l19 = l15 >>> 32 & 0x5555L;
                    long l20 = (l19 >>> 1 | l19) & 0x33333333L;
                    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                    long l22 = l15 >>> 16 & 0x5555L;
                    long l23 = (l22 >>> 1 | l22) & 0x33333333L;
                    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                    long l25 = l15 & 0x5555L;
                    long l26 = (l25 | l25 >>> 1) & 0x33333333L;
                    long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                    mask[2] = (byte) (int) (((l27 | l27 >>> 4) & 0xff00ffL) + ((((l24 >>> 4 | l24) & 0xff00ffL) << 8)
                            + (((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l18 >>> 4 | l18) & 0xff00ffL) << 24)));
                    mask[3] = 62;
                    mask[4] = 111;
                    mask[5] = -90;
                    mask[6] = -2;
                    mask[7] = 124;
                    mask[8] = -94;
                    mask[9] = -24;
                    mask[10] = 51;
                    mask[11] = -56;
                    mask[12] = -39;
                    int seedA = SEED_A;
                    mask[13] = (byte) (0xc6e2bb11 ^ ((~seedA | 0xa236fbdf) & 0x4a2b80a) + (seedA & 0x44800320 | 0xc2400360));
                    mask[14] = 115;
                    mask[15] = 114;
                    mask[16] = -51;
                    mask[17] = 71;
                    int modeLenient = MODE_LENIENT;
                    mask[18] = (byte) (0x63391584
                            ^ ((~modeLenient | 0x5bfa6d9b) & 0x60381401) + (0x3010184 | (modeLenient | 0x22001004) - (modeLenient ^ 0x22001004)));
                    mask[19] = -95;
                    mask[20] = 1;
                    // Both 21-byte arrays must be completely filled before this call. Several
                    // slots depend on the static fields, so changing any of those fields changes
                    // the resulting message.
                    unmask(text, mask);
                    Charset charset = StandardCharsets.UTF_8;
                    String s = new String(text, charset).intern();
                    // This is the only exit other than the return. The message is rebuilt and
                    // interned on every failure.
                    throw new CertificateParsingException(s);
                }
                if (state != -285022295) {
                    if (state == 622818827) {
                        // This is reached only after both bounds have passed.
                        return value.longValue();
                    }
                    state = -285022295;
                    continue;
                }
                // Long.MAX_VALUE itself is accepted. Because this check comes first, longValue()
                // below only sees values that fit, so it never silently drops high bits.
                if (value.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) <= 0) {
                    state = 622818827;
                    continue;
                }
            } else {
                // value stays null until this state runs and every later state reads it, so this
                // must remain the entry state. getBigInteger is called once per call of getSerial.
                value = getBigInteger();
                // Zero passes this check, so a value of 0 returns 0L. A negative value skips the
                // state change and falls through to the throw state.
                if (value.compareTo(BigInteger.ZERO) >= 0) {
                    state = -285022295;
                    continue;
                }
            }
            state = -353036470;
        }
    }

    // Returns the raw contents when hasTag(4) holds; otherwise throws with a message naming this element.
    public final byte[] getEncoded() throws CertificateParsingException {
        // The tag test comes before anything else. On success, the field's own array is returned,
        // not a copy.
        if (hasTag(4)) {
            return payload;
        }
        // describe() is called before the fixed text is built. Its result becomes the suffix of
        // the message at the concat below.
        String s = describe();
        byte[] text = new byte[27];
        text[0] = -92;
        text[1] = 59;
        text[2] = 124;
        text[3] = 90;
        text[4] = -128;
        text[5] = 3;
        text[6] = -52;
        text[7] = 37;
        text[8] = -52;
        int code = this.code;
        int i = ~code;
        int i1 = i + (-i - 1 | 0x47b9fdb) - 75210715 & 0x30ccc441;
        int i2 = (0x248a541 & code) + 50409728 - (code & 0x2002100);
        // The index depends on this.code and must resolve into 0..26 for every code, or the write
        // throws ArrayIndexOutOfBoundsException.
        text[Arithmetic.combine(i1 | i2, 2, ~i1 ^ i2, 1) ^ 0x33cdf548] = 30;
        text[10] = 82;
        text[11] = -126;
        text[12] = 67;
        text[13] = -32;
        text[14] = -48;
        text[15] = -9;
        text[16] = 102;
        text[17] = 100;
        text[18] = 74;
        text[19] = -61;
        text[20] = -6;
        text[21] = -111;
        text[22] = -93;
        text[23] = -69;
        int seedB = SEED_B;
        // Only the low 8 bits of this int survive the byte cast.
        text[24] = (byte) (0x94788efc ^ ((~seedB | 0xbdaddabf) & 0x29044129) + (seedB & 0x833100 | 0x42833002));
        long l = LEGACY_MASK;
        long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long l3 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long l4 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long l5 = 6148914691236517205L + (l4 | l3 + (l2 | l1));
        long l6 = l5 >>> 48 & 0x5555L;
        long l7 = (l6 >>> 1 | l6) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l5 >>> 32 & 0x5555L;
        long l10 = (l9 >>> 1 | l9) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l5 >>> 16 & 0x5555L;
        long l13 = (l12 >>> 1 | l12) & 0x33333333L;
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        long l15 = l5 & 0x5555L;
        long l16 = (l15 >>> 1 | l15) & 0x33333333L;
        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
        int i3 = ((int) (((l17 >>> 4 | l17) & 0xff00ffL) + (((l14 >>> 4 | l14) & 0xff00ffL) << 8
                | (((l11 >>> 4 | l11) & 0xff00ffL) << 16 | ((l8 >>> 4 | l8) & 0xff00ffL) << 24))) | 0x7b0caee5)
                & 0x1e412304;
        long l18 = 292751572260175936L + (l4 | l2 + l1 + l3);
        long l19 = l18 >>> 48 & 0xaaaaL;
        long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
        long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
        long l22 = l18 >>> 32 & 0xaaaaL;
        long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
        long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
        long l25 = l18 >>> 16 & 0xaaaaL;
        long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
        long l28 = l18 & 0xaaaaL;
        long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
        long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
        long l31 = (int) (((l30 >>> 4 | l30) & 0xff00ffL) + ((((l27 >>> 4 | l27) & 0xff00ffL) << 8)
                + (((l24 >>> 4 | l24) & 0xff00ffL) << 16 | ((l21 >>> 4 | l21) & 0xff00ffL) << 24)));
        long l32 = ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l31 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7397908589847403115L;
        long l33 = l32 >>> 48 & 0xaaaaL;
        long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
        long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
        long l36 = l32 >>> 32 & 0xaaaaL;
        long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
        long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
        long l39 = l32 >>> 16 & 0xaaaaL;
        long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
        long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
        long l42 = l32 & 0xaaaaL;
        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
        long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
        // text[25] depends on LEGACY_MASK through i3 and l5 to l44. Changing that constant changes
        // this byte.
        text[25] = (byte) (0x419edc08 ^ i3 + (int) (((l44 >>> 4 | l44) & 0xff00ffL) + (((l41 >>> 4 | l41) & 0xff00ffL)
                << 8 | (((l38 >>> 4 | l38) & 0xff00ffL) << 16) + (((l35 >>> 4 | l35) & 0xff00ffL) << 24))));
        text[26] = 126;
        byte[] mask = new byte[27];
        mask[0] = -31;
        mask[1] = 67;
        mask[2] = 12;
        mask[3] = 63;
        mask[4] = -29;
        mask[5] = 119;
        int enabledBit = this.enabled ? 1 : 0;
        int i4 = (-1 - enabledBit | 0x4aed499b) & 0x4a4001d1;
        // The index depends on enabled and must stay within 0..26 for both true and false.
        mask[BitArithmetic.combine(i4, 3, -LinearCombination.combine(i4, -4, 1, enabledBit & 0x210064 | 0x4318224), 1) ^ 0x4e7183f3] = -87;
        mask[7] = 65;
        mask[8] = -20;
        mask[9] = 81;
        mask[10] = 17;
        mask[11] = -42;
        mask[12] = 6;
        mask[13] = -76;
        mask[14] = -16;
        mask[15] = -92;
        mask[16] = 50;
        mask[17] = 54;
        mask[18] = 3;
        mask[19] = -115;
        mask[20] = -67;
        mask[21] = -67;
        mask[22] = -125;
        mask[23] = -36;
        int modeLenient = MODE_LENIENT;
        int i5 = (-1 - modeLenient | 0xc3b49487) & 0x5018ae;
        int i6 = modeLenient & 0x480828 | 0xa1090000;
        // The index depends on MODE_LENIENT and must stay within 0..26 for the write to succeed.
        mask[Arithmetic.combine(i6 | i5, 2, ~i5 ^ i6, 1) ^ 0xa15918b6] = -72;
        mask[25] = -80;
        mask[26] = 94;
        // text and mask have the same length of 27, and every slot of both is set before this
        // call.
        unscramble(text, mask);
        Charset charset = StandardCharsets.UTF_8;
        // The fixed text comes first and describe()'s result last. Swapping the arguments reverses
        // that order.
        String s1 = StringUtils.concat(new String(text, charset).intern(), s);
        throw new CertificateParsingException(s1);
    }
}
