package app.zennovo.rasp;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateParsingException;
import unnamed.SyntheticMarker;

public final class CertificateInfo {

    @Deprecated
    public static final int TEXT_SEED;

    @Deprecated
    public static final int CHECK_SEED;

    @Deprecated
    public static final int GUARD_SEED;

    @Deprecated
    public static final int MASK_SEED;

    public static final Config DEFAULT;

    public final int algorithmId;

    public final int code;

    public final byte[] payload;

    // Returns the value as an int; fails when it is negative or larger than Integer.MAX_VALUE.
    public final int asInt() throws CertificateParsingException {
        // Negative values fail first, then values above Integer.MAX_VALUE. For example 0 and
        // 2147483647 are returned unchanged, while -1 and 2147483648 both reach the throw below.
        BigInteger value = null;
        outer:
        while (true) {
            int state = 791586079;
            while (state != -1722255795) {
                if (state == -286151228) {
                    // This point is reached only after both checks pass, so intValue() cannot wrap
                    // around here.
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
                    value = asBigInteger();
                    if (value.compareTo(BigInteger.ZERO) >= 0) {
                        state = 1727359011;
                        continue;
                    }
                }
                // If either check fails, the inner loop ends and execution falls through to
                // building the exception text.
                state = -1722255795;
            }
            int textSeed = CertificateInfo.TEXT_SEED;
            int maskSeed = CertificateInfo.MASK_SEED;
            int mask = ((~maskSeed | 0x7221073a) & 0x32290100) + (maskSeed & 0x4c000a | 0x44280a);
            // The exception text is built only on failure. It is 21 bytes, some computed from
            // TEXT_SEED and MASK_SEED, and decipherBlocks transforms them in place.
            byte[] message = {-105, 86, 32,
                    (byte) (0xc4eb51e4 ^ ((-1 - textSeed | 0xec5662fc) & 0x46051a3) + (textSeed & 0x80291103 | 0xc08b0000)), 86, -27,
                    122, -71, -55, 85, 61, 53, 102, -62, -41, -13, 14, -13, -22, 51,
                    (byte) TermMixer.combine(mask | 0xcd92d695, 2, -846014827, mask)};
            // One key byte depends on algorithmId, so the text varies with it. The message and the
            // key are both 21 bytes long, because decipherBlocks reads the key at the same indexes
            // as the data.
            int id = this.algorithmId;
            // For 21 bytes, decipherBlocks handles five four-byte words at offsets 0 to 16 and one
            // trailing byte at index 20.
            decipherBlocks(message, new byte[]{122, 109, -26, -32, -67, -41, -66, 59, -38, 54, -37, -73, 117,
                    (byte) (((~id | 0x91ff71d6) & 0x4ce10c41) + (id & 0x4c008c01 | 0x100ac010) ^ 0xa31433c7), 69, 55,
                    29, -112, 10, -11, -20});
            Charset charset = StandardCharsets.UTF_8;
            // The text is decoded as UTF-8 and interned, so equal texts share one String instance.
            String text = new String(message, charset).intern();
            throw new CertificateParsingException(text);
        }
    }

    // Transforms data in place, byte by byte, using key.
    public static void unmaskBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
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
                    // Empty data leaves the method without reading key. Otherwise both arrays are
                    // captured and the walk starts at index 0.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        // The key is read at the same index as the data, so key must be at least
                        // as long as data or this read throws ArrayIndexOutOfBoundsException.
                        byte keyByte = keyBytes[index];
                        // k + c - 2*(k & c) equals k ^ c, so each data byte is XORed with its key
                        // byte.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + (i & 1) * 2 is i + 1. For i = 6 it gives 7 + 0, and for i = 7
                        // it gives 6 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // The walk continues while the next index is below data.length, so bytes 0
                        // to length - 1 are each visited once.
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
        byte[] input = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int markerBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int combined = high + markerBits - (high & markerBits);
            int shifted = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (shifted - 1434379843 + (~shifted & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int invNeg = ~negIndex;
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
                        // offset - 1 - (offset | ~3) is offset + (~offset & 3). offset is always a
                        // multiple of 4 here, so this gives offset + 3.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[byte3Index];
                        // For both signs this product is keyByte3 * 0x1000000, placing the byte in
                        // bits 24 to 31; the sign-extended high bits fall off.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // For an offset that is a multiple of 4, this gives offset + 2.
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 0xff, so ~keyByte2 keeps bit 16 and this is keyByte2
                        // << 16. The 0x100 factors below work the same way for bits 8 to 15.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyByte2Shifted | 0x45bca602 | keyHigh) - (keyByte2Shifted & 0x45bca602 | keyHigh));
                        int byte1Index = IndexMixer2.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyUpper3 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpper3 - 1 - (~(keyBytes[offset] & 0xff) | keyUpper3);
                        byte dataByte3 = (byte) target[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2*(s & d) equals s ^ d.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is stored little-endian into the same four positions it was
                        // read from: the lowest byte at offset, the highest at offset + 3.
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // (o ^ 4) + (o & 4) * 2 is o + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // This is length - length % 4, the end of the last whole word. For length
                        // 21 the limit is 20, so offsets 0, 4, 8, 12 and 16 are processed.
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
                        // The index is length - remainder, the first trailing byte after the last
                        // whole word.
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
                        // The data byte and the key byte are both taken from index length -
                        // tailIndex and combined by XOR, as in the word step.
                        byte current = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        target[OffsetMixer.combineTerms(0, length & 2 | folded, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // (0xebda5001 | t) + (0x1425affe | t) is t - 1, because the two constants
                        // are bitwise complements. For three trailing bytes, indexes length - 3,
                        // length - 2 and length - 1 are processed in that order.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // The last trailing byte handled is at tailIndex 1, which is index length
                        // - 1. After it the tail step ends.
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
                        int length = data.length;
                        int tailLength = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2*(~a & b) is a - b, so this tests data.length - data.length %
                        // 4, the bytes covered by whole words. For lengths 0 to 3 this is 0 and
                        // the word step is skipped.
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
                        // A remainder of 0 means there are no trailing bytes, so the tail step is
                        // skipped.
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
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    // Transforms data in place using key, four-byte words first, then the trailing bytes.
    public static void cipherBlocks(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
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
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (k ^ C) + 2*(k & C) equals k + C, so the key word is offset by the
                        // constant before it is XORed with the data word.
                        int added = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + d - 2*(a & d) equals a ^ d.
                        int result = added + dataWord - (added & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // (o ^ 4) + (o & 4) * 2 is o + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = RemainderMixer.combine(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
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
                        byte current = target[(length1 | negIndex) - (0xd8e528c6 & invNeg & length1) + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ invNeg) + (length2 | negIndex) * 2 + 1];
                        // The read and the store use index length - tailIndex, and the key byte
                        // comes from the same index. k - c + 2*(~k & c) equals k ^ c.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t is t - 1, which steps to the next trailing byte toward the end
                        // of the array.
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
                        // (a & ~b) - (~a & b) is a - b, giving the bytes covered by whole words.
                        // This is zero when data is shorter than 4 bytes, and then the word step
                        // is skipped.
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
            state = -1138188205;
        }
    }

    /**
     * Holds no state; the SyntheticMarker argument is not stored.
     */
    public static final class Config {
        public Config() {}

        public Config(SyntheticMarker marker) {}
    }
}
