/*
 * Holds key metadata taken from a decoded certificate field list: key bytes, a critical flag, an
 * int type and optional parameter bytes. KeyInfoParser.parseKey builds an instance when
 * CertificateInfo.checkBit16() is true and throws CertificateParsingException otherwise;
 * parseWithDefaults can force the critical flag to true before delegating to it. getAlgorithm maps
 * critical and type onto one of three KeyAlgorithm singletons, and toString joins byte-built
 * labels, the Base64 key, the flag and PARSER.describe(type). The static decrypt, decryptMessage
 * and decryptLabel routines rewrite a byte array in place, first as little-endian 4-byte words and
 * then byte by byte for the remainder, and they also write into the key array they are given.
 */
package app.zennovo.rasp;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import java.util.List;

import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

/**
 * Key metadata parsed from a certificate structure.
 */
public final class KeyInfo2 {

    /**
     * KIND_0 to KIND_3 are plain int codes. getAlgorithm compares type with KIND_0 and KIND_1.
     * toString also mixes KIND_0, KIND_2 and KIND_3 into the slot indices and byte values of its
     * label arrays. Editing these values therefore changes both the algorithm choice and the text
     * that toString builds.
     */
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;

    /**
     * MODE_0 to MODE_3 are never compared with a field. toString folds MODE_1, MODE_2 and MODE_3
     * into computed array indices and byte values, for example the extra slots of header and
     * typeKey. A new value here can move a byte into another slot or push an index out of range.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    /**
     * This is the shared parser that toString uses to turn type into text. It is made with the
     * marker constructor and a null marker. KeyInfoParser declares no fields, so every use of this
     * one instance works only on its own arguments.
     */
    public static final KeyInfoParser PARSER = new KeyInfoParser(null);
    /**
     * Holds the bytes of the first field in parseKey's list, stored without copying; getKey hands
     * out this same array. toString encodes it as Base64 and takes a separate path when it is
     * null.
     */
    public final byte[] key;
    /**
     * Set from CertificateFieldCodec.checkValid on the second field. getAlgorithm returns
     * RsaAlgorithm whenever this is false, whatever the type.
     */
    public final boolean critical;
    /**
     * Set from getVersion on the third field. getAlgorithm tests it against KIND_0 and KIND_1.
     * describe gives 0, 1, 2 and 3 their own cases and sends every other value, negatives
     * included, to one shared case.
     */
    public final int type;
    /**
     * Holds the bytes of the fourth field, or null when the decoded list has fewer than four
     * entries, so callers of getParams must handle null.
     */
    public final byte[] params;

    /**
     * Stores the four values as given. The arrays are kept by reference, so a caller that later
     * writes into key or params changes what this instance reports and prints.
     */
    public KeyInfo2(byte[] key, boolean critical, int type, byte[] params) {
        this.key = key;
        this.critical = critical;
        this.type = type;
        this.params = params;
    }

