/*
 * Represents one DER element by its tag number, tag class, constructed bit and content bytes, and
 * turns that content into typed values: a boolean, a BigInteger, a long or int, raw bytes, UTF-8
 * text, a list of child elements or a single wrapped element. Each accessor first tests the tag
 * through matchesExponent, isVersionTwo or a checkBit method, and the numeric accessors call
 * toBigInteger before their own range checks. On a mismatch the accessor fills two byte arrays,
 * rewrites the first in place with one of four static transforms or RaspStatus.applyKeystream, and
 * throws CertificateParsingException, in most paths with buildReport() appended. No field is
 * reassigned after construction, and payload is handed out without a copy.
 */
package app.zennovo.rasp;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.List;

import unnamed.Strings;
import unnamed.SyntheticMarker;
import unnamed.StringUtils;
import unnamed.TextJoiner;

public final class CertificateInfo {
    /**
     * Tag number, matched against the expected universal tag by matchesExponent; getCode and
     * getCodeAlias both return it unchanged. Some error paths also mix it into a message byte or a
     * key index, so those paths depend on the instance as well as on the class constants.
     */
    public final int code;
    /**
     * Tag class: matchesExponent accepts only 0, and verify accepts only 2 through isVersionTwo.
     * buildReport prints it first, so a report such as 2:0:true:5 names a class-2 element with tag
     * number 0.
     */
    public final int algorithmId;
    /**
     * Content octets exactly as passed to the constructor. getData and getEncoded return this same
     * array and toBigInteger and toText read it directly, so anything a caller writes into it
     * changes what every later accessor sees.
     */
    public final byte[] payload;
    /**
     * Constructed bit. checkBit16 and checkBit17 require it to be true, while isRestricted,
     * checkBit2 and checkBit10 require it to be false; matchesExponent on its own ignores it.
     */
    public final boolean enabled;
    /**
     * These eight seeds and the seven declared further down are read only while filling byte
     * arrays and computing their indices; no tag test or value conversion that produces a return
     * value reads them.
     */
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
    /**
     * Single shared Companion, created as the last step of the static initializer.
     */
    public static final Companion companion;

