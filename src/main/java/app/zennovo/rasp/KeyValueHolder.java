/*
 * An immutable key/value string pair. Its constructor runs two byte arrays through a private
 * in-place transform and then stores the two arguments unchanged. decode has the same shape as
 * HardwareKeyChecker.decode: a state value is turned into a case label; one case binds the arrays,
 * one transforms whole four-byte words, and others handle the trailing bytes. Here a word becomes
 * (keyWord + 0xe715d017) ^ dataWord, and a trailing byte becomes the key byte XOR the data byte.
 * The getters return the stored fields.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class KeyValueHolder {
    public final String key;
    public final String value;

    /**
     * The decode calls come before the field assignments and touch neither argument.
     */
    public KeyValueHolder(String key, String value) {
        // Decoded and interned, but not otherwise used.
        byte[] firstEncoded = {};
        decode(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        byte[] secondEncoded = {};
        // Twelve-byte key for the second decode. One slot index is not a literal but is computed
        // from LongMix below.
        byte[] secondKey = new byte[12];
        secondKey[0] = -118;
        secondKey[1] = 95;
        secondKey[2] = -27;
        secondKey[3] = -88;
        secondKey[4] = -126;
        secondKey[5] = 121;
        // The slot index comes from LongMix's result. Each 16-bit group keeps its odd-position
        // bits (mask 0xaaaa), and the pair, nibble and byte shifts pack those eight bits into one
        // byte. The four bytes form an int, which a mask, an addition and an XOR turn into the
        // index.
        long mixed = LongMix.compute(1445655480385929216L, 76162672973072L, 6148914691236516945L, 6148914691236517205L);
        long top = mixed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = mixed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        secondKey[((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x21114494)
                + 201986120 ^ 0x2d1b54da] = -40;
        secondKey[7] = 119;
        secondKey[8] = -85;
        secondKey[9] = -4;
        secondKey[10] = -86;
        secondKey[11] = -10;
        // secondEncoded has length 0, so the setup step finds no whole word, since 0 - 0 <= 0.
        decode(secondEncoded, secondKey);
        new String(secondEncoded, charset).intern();
        this.key = key;
        this.value = value;
    }

    // Transforms data in place, four bytes at a time and then the trailing bytes, using the bytes of key.
    public static void decode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        int tailCount = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state. Each pass turns it into a case label, and cases that do not assign state
        // keep the value set just before the switch.
        int state = 1180709023;
        byte[] dataBuf = null;
        while (true) {
            // Equals state << 24. high below is state >>> 8, and WordCombine merges the two
            // pieces.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int flag = 1;
            int mixed = WordCombine.compute(high, shifted, 1, -1 - high | -1 - shifted);
            // (a ^ C) + 2(a & C) equals a + C.
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBuf.length;
                        int index = 0 - (0 - tailCount);
                        // The index reduces to length - tailCount. The NaN comparison is false
                        // both ways, so flag stays 1.
                        double value = (byte) keyBuf[(length & ~index) * 2 - (length ^ index)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -870579640:
                    {
                        // pos3 is offset + 3 and pos2 is offset + 2 (offset 4 gives 4 + 3 + (-5 |
                        // -3) = 6). pos1 comes from NextIndex.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[pos3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuf[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // keyHigh and keyMid share no bits, so this equals their OR. keyWord below
                        // adds keyLow and keyByte0 by OR in the same way, giving a little-endian
                        // word.
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int pos1 = NextIndex.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBuf[pos1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) dataBuf[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = dataBuf[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataNoByte0 = WordCombine.compute(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // x - 1 - (~b | x) equals x | b, which adds data byte 0 as the low byte.
                        int dataWord = dataNoByte0 - 1 - (~(dataBuf[offset] & 0xff) | dataNoByte0);
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017, since (a ^ C) + 2(a & C) is a + C. result below is a +
                        // d - 2(a & d), which is keyAdjusted ^ dataWord; for example, keyWord 0
                        // gives dataWord ^ 0xe715d017.
                        int keyAdjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        dataBuf[offset] = (byte) result;
                        dataBuf[pos1] = (byte) (result >>> 8);
                        dataBuf[pos2] = (byte) (result >>> 16);
                        dataBuf[pos3] = (byte) (result >>> 24);
                        // Advances offset by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int rem = Remainder.compute(dataBuf.length, 4, 0, 0);
                        long current = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b. Once offset reaches limit, state
                        // keeps the default set before the switch.
                        long limit = (length & ~rem) * 2 - (length ^ rem);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        tailCount = dataBuf.length % 4;
                        long tail = tailCount;
                        // empty is 1 only when length % 4 is 0.
                        int empty = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (empty != 0) {
                            state = 986083301;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int pos = KeyIndex.compute(0, length & 2 | KeyIndexPart.compute(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBuf[pos];
                        int lengthAgain = dataBuf.length;
                        int index = 0 - negIndex;
                        int combined = index | lengthAgain;
                        byte other = keyBuf[LengthOffset.compute(index, 2, combined, lengthAgain ^ index ^ combined)];
                        // (a ^ b) + 2(a & b) is a + b, so the byte sum of two key bytes is stored
                        // back into keyBuf, which is the caller's key array.
                        keyBuf[pos] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = dataBuf.length;
                        int inverted = ~negIndex;
                        // Both this read and the key read below reduce to index length -
                        // tailIndex, since the mask terms and (L ^ ~a) + 2(L | a) + 1 each equal L
                        // + a.
                        byte current = dataBuf[(lengthAgain | negIndex) - (0xd8e528c6 & inverted & lengthAgain) + ((negIndex | 0xd8e528c6) & lengthAgain)];
                        int lengthThird = dataBuf.length;
                        byte keyByte = keyBuf[(lengthThird ^ inverted) + (lengthThird | negIndex) * 2 + 1];
                        // (k - c) + 2(~k & c) equals k ^ c, so the trailing byte is XORed with the
                        // key byte at the same position.
                        dataBuf[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // Lowers the count by one. belowTwo marks the last trailing byte.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        // Same test as length - rem <= 0: the flag stays 1 only when at least one
                        // whole four-byte word exists.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBuf is the caller's key array itself, so writes to keyBuf change key.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    public final String getValue() {
        return this.value;
    }

    public final String getKey() {
        return this.key;
    }
}
