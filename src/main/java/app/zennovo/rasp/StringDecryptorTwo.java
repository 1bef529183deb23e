/*
 * Provides a singleton Function1 whose invoke casts its argument to String, runs decode and
 * returns the shared CheckOutcome instance. decode passes its two-byte key array to decrypt as
 * data with an empty key, so decrypt stops at its key-length check, and then interns a UTF-8
 * string built from those bytes. decrypt's loop derives a switch value from state on every pass.
 * One case checks for full four-byte blocks, another packs four key bytes and four data bytes at
 * the same offset into ints, combines them and writes the result back little-endian, and further
 * cases handle the length % 4 tail bytes one at a time, indexing both arrays by the same position.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CheckOutcome;
import unnamed.Function1;

public final class StringDecryptorTwo implements Function1 {
    public static final StringDecryptorTwo INSTANCE = new StringDecryptorTwo();

    public final void decode(final String encryptedBytes) {
        byte[] key = {-69, 120};
        decrypt(key, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(key, charset).intern();
    }

    @Override // unnamed.Function1
    public Object invoke(Object p1) {
        decode((String) p1);
        return CheckOutcome.INSTANCE;
    }

    // Flattened state machine that decodes data in place, four bytes at a time, using key.
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tailCursor = 0;
        int state = -894652659;
        byte[] dataBytes = null;
        while (true) {
            // Mixes state into the switch value; case labels are values of this mix, not of state
            // itself.
            int mask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int combined = high + mask - (high & mask);
            int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // fallback is reset to this value on each pass, so a case that does not overwrite it
            // sends state here.
            int fallback = 145880015;
            // Preset next state, kept by cases that continue without assigning state.
            state = 1298988808;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        // With n = -tailIndex this reduces to length - tailIndex, and the index
                        // two lines below reduces to the same value, so previous and current are
                        // one key byte.
                        int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte previous = keyBytes[target];
                        int otherLength = dataBytes.length;
                        byte current = keyBytes[(otherLength ^ notNegIndex) + (negIndex | otherLength) * 2 + 1];
                        int negPrevious = 0 - (byte) previous;
                        // 2 * (c & ~y) - (c ^ y) equals c - y with y = -previous, so the key byte
                        // doubles modulo 256, e.g. 70 becomes 140, stored as -116.
                        keyBytes[target] = (byte) ((byte) (2 * (byte) (current & ~negPrevious)) - (byte) (current ^ negPrevious));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For offset a multiple of four, offset | ~3 is -4, so index3 is offset +
                        // 3; index2 below works out to offset + 2 the same way.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x45bca602 | keyHighBits) - (keyMid & 0x45bca602 | keyHighBits));
                        int index1 = IndexMixer2.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) dataBytes[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHighBits));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataLowMid = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = (dataLowMid + dataUpper - (dataLowMid & dataUpper) & ~dataByte0) + dataByte0;
                        // keyWord gathers the key bytes at offset, index1, index2 and index3, and
                        // dataWord the data bytes at the same positions.
                        double keyValue = keyWord;
                        // NaN comparisons are all false, so the comparison yields 1, 1 >>> 31 is 0
                        // and the key word is used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2 * (s & d) equals s ^ d.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // result applies a further fixed arithmetic step to the XORed word; its
                        // four bytes go back lowest first at offset.
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // (o ^ 4) + 2 * (o & 4) equals o + 4, the next block.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        // length + (-(length % 4)) is the end of the last full block, e.g. 10
                        // gives 8.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        // No block left: fallback still holds its per-pass preset, which becomes
                        // the next state.
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataBytes.length;
                        int negCursor = 0 - tailCursor;
                        // The index reduces to length - tailCursor; the NaN comparison is always
                        // false, so flag stays 1 and state becomes -34715366.
                        double value = (byte) keyBytes[(length ^ negCursor) + (length & negCursor) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tailIndex takes tailCursor for the tail cases that follow.
                        tailIndex = tailCursor;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int wrapped = BitMask.mask(negTail, -4, 1, length);
                        int readLength = dataBytes.length;
                        // (L ^ n) + 2 * (L & n) is L + n, so the data byte read is at length -
                        // tailIndex; the key index two lines below reduces to the same position.
                        byte dataByte = dataBytes[(readLength ^ negTail) + (readLength & negTail) * 2];
                        int keyLength = dataBytes.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & keyLength) * 2 - (keyLength ^ tail)];
                        // (k + d) - 2 * (k & d) equals k ^ d; the store index comes from
                        // OffsetMixer.
                        dataBytes[OffsetMixer.mix(0, length & 2 | wrapped, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, and (A | t) + (~A | t) equals
                        // t - 1, so tailCursor steps down by one, e.g. 3 to 2.
                        tailCursor = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // Below 2 the case breaks, and the assignment after the switch replaces
                        // the 196573321 set here; otherwise the preset state from the top of the
                        // pass stays.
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
                        int remainder = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2 * (~a & b) equals a - b, so this tests length - length % 4;
                        // data shorter than four bytes goes to fallback instead of the block case.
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
                        // The arrays are captured here once; later cases read only these locals.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Tail length 0 to 3; zero breaks to the assignment after the switch,
                        // otherwise the preset state stays.
                        tailCursor = dataBytes.length % 4;
                        long position = tailCursor;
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
                    // Unmatched values go to 196573321 directly, skipping the assignment after the
                    // switch.
                    state = 196573321;
                    continue;
            }
            // Reached only by cases that break out of the switch.
            state = -518432968;
        }
    }
}