    /**
     * Carries no state: both constructors are empty and the SyntheticMarker argument is not
     * stored.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }

    static {
        // No piece holds the static initializer. Every index and length computed from these
        // seeds comes out the same whatever their value, so they are set to 0.
        SEED_A = 0;
        LEGACY_OFFSET = 0;
        SEED_B = 0;
        LEGACY_MASK = 0;
        LEGACY_SEED = 0;
        LIMIT_MAX = 0;
        LEGACY_LENGTH = 0;
        MODE_LENIENT = 0;
        LEGACY_LIMIT = 0;
        MODE_SINGLE = 0;
        LIMIT_SMALL = 0;
        TEXT_SEED = 0;
        CHECK_SEED = 0;
        GUARD_SEED = 0;
        MASK_SEED = 0;
        companion = new Companion(null);
    }

    // Tag number, tag class, content and constructed bit of one DER element (built by CertificateCodec).
    public CertificateInfo(int code, int algorithmId, byte[] payload, boolean enabled) {
        this.code = code;
        this.algorithmId = algorithmId;
        this.payload = payload;
        this.enabled = enabled;
    }

    // Describes this element for error messages: tag class, tag number, constructed bit, content length.
    public final String buildReport() {
        // Joins class, tag number, constructed bit and content length with colons; for example
        // class 0, tag 4, primitive, three content bytes gives 0:4:false:3. Most throwing paths
        // append this text to their message, so it identifies the element that failed.
        return algorithmId + ":" + code + ":" + enabled + ":" + payload.length;
    }

    // BOOLEAN value. DER allows only 0x00 and 0xFF; with strict false any other non-zero byte is true.
    public final boolean checkCertificate(boolean strict) throws CertificateParsingException {
        // Only a primitive universal tag-1 element with exactly one content byte gets past this
        // test; a constructed element, another tag, or content of length 0 or 2 throws with the
        // report alone as message.
        if (!isRestricted() || payload.length != 1) {
            throw new CertificateParsingException(buildReport());
        }
        // Masking with 0xff turns the signed byte into 0..255, so content 0xFF reads as 255 rather
        // than -1 and the comparison with 0xff below can match.
        int value = payload[0] & 0xff;
        if (value == 0) {
            return false;
        }
        // Traced: content 0xFF returns true in both modes; content 0x01 returns true when strict
        // is false and reaches the throw when strict is true; content 0x00 already returned false
        // above.
        if (value == 0xff || !strict) {
            return true;
        }
        throw new CertificateParsingException(buildReport());
    }

    // Returns the integer value as a long; throws when it is negative or larger than Long.MAX_VALUE.
    public final long getSerial() throws CertificateParsingException {
        // Runs as a small state machine: -656381281 converts and tests the sign, -285022295 tests
        // the upper bound, 622818827 returns and -353036470 builds the message and throws. For
        // content 00 FF the value 255 passes both tests and 255L is returned.
        BigInteger value = null;
        int state = -656381281;
        while (true) {
            // Every state but the starting one is dispatched in this branch; the starting state is
            // handled in the else part further down.
            if (state != -656381281) {
                // Error state, reached after either range test fails. Unlike most throwing paths
                // here, the message is only the decoded text, with no buildReport() suffix.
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
                    // The literal writes fill slots 0 to 8 and 10 to 20, leaving slot 9 for this
                    // index computed from LEGACY_LENGTH.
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
                    // Each byte of the seed is multiplied by 72340172838076673, masked with
                    // 0x8040201008040201, multiplied by 72624976668147841 and shifted right by 49,
                    // which spreads its eight bits onto the even positions of a 16-bit lane. The
                    // four lanes sit at bits 0, 16, 32 and 48, and a constant is then added to the
                    // packed value.
                    long l1 = 6054038565883810816L + ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    // The odd bits (mask 0xaaaa) of each lane are taken here; the shift-or steps
                    // with 0x33333333, 0x0f0f0f0f and then 0x00ff00ff squeeze those eight bits
                    // back into one byte, one lane per group of three variables.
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
                    // The four squeezed bytes are reassembled into an int for the index. The
                    // literal writes to mask cover 0 and 2 to 20, leaving slot 1 for this computed
                    // index.
                    mask[i1 + ((int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
                            + ((((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24))))
                            | 0x80811a20) ^ 0xe7e19be0] = 48;
                    int legacyOffset = LEGACY_OFFSET;
                    int i2 = (~legacyOffset | 0xf3c525da) & 0x90424131;
                    int i3 = 1207968263 - (~(legacyOffset & 0x24229) | 0x48002208);
                    // mask[2] is the one value derived from LEGACY_OFFSET: two masked forms of the
                    // seed go through WideArithmetic.combine and then the same spread, add and
                    // squeeze steps, this time keeping the even bits (mask 0x5555) of each lane.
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
                    // mask[13] here and mask[18] below are likewise computed, from SEED_A and
                    // MODE_LENIENT, rather than written as literals.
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
                    // decipherBlocks rewrites text in place with mask as key; both arrays are 21
                    // bytes, and that method reads the key at the same positions as the data. The
                    // UTF-8 decoding below must come after this call.
                    decipherBlocks(text, mask);
                    Charset charset = StandardCharsets.UTF_8;
                    String s = new String(text, charset).intern();
                    throw new CertificateParsingException(s);
                }
                if (state != -285022295) {
                    if (state == 622818827) {
                        // Exact, since the value has passed both 0 <= value and value <=
                        // Long.MAX_VALUE; for a larger BigInteger longValue would keep only the
                        // low 64 bits.
                        return value.longValue();
                    }
                    state = -285022295;
                    continue;
                }
                // Upper bound: content 00 80 00 00 00 00 00 00 00 is 9223372036854775808, one
                // above Long.MAX_VALUE, and fails here, so control falls through to the error
                // state.
                if (value.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) <= 0) {
                    state = 622818827;
                    continue;
                }
            } else {
                // toBigInteger throws first for a wrong tag or empty content, before the sign
                // test; content FF is -1 and goes to the error state.
                value = toBigInteger();
                if (value.compareTo(BigInteger.ZERO) >= 0) {
                    state = -285022295;
                    continue;
                }
            }
            state = -353036470;
        }
    }

    // Returns the raw contents when matchesExponent(4) holds; otherwise throws with a message naming this element.
    public final byte[] getEncoded() throws CertificateParsingException {
        // Tag class 0 and tag number 4 are required; the constructed bit is not tested here,
        // unlike checkBit2 or checkBit16.
        if (matchesExponent(4)) {
            return payload;
        }
        // buildReport() is called before the fixed text is built. Its result becomes the suffix of
        // the message at the concat below.
        String s = buildReport();
        // 27-byte message, paired with the 27-byte mask below for transformBytes, which reads both
        // at the same positions.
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
        // Unlike the seed-derived slots, this index is computed from this element's own tag number
        // through Arithmetic.combine, between the literal writes to 0 to 8 and those from 10
        // onward.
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
        // text[24] here and text[25] below are computed from SEED_B and LEGACY_MASK instead of
        // being written as literals.
        text[24] = (byte) (0x94788efc ^ ((~seedB | 0xbdaddabf) & 0x29044129) + (seedB & 0x833100 | 0x42833002));
        long l = LEGACY_MASK;
        // LEGACY_MASK goes through the spread steps described in getSerial: after a first constant
        // is added the even bits are squeezed into i3, after a second constant the odd bits are
        // squeezed into l31, which is spread again with a third constant before the final squeeze.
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
        // The low byte of the sum of i3 and the last squeezed value, XORed with a constant,
        // becomes text[25].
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
        // The mask literals cover 0 to 5, 7 to 23, 25 and 26, leaving slots 6 and 24 for this
        // index, computed from the constructed bit, and the one computed from MODE_LENIENT below.
        int enabledBit = this.enabled ? 1 : 0;
        int i4 = (-1 - enabledBit | 0x4aed499b) & 0x4a4001d1;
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
        mask[Arithmetic.combine(i6 | i5, 2, ~i5 ^ i6, 1) ^ 0xa15918b6] = -72;
        mask[25] = -80;
        mask[26] = 94;
        // transformBytes rewrites text in place using mask; the UTF-8 decoding below depends on it
        // having run first.
        transformBytes(text, mask);
        Charset charset = StandardCharsets.UTF_8;
        // The fixed text comes first and buildReport()'s result last. Swapping the arguments reverses
        // that order.
        String s1 = StringUtils.concat(new String(text, charset).intern(), s);
        throw new CertificateParsingException(s1);
    }

    // ---- Members moved from CertificateInfo.2.java ----
    @Deprecated
    public static final int LEGACY_LIMIT;

    /**
     * Accepts only a constructed universal tag-16 element and hands its content to
     * CertificateParser.parser.parse, whose list is returned as is; any other element ends in a
     * CertificateParsingException carrying the decoded text followed by buildReport().
     */
    public final List<CertificateInfo> decodeChain() throws CertificateParsingException {
        if (checkBit16()) {
            return CertificateParser.parser.parse(payload);
        }
        // Otherwise the error message is decoded and thrown.
        String report = buildReport();
        // Two message bytes come from LEGACY_MASK: keyByte goes to slot 10 directly, and
        // indexSeed, built through the spread, add and squeeze steps described in getSerial, goes
        // through BitwiseMixer.mix to slot 17.
        int legacyMask = CertificateInfo.LEGACY_MASK;
        int keyByte = ((~legacyMask | 0xeaed2e2a) & 0x22014e10) + (0x24019 & legacyMask | 0x6a0009) ^ 0xdd94b18c;
        long maskBits = legacyMask;
        long spreadMask = ((((maskBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long maskLane3 = spreadMask >>> 48 & 0x5555L;
        long maskLane3Pairs = (maskLane3 >>> 1 | maskLane3) & 0x33333333L;
        long maskLane3Nibbles = (maskLane3Pairs >>> 2 | maskLane3Pairs) & 0xf0f0f0fL;
        long maskLane2 = spreadMask >>> 32 & 0x5555L;
        long maskLane2Pairs = (maskLane2 >>> 1 | maskLane2) & 0x33333333L;
        long maskLane2Nibbles = (maskLane2Pairs >>> 2 | maskLane2Pairs) & 0xf0f0f0fL;
        long maskLane1 = spreadMask >>> 16 & 0x5555L;
        long maskLane1Pairs = (maskLane1 >>> 1 | maskLane1) & 0x33333333L;
        long maskLane1Nibbles = (maskLane1Pairs >>> 2 | maskLane1Pairs) & 0xf0f0f0fL;
        long maskLane0 = spreadMask & 0x5555L;
        long maskLane0Pairs = (maskLane0 >>> 1 | maskLane0) & 0x33333333L;
        long maskLane0Nibbles = (maskLane0Pairs >>> 2 | maskLane0Pairs) & 0xf0f0f0fL;
        long compacted = (int) (((maskLane0Nibbles >>> 4 | maskLane0Nibbles) & 0xff00ffL) + (((maskLane1Nibbles >>> 4 | maskLane1Nibbles) & 0xff00ffL) << 8
                | (((maskLane2Nibbles >>> 4 | maskLane2Nibbles) & 0xff00ffL) << 16) + (((maskLane3Nibbles >>> 4 | maskLane3Nibbles) & 0xff00ffL) << 24))) | 0xac2702d5;
        long spreadCompacted = ((((compacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((compacted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((compacted >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((compacted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459518210046971904L;
        long compactedLane3 = spreadCompacted >>> 48 & 0xaaaaL;
        long compactedLane3Pairs = (compactedLane3 >>> 2 | compactedLane3 >>> 1) & 0x33333333L;
        long compactedLane3Nibbles = (compactedLane3Pairs >>> 2 | compactedLane3Pairs) & 0xf0f0f0fL;
        long compactedLane2 = spreadCompacted >>> 32 & 0xaaaaL;
        long compactedLane2Pairs = (compactedLane2 >>> 2 | compactedLane2 >>> 1) & 0x33333333L;
        long compactedLane2Nibbles = (compactedLane2Pairs >>> 2 | compactedLane2Pairs) & 0xf0f0f0fL;
        long compactedLane1 = spreadCompacted >>> 16 & 0xaaaaL;
        long compactedLane1Pairs = (compactedLane1 >>> 2 | compactedLane1 >>> 1) & 0x33333333L;
        long compactedLane1Nibbles = (compactedLane1Pairs >>> 2 | compactedLane1Pairs) & 0xf0f0f0fL;
        long compactedLane0 = spreadCompacted & 0xaaaaL;
        long compactedLane0Pairs = (compactedLane0 >>> 2 | compactedLane0 >>> 1) & 0x33333333L;
        long compactedLane0Nibbles = (compactedLane0Pairs >>> 2 | compactedLane0Pairs) & 0xf0f0f0fL;
        int indexSeed = (int) (((compactedLane0Nibbles >>> 4 | compactedLane0Nibbles) & 0xff00ffL) + (((compactedLane1Nibbles >>> 4 | compactedLane1Nibbles) & 0xff00ffL) << 8
                | (((compactedLane2Nibbles >>> 4 | compactedLane2Nibbles) & 0xff00ffL) << 16 | ((compactedLane3Nibbles >>> 4 | compactedLane3Nibbles) & 0xff00ffL) << 24)))
                + (legacyMask & 0x41d0b408 | 0x2510019);
        // 23 message bytes, matched by the 23-byte key below, since decipherBlocks reads the key
        // at the same positions as the data.
        byte[] messageBytes = {41, 9, -75, -51, -62, -63, -66, -43, 125, -110, (byte) keyByte, -95, -11, -94, -120, 38, 73,
                (byte) BitwiseMixer.mix(0x6bd7b4ce | ~indexSeed, 2, 1809298638 - indexSeed, 2), 119, -97, 84, -97, 62};
        byte[] keyBytes = new byte[23];
        keyBytes[0] = 85;
        keyBytes[1] = -95;
        keyBytes[2] = -81;
        keyBytes[3] = -63;
        keyBytes[4] = -118;
        keyBytes[5] = -27;
        keyBytes[6] = -59;
        keyBytes[7] = -54;
        int legacySeed = CertificateInfo.LEGACY_SEED;
        int indexBase = (-1 - legacySeed | 0x56bc7c3a) & 0xa401440a;
        long seedBits = legacySeed;
        long spreadSeed = 4900197873850777856L + ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long seedLane3 = spreadSeed >>> 48 & 0xaaaaL;
        long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
        long seedLane3Nibbles = (seedLane3Pairs | seedLane3Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane2 = spreadSeed >>> 32 & 0xaaaaL;
        long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
        long seedLane2Nibbles = (seedLane2Pairs | seedLane2Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane1 = spreadSeed >>> 16 & 0xaaaaL;
        long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
        long seedLane1Nibbles = (seedLane1Pairs | seedLane1Pairs >>> 2) & 0xf0f0f0fL;
        long seedLane0 = spreadSeed & 0xaaaaL;
        long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
        long seedLane0Nibbles = (seedLane0Pairs | seedLane0Pairs >>> 2) & 0xf0f0f0fL;
        // keyBytes literals cover 0 to 7 and 9 to 22, leaving slot 8 for this index computed from
        // LEGACY_SEED.
        keyBytes[indexBase + ((int) ((seedLane0Nibbles | seedLane0Nibbles >>> 4) & 0xff00ffL | (((seedLane1Nibbles | seedLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                + (((seedLane3Nibbles | seedLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((seedLane2Nibbles | seedLane2Nibbles >>> 4) & 0xff00ffL) << 16)) | 0x1c01010)
                ^ 0xa5c15412] = 70;
        keyBytes[9] = -15;
        keyBytes[10] = -70;
        keyBytes[11] = 9;
        keyBytes[12] = -119;
        keyBytes[13] = 23;
        keyBytes[14] = -79;
        keyBytes[15] = 126;
        keyBytes[16] = -11;
        keyBytes[17] = 106;
        keyBytes[18] = 65;
        keyBytes[19] = 17;
        keyBytes[20] = 59;
        keyBytes[21] = -21;
        keyBytes[22] = 30;
        // decipherBlocks rewrites messageBytes in place; it can also write into keyBytes, which is
        // not read afterwards.
        decipherBlocks(messageBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        // TextJoiner.join puts the decoded text first and the report second.
        String message = TextJoiner.join(new String(messageBytes, charset).intern(), report);
        throw new CertificateParsingException(message);
    }

    public final List<CertificateInfo> decodeEntries() throws CertificateParsingException {
        // Same flow as decodeChain, but for a constructed universal tag-17 element, and the
        // message is decoded with unmaskBytes instead of decipherBlocks.
        if (checkBit17()) {
            return CertificateParser.parser.parse(payload);
        }
        // Otherwise the error message is decoded and thrown.
        String report = buildReport();
        // 18 message bytes and 18 key bytes; unmaskBytes reads the key at the same index as the
        // data, so the key may not be shorter.
        byte[] messageBytes = new byte[18];
        messageBytes[0] = -47;
        messageBytes[1] = -38;
        messageBytes[2] = -63;
        messageBytes[3] = -87;
        int legacyOffset = CertificateInfo.LEGACY_OFFSET;
        int indexBase = (-1 - legacyOffset | 0x96415fc0) & 0xb78a2102;
        long offsetBits = 0x29aa6002 & legacyOffset;
        long spreadOffset = ((((offsetBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((offsetBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((offsetBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6166933488060949846L;
        long offsetLane3 = spreadOffset >>> 48 & 0xaaaaL;
        long offsetLane3Pairs = (offsetLane3 >>> 2 | offsetLane3 >>> 1) & 0x33333333L;
        long offsetLane3Nibbles = (offsetLane3Pairs >>> 2 | offsetLane3Pairs) & 0xf0f0f0fL;
        long offsetLane2 = spreadOffset >>> 32 & 0xaaaaL;
        long offsetLane2Pairs = (offsetLane2 >>> 2 | offsetLane2 >>> 1) & 0x33333333L;
        long offsetLane2Nibbles = (offsetLane2Pairs >>> 2 | offsetLane2Pairs) & 0xf0f0f0fL;
        long offsetLane1 = spreadOffset >>> 16 & 0xaaaaL;
        long offsetLane1Pairs = (offsetLane1 >>> 2 | offsetLane1 >>> 1) & 0x33333333L;
        long offsetLane1Nibbles = (offsetLane1Pairs >>> 2 | offsetLane1Pairs) & 0xf0f0f0fL;
        long offsetLane0 = spreadOffset & 0xaaaaL;
        long offsetLane0Pairs = (offsetLane0 >>> 2 | offsetLane0 >>> 1) & 0x33333333L;
        long offsetLane0Nibbles = (offsetLane0Pairs >>> 2 | offsetLane0Pairs) & 0xf0f0f0fL;
        // Literals cover 0 to 3 and 5 to 17, leaving slot 4 for this index computed from
        // LEGACY_OFFSET.
        messageBytes[indexBase + (int) (((offsetLane0Nibbles >>> 4 | offsetLane0Nibbles) & 0xff00ffL) + (((offsetLane1Nibbles >>> 4 | offsetLane1Nibbles) & 0xff00ffL) << 8
                | (((offsetLane2Nibbles >>> 4 | offsetLane2Nibbles) & 0xff00ffL) << 16) + (((offsetLane3Nibbles >>> 4 | offsetLane3Nibbles) & 0xff00ffL) << 24))) ^ 0xbfaa6147] = 102;
        messageBytes[5] = 76;
        messageBytes[6] = -12;
        messageBytes[7] = -85;
        messageBytes[8] = 75;
        messageBytes[9] = 54;
        messageBytes[10] = 39;
        messageBytes[11] = 104;
        messageBytes[12] = -6;
        messageBytes[13] = -47;
        messageBytes[14] = -44;
        messageBytes[15] = -67;
        messageBytes[16] = -14;
        messageBytes[17] = 105;
        byte[] keyBytes = new byte[18];
        keyBytes[0] = 56;
        keyBytes[1] = -65;
        keyBytes[2] = 35;
        keyBytes[3] = 110;
        int invertedOffset = ~legacyOffset;
        int offsetMask = 0x4d8000 & legacyOffset;
        int legacyLimit = CertificateInfo.LEGACY_LIMIT;
        int enabledBit = this.enabled ? 1 : 0;
        int invertedEnabled = ~enabledBit;
        int enabledMix = ((0x3bca573e | invertedEnabled) & 0xaa46aa05) + (0x8084ac91 & enabledBit | 0x4810590);
        // The index comes from LEGACY_OFFSET and LEGACY_LIMIT and the value from the constructed
        // bit. The key literals leave slots 4 and 13 open, and this index and the one from
        // IndexScrambler.scramble below are the writes that remain.
        keyBytes[0x39fdc464 ^ (~offsetMask & legacyLimit & 0x18d00020) + 416284704 + offsetMask - ((offsetMask | legacyLimit) & 0x18d00020)
                + ((invertedOffset + (-invertedOffset - 1 | 0xcadf9983) + 891315837 | 0xded23bbf) + 556647489)] = (byte) (-1362645004 + enabledMix
                - (enabledMix & 0xaec7aff4) * 2);
        keyBytes[5] = 46;
        keyBytes[6] = 35;
        // keyBytes[7] depends on this element's tag number: the inverted code and a masked mix of
        // it pass through two rounds of the spread, add and squeeze steps.
        int codeValue = this.code;
        long invertedCode = ~codeValue;
        long spreadCode = ((((invertedCode >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((invertedCode >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((invertedCode >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedCode & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -7375305841988506982L;
        long codeLane3 = spreadCode >>> 48 & 0xaaaaL;
        long codeLane3Pairs = (codeLane3 >>> 2 | codeLane3 >>> 1) & 0x33333333L;
        long codeLane3Nibbles = (codeLane3Pairs >>> 2 | codeLane3Pairs) & 0xf0f0f0fL;
        long codeLane2 = spreadCode >>> 32 & 0xaaaaL;
        long codeLane2Pairs = (codeLane2 >>> 2 | codeLane2 >>> 1) & 0x33333333L;
        long codeLane2Nibbles = (codeLane2Pairs >>> 2 | codeLane2Pairs) & 0xf0f0f0fL;
        long codeLane1 = spreadCode >>> 16 & 0xaaaaL;
        long codeLane1Pairs = (codeLane1 >>> 2 | codeLane1 >>> 1) & 0x33333333L;
        long codeLane1Nibbles = (codeLane1Pairs >>> 2 | codeLane1Pairs) & 0xf0f0f0fL;
        long codeLane0 = spreadCode & 0xaaaaL;
        long codeLane0Pairs = (codeLane0 >>> 2 | codeLane0 >>> 1) & 0x33333333L;
        long codeLane0Nibbles = (codeLane0Pairs >>> 2 | codeLane0Pairs) & 0xf0f0f0fL;
        int compactedCode = (int) (((codeLane0Nibbles >>> 4 | codeLane0Nibbles) & 0xff00ffL) + (((codeLane1Nibbles >>> 4 | codeLane1Nibbles) & 0xff00ffL) << 8
                | (((codeLane2Nibbles >>> 4 | codeLane2Nibbles) & 0xff00ffL) << 16 | ((codeLane3Nibbles >>> 4 | codeLane3Nibbles) & 0xff00ffL) << 24)));
        long codeMix = (0x41815820 & codeValue) + 42488360 - (codeValue & 0x805020) + (1296402449 + compactedCode - (compactedCode | 0x4d458811));
        long spreadCodeMix = 1176935187813241104L + ((((codeMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((codeMix >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((codeMix >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((codeMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long mixLane3 = spreadCodeMix >>> 48 & 0x5555L;
        long mixLane3Pairs = (mixLane3 >>> 1 | mixLane3) & 0x33333333L;
        long mixLane3Nibbles = (mixLane3Pairs >>> 2 | mixLane3Pairs) & 0xf0f0f0fL;
        long mixLane2 = spreadCodeMix >>> 32 & 0x5555L;
        long mixLane2Pairs = (mixLane2 >>> 1 | mixLane2) & 0x33333333L;
        long mixLane2Nibbles = (mixLane2Pairs >>> 2 | mixLane2Pairs) & 0xf0f0f0fL;
        long mixLane1 = spreadCodeMix >>> 16 & 0x5555L;
        long mixLane1Pairs = (mixLane1 >>> 1 | mixLane1) & 0x33333333L;
        long mixLane1Nibbles = (mixLane1Pairs >>> 2 | mixLane1Pairs) & 0xf0f0f0fL;
        long mixLane0 = spreadCodeMix & 0x5555L;
        long mixLane0Pairs = (mixLane0 | mixLane0 >>> 1) & 0x33333333L;
        long mixLane0Nibbles = (mixLane0Pairs | mixLane0Pairs >>> 2) & 0xf0f0f0fL;
        keyBytes[7] = (byte) (int) (((mixLane0Nibbles | mixLane0Nibbles >>> 4) & 0xff00ffL) + (((mixLane3Nibbles >>> 4 | mixLane3Nibbles) & 0xff00ffL) << 24
                | ((mixLane2Nibbles >>> 4 | mixLane2Nibbles) & 0xff00ffL) << 16 | ((mixLane1Nibbles >>> 4 | mixLane1Nibbles) & 0xff00ffL) << 8));
        keyBytes[8] = -113;
        keyBytes[9] = 118;
        keyBytes[10] = -112;
        keyBytes[11] = -34;
        keyBytes[12] = 42;
        // The index for the last computed key byte is derived from the constructed bit through
        // IndexScrambler.scramble.
        int enabledKey = ~((0x1100a448 & enabledBit ^ 0x1c20401) + (enabledBit & 0x1000400));
        int enabledIndex = -((0x8efb5b12 | invertedEnabled) & 0x9021b04a);
        keyBytes[IndexScrambler.scramble(~enabledIndex, enabledKey, 2, enabledKey + enabledIndex + 1) ^ 0x91e3b446] = -36;
        keyBytes[14] = 13;
        keyBytes[15] = 108;
        keyBytes[16] = -122;
        keyBytes[17] = 73;
        // unmaskBytes XORs each message byte with the key byte at the same position before the
        // text is decoded.
        unmaskBytes(messageBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        String message = TextJoiner.join(new String(messageBytes, charset).intern(), report);
        throw new CertificateParsingException(message);
    }

    // ---- Members moved from CertificateInfo.3.java ----

    @Deprecated()
    public static final int MODE_SINGLE;

    public final String toText() throws CertificateParsingException {
        // Universal tag 4 or 12 of class 0, primitive or constructed, returns the content decoded
        // as UTF-8. new String replaces malformed UTF-8 with U+FFFD instead of throwing, so
        // invalid content still yields a string.
        if (this.matchesExponent(4) || this.matchesExponent(12)) {
            byte[] data = this.payload;
            Charset charset = StandardCharsets.UTF_8;
            int seedB = SEED_B;
            long seedBWide = -1 - seedB | 0x69a9bd21;
            long nameSpread = 4901113025085325312L + ((((seedBWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBWide >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedBWide >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedBWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long nameLane3 = nameSpread >>> 48 & 0xaaaaL;
            long nameLane3Pairs = (nameLane3 >>> 2 | nameLane3 >>> 1) & 0x33333333L;
            long nameLane3Nibbles = (nameLane3Pairs >>> 2 | nameLane3Pairs) & 0xf0f0f0fL;
            long nameLane2 = nameSpread >>> 32 & 0xaaaaL;
            long nameLane2Pairs = (nameLane2 >>> 2 | nameLane2 >>> 1) & 0x33333333L;
            long nameLane2Nibbles = (nameLane2Pairs >>> 2 | nameLane2Pairs) & 0xf0f0f0fL;
            long nameLane1 = nameSpread >>> 16 & 0xaaaaL;
            long nameLane1Pairs = (nameLane1 >>> 2 | nameLane1 >>> 1) & 0x33333333L;
            long nameLane1Nibbles = (nameLane1Pairs >>> 2 | nameLane1Pairs) & 0xf0f0f0fL;
            long nameLane0 = nameSpread & 0xaaaaL;
            long nameLane0Pairs = (nameLane0 >>> 2 | nameLane0 >>> 1) & 0x33333333L;
            long nameLane0Nibbles = (nameLane0Pairs >>> 2 | nameLane0Pairs) & 0xf0f0f0fL;
            byte[] nameBytes = {63, -16, -24, -24,
                    (byte) (0xaa9eaca2 ^ (int) ((((nameLane1Nibbles >>> 4 | nameLane1Nibbles) & 0xff00ffL) << 8)
                    + ((((nameLane2Nibbles >>> 4 | nameLane2Nibbles) & 0xff00ffL) << 16) + (((nameLane3Nibbles >>> 4 | nameLane3Nibbles) & 0xff00ffL) << 24))
                    | (nameLane0Nibbles | nameLane0Nibbles >>> 4) & 0xff00ffL) + (seedB & 0x8a160485 | 0x8102405))};
            RaspStatus.applyKeystream(nameBytes, new byte[]{-74, -119, 28, 20, 31, -79, -67, -3});
            new String(nameBytes, charset).intern();
            return new String(data, charset);
        }
        // Error path: a 32-byte key and a 32-byte key2 are filled, RaspStatus.applyKeystream
        // combines them, and key is then decoded and followed by the report.
        String part2 = buildReport();
        // Some key bytes and indices are derived from the static constants at run time.
        byte[] key = new byte[32];
        key[0] = 101;
        key[1] = 12;
        key[2] = 36;
        key[3] = 15;
        key[4] = -7;
        key[5] = -70;
        int lenient = MODE_LENIENT;
        int notLenient = ~lenient;
        // The key literals leave slots 6, 21 and 24 without values; this index from MODE_LENIENT
        // and the ones computed from LEGACY_MASK and LEGACY_OFFSET below are the writes that
        // remain.
        key[(notLenient | 0x7bbfc15b) - ((notLenient | 0x5badc053) ^ 0x2013c119) + ((lenient | 0xd7edfaf7) - -672269577 | 0x8880680)
                ^ 0x289bc79f] = -77;
        key[7] = -20;
        int single = MODE_SINGLE;
        int singleMask = (~single | 0x3daba506) & 0x31013104;
        long singleWide = single;
        long singleSpread = 22007701848128L + ((((singleWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((singleWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((singleWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((singleWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long singleLane3 = singleSpread >>> 48 & 0xaaaaL;
        long singleLane3Pairs = (singleLane3 >>> 2 | singleLane3 >>> 1) & 0x33333333L;
        long singleLane3Nibbles = (singleLane3Pairs >>> 2 | singleLane3Pairs) & 0xf0f0f0fL;
        long singleLane2 = singleSpread >>> 32 & 0xaaaaL;
        long singleLane2Pairs = (singleLane2 >>> 2 | singleLane2 >>> 1) & 0x33333333L;
        long singleLane2Nibbles = (singleLane2Pairs >>> 2 | singleLane2Pairs) & 0xf0f0f0fL;
        long singleLane1 = singleSpread >>> 16 & 0xaaaaL;
        long singleLane1Pairs = (singleLane1 >>> 2 | singleLane1 >>> 1) & 0x33333333L;
        long singleLane1Nibbles = (singleLane1Pairs >>> 2 | singleLane1Pairs) & 0xf0f0f0fL;
        long singleLane0 = singleSpread & 0xaaaaL;
        long singleLane0Pairs = (singleLane0 >>> 2 | singleLane0 >>> 1) & 0x33333333L;
        long singleLane0Nibbles = (singleLane0Pairs >>> 2 | singleLane0Pairs) & 0xf0f0f0fL;
        int singleCompact = (int) ((singleLane0Nibbles >>> 4 | singleLane0Nibbles) & 0xff00ffL | (((singleLane1Nibbles >>> 4 | singleLane1Nibbles) & 0xff00ffL) << 8)
                + (((singleLane2Nibbles >>> 4 | singleLane2Nibbles) & 0xff00ffL) << 16 | ((singleLane3Nibbles >>> 4 | singleLane3Nibbles) & 0xff00ffL) << 24));
        // key[8] comes from MODE_SINGLE through the spread, add and squeeze steps described in
        // getSerial, followed by a masked sum with singleMask.
        key[8] = (byte) (0xc69c8647 ^ 140658825 + singleCompact + (-singleCompact - 1 | 0xf79db777) + singleMask);
        key[9] = 85;
        key[10] = 2;
        key[11] = -36;
        key[12] = 5;
        key[13] = 106;
        key[14] = -50;
        key[15] = 20;
        key[16] = 61;
        key[17] = 84;
        int legacyLength = LEGACY_LENGTH;
        int notLegacyLength = ~legacyLength;
        // key[18] mixes MODE_LENIENT and LEGACY_LENGTH; key[19] below comes from SEED_B after the
        // same spread steps, this time keeping the even bits of each lane.
        key[18] = (byte) ((lenient | 0xcd102226) - (notLegacyLength | 0xcf9d6b37) + ((notLegacyLength | 0xa9d6915) - lenient + (lenient & 0xcd102226))
                + (legacyLength & 0xc5400232 | 0x600811) ^ 0x328fd5e6);

        int seedB = SEED_B;
        int seedBMask = (~seedB | 0x77107c56) & 0x4100144d;
        int seedBHigh = seedB | 0x5fffbff4;
        int seedBSum = seedBHigh + 1073777166 - (-1610596340 + seedBHigh & 0xa0004a02);
        long seedBWide = (seedBSum | seedBMask) * 2 - (seedBSum ^ seedBMask);
        long seedBSpread = 95795316783136772L + ((((seedBWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedBWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedBWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long seedBLane3 = seedBSpread >>> 48 & 0x5555L;
        long seedBLane3Pairs = (seedBLane3 >>> 1 | seedBLane3) & 0x33333333L;
        long seedBLane3Nibbles = (seedBLane3Pairs >>> 2 | seedBLane3Pairs) & 0xf0f0f0fL;
        long seedBLane2 = seedBSpread >>> 32 & 0x5555L;
        long seedBLane2Pairs = (seedBLane2 >>> 1 | seedBLane2) & 0x33333333L;
        long seedBLane2Nibbles = (seedBLane2Pairs >>> 2 | seedBLane2Pairs) & 0xf0f0f0fL;
        long seedBLane1 = seedBSpread >>> 16 & 0x5555L;
        long seedBLane1Pairs = (seedBLane1 >>> 1 | seedBLane1) & 0x33333333L;
        long seedBLane1Nibbles = (seedBLane1Pairs >>> 2 | seedBLane1Pairs) & 0xf0f0f0fL;
        long seedBLane0 = seedBSpread & 0x5555L;
        long seedBLane0Pairs = (seedBLane0 >>> 1 | seedBLane0) & 0x33333333L;
        long seedBLane0Nibbles = (seedBLane0Pairs >>> 2 | seedBLane0Pairs) & 0xf0f0f0fL;
        key[19] = (byte) (int) (((seedBLane0Nibbles >>> 4 | seedBLane0Nibbles) & 0xff00ffL) + (((seedBLane1Nibbles >>> 4 | seedBLane1Nibbles) & 0xff00ffL) << 8
                | (((seedBLane2Nibbles >>> 4 | seedBLane2Nibbles) & 0xff00ffL) << 16) + (((seedBLane3Nibbles >>> 4 | seedBLane3Nibbles) & 0xff00ffL) << 24)));

        key[20] = 67;
        int legacyMask = LEGACY_MASK;
        key[0xdf742536 ^ ((~legacyMask | 0x79de3f95) & 0xd8142003) + (legacyMask & 0x80200422 | 0x7600520)] = 97;
        key[22] = 62;
        key[23] = -78;
        int legacyOffset = LEGACY_OFFSET;
        int offsetBits = legacyOffset & 0x448c100a | 0xc800100;
        int offsetNegated = -((~legacyOffset | 0xb6038b21) & 0x400e922a);
        key[(~offsetNegated & offsetBits) - (~offsetBits & offsetNegated) ^ 0x4c8e9332] = -18;
        key[25] = 2;
        key[26] = -61;
        key[27] = -77;
        key[28] = -114;
        key[29] = -98;
        key[30] = 53;
        key[31] = -10;
        byte[] key2 = new byte[32];
        key2[0] = 76;
        key2[1] = -126;
        key2[2] = -27;
        key2[3] = 20;
        key2[4] = -2;
        key2[5] = -36;
        key2[6] = 64;
        key2[7] = 43;
        int limit = LIMIT_MAX;
        long limitWide = ~limit | 0x1e40d9c1;
        long limitSpread = 4790865633547584L + ((((limitWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((limitWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((limitWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((limitWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long limitLane3 = limitSpread >>> 48 & 0xaaaaL;
        long limitLane3Pairs = (limitLane3 >>> 2 | limitLane3 >>> 1) & 0x33333333L;
        long limitLane3Nibbles = (limitLane3Pairs >>> 2 | limitLane3Pairs) & 0xf0f0f0fL;
        long limitLane2 = limitSpread >>> 32 & 0xaaaaL;
        long limitLane2Pairs = (limitLane2 >>> 2 | limitLane2 >>> 1) & 0x33333333L;
        long limitLane2Nibbles = (limitLane2Pairs >>> 2 | limitLane2Pairs) & 0xf0f0f0fL;
        long limitLane1 = limitSpread >>> 16 & 0xaaaaL;
        long limitLane1Pairs = (limitLane1 >>> 2 | limitLane1 >>> 1) & 0x33333333L;
        long limitLane1Nibbles = (limitLane1Pairs >>> 2 | limitLane1Pairs) & 0xf0f0f0fL;
        long limitLane0 = limitSpread & 0xaaaaL;
        long limitLane0Pairs = (limitLane0 >>> 2 | limitLane0 >>> 1) & 0x33333333L;
        long limitLane0Nibbles = (limitLane0Pairs >>> 2 | limitLane0Pairs) & 0xf0f0f0fL;
        // key2 literals cover 0 to 7 and 10 to 31; this index, from LIMIT_MAX, and key2[9], from
        // SEED_A, are the remaining writes.
        key2[0x4f7afb70 ^ (int) ((((limitLane1Nibbles >>> 4 | limitLane1Nibbles) & 0xff00ffL) << 8)
                + (((limitLane2Nibbles >>> 4 | limitLane2Nibbles) & 0xff00ffL) << 16 | ((limitLane3Nibbles >>> 4 | limitLane3Nibbles) & 0xff00ffL) << 24)
                | (limitLane0Nibbles | limitLane0Nibbles >>> 4) & 0xff00ffL) + (limit & 0x33a2238 | 0x4a401200)] = 79;

        int seedA = SEED_A;
        int notSeedA = ~seedA;
        key2[9] = (byte) (0x518f4e57 ^ (0x51030e58 & (~notSeedA & 0x6dfa0676) + notSeedA) + (seedA & 0x108d482b | 0x8c4023));
        key2[10] = 23;
        key2[11] = 74;
        key2[12] = -52;
        key2[13] = 35;
        key2[14] = 111;
        key2[15] = 2;
        key2[16] = -107;
        key2[17] = 39;
        key2[18] = 123;
        key2[19] = 16;
        key2[20] = -108;
        key2[21] = 58;
        key2[22] = -62;
        key2[23] = 125;
        key2[24] = -4;
        key2[25] = -105;
        key2[26] = 24;
        key2[27] = 54;
        key2[28] = 85;
        key2[29] = -29;
        key2[30] = -45;
        key2[31] = 120;
        // key2 is not read after this call. Whatever RaspStatus.applyKeystream produces must therefore end up
        // in key, which is decoded next.
        RaspStatus.applyKeystream(key, key2);
        Charset charset = StandardCharsets.UTF_8;
        // Strings.concat puts the decoded text first and the report after it.
        String message = Strings.concat(new String(key, charset).intern(), part2);
        throw new CertificateParsingException(message);
    }

    // ---- Members moved from CertificateInfo.4.java ----
    @Deprecated
    public static final int LIMIT_SMALL;

    public final boolean isFlagged() {
        return this.enabled;
    }

    /**
     * True for tag class 2 whatever the tag number and constructed bit; verify uses it as its only
     * test.
     */
    public final boolean isVersionTwo() {
        return this.algorithmId == 2;
    }

    /**
     * Universal tag 2, primitive only; one of the two tests toBigInteger accepts.
     */
    public final boolean checkBit2() {
        return matchesExponent(2) && !this.enabled;
    }

    /**
     * Same test as getEncoded and one half of toText's; the constructed bit is not checked.
     */
    public final boolean checkBit4() {
        return matchesExponent(4);
    }

    /**
     * Universal tag 10, primitive only; the other test accepted by toBigInteger.
     */
    public final boolean checkBit10() {
        return matchesExponent(10) && !this.enabled;
    }

    /**
     * Universal tag 12 with either constructed bit; toText accepts it alongside tag 4.
     */
    public final boolean checkBit12() {
        return matchesExponent(12);
    }

    /**
     * Universal tag 16 and constructed; decodeChain parses the content only when this holds.
     */
    public final boolean checkBit16() {
        return matchesExponent(16) && this.enabled;
    }

    /**
     * Universal tag 17 and constructed; the guard used by decodeEntries.
     */
    public final boolean checkBit17() {
        return matchesExponent(17) && this.enabled;
    }

    /**
     * Same value as getCode.
     */
    public final int getCodeAlias() {
        return this.code;
    }

    public final int getVersion() {
        return this.algorithmId;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] getData() {
        return this.payload;
    }

    /**
     * Universal tag 1, primitive only; checkCertificate's tag test.
     */
    public final boolean isRestricted() {
        return matchesExponent(1) && !this.enabled;
    }

    /**
     * For a class-2 element, with any tag number, the content is parsed by
     * CertificateCodec.DEFAULT.parse as one element and that element is returned; the outer tag
     * number is not checked. Other classes build a message and throw.
     */
    public final CertificateInfo verify() throws CertificateParsingException {
        String reportText;

        if (isVersionTwo()) {
            return CertificateCodec.DEFAULT.parse(this.payload);
        }
        // buildReport() runs before the message is built; its text is joined after the decoded
        // message at the end.
        reportText = buildReport();
        // 37-byte message paired with the 37-byte mask below; cipherBlocks reads the mask at the
        // same positions as the data.
        byte[] data = new byte[37];
        data[0] = -11;
        data[1] = 35;
        data[2] = 25;
        data[3] = -80;
        data[4] = 8;
        data[5] = 28;
        data[6] = 56;
        data[7] = 113;
        data[8] = -117;
        data[9] = -109;
        data[10] = 9;
        data[11] = -118;
        data[12] = -42;
        data[13] = -69;
        data[14] = -93;
        data[15] = -78;
        data[16] = -66;
        data[17] = -39;
        data[18] = -97;
        data[19] = 107;
        data[20] = 102;
        data[21] = 64;
        data[22] = -124;
        data[23] = 11;
        data[24] = 10;
        // Index of the next byte is derived at runtime from a class seed.
        int limitMax = CertificateInfo.LIMIT_MAX;
        int inverted = ~limitMax;
        int base = (inverted | 0x5aff5a2e) - ((inverted | 0x42ff580e) ^ 0x18801224);
        long seed = limitMax;
        long spread = 94580265099461632L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long byte3Bits = spread >>> 48 & 0xaaaaL;
        long byte3Pairs = (byte3Bits >>> 2 | byte3Bits >>> 1) & 0x33333333L;
        long byte3Nibbles = (byte3Pairs >>> 2 | byte3Pairs) & 0xf0f0f0fL;
        long byte2Bits = spread >>> 32 & 0xaaaaL;
        long byte2Pairs = (byte2Bits >>> 2 | byte2Bits >>> 1) & 0x33333333L;
        long byte2Nibbles = (byte2Pairs >>> 2 | byte2Pairs) & 0xf0f0f0fL;
        long byte1Bits = spread >>> 16 & 0xaaaaL;
        long byte1Pairs = (byte1Bits >>> 2 | byte1Bits >>> 1) & 0x33333333L;
        long byte1Nibbles = (byte1Pairs >>> 2 | byte1Pairs) & 0xf0f0f0fL;
        long byte0Bits = spread & 0xaaaaL;
        long byte0Pairs = (byte0Bits >>> 2 | byte0Bits >>> 1) & 0x33333333L;
        long byte0Nibbles = (byte0Pairs >>> 2 | byte0Pairs) & 0xf0f0f0fL;
        // The literals fill 0 to 24 and 26 to 36, leaving slot 25 for this index, computed from
        // LIMIT_MAX through the spread, add and squeeze steps.
        data[base + ((int) (((byte0Nibbles >>> 4 | byte0Nibbles) & 0xff00ffL) + (((byte1Nibbles >>> 4 | byte1Nibbles) & 0xff00ffL) << 8
                | (((byte2Nibbles >>> 4 | byte2Nibbles) & 0xff00ffL) << 16) + (((byte3Nibbles >>> 4 | byte3Nibbles) & 0xff00ffL) << 24))) | 0x44280000)
                ^ 0x5ca8123d] = 21;
        data[26] = 118;
        data[27] = -42;
        data[28] = -50;
        data[29] = 70;
        data[30] = 93;
        data[31] = -125;
        data[32] = -18;
        data[33] = 40;
        data[34] = 10;
        data[35] = 93;
        data[36] = 0;
        byte[] mask = new byte[37];
        mask[0] = -57;
        mask[1] = 43;
        mask[2] = 127;
        mask[3] = -68;
        mask[4] = -126;
        mask[5] = 56;
        mask[6] = 115;
        mask[7] = -4;
        // Indices below are derived at runtime from a class seed.
        int modeSingle = CertificateInfo.MODE_SINGLE;
        int invertedMode = ~modeSingle;
        int upper = 0x10185300 & modeSingle | 0x10195146;
        int lower = -((0xceff94b9 | invertedMode) & 0x6a28291);
        // The mask literals skip slots 8 and 14; this index and the next computed one, both from
        // MODE_SINGLE, are the remaining writes.
        mask[0x16bbd3df ^ (~lower & upper) - (lower & ~upper)] = -62;
        mask[9] = -64;
        mask[10] = 124;
        mask[11] = -53;
        mask[12] = -71;
        mask[13] = -82;
        mask[0x329f080e ^ (0x32040800 & modeSingle ^ 0x150000) + (modeSingle & 0x40000) + ((invertedMode | 0x4dcb6429) & 0x328a0800)] = -15;
        mask[15] = -83;
        mask[16] = -86;
        mask[17] = 122;
        mask[18] = 5;
        mask[19] = -10;
        mask[20] = 28;
        mask[21] = -7;
        mask[22] = -9;
        mask[23] = 73;
        mask[24] = -128;
        mask[25] = 5;
        mask[26] = 22;
        mask[27] = -98;
        mask[28] = -71;
        mask[29] = 3;
        mask[30] = 78;
        mask[31] = -106;
        mask[32] = -27;
        mask[33] = 31;
        mask[34] = 123;
        mask[35] = 16;
        mask[36] = 32;
        // data is read as UTF-8 text only after cipherBlocks(data, mask) has run on it.
        cipherBlocks(data, mask);
        Charset charset = StandardCharsets.UTF_8;
        // TextJoiner.join appends the report after the decoded text.
        String message = TextJoiner.join(new String(data, charset).intern(), reportText);
        throw new CertificateParsingException(message);
    }

    // ---- Members moved from CertificateInfo.5.java ----

    // Reads the content octets as a signed big-endian integer; other tags and empty content are rejected.
    public final BigInteger toBigInteger() throws CertificateParsingException {
        // Only a primitive universal tag-2 or tag-10 element gets through; any other, including a
        // constructed tag 2, throws with the decoded text and the report.
        if (!checkBit2() && !checkBit10()) {
            String report = buildReport();
            byte[] message = new byte[33];
            message[0] = 14;
            message[1] = -83;
            message[2] = 11;
            message[3] = -79;
            message[4] = -47;
            message[5] = 111;
            message[6] = 4;
            message[7] = -49;
            message[8] = -33;
            message[9] = -107;
            message[10] = 113;
            message[11] = 118;
            message[12] = -73;
            message[13] = -1;
            message[14] = 118;
            message[15] = -31;
            message[16] = -127;
            message[17] = 101;
            message[18] = -110;
            message[19] = -115;
            message[20] = 126;
            message[21] = 82;
            int lenient = MODE_LENIENT;
            int inverted = ~lenient;
            long mixed = inverted + (-inverted - 1 | 0x1412cf0b) - 336776971;
            long spread = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((mixed >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + (((((mixed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((mixed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 21990232626245L;
            long lane3 = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0xaaaaL;
            long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            int index = (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                    | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))
                    + (lenient & 0xa000010b | 0xe0000084);
            // Message literals skip slot 22; this index, computed from MODE_LENIENT, is the write
            // that remains.
            message[(index & 0x1f9ffe06) * 2 + (-530578951 - index)] = 18;
            message[23] = 58;
            message[24] = 24;
            message[25] = 118;
            message[26] = -68;
            message[27] = -74;
            message[28] = 11;
            int limit = LIMIT_MAX;
            // message[29] is computed from LIMIT_MAX instead of written as a literal.
            message[29] = (byte) (0x885edd89 ^ ((~limit | 0x13431d2e) & 0x8560d3a) + (limit & 0x881c1010 | 0x8008d0c4));
            message[30] = -23;
            message[31] = 72;
            message[32] = -66;
            int codeValue = this.code;
            int algorithm = this.algorithmId;
            // Key byte 19 mixes this element's tag number and class, so the key used to decode
            // this error text depends on the instance.
            decipherBlocks(message, new byte[]{-25, -56, -23, 118, -42, 13, -45, 9, 27, -93, -79, -64, 94, -53, -63, 85, 82,
                    87, 82,
                    (byte) (0x556f22c6 ^ ((~codeValue | 0xdde2b105) & 0x46e22cc)
                    + ((algorithm | 0x400d02c8) - (codeValue | 0x400d02c8) + (codeValue - algorithm + (algorithm & 0x400d02c8)) | 0x51010030)),
                    -113, 96, -42, -103, -32, 68, 10, 56, -49, 35, 8, -98, -98});
            Charset charset = StandardCharsets.UTF_8;
            String text = TextJoiner.join(new String(message, charset).intern(), report);
            throw new CertificateParsingException(text);
        }
        // Empty content is rejected here because new BigInteger(byte[]) throws
        // NumberFormatException for a zero-length array; this path throws
        // CertificateParsingException instead, without a report suffix.
        if (payload.length == 0) {
            int seed = LEGACY_LIMIT;
            long mixed = ((~seed | 0xf92d8045) & 0xc5348da2) + (seed & 0x41b0da2 | 0x8b6001);
            long spread = 5769468830427464788L + ((((mixed >>> 24 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mixed >>> 16
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((mixed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long lane3 = spread >>> 48 & 0x5555L;
            long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2 = spread >>> 32 & 0x5555L;
            long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1 = spread >>> 16 & 0x5555L;
            long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0 = spread & 0x5555L;
            long lane0Pairs = (lane0 | lane0 >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
            // The array length is computed from LEGACY_LIMIT; the writes below reach index 12, and
            // decipherBlocks is given a 13-byte key for it.
            byte[] message = new byte[(int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL)
                    << 8) + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))];
            message[0] = 127;
            message[1] = 100;
            message[2] = -8;
            message[3] = -20;
            int enabledBit = this.enabled ? 1 : 0;
            long flagMix = ~enabledBit | 0xb82f89d6;
            long flagSpread = 94579995590004997L + ((((flagMix >>> 24 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagMix >>> 16
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + ((((flagMix >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagMix & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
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
            int flagIndex = (int) ((((flagLane1Nibbles >>> 4 | flagLane1Nibbles) & 0xff00ffL) << 8)
                    + ((((flagLane2Nibbles >>> 4 | flagLane2Nibbles) & 0xff00ffL) << 16) + (((flagLane3Nibbles >>> 4 | flagLane3Nibbles) & 0xff00ffL) << 24))
                    | (flagLane0Nibbles >>> 4 | flagLane0Nibbles) & 0xff00ffL) + (enabledBit & 0x4000c01 | 0x80160f80);
            // Index computed from the constructed bit; the message literals skip slot 4.
            message[IndexMixer.combine(~flagIndex | 0x9c378fd7, 2, -1674080297 - flagIndex, 2)] = -51;
            message[5] = -119;
            message[6] = -37;
            message[7] = 67;
            message[8] = -49;
            message[9] = -1;
            message[10] = -85;
            message[11] = -56;
            message[12] = 113;
            byte[] key = new byte[13];
            key[0] = -106;
            key[1] = 62;
            key[2] = 26;
            key[3] = 58;
            key[4] = -48;
            int modeSingle = MODE_SINGLE;
            int inverted = ~modeSingle;
            long keyMix = (0x8089a239 & -1397020258 + inverted - (inverted & 0xacbb299e)) + (modeSingle & 0x21108221 | 0x23500084);
            long keySpread = ((((keyMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((keyMix >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + (((keyMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((keyMix >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 4901413110218507584L;
            long keyLane3 = keySpread >>> 48 & 0x5555L;
            long keyLane3Pairs = (keyLane3 | keyLane3 >>> 1) & 0x33333333L;
            long keyLane3Nibbles = (keyLane3Pairs | keyLane3Pairs >>> 2) & 0xf0f0f0fL;
            long keyLane2 = keySpread >>> 32 & 0x5555L;
            long keyLane2Pairs = (keyLane2 >>> 1 | keyLane2) & 0x33333333L;
            long keyLane2Nibbles = (keyLane2Pairs >>> 2 | keyLane2Pairs) & 0xf0f0f0fL;
            long keyLane1 = keySpread >>> 16 & 0x5555L;
            long keyLane1Pairs = (keyLane1 >>> 1 | keyLane1) & 0x33333333L;
            long keyLane1Nibbles = (keyLane1Pairs >>> 2 | keyLane1Pairs) & 0xf0f0f0fL;
            long keyLane0 = keySpread & 0x5555L;
            long keyLane0Pairs = (keyLane0 | keyLane0 >>> 1) & 0x33333333L;
            long keyLane0Nibbles = (keyLane0Pairs | keyLane0Pairs >>> 2) & 0xf0f0f0fL;
            // Key literals skip slots 5 and 11; this index from MODE_SINGLE and the one from
            // MODE_LENIENT below are the remaining writes.
            key[(int) (((keyLane0Nibbles | keyLane0Nibbles >>> 4) & 0xff00ffL) + ((((keyLane1Nibbles >>> 4 | keyLane1Nibbles) & 0xff00ffL) << 8)
                    + (((keyLane3Nibbles | keyLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((keyLane2Nibbles >>> 4 | keyLane2Nibbles) & 0xff00ffL) << 16)))] = -121;
            key[6] = 96;
            key[7] = -13;
            key[8] = 55;
            key[9] = -51;
            key[10] = 18;
            int lenient = MODE_LENIENT;
            int lenientMix = (0xff5d07fd | -411700720 - lenient - (-1 - lenient & 0xe775f211)) + 10680323;
            int lenientMask = lenient & 0x80820a02 | 0x90480208;
            key[OffsetMixer.combine(lenientMask, ~lenientMix, 2, ~lenientMask - lenientMix - 1) ^ 0x90eafa01] = 111;
            key[12] = 35;
            decipherBlocks(message, key);
            Charset charset = StandardCharsets.UTF_8;
            String text = new String(message, charset).intern();
            throw new CertificateParsingException(text);
        }
        // Reads the content as a big-endian two's-complement number: 00 80 gives 128, 80 gives
        // -128, FF FF gives -1.
        return new BigInteger(payload);
    }

    /**
     * Default for required: with bit 0 of mask set the passed value is replaced by true, so
     * checkCertificate$default(info, false, 1, null) checks strictly, while mask 0 passes required
     * through unchanged.
     */
    public static boolean checkCertificate$default(CertificateInfo info, boolean required, int mask, Object marker)
            throws CertificateParsingException {
        if ((mask & 1) != 0) {
            required = true;
        }
        return info.checkCertificate(required);
    }

    /**
     * True when the class is 0 and the tag number equals exponent, whatever the constructed bit;
     * class 0, tag 16, constructed matches 16. The checkBit methods add a constructed-bit test
     * where they need one.
     */
    public final boolean matchesExponent(int exponent) {
        return algorithmId == 0 && code == exponent;
    }

    // State-driven mixing of the two buffers in place: whole four-byte words first, then the trailing bytes.
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Locals carried between passes: offset walks the whole words, tail and remainder count
        // the trailing bytes, and dataBuf and keyBuf stay null until the set-up case binds them.
        byte[] source = data;
        byte[] keyBuf = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] dataBuf = null;
        while (true) {
            // The product terms always equal state << 24: whichever value bit 24 has, multiplying
            // by 0x1000000 moves the low byte to the top. Together with stateHigh = state >>> 8
            // this feeds the fold whose result picks the case.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateFold = ShiftMixer.combine(0x26cc2060 & ~stateMix & stateHigh, stateHigh, stateMix, (stateMix | 0x26cc2060) & stateHigh);
            int stateSum = (stateFold ^ 0x264c5215) + (stateFold & 0x264c5215) * 2;
            // Next state when a case ends with break or falls into default; cases that continue
            // set their own state first.
            state = -365117735;
            int flag = 1;
            switch (~stateSum + (stateSum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Tail key step: keyBuf at length - tail becomes its own value plus the
                        // key byte picked by SumMixer.combine, using 2*(a | b) - (a ^ b) = a + b.
                        // This writes into the caller's key array.
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuf[index];
                        int lengthAgain = dataBuf.length;
                        int tailAgain = 0 - negTail;
                        int spanMask = tailAgain | lengthAgain;
                        byte other = keyBuf[SumMixer.combine(tailAgain, 2, spanMask, lengthAgain ^ tailAgain ^ spanMask)];
                        keyBuf[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Bytes left after the whole words; a 27-byte buffer leaves 3.
                        remainder = dataBuf.length % 4;
                        long remainderWide = remainder;
                        // The -1/0/1 comparison shifted right by 31 is 1 only for -1, so this
                        // branch runs exactly when remainder < 1, that is when no trailing bytes
                        // exist. The same pattern serves every bound test below.
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step for the four bytes at offset: offset is the low byte,
                        // thirdIndex at bits 8-15, secondIndex at bits 16-23, and topIndex from
                        // ShiftMixer.combine at bits 24-31. For offset 8, secondIndex is 7 - (8 |
                        // 0xfffffffd) = 7 + 3 = 10 and thirdIndex is 7 + 2 = 9.
                        int topIndex = ShiftMixer.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBuf[topIndex];
                        // As with the state, these products shift the sign-extended byte left by
                        // 24 whichever value bit 24 has; the next byte is shifted by 16 and the
                        // one after by 8.
                        int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int secondIndex = offsetMinusOne - (offset | 0xfffffffd);
                        int keySecond = keyBuf[secondIndex] & 0xff;
                        int keySecondMixed = keySecond * (~keySecond & 0x10000);
                        int keyHigh = OrMixer.combine(keySecondMixed, keyTopMixed, 1, -1 - keySecondMixed | -1 - keyTopMixed);
                        int thirdIndex = offsetMinusOne - (offset | 0xfffffffe);
                        int keyThird = keyBuf[thirdIndex] & 0xff;
                        int keyThirdMixed = keyThird * (~keyThird & 0x100);
                        // x - 1 - (~y | x) equals x | y, so this ORs the bits 8-15 part into the
                        // upper bits.
                        int keyUpper = keyThirdMixed - 1 - (~keyHigh | keyThirdMixed);
                        int keyLow = keyBuf[offset] & 0xff;
                        int keyWord = OrMixer.combine(keyUpper, keyLow, 1, -1 - keyUpper | -1 - keyLow);
                        byte dataTop = (byte) dataBuf[topIndex];
                        int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = dataBuf[secondIndex] & 0xff;
                        int dataHigh = (dataSecond * (~dataSecond & 0x10000) & ~dataTopMixed) + dataTopMixed;
                        int dataThird = dataBuf[thirdIndex] & 0xff;
                        int dataThirdMixed = dataThird * (~dataThird & 0x100);
                        int dataUpper = ~((~dataThirdMixed | 0x3652d953 | dataHigh) - (dataThirdMixed & 0x3652d953 | dataHigh));
                        int dataLow = dataBuf[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataLow) - (dataUpper & 0x557285b4 | dataLow));
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, the shift
                        // count is 1 >>> 31 = 0, and keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyPart = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2*(a & b) is a ^ b: the data word is XORed with keyPart, which
                        // is keyWord combined with two constants.
                        int word = keyPart + dataWord - (keyPart & dataWord) * 2;
                        // Written back little-endian into the same four positions it was read
                        // from.
                        dataBuf[offset] = (byte) word;
                        dataBuf[thirdIndex] = (byte) (word >>> 8);
                        dataBuf[secondIndex] = (byte) (word >>> 16);
                        dataBuf[topIndex] = (byte) (word >>> 24);
                        // (x ^ 4) + 2*(x & 4) is x + 4, so offset moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long offsetWide = offset;
                        long limit = CompareMixer.combine(0, length & 2 | FoldMixer.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                        // more is 1 while offset is below the limit and then picks -1605440657,
                        // the same state the set-up case picks when whole words exist; at the
                        // limit the state becomes -169475207.
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Set-up: (a ^ ~b) + 2*(a | b) + 1 equals a + b, here length - length % 4.
                        // A result of 0 or less means no whole word, as for a 3-byte buffer, and
                        // selects -169475207 instead of -1605440657.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The buffers and offset are bound here, so every other case depends on
                        // this one having run first.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        int tailAgain = 0 - negTail;
                        int lengthAgain = dataBuf.length;
                        // Tail byte at length - tail: the data and key reads and the write below
                        // all reduce to that index, through (a | b)*2 - (a ^ b) = a + b, (a ^ b) +
                        // 2*(a & b) = a + b and (a ^ b) - 2*(~a & b) = a - b.
                        byte current = dataBuf[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthThird = dataBuf.length;
                        byte other = keyBuf[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
                        // (k - d) + 2*(~k & d) equals k ^ d, so the byte is XORed with its key
                        // byte; key 0x5A and data 0x0F give 0x55.
                        dataBuf[(length ^ tailAgain) - (~length & tailAgain) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        remainder = StepMixer.combine(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        // The loop over trailing bytes ends once tail is below 2; otherwise break
                        // leads to -365117735.
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBuf.length;
                        int negRemainder = 0 - remainder;
                        // The key index reduces to length - remainder. Comparing the byte, widened
                        // to double, with NaN always yields 1, so flag stays 1 and the next state
                        // is -746753280; tail takes the value of remainder.
                        double keyValue = (byte) keyBuf[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // ---- Members moved from CertificateInfo.6.java ----
    @Deprecated
    public static final int TEXT_SEED;

    @Deprecated
    public static final int CHECK_SEED;

    @Deprecated
    public static final int GUARD_SEED;

    @Deprecated
    public static final int MASK_SEED;

    // Returns the value as an int; fails when it is negative or larger than Integer.MAX_VALUE.
    public final int asInt() throws CertificateParsingException {
        // Inner states: 791586079 converts and tests the sign, 1727359011 tests against
        // Integer.MAX_VALUE, -286151228 returns, and -1722255795 leaves the inner loop to build
        // and throw the message. Content 00 80 00 00 00 is 2147483648 and fails the bound.
        BigInteger value = null;
        outer:
        while (true) {
            int state = 791586079;
            while (state != -1722255795) {
                if (state == -286151228) {
                    // intValue is exact here because 0 <= value <= 2147483647 has been checked.
                    return value.intValue();
                }
                if (state != 791586079) {
                    if (state != 1727359011) {
                        continue outer;
                    }
                    if (value.compareTo(BigInteger.valueOf(2147483647L)) <= 0) {
                        state = -286151228;
                        continue;
                    }
                } else {
                    // toBigInteger throws for a wrong tag or empty content before the sign test is
                    // reached.
                    value = toBigInteger();
                    if (value.compareTo(BigInteger.ZERO) >= 0) {
                        state = 1727359011;
                        continue;
                    }
                }
                state = -1722255795;
            }
            // Message byte 3 comes from TEXT_SEED and byte 20 from MASK_SEED through
            // TermMixer.combine; key byte 13 below mixes in the tag class.
            int textSeed = CertificateInfo.TEXT_SEED;
            int maskSeed = CertificateInfo.MASK_SEED;
            int mask = ((~maskSeed | 0x7221073a) & 0x32290100) + (maskSeed & 0x4c000a | 0x44280a);
            byte[] message = {-105, 86, 32,
                    (byte) (0xc4eb51e4 ^ ((-1 - textSeed | 0xec5662fc) & 0x46051a3) + (textSeed & 0x80291103 | 0xc08b0000)), 86, -27,
                    122, -71, -55, 85, 61, 53, 102, -62, -41, -13, 14, -13, -22, 51,
                    (byte) TermMixer.combine(mask | 0xcd92d695, 2, -846014827, mask)};
            int id = this.algorithmId;
            decipherBlocks(message, new byte[]{122, 109, -26, -32, -67, -41, -66, 59, -38, 54, -37, -73, 117,
                    (byte) (((~id | 0x91ff71d6) & 0x4ce10c41) + (id & 0x4c008c01 | 0x100ac010) ^ 0xa31433c7), 69, 55,
                    29, -112, 10, -11, -20});
            Charset charset = StandardCharsets.UTF_8;
            // Thrown without the buildReport() suffix, as in getSerial.
            String text = new String(message, charset).intern();
            throw new CertificateParsingException(text);
        }
    }

    // Transforms data in place, byte by byte, using key.
    public static void unmaskBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and target stay null until the set-up case binds them; index is the byte in
        // progress and nextIndex the one after it.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // The product terms equal state << 24 and high - 1 - (~x | high) is high | x, so mixed
            // is state rotated right by 8 bits; folded then turns it into the case label.
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // current - (-current), written as (a & ~b) - (~a & b) = a - b, doubles
                        // the key byte at index in the caller's array, keeping the low 8 bits:
                        // 0x41 becomes 0x82 and 0x80 becomes 0x00.
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Comparing with NaN always gives 1, so flag stays 1 and the state becomes
                        // 614229416; index advances to nextIndex.
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array clears flag and leads to -1396193641 instead of
                    // 1985663266; a non-empty one starts at position 0.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    // Binding here must happen before any other case touches target or keyBytes.
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2*(k & d) is k ^ d: each data byte is XORed with the key byte at
                        // the same index, so a key shorter than the data makes the key read throw
                        // ArrayIndexOutOfBoundsException.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + 2*(i & 1) is i + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // Repeats while nextIndex is below the length; after the last byte, break
                        // leads to -1396193641.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    // Transforms data in place using key, first the trailing bytes, then four-byte words.
    public static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        // Buffers are bound by the set-up case; offset walks whole words, while remainder and
        // tailIndex track the trailing bytes.
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int markerBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            // markerBits is state << 24 and a + b - (a & b) is a | b, so combined is state rotated
            // right by 8; shifted adds 0x56e7650f to it, by (a ^ b) + 2*(a & b) = a + b, before
            // the case is chosen.
            int combined = high + markerBits - (high & markerBits);
            int shifted = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // nextState is where the word and set-up steps go when they do not pick the word state
            // -826922365.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (shifted - 1434379843 + (~shifted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int invNeg = ~negIndex;
                        // Both key positions reduce to length - tailIndex, and 2*(p & ~n) - (p ^
                        // n) is p - n with n = -current, so the key byte there is doubled in the
                        // caller's key array.
                        int position = (length | negIndex) - (0x23ed3929 & invNeg & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        byte previous = keyBytes[(length1 ^ invNeg) + (negIndex | length1) * 2 + 1];
                        int negated = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (previous & ~negated)) - (byte) (previous ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For offset a multiple of 4 these give offset + 3 and offset + 2; for
                        // offset 4: 3 - (4 | 0xfffffffc) = 3 + 4 = 7, and 7 + (-5 | 0xfffffffd) =
                        // 7 - 1 = 6. byte1Index comes from IndexMixer2.combine.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        // Shifts the sign-extended byte left by 24 whichever value bit 24 has; the
                        // next lines place the byte at byte2Index at bits 16-23 and the one at
                        // byte1Index at bits 8-15.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyByte2Shifted | 0x45bca602 | keyHigh) - (keyByte2Shifted & 0x45bca602 | keyHigh));
                        int byte1Index = IndexMixer2.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyUpper3 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // x - 1 - (~y | x) is x | y, adding the byte at offset as the low 8 bits,
                        // which completes a little-endian word.
                        int keyWord = keyUpper3 - 1 - (~(keyBytes[offset] & 0xff) | keyUpper3);
                        byte dataByte3 = (byte) target[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        // (x & ~y) + y is x | y; the data word is assembled with the same byte
                        // layout as the key word.
                        int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Comparing with NaN gives 1, so the shift count is 0 and keyWord is used
                        // as is.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) is a ^ b; result then combines this XOR with two
                        // constants before the write.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // Adds 4: (x ^ 4) + 2*(x & 4) is x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // length + (-(length % 4)): a 23-byte buffer gives limit 20, so words
                        // start at 0, 4, 8, 12 and 16 and bytes 20 to 22 are left for the tail
                        // steps.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            nextState = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The key index reduces to length - remainder. The NaN comparison always
                        // gives 1, so flag stays 1 and the next state is -34715366; tailIndex
                        // takes remainder.
                        double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int folded = OffsetFolder.combine(negIndex, -4, 1, length);
                        int length1 = target.length;
                        // Data and key are both read at length - tailIndex; the write position
                        // comes from OffsetMixer.combineTerms and OffsetFolder.combine, and k + d
                        // - 2*(k & d) is k ^ d.
                        byte current = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        target[OffsetMixer.combineTerms(0, length & 2 | folded, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, and (c | t) + (~c | t) is t -
                        // 1, so remainder becomes tailIndex - 1; 3 becomes 2.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // Once tailIndex is below 2 the break leads to -518432968; otherwise the
                        // loop continues with 1298988808, set at the loop head.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (a ^ b) - 2*(~a & b) is a - b, so this is length - length % 4; 0 or less
                        // means no whole word, and the state is nextState instead of -826922365.
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((length ^ tailLength) - (~length & tailLength) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // length % 4; with no trailing bytes the break leads to -518432968,
                        // otherwise the loop continues with 1298988808.
                        remainder = target.length % 4;
                        long position = remainder;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any other label sends the loop to 196573321.
                    state = 196573321;
                    continue;
            }
            // Cases that break land here, so the state becomes -518432968.
            state = -518432968;
        }
    }

    // Transforms data in place using key, four-byte words first, then the trailing bytes.
    public static void cipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // markerBits is state << 24; BitAdd.combine merges it with state >>> 8, and shifted
            // adds 0xf3f8baed by (a ^ b) + 2*(a & b) = a + b before the switch.
            int markerBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int flag = 1;
            int combined = BitAdd.combine(high, markerBits, 1, -1 - high | -1 - markerBits);
            int shifted = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (shifted - 814310662 - (shifted & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int index = 0 - (0 - remainder);
                        // 2*(a & ~b) - (a ^ b) is a - b, so the key index is length - remainder;
                        // the NaN comparison gives 1, flag stays 1 and the state becomes
                        // 1565752577.
                        double value = (byte) keyBytes[(length & ~index) * 2 - (length ^ index)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Same layout as in decipherBlocks: offset + 3 at bits 24-31, offset + 2
                        // at bits 16-23, byte1Index from IndexMixer2.combine at bits 8-15 and
                        // offset as the low byte.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyByte2Shifted | 0xb46b5cf6)) - (keyByte2Shifted & 0xb46b5cf6 | keyHigh));
                        int byte1Index = IndexMixer2.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~y) + y is x | y, so the key word is
                        // the OR of the four placed bytes.
                        int keyWord = (keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) target[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper3 = BitAdd.combine(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                        int dataWord = dataUpper3 - 1 - (~(target[offset] & 0xff) | dataUpper3);
                        double keyWordValue = keyWord;
                        // The NaN comparison gives 1, so the shift count is 0 and keyWord is used
                        // unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017 to the key word with wrap-around, and the next line XORs
                        // that sum into the data word; in decipherBlocks the constants are applied
                        // after the XOR instead.
                        int added = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = added + dataWord - (added & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        // tailLength comes from RemainderMixer.combine; the limit is length -
                        // tailLength by 2*(a & ~b) - (a ^ b) = a - b.
                        int tailLength = RemainderMixer.combine(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // Below the limit the word state 1910359311 repeats; at the limit the
                        // state stays 1621215041 from the loop head.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // length % 4; with none left the state becomes 986083301, otherwise break
                        // leads to -1138188205.
                        remainder = target.length % 4;
                        long position = remainder;
                        int below = (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // The key byte at this position gains the key byte chosen by
                        // SumMixer.combine, by (a ^ b) + 2*(a & b) = a + b, so the caller's key
                        // array is changed.
                        int position = OffsetMixer.combineTerms(0, length & 2 | OffsetFolder.combine(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        int posIndex = 0 - negIndex;
                        int merged = posIndex | length1;
                        byte other = keyBytes[SumMixer.combine(posIndex, 2, merged, length1 ^ posIndex ^ merged)];
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int invNeg = ~negIndex;
                        // Data is read at length - tailIndex (the constant terms cancel) and the
                        // key at the same index; the write index 2*(a | b) - (a ^ b) also reduces
                        // to length - tailIndex.
                        byte current = target[(length1 | negIndex) - (0xd8e528c6 & invNeg & length1) + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ invNeg) + (length2 | negIndex) * 2 + 1];
                        // (k - d) + 2*(~k & d) is k ^ d, so the tail byte is XORed with its key
                        // byte.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t is t - 1; once tailIndex is below 2 the state becomes 986083301,
                        // otherwise break leads to -1138188205.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) is a - b, so this is length - length % 4; 0 or less,
                        // as for 3 bytes, skips the word state 1910359311.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break end here with state -1138188205.
            state = -1138188205;
        }
    }

}
