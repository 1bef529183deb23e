package app.zennovo.rasp;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;

import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

/**
 * Immutable holder: every instance field is final, and toBigInteger reads only payload,
 * algorithmId, code and enabled.
 */
public final class CertificateInfo {
    /**
     * These static values feed the index, length and key computations in toBigInteger, so a
     * different value changes which array slots those computations produce.
     */
    @Deprecated
    public static final int LEGACY_OFFSET;
    @Deprecated
    public static final int MODE_SINGLE;
    @Deprecated
    public static final int MODE_LENIENT;
    @Deprecated
    public static final int LEGACY_LIMIT;
    @Deprecated
    public static final int LIMIT_MAX;

    public final byte[] payload;
    public final int algorithmId;
    public final int code;
    public final boolean enabled;

    // Reads the content octets as a signed big-endian integer; other tags and empty content are rejected.
    public final BigInteger toBigInteger() throws CertificateParsingException {
        if (!isInteger() && !isEnumerated()) {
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
            // The computed index must fall within 0..32, or an ArrayIndexOutOfBoundsException
            // replaces the intended exception.
            message[(index & 0x1f9ffe06) * 2 + (-530578951 - index)] = 18;
            message[23] = 58;
            message[24] = 24;
            message[25] = 118;
            message[26] = -68;
            message[27] = -74;
            message[28] = 11;
            int limit = LIMIT_MAX;
            message[29] = (byte) (0x885edd89 ^ ((~limit | 0x13431d2e) & 0x8560d3a) + (limit & 0x881c1010 | 0x8008d0c4));
            message[30] = -23;
            message[31] = 72;
            message[32] = -66;
            int codeValue = this.code;
            int algorithm = this.algorithmId;
            // decipherBlocks turns message into the error text using the second array. One byte of
            // that array is computed from code and algorithmId, so the resulting text depends on
            // both fields.
            decipherBlocks(message, new byte[]{-25, -56, -23, 118, -42, 13, -45, 9, 27, -93, -79, -64, 94, -53, -63, 85, 82,
                    87, 82,
                    (byte) (0x556f22c6 ^ ((~codeValue | 0xdde2b105) & 0x46e22cc)
                    + ((algorithm | 0x400d02c8) - (codeValue | 0x400d02c8) + (codeValue - algorithm + (algorithm & 0x400d02c8)) | 0x51010030)),
                    -113, 96, -42, -103, -32, 68, 10, 56, -49, 35, 8, -98, -98});
            Charset charset = StandardCharsets.UTF_8;
            // The decoded text is joined with the report built above, so the thrown message
            // carries that report as well.
            String text = TextJoiner.join(new String(message, charset).intern(), report);
            throw new CertificateParsingException(text);
        }
        // new BigInteger(byte[]) throws NumberFormatException on a zero-length array. This branch
        // reports that case as a CertificateParsingException instead.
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
            // The array length is computed from LEGACY_LIMIT, so it must be at least 13 for the
            // fixed writes below to stay in bounds.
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
            // Slot 4 is the only one in 0..12 not written directly. This index must land in bounds
            // too.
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
            // The index is taken from MODE_LENIENT and must lie within the 13-byte key.
            key[OffsetMixer.combine(lenientMask, ~lenientMix, 2, ~lenientMask - lenientMix - 1) ^ 0x90eafa01] = 111;
            key[12] = 35;
            decipherBlocks(message, key);
            Charset charset = StandardCharsets.UTF_8;
            String text = new String(message, charset).intern();
            throw new CertificateParsingException(text);
        }
        // Two's-complement, big-endian: {0x00, 0xFF} gives 255 and {0xFF} gives -1.
        return new BigInteger(payload);
    }

    /**
     * Default-argument bridge. If bit 0 of mask is set, required is replaced by true. marker is
     * never read.
     */
    public static boolean checkCertificate$default(CertificateInfo info, boolean required, int mask, Object marker)
            throws CertificateParsingException {
        if ((mask & 1) != 0) {
            required = true;
        }
        return info.checkCertificate(required);
    }

    /**
     * True only when algorithmId is 0 and code equals exponent exactly.
     */
    public final boolean matchesExponent(int exponent) {
        return algorithmId == 0 && code == exponent;
    }

    // State-driven mixing of the two buffers in place: whole four-byte words first, then the trailing bytes.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        // keyBuf and dataBuf stay null until the setup case assigns them. Every case that reads
        // them depends on that case having run first.
        byte[] keyBuf = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] dataBuf = null;
        while (true) {
            // Equals state << 24. Whether bit 24 is set or clear, both products reduce to state *
            // 0x1000000.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateFold = ShiftMixer.combine(0x26cc2060 & ~stateMix & stateHigh, stateHigh, stateMix, (stateMix | 0x26cc2060) & stateHigh);
            int stateSum = (stateFold ^ 0x264c5215) + (stateFold & 0x264c5215) * 2;
            // Any case that breaks, and the default branch, leave state at this value for the next
            // pass.
            state = -365117735;
            int flag = 1;
            switch (~stateSum + (stateSum | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // All three indexes here reduce to dataBuf.length - tail. The key byte at
                        // that position gets another key byte added to it, modulo 256.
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
                        remainder = dataBuf.length % 4;
                        long remainderWide = remainder;
                        // The compare yields 1, and the jump is taken, only when remainder is 0,
                        // meaning data length is a multiple of 4.
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Each word packs four bytes: offset is the low byte, offset+1 gives bits
                        // 8..15, offset+2 gives bits 16..23, and topIndex gives the top byte. The
                        // write-back uses the same order, so the byte layout is kept. key is read
                        // at the same positions, so it must be at least as long as the region
                        // processed.
                        int topIndex = ShiftMixer.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBuf[topIndex];
                        // Equals keyTop << 24. Sign-extended bits move out of range, so only the
                        // low 8 bits of the byte count. For example, 0x12 becomes 0x12000000.
                        int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // offset is a multiple of 4, so bit 1 is clear, offset | -3 is -3, and
                        // this gives offset + 2. The next index works the same way and gives
                        // offset + 1.
                        int secondIndex = offsetMinusOne - (offset | 0xfffffffd);
                        int keySecond = keyBuf[secondIndex] & 0xff;
                        int keySecondMixed = keySecond * (~keySecond & 0x10000);
                        int keyHigh = OrMixer.combine(keySecondMixed, keyTopMixed, 1, -1 - keySecondMixed | -1 - keyTopMixed);
                        int thirdIndex = offsetMinusOne - (offset | 0xfffffffe);
                        int keyThird = keyBuf[thirdIndex] & 0xff;
                        int keyThirdMixed = keyThird * (~keyThird & 0x100);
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
                        // Every comparison with NaN is false, so the ternary yields 1, which
                        // shifts right to 0. The shift is always by 0 and shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyPart = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with keyPart.
                        int word = keyPart + dataWord - (keyPart & dataWord) * 2;
                        dataBuf[offset] = (byte) word;
                        dataBuf[thirdIndex] = (byte) (word >>> 8);
                        dataBuf[secondIndex] = (byte) (word >>> 16);
                        dataBuf[topIndex] = (byte) (word >>> 24);
                        // offset is a multiple of 4, so bit 2 handling makes this plain offset +
                        // 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long offsetWide = offset;
                        long limit = CompareMixer.combine(0, length & 2 | FoldMixer.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length - length % 4. When that is 0 or less
                        // (data shorter than 4 bytes), the word pass is skipped.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Setup: binds the buffers and starts at offset 0. This must happen before
                        // any word or tail step.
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
                        // The read and write indexes all reduce to length - tail. The new value is
                        // other + current - 2(other & current)... more precisely, the byte is
                        // XORed with the key byte at that same position.
                        byte current = dataBuf[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthThird = dataBuf.length;
                        byte other = keyBuf[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
                        dataBuf[(length ^ tailAgain) - (~length & tailAgain) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        remainder = StepMixer.combine(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        // The loop returns to the tail path while tail is below 2.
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
                        double keyValue = (byte) keyBuf[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // keyValue is compared with NaN, so the result is always 1 and flag stays
                        // 1. state therefore always becomes -746753280, and the 1093626513 branch
                        // is never reached from here.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the remainder computed earlier and fixes which trailing byte
                        // the next tail step uses.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    public static final class Config {
        public Config() {
        }

        /**
         * marker is not read. This constructor behaves like the no-argument one.
         */
        public Config(SyntheticMarker marker) {
        }
    }

    public static final Config DEFAULT;

}