    // Decodes the bytes of data in place, using key as the mixing buffer.
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The method is a loop whose switch key is recomputed from state on every pass. A case
        // either sets state for the next pass, breaks (state is then set at the bottom of the
        // loop) or returns. The case that binds buffer and keyBuffer to data and key must run
        // before the others, since they read buffer.length and would throw NullPointerException
        // while buffer is still null.
        byte[] source = data;
        byte[] keyBuffer = null;
        int index = 0;
        int offset = 0;
        int tail = 0;
        // Starting value of the dispatch. The key derived from state, not state itself, is what
        // gets matched against the case labels.
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // high equals state << 24 for every int. When bit 24 of state is set, the first
            // product is 0x1000000 * state and the second is zero. When the bit is clear, only the
            // second product remains, again 0x1000000 * state.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted holds the top 24 bits moved down and high holds the low 8 bits moved up.
            // Their bits never overlap, so shifted + high - (shifted & high) is their OR, a right
            // rotation by 8. State 0x12345678 gives 0x78123456.
            int merged = shifted + high - (shifted & high);
            // (a ^ c) + (a & c) * 2 equals a + c, so scrambled is the rotated state plus
            // 0x56e7650f, with int wraparound.
            int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // fallback and state are reset on every pass. A case that continues without assigning
            // state goes on with 1298988808. A case that breaks is sent to -518432968 at the
            // bottom of the loop.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both reads in this case address keyBuffer[length - index]. The first
                        // index splits into (length | n) + (length & n), and the second works out
                        // to 2 * (length | n) - (length ^ n). With n = -index, each equals length
                        // + n.
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int inverted = ~negIndex;
                        int pos = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte left = keyBuffer[pos];
                        int lengthB = buffer.length;
                        byte right = keyBuffer[(lengthB ^ inverted) + (negIndex | lengthB) * 2 + 1];
                        int negLeft = 0 - (byte) left;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, and b here is -left, so the stored
                        // byte is right + left, which is twice the old key byte mod 256. For
                        // example 0x41 becomes 0x82. The write lands in the caller's key array, so
                        // reusing one key array for a second call gives different output.
                        keyBuffer[pos] = (byte) ((byte) (2 * (byte) (right & ~negLeft)) - (byte) (right ^ negLeft));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // offset is a multiple of 4 here, so offset | 0xfffffffc is -4 and top is
                        // offset + 3; for offset 8, top is 11.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[top];
                        // By the same product identity as for state, keyHigh is keyTop << 24
                        // whatever the sign of keyTop. This puts the top key byte in bits 24 to
                        // 31.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // When bit 1 of offset is clear, -1 - offset | 0xfffffffd is -1, so third
                        // is offset + 2; offset 8 gives 10.
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBuffer[third] & 0xff;
                        // keyThird lies in 0 to 255, so ~keyThird & 0x10000 is always 0x10000 and
                        // the product is keyThird << 16.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        // The right operand of the subtraction has only bits that the left operand
                        // also has, so no borrow occurs. The difference is ~(keyThirdShifted |
                        // keyHigh), which makes keyUpper their OR; 0x45bca602 cancels out.
                        int keyUpper = ~((~keyThirdShifted | 0x45bca602 | keyHigh) - (keyThirdShifted & 0x45bca602 | keyHigh));
                        int second = BitBlend.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecond = keyBuffer[second] & 0xff;
                        // Multiplying keySecond by 0x100 puts it in bits 8 to 15, and (~u & x) + u
                        // equals x | u.
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        // a - 1 - (~b | a) equals a | b, so keyWord is the four key bytes read as
                        // a little-endian int. Bytes 01 02 03 04 give 0x04030201.
                        int keyWord = keyPartial - 1 - (~(keyBuffer[offset] & 0xff) | keyPartial);
                        byte dataTop = (byte) buffer[top];
                        // The same assembly runs on the data buffer at the same four positions, so
                        // dataWord is the current data word as a little-endian int.
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = buffer[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                        int dataSecond = buffer[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The shift count is therefore 0 and shiftedKey equals keyWord.
                        double d = keyWord;
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - (a & b) * 2 equals a ^ b, so mixedWord is keyWord XOR dataWord.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The stored word is derived from mixedWord and two fixed constants. Any
                        // edit here changes every decoded word.
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // The bytes are written back low byte first to the same four positions
                        // they were read from, so the data keeps its layout and only the values
                        // change.
                        buffer[offset] = (byte) result;
                        buffer[second] = (byte) (result >>> 8);
                        buffer[third] = (byte) (result >>> 16);
                        buffer[top] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, so 0 becomes 4 and 4
                        // becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long l = offset;
                        // limit is length + (-(length % 4)), the length rounded down to a multiple
                        // of 4. For length 10, the words at 0 and 4 are processed and bytes 8 and
                        // 9 are left for the byte pass.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // The ternary yields -1, 0 or 1. -1 >>> 31 is 1, while 0 or 1 shifted by
                        // 31 is 0, so below is 1 only when offset < limit.
                        int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                        // While another whole word fits, state -826922365 is taken. Otherwise
                        // fallback decides, and it is 145880015 unless this pass changed it.
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // (length ^ n) + (length & n) * 2 equals length + n, so this reads
                        // keyBuffer[length - tail]. The NaN comparison yields 1, which is not <=
                        // -1, so flag keeps its value 1 and state becomes -34715366.
                        double d = (byte) keyBuffer[(length ^ negTail) + (length & negTail) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // index takes tail so that the following case works on the same trailing
                        // position.
                        index = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int folded = BitFold.fold(negIndex, -4, 1, length);
                        int lengthB = buffer.length;
                        // By the same sum identity, left is buffer[length - index].
                        byte left = buffer[(lengthB ^ negIndex) + (lengthB & negIndex) * 2];
                        int lengthC = buffer.length;
                        int posIndex = 0 - negIndex;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so right is keyBuffer[length -
                        // index], the key byte at the same position as left.
                        byte right = keyBuffer[(~posIndex & lengthC) * 2 - (lengthC ^ posIndex)];
                        // a + b - (a & b) * 2 equals a ^ b, so the byte stored is the data byte
                        // XOR the key byte from that position.
                        buffer[BitMerge.merge(0, length & 2 | folded, negIndex * 3, 1)] = (byte) ((byte) ((byte) right + (byte) left)
                                - (byte) ((byte) (right & left) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements, and (c | x) + (~c |
                        // x) equals x - 1. So tail is index - 1; index 3 gives tail 2.
                        tail = (0xebda5001 | index) + (0x1425affe | index);
                        long l = index;
                        // below is 1 when index is under 2, and the case then leaves the switch
                        // with break.
                        int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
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
                        // This uses data.length because buffer is not bound yet. remainder is
                        // data.length % 4, since 0 - (0 - x) is x.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a ^ b) - (~a & b) * 2 equals a - b, so flag drops to 0 when data is
                        // shorter than four bytes. Length 3 gives 0 and skips the word pass;
                        // length 5 gives 4 and runs it. A zero-length array also gives 0.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        // Binding happens after the checks but in the same pass, so the next case
                        // sees buffer and keyBuffer set and offset at the first word.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail counts the bytes left after the last whole word. When it is 0 there
                        // is nothing for the byte pass, and below becomes 1.
                        tail = buffer.length % 4;
                        long l = tail;
                        int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Any switch key without a case sends control to 196573321 on the next pass.
                default:
                    state = 196573321;
                    continue;
            }
            // Only the cases that break reach this line.
            state = -518432968;
        }
    }

    /**
     * Returns the stored array itself, which is null when the field list had fewer than four
     * entries.
     */
    public final byte[] getParams() {
        return params;
    }

    /**
     * Returns the stored array itself, so writes by a caller change this instance and its toString
     * text.
     */
    public final byte[] getKey() {
        return key;
    }

    public final int getType() {
        return type;
    }

    public final boolean getCritical() {
        return critical;
    }

    /**
     * Builds the description in this order: header text, the key in Base64, critical label text,
     * the critical value, type label text and PARSER.describe(type). Each label is a byte array
     * filled slot by slot, run through decrypt, then turned into a String with UTF-8 and interned.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Twenty slots. Eighteen are written with literals, and two more writes use computed
        // indices that depend on MODE_1 and MODE_2, so those constants decide where those bytes
        // land.
        byte[] header = new byte[20];
        header[0] = -31;
        header[1] = 86;
        header[2] = 38;
        header[3] = -75;
        int modeOne = KeyInfo2.MODE_1;
        int notModeOne = ~modeOne;
        long headerSeed = 0xc0dcf749 | notModeOne;
        // Each seed byte is spread to the even bit positions of a 16-bit lane. Multiplying by
        // 0x0101010101010101 copies the byte eight times, the mask keeps bit i of copy i, and the
        // second multiply with the shift by 49 gathers the bits with zero gaps; byte 0x0B becomes
        // 0x45. The four lanes sit at bits 0, 16, 32 and 48, and a constant is then added to them.
        long headerSpread = 77987328970199056L + ((((headerSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((headerSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((headerSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((headerSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // & 0xaaaa keeps the odd bit positions of each lane after the addition. The shift-or steps
        // with 0x33333333 and 0xf0f0f0f then squeeze every other bit together until each lane's
        // result fits in one byte.
        long headerTop = headerSpread >>> 48 & 0xaaaaL;
        long headerTopPairs = (headerTop >>> 2 | headerTop >>> 1) & 0x33333333L;
        long headerTopNibbles = (headerTopPairs >>> 2 | headerTopPairs) & 0xf0f0f0fL;
        long headerUpper = headerSpread >>> 32 & 0xaaaaL;
        long headerUpperPairs = (headerUpper >>> 2 | headerUpper >>> 1) & 0x33333333L;
        long headerUpperNibbles = (headerUpperPairs >>> 2 | headerUpperPairs) & 0xf0f0f0fL;
        long headerLower = headerSpread >>> 16 & 0xaaaaL;
        long headerLowerPairs = (headerLower >>> 2 | headerLower >>> 1) & 0x33333333L;
        long headerLowerNibbles = (headerLowerPairs >>> 2 | headerLowerPairs) & 0xf0f0f0fL;
        long headerLow = headerSpread & 0xaaaaL;
        long headerLowPairs = (headerLow >>> 2 | headerLow >>> 1) & 0x33333333L;
        long headerLowNibbles = (headerLowPairs >>> 2 | headerLowPairs) & 0xf0f0f0fL;
        // The index joins the four packed bytes, placed at bits 0, 8, 16 and 24, with terms built
        // from MODE_1. The result must stay within 0 to 19, or the write throws
        // ArrayIndexOutOfBoundsException.
        header[(int) (((headerLowNibbles >>> 4 | headerLowNibbles) & 0xff00ffL) + (((headerLowerNibbles >>> 4 | headerLowerNibbles) & 0xff00ffL) << 8
                | (((headerUpperNibbles >>> 4 | headerUpperNibbles) & 0xff00ffL) << 16 | ((headerTopNibbles >>> 4 | headerTopNibbles) & 0xff00ffL) << 24)))
                + (0x17200a04 & modeOne | 0x224200) ^ 0x17764a40] = -101;
        header[5] = -30;
        header[6] = 0;
        header[7] = -8;
        header[8] = 120;
        header[9] = -118;
        header[10] = 114;
        header[11] = 80;
        header[12] = 100;
        header[13] = 37;
        header[14] = 71;
        header[15] = -99;
        header[16] = 46;
        int modeTwo = KeyInfo2.MODE_2;
        int notModeTwo = ~modeTwo;
        // This index is built from MODE_2 and its complement, and the same 0 to 19 range rule
        // applies.
        header[((notModeTwo | 0xdbdbae68) & 0xa000c64) + (modeTwo & 0x808206 | 0x1080c203) ^ 0x1a80ce76] = -105;
        header[18] = -69;
        header[19] = -94;
        int modeZero = KeyInfo2.MODE_0;
        int notModeZero = ~modeZero;
        decrypt(header, new byte[]{});
        // new String with a Charset replaces malformed UTF-8 sequences with U+FFFD instead of
        // throwing, and intern returns the pooled copy of the text.
        Charset charset = StandardCharsets.UTF_8;
        StringBuilder withHeader = builder.append(new String(header, charset).intern());
        byte[] keyBytes = this.key;
        String encodedKey;
        // The fallback is used when key is null or when encodeToString returns null. Flag 0 is
        // Base64.DEFAULT, which puts line terminators into the encoded text.
        if (keyBytes == null || (encodedKey = Base64.encodeToString(keyBytes, 0)) == null) {
            // The fallback text comes from a zero-length array run through decrypt.
            byte[] emptyKey = {};
            decrypt(emptyKey, new byte[]{});
            encodedKey = new String(emptyKey, charset).intern();
        }
        StringBuilder withKey = withHeader.append(encodedKey);
        // Sixteen slots: fourteen literals at 0 and at 2 to 14, plus two writes at computed
        // indices driven by KIND_3.
        byte[] criticalLabel = new byte[16];
        criticalLabel[0] = 115;
        int kindThree = KeyInfo2.KIND_3;
        int notKindThree = ~kindThree;
        // criticalMask, and kindBits below, feed the index at which 19 is stored, and both depend
        // on KIND_3.
        int criticalMask = notKindThree - 259149129 + (-notKindThree - 1 | 0xf724d49) & 0x48250606;
        long kindSeed = kindThree;
        // The same spread, add and pack sequence as for the header, here seeded with KIND_3.
        long kindSpread = ((((kindSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((kindSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((kindSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((kindSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 22522413364285440L;
        long kindTop = kindSpread >>> 48 & 0xaaaaL;
        long kindTopPairs = (kindTop >>> 2 | kindTop >>> 1) & 0x33333333L;
        long kindTopNibbles = (kindTopPairs >>> 2 | kindTopPairs) & 0xf0f0f0fL;
        long kindUpper = kindSpread >>> 32 & 0xaaaaL;
        long kindUpperPairs = (kindUpper >>> 2 | kindUpper >>> 1) & 0x33333333L;
        long kindUpperNibbles = (kindUpperPairs >>> 2 | kindUpperPairs) & 0xf0f0f0fL;
        long kindLower = kindSpread >>> 16 & 0xaaaaL;
        long kindLowerPairs = (kindLower >>> 2 | kindLower >>> 1) & 0x33333333L;
        long kindLowerNibbles = (kindLowerPairs >>> 2 | kindLowerPairs) & 0xf0f0f0fL;
        long kindLow = kindSpread & 0xaaaaL;
        long kindLowPairs = (kindLow >>> 2 | kindLow >>> 1) & 0x33333333L;
        long kindLowNibbles = (kindLowPairs >>> 2 | kindLowPairs) & 0xf0f0f0fL;
        int kindBits = (int) (((kindLowNibbles >>> 4 | kindLowNibbles) & 0xff00ffL) + (((kindLowerNibbles >>> 4 | kindLowerNibbles) & 0xff00ffL) << 8
                | (((kindUpperNibbles >>> 4 | kindUpperNibbles) & 0xff00ffL) << 16 | ((kindTopNibbles >>> 4 | kindTopNibbles) & 0xff00ffL) << 24))) | 0x40280e8;
        int negMask = -criticalMask;
        int maskUnion = negMask | kindBits;
        // maskUnion - negMask * 2 + (negMask ^ kindBits ^ maskUnion) combines the two masks, and
        // the XOR with 0x4c2786ef gives the slot. It must stay within 0 to 15.
        criticalLabel[maskUnion - negMask * 2 + (negMask ^ kindBits ^ maskUnion) ^ 0x4c2786ef] = 19;
        criticalLabel[2] = -89;
        criticalLabel[3] = -21;
        criticalLabel[4] = 58;
        criticalLabel[5] = -121;
        criticalLabel[6] = -115;
        criticalLabel[7] = -20;
        criticalLabel[8] = -14;
        criticalLabel[9] = 123;
        criticalLabel[10] = 110;
        criticalLabel[11] = -120;
        criticalLabel[12] = -98;
        criticalLabel[13] = 36;
        criticalLabel[14] = -13;
        // labelSeed depends on KIND_3 through its complement. Its packed result plus a KIND_3 term
        // gives the slot that receives 26.
        long labelSeed = 0xf3a7aa39 | notKindThree;
        long labelSpread = ((((labelSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((labelSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((labelSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1125900246647872L;
        long labelTop = labelSpread >>> 48 & 0xaaaaL;
        long labelTopPairs = (labelTop >>> 2 | labelTop >>> 1) & 0x33333333L;
        long labelTopNibbles = (labelTopPairs >>> 2 | labelTopPairs) & 0xf0f0f0fL;
        long labelUpper = labelSpread >>> 32 & 0xaaaaL;
        long labelUpperPairs = (labelUpper >>> 2 | labelUpper >>> 1) & 0x33333333L;
        long labelUpperNibbles = (labelUpperPairs >>> 2 | labelUpperPairs) & 0xf0f0f0fL;
        long labelLower = labelSpread >>> 16 & 0xaaaaL;
        long labelLowerPairs = (labelLower >>> 2 | labelLower >>> 1) & 0x33333333L;
        long labelLowerNibbles = (labelLowerPairs >>> 2 | labelLowerPairs) & 0xf0f0f0fL;
        long labelLow = labelSpread & 0xaaaaL;
        long labelLowPairs = (labelLow >>> 2 | labelLow >>> 1) & 0x33333333L;
        long labelLowNibbles = (labelLowPairs >>> 2 | labelLowPairs) & 0xf0f0f0fL;
        criticalLabel[(int) ((labelLowNibbles >>> 4 | labelLowNibbles) & 0xff00ffL | (((labelLowerNibbles >>> 4 | labelLowerNibbles) & 0xff00ffL) << 8)
                + ((((labelUpperNibbles >>> 4 | labelUpperNibbles) & 0xff00ffL) << 16) + (((labelTopNibbles >>> 4 | labelTopNibbles) & 0xff00ffL) << 24)))
                + (0x885100 & kindThree | 0xe81000) ^ 0x2e87927] = 26;
        int kindOne = KeyInfo2.KIND_1;
        int flagIndex = ((0xf36fca23 | notModeTwo) & 0x50214080)
                + ((kindOne | 0x1004a0) - (modeTwo | 0x1004a0) + (modeTwo - kindOne + (kindOne & 0x1004a0)) | 0x80180520) ^ 0x2fc6ba1b;
        int criticalBit = this.critical ? 1 : 0;
        long criticalSeed = criticalBit;
        long criticalSpread = ((((criticalSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((criticalSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((criticalSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((criticalSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long criticalTop = criticalSpread >>> 48 & 0x5555L;
        long criticalTopPairs = (criticalTop >>> 1 | criticalTop) & 0x33333333L;
        long criticalTopNibbles = (criticalTopPairs >>> 2 | criticalTopPairs) & 0xf0f0f0fL;
        long criticalUpper = criticalSpread >>> 32 & 0x5555L;
        long criticalUpperPairs = (criticalUpper >>> 1 | criticalUpper) & 0x33333333L;
        long criticalUpperNibbles = (criticalUpperPairs >>> 2 | criticalUpperPairs) & 0xf0f0f0fL;
        long criticalLower = criticalSpread >>> 16 & 0x5555L;
        long criticalLowerPairs = (criticalLower >>> 1 | criticalLower) & 0x33333333L;
        long criticalLowerNibbles = (criticalLowerPairs >>> 2 | criticalLowerPairs) & 0xf0f0f0fL;
        long criticalLow = criticalSpread & 0x5555L;
        long criticalLowPairs = (criticalLow >>> 1 | criticalLow) & 0x33333333L;
        long criticalLowNibbles = (criticalLowPairs >>> 2 | criticalLowPairs) & 0xf0f0f0fL;
        int criticalIndex = (((int) (((criticalLowNibbles >>> 4 | criticalLowNibbles) & 0xff00ffL) + (((criticalLowerNibbles >>> 4 | criticalLowerNibbles) & 0xff00ffL) << 8
                | (((criticalUpperNibbles >>> 4 | criticalUpperNibbles) & 0xff00ffL) << 16) + (((criticalTopNibbles >>> 4 | criticalTopNibbles) & 0xff00ffL) << 24))) | 0x85258a06)
                & 0xc0216014) + (0x40106030 & criticalBit | 0x41001a0) ^ 0xc43161f1;
        int keyType = this.type;
        int typeMask = (-1 - keyType | 0x3a29290e) & 0xa6a03011;
        long typeSeed = keyType & 0xc4821051;
        long typeSpread = ((((typeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((typeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((typeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((typeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7301836213023237477L;
        long typeTop = typeSpread >>> 48 & 0xaaaaL;
        long typeTopPairs = (typeTop >>> 2 | typeTop >>> 1) & 0x33333333L;
        long typeTopNibbles = (typeTopPairs >>> 2 | typeTopPairs) & 0xf0f0f0fL;
        long typeUpper = typeSpread >>> 32 & 0xaaaaL;
        long typeUpperPairs = (typeUpper >>> 2 | typeUpper >>> 1) & 0x33333333L;
        long typeUpperNibbles = (typeUpperPairs >>> 2 | typeUpperPairs) & 0xf0f0f0fL;
        long typeLower = typeSpread >>> 16 & 0xaaaaL;
        long typeLowerPairs = (typeLower >>> 2 | typeLower >>> 1) & 0x33333333L;
        long typeLowerNibbles = (typeLowerPairs >>> 2 | typeLowerPairs) & 0xf0f0f0fL;
        long typeLow = typeSpread & 0xaaaaL;
        long typeLowPairs = (typeLow >>> 2 | typeLow >>> 1) & 0x33333333L;
        long typeLowNibbles = (typeLowPairs >>> 2 | typeLowPairs) & 0xf0f0f0fL;
        int typeBits = (int) ((typeLowNibbles >>> 4 | typeLowNibbles) & 0xff00ffL | (((typeLowerNibbles >>> 4 | typeLowerNibbles) & 0xff00ffL) << 8)
                + (((typeUpperNibbles >>> 4 | typeUpperNibbles) & 0xff00ffL) << 16 | ((typeTopNibbles >>> 4 | typeTopNibbles) & 0xff00ffL) << 24));
        // criticalLabel is decoded right before it is appended.
        decrypt(criticalLabel, new byte[]{});
        // append(boolean) writes the text true or false after the label.
        StringBuilder withCritical = withKey.append(new String(criticalLabel, charset).intern()).append(this.critical);
        int extraMask = (~notKindThree & 0x663cb8a2) + notKindThree;
        byte[] typeLabel = {};
        // typeKey is the 22-byte key for the zero-length typeLabel. This is the only decrypt call
        // in toString with a non-empty key, so decrypt's body past its first check runs here and
        // may rewrite typeKey.
        byte[] typeKey = new byte[22];
        typeKey[0] = 100;
        typeKey[1] = -69;
        int modeThree = KeyInfo2.MODE_3;
        int notModeThree = ~modeThree;
        int modeMask = (0xae134513 | notModeThree) & 0x1a02f448;
        long modeSeed = 0x9000b049 & modeThree;
        // modeSeed masks MODE_3. Its spread is combined with the two constants through LongBlend
        // before the same odd-bit packing.
        long modeSpread = LongBlend.blend(4611686018427387904L, 279172874257L,
                ((((modeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((modeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((modeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((modeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long modeTop = modeSpread >>> 48 & 0xaaaaL;
        long modeTopPairs = (modeTop >>> 2 | modeTop >>> 1) & 0x33333333L;
        long modeTopNibbles = (modeTopPairs >>> 2 | modeTopPairs) & 0xf0f0f0fL;
        long modeUpper = modeSpread >>> 32 & 0xaaaaL;
        long modeUpperPairs = (modeUpper >>> 2 | modeUpper >>> 1) & 0x33333333L;
        long modeUpperNibbles = (modeUpperPairs >>> 2 | modeUpperPairs) & 0xf0f0f0fL;
        long modeLower = modeSpread >>> 16 & 0xaaaaL;
        long modeLowerPairs = (modeLower >>> 2 | modeLower >>> 1) & 0x33333333L;
        long modeLowerNibbles = (modeLowerPairs >>> 2 | modeLowerPairs) & 0xf0f0f0fL;
        long modeLow = modeSpread & 0xaaaaL;
        long modeLowPairs = (modeLow >>> 2 | modeLow >>> 1) & 0x33333333L;
        long modeLowNibbles = (modeLowPairs >>> 2 | modeLowPairs) & 0xf0f0f0fL;
        // typeKey[2] comes from modeMask plus the packed MODE_3 value, XORed with 0x9a0bf47d and
        // truncated to a byte.
        typeKey[2] = (byte) (0x9a0bf47d ^ modeMask + (int) ((modeLowNibbles >>> 4 | modeLowNibbles) & 0xff00ffL | (((modeLowerNibbles >>> 4 | modeLowerNibbles) & 0xff00ffL) << 8
                | (((modeUpperNibbles >>> 4 | modeUpperNibbles) & 0xff00ffL) << 16) + (((modeTopNibbles >>> 4 | modeTopNibbles) & 0xff00ffL) << 24))));
        typeKey[3] = 107;
        int kindZero = KeyInfo2.KIND_0;
        long zeroSeed = ~kindZero | 0xfd3c3caa;
        long zeroSpread = ((((zeroSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((zeroSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((zeroSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((zeroSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459258913190855696L;
        long zeroTop = zeroSpread >>> 48 & 0xaaaaL;
        long zeroTopPairs = (zeroTop >>> 2 | zeroTop >>> 1) & 0x33333333L;
        long zeroTopNibbles = (zeroTopPairs >>> 2 | zeroTopPairs) & 0xf0f0f0fL;
        long zeroUpper = zeroSpread >>> 32 & 0xaaaaL;
        long zeroUpperPairs = (zeroUpper >>> 2 | zeroUpper >>> 1) & 0x33333333L;
        long zeroUpperNibbles = (zeroUpperPairs >>> 2 | zeroUpperPairs) & 0xf0f0f0fL;
        long zeroLower = zeroSpread >>> 16 & 0xaaaaL;
        long zeroLowerPairs = (zeroLower >>> 2 | zeroLower >>> 1) & 0x33333333L;
        long zeroLowerNibbles = (zeroLowerPairs >>> 2 | zeroLowerPairs) & 0xf0f0f0fL;
        long zeroLow = zeroSpread & 0xaaaaL;
        long zeroLowPairs = (zeroLow >>> 2 | zeroLow >>> 1) & 0x33333333L;
        long zeroLowNibbles = (zeroLowPairs >>> 2 | zeroLowPairs) & 0xf0f0f0fL;
        // typeKey[4] comes from the packed value of KIND_0's complement plus a KIND_0 term, XORed
        // with 0x514c14f and truncated to a byte.
        typeKey[4] = (byte) ((int) ((zeroLowNibbles >>> 4 | zeroLowNibbles) & 0xff00ffL | (((zeroLowerNibbles >>> 4 | zeroLowerNibbles) & 0xff00ffL) << 8
                | (((zeroUpperNibbles >>> 4 | zeroUpperNibbles) & 0xff00ffL) << 16 | ((zeroTopNibbles >>> 4 | zeroTopNibbles) & 0xff00ffL) << 24)))
                + (0x82c30844 & kindZero | 0x92031a40) ^ 0x514c14f);
        typeKey[5] = 116;
        typeKey[6] = 7;
        typeKey[7] = -47;
        typeKey[8] = -63;
        typeKey[9] = -124;
        typeKey[10] = 11;
        typeKey[11] = -46;
        typeKey[12] = 91;
        typeKey[13] = -28;
        typeKey[14] = 2;
        typeKey[15] = -43;
        typeKey[16] = 81;
        int kindTwo = KeyInfo2.KIND_2;
        int twoMask = ~((0x57b0c1b0 | kindTwo | notModeOne) - (kindTwo & 0xa84f3e4f | notModeOne)) & 0xb2949005;
        int oneMask = 0x129a8018 & modeOne | 0xb009a;
        // This slot index comes from masks over KIND_2 and MODE_1, and it must stay within 0 to
        // 21.
        typeKey[0xb29f908e ^ (oneMask & twoMask) + (twoMask | oneMask)] = -53;
        typeKey[18] = 80;
        typeKey[19] = 34;
        typeKey[20] = -121;
        typeKey[21] = -127;
        decrypt(typeLabel, typeKey);
        // PARSER.describe(type) supplies the last piece. The string is complete at this point and
        // is what the method returns.
        String description = withCritical.append(new String(typeLabel, charset).intern()).append(PARSER.describe(this.type)).toString();
        byte[] trailer = new byte[13];
        trailer[0] = 87;
        trailer[((0x7a0e2f0e | notModeThree) & 0xc8950259) + (0x82d10051 & modeThree | 0x22600400) ^ 0xeaf50658] = -19;
        trailer[2] = 83;
        trailer[((0x6a4fcdee | notModeTwo) & 0x26c4008) + ((0xffdfdbef | modeTwo) - -2106385 | 0x2d11) ^ 0x26c6d1a] = (byte) (((notModeZero
                | 0xcad9b3f0) & 0x5364104d) + (0x113400bd & modeZero | 0x1000b2) ^ 0x53741098);
        trailer[4] = -124;
        trailer[5] = 10;
        trailer[6] = 74;
        trailer[7] = 71;
        trailer[8] = -121;
        trailer[9] = -91;
        trailer[10] = 4;
        trailer[11] = -94;
        trailer[12] = -63;
        decrypt(trailer, new byte[]{});
        new String(trailer, charset).intern();
        return description;
    }

    /**
     * This overload ignores marker and delegates to the four-argument constructor.
     */
    public KeyInfo2(byte[] key, boolean critical, int type, byte[] params, SyntheticMarker marker) {
        this(key, critical, type, params);
    }

    public final KeyAlgorithm getAlgorithm() {
        // Routes through a switch on state. Non-critical keys go straight to RsaAlgorithm.
        // Critical keys get OkpAlgorithm for KIND_0, EcAlgorithm for KIND_1 and RsaAlgorithm for
        // any other type. For example, critical with type 2 ends as RsaAlgorithm.
        int state = 274383697;
        KeyAlgorithm result = null;
        while (true) {
            switch (state) {
                case 274383697:
                    if (!critical) {
                        state = -1402938516;
                    } else {
                        state = -300558590;
                    }
                    break;
                case -300558590:
                    // Only the critical path reaches the type tests.
                    state = type == KIND_0 ? -1034652928 : 530350950;
                    break;
                case -1034652928:
                    result = KeyAlgorithm.OkpAlgorithm.INSTANCE;
                    state = 425555998;
                    break;
                case 530350950:
                    state = type == KIND_1 ? 1769430431 : -1309177417;
                    break;
                case 1769430431:
                    result = KeyAlgorithm.EcAlgorithm.INSTANCE;
                    state = 425555998;
                    break;
                // This case has no break: it sets state and falls through into the RsaAlgorithm
                // case, which is how a critical key of unknown type reaches RSA.
                case -1309177417:
                    state = -1402938516;
                case -1402938516:
                    result = KeyAlgorithm.RsaAlgorithm.INSTANCE;
                    state = 425555998;
                    break;
                // Every path sets result before reaching this case, so the method returns one of
                // the three singletons and never null.
                case 425555998:
                    return result;
            }
        }
    }

    /**
     * KeyAlgorithm declares no methods. Each nested class exposes one INSTANCE, has an equals that
     * accepts any object of the same class, and returns a fixed hashCode.
     */
    public interface KeyAlgorithm {
        /**
         * getAlgorithm returns this for non-critical keys and for critical keys whose type is
         * neither KIND_0 nor KIND_1.
         */
        final class RsaAlgorithm implements KeyAlgorithm {
            public static final RsaAlgorithm INSTANCE = new RsaAlgorithm();

            /**
             * Works like KeyInfo2.decrypt: a dispatch loop binds buffer and keyBuffer, transforms
             * whole little-endian words, then handles the bytes past the last word, writing into
             * the key array along the way. The per-word formula, constants and switch keys differ.
             */
            public static void decrypt(byte[] data, byte[] key) {
                if (key.length == 0) { return; } // an emptied key leaves the data as it is
                byte[] source = data;
                byte[] keyBuffer = null;
                int index = 0;
                int offset = 0;
                int tail = 0;
                int state = 1516727821;
                byte[] buffer = null;
                while (true) {
                    // high is state << 24 by the same product identity as in KeyInfo2.decrypt.
                    // Together with shifted, it feeds BitBlend to form the switch key.
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int merged = BitBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                    // (a ^ c) + (a & c) * 2 equals a + c, so this adds 0x264c5215 to the blended
                    // value.
                    int scrambled = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                    state = -365117735;
                    int flag = 1;
                    switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                        case -1896910703:
                            {
                                int length = buffer.length;
                                int negIndex = 0 - index;
                                // (length ^ n) + (length & n) * 2 equals length + n, so pos is
                                // length - index.
                                int pos = (length ^ negIndex) + (length & negIndex) * 2;
                                byte left = keyBuffer[pos];
                                int lengthB = buffer.length;
                                int posIndex = 0 - negIndex;
                                int combined = posIndex | lengthB;
                                byte right = keyBuffer[BitSum.sum(posIndex, 2, combined, lengthB ^ posIndex ^ combined)];
                                // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at pos
                                // becomes right + left mod 256 in the caller's array.
                                keyBuffer[pos] = (byte) ((byte) (2 * (byte) (right | left)) - (byte) (right ^ left));
                                state = -746753280;
                                continue;
                            }
                        case -1725904394:
                            {
                                // Counts the bytes after the last whole word, and below is 1 when
                                // there are none.
                                tail = buffer.length % 4;
                                long l = tail;
                                if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -458924450;
                                    continue;
                                }
                                break;
                            }
                        case -1399959314:
                            {
                                int top = BitBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                byte keyTop = (byte) keyBuffer[top];
                                int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                int previous = offset - 1;
                                // offset | 0xfffffffd is -3 when bit 1 of offset is clear, so
                                // third is offset + 2; offset 4 gives 6.
                                int third = previous - (offset | 0xfffffffd);
                                int keyThird = keyBuffer[third] & 0xff;
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                int keyUpper = BitCombine.combine(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                                // offset | 0xfffffffe is -2 for even offsets, so second is offset
                                // + 1; offset 4 gives 5.
                                int second = previous - (offset | 0xfffffffe);
                                int keySecond = keyBuffer[second] & 0xff;
                                int keySecondShifted = keySecond * (~keySecond & 0x100);
                                // a - 1 - (~b | a) equals a | b, so keyPartial is the second key
                                // byte, shifted left by 8, ORed into keyUpper.
                                int keyPartial = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                                int keyFirst = keyBuffer[offset] & 0xff;
                                int keyWord = BitCombine.combine(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                                byte dataTop = (byte) buffer[top];
                                int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataThird = buffer[third] & 0xff;
                                // (x & ~h) + h equals x | h, which puts the third data byte in
                                // bits 16 to 23 beneath the top byte.
                                int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                                int dataSecond = buffer[second] & 0xff;
                                int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                // The subtracted value has only bits the other operand also has,
                                // so no borrow occurs and the expression reduces to
                                // dataSecondShifted | dataUpper; 0x3652d953 cancels out.
                                int dataPartial = ~((~dataSecondShifted | 0x3652d953 | dataUpper) - (dataSecondShifted & 0x3652d953 | dataUpper));
                                int dataFirst = buffer[offset] & 0xff;
                                // The same reduction applies with 0x557285b4, so dataWord is
                                // dataPartial | dataFirst, the data word as a little-endian int.
                                int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                                double d = keyWord;
                                // Every comparison with NaN is false, so the shift count is 0 and
                                // shiftedKey is keyWord.
                                int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                                int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                                // a + b - (a & b) * 2 equals a ^ b, so the new word is adjustedKey
                                // XOR dataWord.
                                int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                                buffer[offset] = (byte) result;
                                buffer[second] = (byte) (result >>> 8);
                                buffer[third] = (byte) (result >>> 16);
                                buffer[top] = (byte) (result >>> 24);
                                // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any int.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = buffer.length;
                                int negRemainder = 0 - buffer.length % 4;
                                long l = offset;
                                long limit = BitMerge.merge(0, length & 2 | BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1);
                                int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                                // While offset < limit, the next pass gets -1605440657. Otherwise
                                // state ends as -169475207.
                                state = below != 0 ? -1605440657 : -365117735;
                                if (below != 0) {
                                    continue;
                                }
                                state = -169475207;
                                continue;
                            }
                        case -1135475043:
                            return;
                        case 180635757:
                            {
                                int length = data.length;
                                int negRemainder = 0 - data.length % 4;
                                // (length ^ ~n) + (length | n) * 2 + 1 reduces to length + n, the
                                // length rounded down to a multiple of 4. It is <= 0 for arrays
                                // shorter than 4 bytes, which clears flag and picks -169475207
                                // instead of -1605440657.
                                if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                    flag = 0;
                                }
                                state = flag != 0 ? -1605440657 : -365117735;
                                if (flag == 0) {
                                    state = -169475207;
                                }
                                // The binding comes last in this case but before any other case
                                // reads the arrays.
                                keyBuffer = key;
                                buffer = source;
                                offset = 0;
                                continue;
                            }
                        case 511524454:
                            {
                                int length = buffer.length;
                                int negIndex = 0 - index;
                                int posIndex = 0 - negIndex;
                                int lengthB = buffer.length;
                                // 2 * (a | b) - (a ^ b) equals a + b, so left is buffer[length -
                                // index].
                                byte left = buffer[(lengthB | negIndex) * 2 - (lengthB ^ negIndex)];
                                int lengthC = buffer.length;
                                // (n ^ length) + (length & n) * 2 is also length - index, the same
                                // position in keyBuffer.
                                byte right = keyBuffer[(negIndex ^ lengthC) + (lengthC & negIndex) * 2];
                                // The target index reduces to length - index too, and (r - l) + 2
                                // * (~r & l) equals r ^ l. So the data byte is XORed with the key
                                // byte in place.
                                buffer[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) right - (byte) left)
                                        + (byte) ((byte) (~right & left) * 2));
                                tail = BitStep.step(index, 3, ~index * 2, 1);
                                long l = index;
                                // Stops the byte pass once index is below 2.
                                if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -458924450;
                                    continue;
                                }
                                break;
                            }
                        case 961838909:
                            {
                                int length = buffer.length;
                                int negTail = 0 - tail;
                                // The index reduces to length - tail. The byte read there is
                                // compared only with NaN, which is false, so flag stays 1 and
                                // state becomes -746753280.
                                double d = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length)
                                        + ((negTail | 0x9dab291) & length)];
                                if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                }
                                if (flag == 0) {
                                    state = 1093626513;
                                }
                                if (flag != 0) {
                                    state = -746753280;
                                }
                                // index takes tail for the next case.
                                index = tail;
                                continue;
                            }
                        default:
                            break;
                    }
                    state = -365117735;
                }
            }

            @Override
            public boolean equals(Object other) {
                // Any RsaAlgorithm instance equals any other; the identity test only returns
                // early.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof RsaAlgorithm)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash, in line with equals treating all instances as equal.
                return -552755968;
            }

            @Override
            public String toString() {
                // A fresh zero-length label is passed through decrypt with a fresh zero-length
                // key, then turned into an interned UTF-8 String.
                byte[] label = {};
                decrypt(label, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                return new String(label, charset).intern();
            }
        }

        /**
         * getAlgorithm returns this for critical keys whose type is KIND_1.
         */
        final class EcAlgorithm implements KeyAlgorithm {
            public static final EcAlgorithm INSTANCE = new EcAlgorithm();

            /**
             * Uses the same decoding scheme with its own switch keys and constants. Here the word
             * formula adds 0xe715d017 to the key word before the XOR.
             */
            public static void decrypt(byte[] data, byte[] key) {
                if (key.length == 0) { return; } // an emptied key leaves the data as it is
                byte[] source = data;
                byte[] keyBuffer = null;
                int index = 0;
                int offset = 0;
                int tail = 0;
                int state = 1180709023;
                byte[] buffer = null;
                while (true) {
                    // high is state << 24, and BitCombine joins it with state >>> 8.
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int flag = 1;
                    int merged = BitCombine.combine(shifted, high, 1, -1 - shifted | -1 - high);
                    // (a ^ c) + (a & c) * 2 equals a + c, so this adds 0xf3f8baed to merged.
                    int scrambled = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
                    state = 1621215041;
                    switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                        case -2000520841:
                            {
                                int length = buffer.length;
                                int posIndex = 0 - (0 - index);
                                // 2 * (a & ~b) - (a ^ b) equals a - b, so this reads
                                // keyBuffer[length - index]. The NaN comparison is false, so flag
                                // stays 1 and state becomes 1565752577.
                                double d = (byte) keyBuffer[(length & ~posIndex) * 2 - (length ^ posIndex)];
                                if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                }
                                state = flag != 0 ? 1565752577 : 1621215041;
                                if (flag == 0) {
                                    state = -1164716566;
                                }
                                // tail takes index for the next case.
                                tail = index;
                                continue;
                            }
                        case -870579640:
                            {
                                // offset | 0xfffffffc is -4 for multiples of 4, so top is offset +
                                // 3.
                                int top = offset - 1 - (offset | 0xfffffffc);
                                byte keyTop = (byte) keyBuffer[top];
                                int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                // third is offset + 2 while bit 1 of offset is clear.
                                int third = offset + 3 + (-1 - offset | 0xfffffffd);
                                int keyThird = keyBuffer[third] & 0xff;
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                // This reduces to keyThirdShifted | keyHigh: the subtraction never
                                // borrows, and 0xb46b5cf6 cancels.
                                int keyUpper = ~((keyHigh | (~keyThirdShifted | 0xb46b5cf6)) - (keyThirdShifted & 0xb46b5cf6 | keyHigh));
                                int second = BitBlend.blend(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                                int keySecond = keyBuffer[second] & 0xff;
                                int keySecondShifted = keySecond * (~keySecond & 0x100);
                                int keyFirst = keyBuffer[offset] & 0xff;
                                // s + u - (s & u) equals s | u, and (x & ~f) + f equals x | f, so
                                // keyWord is the little-endian int of the four key bytes.
                                int keyWord = (keySecondShifted + keyUpper - (keySecondShifted & keyUpper) & ~keyFirst) + keyFirst;
                                byte dataTop = (byte) buffer[top];
                                int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataThird = buffer[third] & 0xff;
                                int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                // This reduces to dataThirdShifted | dataHigh in the same way,
                                // with 0xaf2f3113 cancelling.
                                int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataHigh));
                                int dataSecond = buffer[second] & 0xff;
                                int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                int dataPartial = BitCombine.combine(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                                // x - 1 - (~f | x) equals x | f, so the first data byte completes
                                // dataWord.
                                int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                                double d = keyWord;
                                // Every comparison with NaN is false, so the shift is by 0.
                                int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                                // (a ^ c) + (a & c) * 2 equals a + c, so adjustedKey is shiftedKey
                                // + 0xe715d017, with wraparound.
                                int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                                // a + b - (a & b) * 2 equals a ^ b.
                                int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                                buffer[offset] = (byte) result;
                                buffer[second] = (byte) (result >>> 8);
                                buffer[third] = (byte) (result >>> 16);
                                buffer[top] = (byte) (result >>> 24);
                                // Adds 4 to offset by the same XOR-plus-carry identity.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = buffer.length;
                                int remainder = BitSplit.split(buffer.length, 4, 0, 0);
                                long l = offset;
                                // 2 * (a & ~b) - (a ^ b) equals a - b, so limit is length -
                                // remainder. State is switched to 1910359311 only while another
                                // whole word fits; otherwise it keeps the value set at the top of
                                // the pass.
                                long limit = (length & ~remainder) * 2 - (length ^ remainder);
                                if (((l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = 1910359311;
                                }
                                continue;
                            }
                        case -97532338:
                            {
                                // Bytes left after the whole words. When there are none, below is
                                // 1 and the byte pass is skipped.
                                index = buffer.length % 4;
                                long l = index;
                                int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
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
                                int length = buffer.length;
                                int negTail = 0 - tail;
                                int pos = BitMerge.merge(0, length & 2 | BitFold.fold(negTail, -4, 1, length), negTail * 3, 1);
                                byte left = keyBuffer[pos];
                                int lengthB = buffer.length;
                                int posTail = 0 - negTail;
                                int combined = posTail | lengthB;
                                byte right = keyBuffer[BitSum.sum(posTail, 2, combined, lengthB ^ posTail ^ combined)];
                                // (a ^ b) + 2 * (a & b) equals a + b, so the key byte becomes
                                // right + left mod 256 in the caller's key array.
                                keyBuffer[pos] = (byte) ((byte) (right ^ left) + (byte) (2 * (byte) (right & left)));
                                state = 1565752577;
                                continue;
                            }
                        case 373627814:
                            return;
                        case 975213712:
                            {
                                int length = buffer.length;
                                int negTail = 0 - tail;
                                int lengthB = buffer.length;
                                int inverted = ~negTail;
                                // The index reduces to length - tail, by the same split as in
                                // KeyInfo2.decrypt.
                                byte left = buffer[(lengthB | negTail) - (0xd8e528c6 & inverted & lengthB)
                                        + ((negTail | 0xd8e528c6) & lengthB)];
                                int lengthC = buffer.length;
                                // (length ^ ~n) + (length | n) * 2 + 1 equals length + n, so this
                                // reads the key byte at the same position.
                                byte right = keyBuffer[(lengthC ^ inverted) + (lengthC | negTail) * 2 + 1];
                                // 2 * (a | b) - (a ^ b) equals a + b, so the target is also length
                                // - tail, and the stored value reduces to right ^ left.
                                buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) right - (byte) left)
                                        + (byte) ((byte) (~right & left) * 2));
                                // ~tail + tail * 2 equals tail - 1, so tail 3 gives index 2.
                                index = ~tail + tail * 2;
                                long l = tail;
                                // below is 1 once tail is under 2.
                                int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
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
                                int remainder = 0 - (0 - data.length % 4);
                                // (a & ~b) - (~a & b) equals a - b, so this tests length - length
                                // % 4 <= 0, which holds for arrays of 0 to 3 bytes.
                                if ((length & ~remainder) - (~length & remainder) <= 0) {
                                    flag = 0;
                                }
                                if (flag != 0) {
                                    state = 1910359311;
                                } else {
                                    state = 1621215041;
                                }
                                keyBuffer = key;
                                buffer = source;
                                offset = 0;
                                continue;
                            }
                        default:
                            continue;
                    }
                    state = -1138188205;
                }
            }

            @Override
            public boolean equals(Object other) {
                // Any EcAlgorithm instance equals any other; the identity test only returns early.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof EcAlgorithm)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash, in line with equals.
                return 76295410;
            }

            @Override
            public String toString() {
                // Built the same way as RsaAlgorithm.toString, using this class's own decrypt.
                byte[] label = {};
                decrypt(label, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                return new String(label, charset).intern();
            }
        }

        /**
         * getAlgorithm returns this for critical keys whose type is KIND_0.
         */
        final class OkpAlgorithm implements KeyAlgorithm {
            public static final OkpAlgorithm INSTANCE = new OkpAlgorithm();

            /**
             * This decrypt is private and is called from this class's toString. Its body matches
             * RsaAlgorithm.decrypt and KeyInfoParser.decryptLabel statement for statement, so the
             * three give the same output for the same inputs.
             */
            private static void decrypt(byte[] data, byte[] key) {
                if (key.length == 0) { return; } // an emptied key leaves the data as it is
                byte[] source = data;
                byte[] keyBuffer = null;
                int index = 0;
                int offset = 0;
                int tail = 0;
                int state = 1516727821;
                byte[] buffer = null;
                while (true) {
                    // high is state << 24, and it is combined with state >>> 8 through BitBlend.
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int merged = BitBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                    // Adds 0x264c5215, since (a ^ c) + (a & c) * 2 equals a + c.
                    int scrambled = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                    state = -365117735;
                    int flag = 1;
                    switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                        case -1896910703:
                            {
                                int length = buffer.length;
                                int negIndex = 0 - index;
                                // pos reduces to length - index.
                                int pos = (length ^ negIndex) + (length & negIndex) * 2;
                                byte left = keyBuffer[pos];
                                int lengthB = buffer.length;
                                int posIndex = 0 - negIndex;
                                int combined = posIndex | lengthB;
                                byte right = keyBuffer[BitSum.sum(posIndex, 2, combined, lengthB ^ posIndex ^ combined)];
                                // The key byte becomes right + left mod 256, because 2 * (a | b) -
                                // (a ^ b) equals a + b.
                                keyBuffer[pos] = (byte) ((byte) (2 * (byte) (right | left)) - (byte) (right ^ left));
                                state = -746753280;
                                continue;
                            }
                        case -1725904394:
                            {
                                tail = buffer.length % 4;
                                long l = tail;
                                if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -458924450;
                                    continue;
                                }
                                break;
                            }
                        case -1399959314:
                            {
                                int top = BitBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                                byte keyTop = (byte) keyBuffer[top];
                                int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                int previous = offset - 1;
                                // third is offset + 2 and, below, second is offset + 1 for
                                // word-aligned offsets.
                                int third = previous - (offset | 0xfffffffd);
                                int keyThird = keyBuffer[third] & 0xff;
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                int keyUpper = BitCombine.combine(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                                int second = previous - (offset | 0xfffffffe);
                                int keySecond = keyBuffer[second] & 0xff;
                                int keySecondShifted = keySecond * (~keySecond & 0x100);
                                // keyPartial is keySecondShifted | keyUpper, by the a - 1 - (~b |
                                // a) identity.
                                int keyPartial = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                                int keyFirst = keyBuffer[offset] & 0xff;
                                int keyWord = BitCombine.combine(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                                byte dataTop = (byte) buffer[top];
                                int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataThird = buffer[third] & 0xff;
                                // dataUpper is dataThirdShifted | dataHigh.
                                int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                                int dataSecond = buffer[second] & 0xff;
                                int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                // The subtraction never borrows, so dataPartial is
                                // dataSecondShifted | dataUpper.
                                int dataPartial = ~((~dataSecondShifted | 0x3652d953 | dataUpper) - (dataSecondShifted & 0x3652d953 | dataUpper));
                                int dataFirst = buffer[offset] & 0xff;
                                // dataWord is dataPartial | dataFirst, the data word as a
                                // little-endian int.
                                int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                                double d = keyWord;
                                int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                                int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                                // The new word is adjustedKey XOR dataWord.
                                int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                                buffer[offset] = (byte) result;
                                buffer[second] = (byte) (result >>> 8);
                                buffer[third] = (byte) (result >>> 16);
                                buffer[top] = (byte) (result >>> 24);
                                // offset + 4.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = buffer.length;
                                int negRemainder = 0 - buffer.length % 4;
                                long l = offset;
                                long limit = BitMerge.merge(0, length & 2 | BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1);
                                int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                                state = below != 0 ? -1605440657 : -365117735;
                                if (below != 0) {
                                    continue;
                                }
                                state = -169475207;
                                continue;
                            }
                        case -1135475043:
                            return;
                        case 180635757:
                            {
                                int length = data.length;
                                int negRemainder = 0 - data.length % 4;
                                // This reduces to data.length - data.length % 4, which is <= 0 for
                                // arrays of 0 to 3 bytes.
                                if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                    flag = 0;
                                }
                                state = flag != 0 ? -1605440657 : -365117735;
                                if (flag == 0) {
                                    state = -169475207;
                                }
                                keyBuffer = key;
                                buffer = source;
                                offset = 0;
                                continue;
                            }
                        case 511524454:
                            {
                                int length = buffer.length;
                                int negIndex = 0 - index;
                                int posIndex = 0 - negIndex;
                                int lengthB = buffer.length;
                                // left is buffer[length - index].
                                byte left = buffer[(lengthB | negIndex) * 2 - (lengthB ^ negIndex)];
                                int lengthC = buffer.length;
                                byte right = keyBuffer[(negIndex ^ lengthC) + (lengthC & negIndex) * 2];
                                // The target is the same position, and the stored byte is the key
                                // byte XOR the data byte.
                                buffer[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) right - (byte) left)
                                        + (byte) ((byte) (~right & left) * 2));
                                tail = BitStep.step(index, 3, ~index * 2, 1);
                                long l = index;
                                if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -458924450;
                                    continue;
                                }
                                break;
                            }
                        case 961838909:
                            {
                                int length = buffer.length;
                                int negTail = 0 - tail;
                                // The index reduces to length - tail. The NaN test leaves flag at
                                // 1, so state becomes -746753280.
                                double d = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length)
                                        + ((negTail | 0x9dab291) & length)];
                                if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                }
                                if (flag == 0) {
                                    state = 1093626513;
                                }
                                if (flag != 0) {
                                    state = -746753280;
                                }
                                index = tail;
                                continue;
                            }
                        default:
                            break;
                    }
                    state = -365117735;
                }
            }

            @Override
            public boolean equals(Object other) {
                // Any OkpAlgorithm instance equals any other.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OkpAlgorithm)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A constant hash, in line with equals.
                return 2042731698;
            }

            @Override
            public String toString() {
                // Built like the other two toString methods.
                byte[] label = {};
                decrypt(label, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                return new String(label, charset).intern();
            }
        }
    }

    /**
     * A helper with no fields. parseKey turns a CertificateInfo into KeyInfo2 or throws,
     * parseWithDefaults applies the default for critical first, describe maps type to text, and
     * decryptMessage and decryptLabel are the in-place byte routines those methods call.
     */
    public static final class KeyInfoParser {
        public KeyInfoParser() {}

        // Decodes the bytes of data in place, using key as the mixing buffer.
        public static void decryptMessage(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // The body matches KeyInfo2.decrypt, with the same starting state, switch keys and
            // word formula, so both turn the same inputs into the same bytes. parseKey uses it for
            // its prefix and its error message.
            byte[] source = data;
            byte[] keyBuffer = null;
            int index = 0;
            int offset = 0;
            int tail = 0;
            int state = -894652659;
            byte[] buffer = null;
            while (true) {
                // high is state << 24, and the next line ORs it with state >>> 8 because their
                // bits never overlap, giving a right rotation by 8.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int merged = shifted + high - (shifted & high);
                // Adds 0x56e7650f to the rotated state.
                int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
                int fallback = 145880015;
                state = 1298988808;
                int flag = 1;
                switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - index;
                            int inverted = ~negIndex;
                            // pos reduces to length - index, and the second read below uses the
                            // same position.
                            int pos = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                            byte left = keyBuffer[pos];
                            int lengthB = buffer.length;
                            byte right = keyBuffer[(lengthB ^ inverted) + (negIndex | lengthB) * 2 + 1];
                            int negLeft = 0 - (byte) left;
                            // The key byte is doubled mod 256 in the caller's array, since right -
                            // (-left) equals right + left.
                            keyBuffer[pos] = (byte) ((byte) (2 * (byte) (right & ~negLeft)) - (byte) (right ^ negLeft));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            // top is offset + 3 for offsets that are multiples of 4.
                            int top = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) keyBuffer[top];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            // third is offset + 2 while bit 1 of offset is clear.
                            int third = offset + 3 + (-1 - offset | 0xfffffffd);
                            int keyThird = keyBuffer[third] & 0xff;
                            int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                            // No borrow occurs, so keyUpper is keyThirdShifted | keyHigh and
                            // 0x45bca602 cancels.
                            int keyUpper = ~((~keyThirdShifted | 0x45bca602 | keyHigh) - (keyThirdShifted & 0x45bca602 | keyHigh));
                            int second = BitBlend.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                            int keySecond = keyBuffer[second] & 0xff;
                            int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                            // keyWord is keyPartial | first key byte, the little-endian int of the
                            // four key bytes.
                            int keyWord = keyPartial - 1 - (~(keyBuffer[offset] & 0xff) | keyPartial);
                            byte dataTop = (byte) buffer[top];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                            int dataThird = buffer[third] & 0xff;
                            int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                            int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                            int dataSecond = buffer[second] & 0xff;
                            int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                            int dataFirst = buffer[offset] & 0xff;
                            // dataWord is assembled the same way from the four data bytes.
                            int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                            double d = keyWord;
                            // Every comparison with NaN is false, so the shift count is 0.
                            int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            // mixedWord is keyWord XOR dataWord.
                            int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                            buffer[offset] = (byte) result;
                            buffer[second] = (byte) (result >>> 8);
                            buffer[third] = (byte) (result >>> 16);
                            buffer[top] = (byte) (result >>> 24);
                            // offset + 4.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long l = offset;
                            // limit is length rounded down to a multiple of 4; length 10 gives 8.
                            long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                            int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                fallback = 196573321;
                            }
                            if (below != 0) {
                                state = -826922365;
                                continue;
                            }
                            state = fallback;
                            continue;
                        }
                    case -625567707:
                        return;
                    case 172635213:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            // This reads keyBuffer[length - tail]. The NaN test leaves flag at 1,
                            // so state becomes -34715366.
                            double d = (byte) keyBuffer[(length ^ negTail) + (length & negTail) * 2];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -34715366;
                            } else {
                                state = 196573321;
                            }
                            index = tail;
                            continue;
                        }
                    case 614184219:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - index;
                            int folded = BitFold.fold(negIndex, -4, 1, length);
                            int lengthB = buffer.length;
                            // left is buffer[length - index].
                            byte left = buffer[(lengthB ^ negIndex) + (lengthB & negIndex) * 2];
                            int lengthC = buffer.length;
                            int posIndex = 0 - negIndex;
                            // right is keyBuffer[length - index].
                            byte right = keyBuffer[(~posIndex & lengthC) * 2 - (lengthC ^ posIndex)];
                            // The stored byte is right XOR left.
                            buffer[BitMerge.merge(0, length & 2 | folded, negIndex * 3, 1)] = (byte) ((byte) ((byte) right + (byte) left)
                                    - (byte) ((byte) (right & left) * 2));
                            // The two constants are complements, so tail becomes index - 1.
                            tail = (0xebda5001 | index) + (0x1425affe | index);
                            long l = index;
                            int below = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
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
                            int length = data.length;
                            // remainder is data.length % 4.
                            int remainder = 0 - (0 - data.length % 4);
                            // Drops flag for data shorter than four bytes, including zero-length
                            // data.
                            if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                fallback = 196573321;
                            }
                            if (flag != 0) {
                                state = -826922365;
                            } else {
                                state = fallback;
                            }
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case 1888416065:
                        {
                            tail = buffer.length % 4;
                            long l = tail;
                            int below = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                            if (below != 0) {
                                state = 196573321;
                            }
                            if (below != 0) {
                                break;
                            }
                            continue;
                        }
                    default:
                        state = 196573321;
                        continue;
                }
                state = -518432968;
            }
        }

        /**
         * Gives type values 0, 1, 2 and 3 their own cases and every other value a shared one. Each
         * case fills a label array, runs decryptLabel, and decodes the bytes as UTF-8; the common
         * tail interns the text into result before the return case. For example, type 3 goes to
         * 1838246759.
         */
        public final String describe(int type) {
            String result = null;
            int state = -1646464629;
            while (true) {
                String decoded;
                switch (state) {
                    case -1688171844:
                        {
                            byte[] label = {};
                            int inverted = ~type;
                            decryptLabel(label, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(label, charset);
                            break;
                        }
                    case -1646464629:
                        // The nested tests send 0 to -814170273, 1 to 1110937856, 2 to
                        // -1688171844, 3 to 1838246759, and anything else, negative values
                        // included, to -29272311.
                        if (type != 0) {
                            if (type != 1) {
                                state = type != 2 ? type != 3 ? -29272311 : 1838246759 : -1688171844;
                                continue;
                            }
                            state = 1110937856;
                            continue;
                        }
                        state = -814170273;
                        continue;
                    case -814170273:
                        {
                            // Eight slots: six literal bytes at 0 to 2 and 5 to 7, one byte 104 at
                            // an index computed from type, and slot 4 computed from type.
                            byte[] label = new byte[8];
                            label[0] = -91;
                            label[1] = 96;
                            label[2] = -29;
                            int inverted = ~type;
                            int complement = -1 - type;
                            // firstMask and firstSeed depend only on type. The dispatch sends only
                            // type 0 to this case, so they evaluate the same on every call here.
                            int firstMask = ~((0xd8331384 | type | complement) - (complement | 0x27ccec7b & type)) & 0xa0100230;
                            long firstSeed = 0x80100200 & type;
                            long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((firstSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((firstSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6220972560169129301L;
                            long firstTop = firstSpread >>> 48 & 0xaaaaL;
                            long firstTopPairs = (firstTop >>> 2 | firstTop >>> 1) & 0x33333333L;
                            long firstTopNibbles = (firstTopPairs >>> 2 | firstTopPairs) & 0xf0f0f0fL;
                            long firstUpper = firstSpread >>> 32 & 0xaaaaL;
                            long firstUpperPairs = (firstUpper >>> 2 | firstUpper >>> 1) & 0x33333333L;
                            long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
                            long firstLower = firstSpread >>> 16 & 0xaaaaL;
                            long firstLowerPairs = (firstLower >>> 2 | firstLower >>> 1) & 0x33333333L;
                            long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
                            long firstLow = firstSpread & 0xaaaaL;
                            long firstLowPairs = (firstLow >>> 2 | firstLow >>> 1) & 0x33333333L;
                            long firstLowNibbles = (firstLowPairs >>> 2 | firstLowPairs) & 0xf0f0f0fL;
                            // The slot that receives 104 combines firstMask with the packed spread
                            // of firstSeed, and it must stay within 0 to 7.
                            label[firstMask + (int) (((firstLowNibbles >>> 4 | firstLowNibbles) & 0xff00ffL) + (((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8
                                    | (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16) + (((firstTopNibbles >>> 4 | firstTopNibbles) & 0xff00ffL) << 24)))
                                    ^ 0xb0181233] = 104;
                            int secondMask = (0x24298deb | inverted) & 0x23a30284;
                            long typeSeed = type;
                            long spreadLow = ((typeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long spreadLower = (((typeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long spreadUpper = (((typeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long spreadTop = (((typeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // secondSpread reuses the four per-byte spreads of type and adds a
                            // constant. Its packed odd bits, plus secondMask and 0x4100810, seed
                            // thirdSpread.
                            long secondSpread = spreadTop + (spreadUpper | spreadLower + spreadLow) + 1478860319490320L;
                            long secondTop = secondSpread >>> 48 & 0xaaaaL;
                            long secondTopPairs = (secondTop >>> 2 | secondTop >>> 1) & 0x33333333L;
                            long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
                            long secondUpper = secondSpread >>> 32 & 0xaaaaL;
                            long secondUpperPairs = (secondUpper >>> 2 | secondUpper >>> 1) & 0x33333333L;
                            long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
                            long secondLower = secondSpread >>> 16 & 0xaaaaL;
                            long secondLowerPairs = (secondLower >>> 2 | secondLower >>> 1) & 0x33333333L;
                            long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
                            long secondLow = secondSpread & 0xaaaaL;
                            long secondLowPairs = (secondLow >>> 2 | secondLow >>> 1) & 0x33333333L;
                            long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
                            long thirdSeed = secondMask + ((int) ((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL | (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL)
                                    << 8) + ((((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16)
                                    + (((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24))) | 0x4100810);
                            long thirdSpread = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((thirdSeed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((thirdSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 294217238444261713L;
                            // Here & 0x5555 keeps the even bit positions instead of the odd ones
                            // before packing.
                            long thirdTop = thirdSpread >>> 48 & 0x5555L;
                            long thirdTopPairs = (thirdTop >>> 1 | thirdTop) & 0x33333333L;
                            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
                            long thirdUpper = thirdSpread >>> 32 & 0x5555L;
                            long thirdUpperPairs = (thirdUpper >>> 1 | thirdUpper) & 0x33333333L;
                            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
                            long thirdLower = thirdSpread >>> 16 & 0x5555L;
                            long thirdLowerPairs = (thirdLower >>> 1 | thirdLower) & 0x33333333L;
                            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
                            long thirdLow = thirdSpread & 0x5555L;
                            long thirdLowPairs = (thirdLow >>> 1 | thirdLow) & 0x33333333L;
                            long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
                            // The packed thirdSpread value, truncated to a byte, becomes label[4].
                            label[4] = (byte) (int) ((thirdLowNibbles >>> 4 | thirdLowNibbles) & 0xff00ffL | (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
                                    + ((((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16) + (((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)));
                            label[5] = 22;
                            label[6] = 85;
                            label[7] = 0;
                            int fourthMask = (inverted | 0x6de7b528) & 0xa65f19;
                            long fourthSpread = 4503874778170625L + (spreadTop | spreadUpper + (spreadLower | spreadLow));
                            long fourthTop = fourthSpread >>> 48 & 0xaaaaL;
                            long fourthTopPairs = (fourthTop >>> 2 | fourthTop >>> 1) & 0x33333333L;
                            long fourthTopNibbles = (fourthTopPairs >>> 2 | fourthTopPairs) & 0xf0f0f0fL;
                            long fourthUpper = fourthSpread >>> 32 & 0xaaaaL;
                            long fourthUpperPairs = (fourthUpper >>> 2 | fourthUpper >>> 1) & 0x33333333L;
                            long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
                            long fourthLower = fourthSpread >>> 16 & 0xaaaaL;
                            long fourthLowerPairs = (fourthLower >>> 2 | fourthLower >>> 1) & 0x33333333L;
                            long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
                            long fourthLow = fourthSpread & 0xaaaaL;
                            long fourthLowPairs = (fourthLow >>> 2 | fourthLow >>> 1) & 0x33333333L;
                            long fourthLowNibbles = (fourthLowPairs | fourthLowPairs >>> 2) & 0xf0f0f0fL;
                            // decryptLabel receives a new zero-length key.
                            decryptLabel(label, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(label, charset);
                            break;
                        }
                    case -29272311:
                        {
                            byte[] label = {};
                            int highMask = (0xfc76ef77 | type) + 59314313 | 0x10a4088;
                            int lowMask = -((~type | 0x782ce7ce) & 0x12819306);
                            decryptLabel(label, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(label, charset);
                            break;
                        }
                    case 431508117:
                        // result holds the interned text set by the shared tail on the previous
                        // pass.
                        return result;
                    case 1110937856:
                        {
                            byte[] label = {};
                            long seed = ~type;
                            long spread = LongBlend.blend(1230890073155698688L, 22266189776212L,
                                    (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                                    6148914691236517205L);
                            long top = spread >>> 48 & 0xaaaaL;
                            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0xaaaaL;
                            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = spread >>> 16 & 0xaaaaL;
                            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long low = spread & 0xaaaaL;
                            long lowPairs = (low >>> 2 | low >>> 1) & 0x33333333L;
                            long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
                            long narrowed = (int) (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                            long narrowedSpread = 73469647214608720L + ((((narrowed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((narrowed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + (((((narrowed >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((narrowed
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L)));
                            long narrowedTop = narrowedSpread >>> 48 & 0xaaaaL;
                            long narrowedTopPairs = (narrowedTop >>> 2 | narrowedTop >>> 1) & 0x33333333L;
                            long narrowedTopNibbles = (narrowedTopPairs >>> 2 | narrowedTopPairs) & 0xf0f0f0fL;
                            long narrowedUpper = narrowedSpread >>> 32 & 0xaaaaL;
                            long narrowedUpperPairs = (narrowedUpper >>> 2 | narrowedUpper >>> 1) & 0x33333333L;
                            long narrowedUpperNibbles = (narrowedUpperPairs >>> 2 | narrowedUpperPairs) & 0xf0f0f0fL;
                            long narrowedLower = narrowedSpread >>> 16 & 0xaaaaL;
                            long narrowedLowerPairs = (narrowedLower >>> 2 | narrowedLower >>> 1) & 0x33333333L;
                            long narrowedLowerNibbles = (narrowedLowerPairs >>> 2 | narrowedLowerPairs) & 0xf0f0f0fL;
                            long narrowedLow = narrowedSpread & 0xaaaaL;
                            long narrowedLowPairs = (narrowedLow >>> 2 | narrowedLow >>> 1) & 0x33333333L;
                            long narrowedLowNibbles = (narrowedLowPairs >>> 2 | narrowedLowPairs) & 0xf0f0f0fL;
                            int combined = (0x24030000 & type | 0x2c862820) - ~(int) (((narrowedLowNibbles >>> 4 | narrowedLowNibbles) & 0xff00ffL) + ((((narrowedLowerNibbles
                                    >>> 4 | narrowedLowerNibbles) & 0xff00ffL) << 8) + ((((narrowedUpperNibbles >>> 4 | narrowedUpperNibbles) & 0xff00ffL) << 16)
                                    + (((narrowedTopNibbles >>> 4 | narrowedTopNibbles) & 0xff00ffL) << 24))));
                            int adjusted = combined - -1068476477 - (combined - 1 & 0x3fafa83e) * 2;
                            long typeSeed = type;
                            long typeSpread = 6148914691236517205L + ((((typeSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((typeSeed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((typeSeed >>> 8 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((typeSeed & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            long typeTop = typeSpread >>> 48 & 0x5555L;
                            long typeTopPairs = (typeTop >>> 1 | typeTop) & 0x33333333L;
                            long typeTopNibbles = (typeTopPairs >>> 2 | typeTopPairs) & 0xf0f0f0fL;
                            long typeUpper = typeSpread >>> 32 & 0x5555L;
                            long typeUpperPairs = (typeUpper >>> 1 | typeUpper) & 0x33333333L;
                            long typeUpperNibbles = (typeUpperPairs >>> 2 | typeUpperPairs) & 0xf0f0f0fL;
                            long typeLower = typeSpread >>> 16 & 0x5555L;
                            long typeLowerPairs = (typeLower >>> 1 | typeLower) & 0x33333333L;
                            long typeLowerNibbles = (typeLowerPairs >>> 2 | typeLowerPairs) & 0xf0f0f0fL;
                            long typeLow = typeSpread & 0x5555L;
                            long typeLowPairs = (typeLow >>> 1 | typeLow) & 0x33333333L;
                            long typeLowNibbles = (typeLowPairs >>> 2 | typeLowPairs) & 0xf0f0f0fL;
                            decryptLabel(label, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(label, charset);
                            break;
                        }
                    case 1838246759:
                        {
                            int masked = 0x4800400 & type;
                            long seed = 76023814 + masked + (-masked - 1 | 0xfb77f7fa) + ((~type | 0xd85733cc) & 0x580014c0);
                            long spread = 1247567740425748564L + ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                            long top = spread >>> 48 & 0x5555L;
                            long topPairs = (top >>> 1 | top) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0x5555L;
                            long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = spread >>> 16 & 0x5555L;
                            long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long low = spread & 0x5555L;
                            long lowPairs = (low >>> 1 | low) & 0x33333333L;
                            long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
                            byte[] label = {};
                            decryptLabel(label, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            decoded = new String(label, charset);
                            break;
                        }
                    // Any state outside the listed cases goes to 1110937856.
                    default:
                        state = 1110937856;
                        continue;
                }
                // Every label case ends with break, so decoded is assigned before this line, and
                // state 431508117 returns result on the next pass.
                result = decoded.intern();
                state = 431508117;
            }
        }

        // Applies the caller's default for critical, then parses.
        public static KeyInfo2 parseWithDefaults(KeyInfoParser parser, CertificateInfo info, boolean critical, int mask, Object unused)
                throws CertificateParsingException {
            // Two states lead to the end state: one sets critical to true and one leaves it as
            // passed. The loop ends after at most two passes.
            int state = 526636383;
            while (state != -1902971397) {
                if (state != -1397025458) {
                    // On the first pass this test reduces to (mask & 2) != 0. For c in {0, 1}, (c
                    // | 2) is c + 2 and c & 2 is 0, which leaves 2 + mask - (mask | 2). So mask 2
                    // or 3 forces critical to true, while mask 0 or 1 keeps the caller's value.
                    if (state != 526636383 || ((critical ? 1 : 0) | 2) - (mask | 2) + (mask - (critical ? 1 : 0) + ((critical ? 1 : 0) & 2)) != 0) {
                        state = -1397025458;
                        continue;
                    }
                } else {
                    critical = true;
                }
                state = -1902971397;
            }
            // Delegates with the flag as decided above.
            return parser.parseKey(info, critical);
        }

        /**
         * Reads the field list when info.checkBit16() is true and builds KeyInfo2 from its first
         * three or four entries. Otherwise it builds a 43-byte message, decodes it with
         * decryptMessage and a 43-byte key, appends info.buildReport() and throws
         * CertificateParsingException. It never returns null.
         */
        public final KeyInfo2 parseKey(CertificateInfo info, boolean critical) throws CertificateParsingException {
            byte[] prefix = {};
            byte[] prefixKey = new byte[8];
            prefixKey[0] = 115;
            prefixKey[1] = -118;
            prefixKey[2] = -38;
            prefixKey[3] = 73;
            prefixKey[4] = 60;
            int inverted = ~(critical ? 1 : 0);
            int mask = (0x46011048 & (critical ? 1 : 0) | 0x6143050) - ~((0x87aad5c7 | inverted) + 1091290248 - (0xc7abd5cf | inverted)) - 1;
            prefixKey[(mask | 0x471ff4dd) * 2 - 1193276637 - mask] = -14;
            prefixKey[6] = -115;
            prefixKey[7] = 57;
            decryptMessage(prefix, prefixKey);
            Charset charset = StandardCharsets.UTF_8;
            new String(prefix, charset).intern();
            // Only this branch returns normally.
            if (info.checkBit16()) {
                List<CertificateInfo> list = info.decodeChain();
                CertificateFieldCodec codec = CertificateFieldCodec.INSTANCE;
                // getRawBytes of entry 0 becomes the key and, when the list has a fourth entry,
                // getRawBytes of entry 3 becomes params.
                byte[] key = codec.getRawBytes(list.get(0));
                // The caller's critical goes to checkValid along with entry 1, and checkValid's
                // result, not the argument, is stored.
                boolean critical2 = codec.checkValid(list.get(1), critical);
                int alg = codec.getVersion(list.get(2));
                // Reading entries 0 to 2 needs at least three of them; by the List contract, a
                // shorter list makes get throw IndexOutOfBoundsException before construction.
                return new KeyInfo2(key, critical2, alg, list.size() < 4 ? null : codec.getRawBytes(list.get(3)));
            }
            // The report is fetched before the message bytes are built and is appended after the
            // decoded message text.
            String details = info.buildReport();
            // Forty-three message bytes, mostly literals. Slots 2, 33 and 39, and two slots chosen
            // by computed indices, get values that depend on critical through complement and
            // inverted.
            byte[] message = new byte[43];
            message[0] = -68;
            message[1] = 84;
            int complement = -1 - (critical ? 1 : 0);
            message[2] = (byte) ((0x5083185 & (~complement & 0x3ce1bbf7) + complement) + (0x310c0820 & (critical ? 1 : 0) | 0x70040860)
                    ^ 0x8af3c65c);
            message[3] = 14;
            message[4] = 78;
            message[5] = -113;
            message[6] = 24;
            message[7] = -123;
            message[8] = -121;
            message[9] = 52;
            message[10] = 64;
            message[11] = 47;
            message[12] = 68;
            message[13] = -62;
            message[14] = -64;
            message[15] = -8;
            message[16] = 119;
            message[17] = -14;
            message[18] = 30;
            long firstSeed = inverted | 0x5259eafb;
            long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1152921784870245636L;
            long firstTop = firstSpread >>> 48 & 0xaaaaL;
            long firstTopPairs = (firstTop >>> 2 | firstTop >>> 1) & 0x33333333L;
            long firstTopNibbles = (firstTopPairs >>> 2 | firstTopPairs) & 0xf0f0f0fL;
            long firstUpper = firstSpread >>> 32 & 0xaaaaL;
            long firstUpperPairs = (firstUpper >>> 2 | firstUpper >>> 1) & 0x33333333L;
            long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
            long firstLower = firstSpread >>> 16 & 0xaaaaL;
            long firstLowerPairs = (firstLower >>> 2 | firstLower >>> 1) & 0x33333333L;
            long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
            long firstLow = firstSpread & 0xaaaaL;
            long firstLowPairs = (firstLow >>> 2 | firstLow >>> 1) & 0x33333333L;
            long firstLowNibbles = (firstLowPairs >>> 2 | firstLowPairs) & 0xf0f0f0fL;
            int flagMask = 0x3805200 & (critical ? 1 : 0) | 0xfb04200;
            int negSpread = -(int) ((firstLowNibbles >>> 4 | firstLowNibbles) & 0xff00ffL | (((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8)
                    + (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16 | ((firstTopNibbles >>> 4 | firstTopNibbles) & 0xff00ffL) << 24));
            message[(~negSpread & flagMask) * 2 - (negSpread ^ flagMask) ^ 0x4fb9d261] = 121;
            message[20] = 72;
            message[21] = 98;
            message[22] = 15;
            message[23] = -66;
            message[24] = 68;
            message[25] = -73;
            message[((0x9d039d8 | inverted) & 0xeb100e16) + (0xe2042626 & (critical ? 1 : 0) | 0x4420a8) ^ 0xeb542ea4] = 116;
            message[27] = 101;
            message[28] = 53;
            message[29] = -74;
            message[30] = 44;
            message[31] = -13;
            message[32] = -10;
            long secondSeed = ((0xf4655024 | inverted) & 0x508411c0) + (0x8123c0 & (critical ? 1 : 0) | 0x12a01);
            long secondSpread = 4923865150744691713L + ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long secondTop = secondSpread >>> 48 & 0x5555L;
            long secondTopPairs = (secondTop >>> 1 | secondTop) & 0x33333333L;
            long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
            long secondUpper = secondSpread >>> 32 & 0x5555L;
            long secondUpperPairs = (secondUpper >>> 1 | secondUpper) & 0x33333333L;
            long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
            long secondLower = secondSpread >>> 16 & 0x5555L;
            long secondLowerPairs = (secondLower >>> 1 | secondLower) & 0x33333333L;
            long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
            long secondLow = secondSpread & 0x5555L;
            long secondLowPairs = (secondLow >>> 1 | secondLow) & 0x33333333L;
            long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
            message[33] = (byte) (int) ((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL | (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8)
                    + ((((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16) + (((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24)));
            message[34] = 119;
            message[35] = 90;
            message[36] = 26;
            message[37] = 121;
            message[38] = 82;
            message[39] = (byte) (((0x4aa0c90f | inverted) & 0x600a2193) + (0x200aa2d0 & (critical ? 1 : 0) | 0x108244) ^ 0x601aa38b);
            message[40] = 8;
            message[41] = -80;
            message[42] = -123;
            // messageKey has the same length as message. One slot index and the values of slots 1
            // and 10 depend on critical.
            byte[] messageKey = new byte[43];
            messageKey[((0xf7d25211 | inverted) & 0x5280c870) + ((critical ? 1 : 0) & 0xa864 | 0x2000320e) ^ 0x7280fa7e] = 85;
            long thirdSeed = inverted;
            long thirdSpread = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((thirdSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -6225551751220995478L;
            long thirdTop = thirdSpread >>> 48 & 0xaaaaL;
            long thirdTopPairs = (thirdTop >>> 2 | thirdTop >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdUpper = thirdSpread >>> 32 & 0xaaaaL;
            long thirdUpperPairs = (thirdUpper >>> 2 | thirdUpper >>> 1) & 0x33333333L;
            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
            long thirdLower = thirdSpread >>> 16 & 0xaaaaL;
            long thirdLowerPairs = (thirdLower >>> 2 | thirdLower >>> 1) & 0x33333333L;
            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
            long thirdLow = thirdSpread & 0xaaaaL;
            long thirdLowPairs = (thirdLow >>> 2 | thirdLow >>> 1) & 0x33333333L;
            long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
            int thirdBits = (int) (((thirdLowNibbles >>> 4 | thirdLowNibbles) & 0xff00ffL) + ((((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
                    + ((((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16) + (((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24))));
            int flagSum = (0xea9fdf2f | (critical ? 1 : 0)) + 358621393;
            messageKey[1] = (byte) (0x576d24c1 ^ (~flagSum & 0x5482010) + flagSum
                    + (((critical ? 1 : 0) | 0x522504e0) - (thirdBits | 0x522504e0) + (thirdBits - (critical ? 1 : 0) + ((critical ? 1 : 0) & 0x522504e0))));
            messageKey[2] = 91;
            messageKey[3] = -55;
            messageKey[4] = 73;
            messageKey[5] = -19;
            messageKey[6] = -49;
            messageKey[7] = 67;
            messageKey[8] = 67;
            messageKey[9] = 84;
            long fourthSeed = ~((0xdfbc91a1 | (critical ? 1 : 0) | inverted) - (0x20436e5e & (critical ? 1 : 0) | inverted));
            long fourthSpread = 19422877283532820L + ((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((fourthSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((fourthSeed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((fourthSeed >>> 8
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
            long fourthTop = fourthSpread >>> 48 & 0xaaaaL;
            long fourthTopPairs = (fourthTop >>> 2 | fourthTop >>> 1) & 0x33333333L;
            long fourthTopNibbles = (fourthTopPairs | fourthTopPairs >>> 2) & 0xf0f0f0fL;
            long fourthUpper = fourthSpread >>> 32 & 0xaaaaL;
            long fourthUpperPairs = (fourthUpper >>> 2 | fourthUpper >>> 1) & 0x33333333L;
            long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
            long fourthLower = fourthSpread >>> 16 & 0xaaaaL;
            long fourthLowerPairs = (fourthLower >>> 2 | fourthLower >>> 1) & 0x33333333L;
            long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
            long fourthLow = fourthSpread & 0xaaaaL;
            long fourthLowPairs = (fourthLow >>> 2 | fourthLow >>> 1) & 0x33333333L;
            long fourthLowNibbles = (fourthLowPairs >>> 2 | fourthLowPairs) & 0xf0f0f0fL;
            messageKey[10] = (byte) (0xf48ece00 ^ (int) (((fourthTopNibbles | fourthTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16 | ((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8
                    | (fourthLowNibbles | fourthLowNibbles >>> 4) & 0xff00ffL) + ((critical ? 1 : 0) & 0xb501080 | 0x600111));
            messageKey[11] = -4;
            messageKey[12] = 93;
            messageKey[13] = -111;
            messageKey[14] = 32;
            messageKey[15] = 61;
            messageKey[16] = 126;
            messageKey[17] = -4;
            messageKey[18] = -58;
            messageKey[19] = -88;
            messageKey[20] = 94;
            messageKey[21] = 108;
            messageKey[22] = -21;
            messageKey[23] = 111;
            messageKey[24] = 87;
            messageKey[25] = -43;
            messageKey[26] = -26;
            messageKey[27] = -76;
            messageKey[28] = 63;
            messageKey[29] = -72;
            messageKey[30] = -54;
            messageKey[31] = 39;
            messageKey[32] = -17;
            messageKey[33] = -127;
            messageKey[34] = -111;
            messageKey[35] = -44;
            messageKey[36] = -34;
            messageKey[37] = 42;
            messageKey[38] = -77;
            messageKey[39] = -117;
            messageKey[40] = 102;
            messageKey[41] = -44;
            messageKey[42] = -91;
            // decryptMessage rewrites message in place with messageKey. Both arrays are local, so
            // any key bytes it changes are not reused.
            decryptMessage(message, messageKey);
            // TextJoiner.concat joins the decoded message and the report into the exception text.
            String text = TextJoiner.concat(new String(message, charset).intern(), details);
            throw new CertificateParsingException(text);
        }

        /**
         * Ignores marker; PARSER is built through this constructor.
         */
        public KeyInfoParser(SyntheticMarker marker) {}

        // Decodes the bytes of data in place, using key as the mixing buffer.
        public static void decryptLabel(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // The body matches RsaAlgorithm.decrypt statement for statement. describe calls it for
            // every label, each time with a fresh zero-length key.
            byte[] source = data;
            byte[] keyBuffer = null;
            int index = 0;
            int offset = 0;
            int tail = 0;
            int state = 1516727821;
            byte[] buffer = null;
            while (true) {
                // high is state << 24, and BitBlend joins it with state >>> 8 into the value that
                // picks the case.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int merged = BitBlend.blend(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
                int scrambled = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                state = -365117735;
                int flag = 1;
                switch (~scrambled + (scrambled | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - index;
                            // pos is length - index.
                            int pos = (length ^ negIndex) + (length & negIndex) * 2;
                            byte left = keyBuffer[pos];
                            int lengthB = buffer.length;
                            int posIndex = 0 - negIndex;
                            int combined = posIndex | lengthB;
                            byte right = keyBuffer[BitSum.sum(posIndex, 2, combined, lengthB ^ posIndex ^ combined)];
                            // The key byte becomes right + left mod 256, written into the caller's
                            // key array.
                            keyBuffer[pos] = (byte) ((byte) (2 * (byte) (right | left)) - (byte) (right ^ left));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            tail = buffer.length % 4;
                            long l = tail;
                            if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            int top = BitBlend.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyTop = (byte) keyBuffer[top];
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int previous = offset - 1;
                            // third is offset + 2, and second on a later line is offset + 1, for
                            // word-aligned offsets.
                            int third = previous - (offset | 0xfffffffd);
                            int keyThird = keyBuffer[third] & 0xff;
                            int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                            int keyUpper = BitCombine.combine(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                            int second = previous - (offset | 0xfffffffe);
                            int keySecond = keyBuffer[second] & 0xff;
                            int keySecondShifted = keySecond * (~keySecond & 0x100);
                            // keyPartial is keySecondShifted | keyUpper.
                            int keyPartial = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                            int keyFirst = keyBuffer[offset] & 0xff;
                            int keyWord = BitCombine.combine(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                            byte dataTop = (byte) buffer[top];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataThird = buffer[third] & 0xff;
                            // dataUpper is dataThirdShifted | dataHigh.
                            int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                            int dataSecond = buffer[second] & 0xff;
                            int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                            int dataPartial = ~((~dataSecondShifted | 0x3652d953 | dataUpper) - (dataSecondShifted & 0x3652d953 | dataUpper));
                            int dataFirst = buffer[offset] & 0xff;
                            // dataWord is dataPartial | dataFirst; the constant 0x557285b4 cancels
                            // because the subtraction never borrows.
                            int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                            double d = keyWord;
                            int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // The new word is adjustedKey XOR dataWord, stored back low byte
                            // first.
                            int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            buffer[offset] = (byte) result;
                            buffer[second] = (byte) (result >>> 8);
                            buffer[third] = (byte) (result >>> 16);
                            buffer[top] = (byte) (result >>> 24);
                            // offset + 4.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long l = offset;
                            long limit = BitMerge.merge(0, length & 2 | BitFold.fold(negRemainder, -4, 1, length), negRemainder * 3, 1);
                            int below = (l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1;
                            state = below != 0 ? -1605440657 : -365117735;
                            if (below != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // This reduces to data.length - data.length % 4, which is <= 0 for
                            // arrays shorter than four bytes.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            keyBuffer = key;
                            buffer = source;
                            offset = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = buffer.length;
                            int negIndex = 0 - index;
                            int posIndex = 0 - negIndex;
                            int lengthB = buffer.length;
                            byte left = buffer[(lengthB | negIndex) * 2 - (lengthB ^ negIndex)];
                            int lengthC = buffer.length;
                            byte right = keyBuffer[(negIndex ^ lengthC) + (lengthC & negIndex) * 2];
                            // The target and both sources sit at length - index, and the stored
                            // byte is the key byte XOR the data byte.
                            buffer[(length ^ posIndex) - (~length & posIndex) * 2] = (byte) ((byte) ((byte) right - (byte) left)
                                    + (byte) ((byte) (~right & left) * 2));
                            tail = BitStep.step(index, 3, ~index * 2, 1);
                            long l = index;
                            if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tail;
                            // The index reduces to length - tail. The NaN comparison is false, so
                            // flag stays 1 and state becomes -746753280.
                            double d = (byte) keyBuffer[(length | negTail) - (0x9dab291 & ~negTail & length)
                                    + ((negTail | 0x9dab291) & length)];
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            index = tail;
                            continue;
                        }
                    default:
                        break;
                }
                state = -365117735;
            }
        }
    }
}
