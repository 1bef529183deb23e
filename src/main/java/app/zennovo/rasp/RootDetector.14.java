/*
 * Defines a RASP check whose isActive always reports true, plus a private static routine that
 * transforms a byte array in place against a key. The routine is a loop over an int state: each
 * pass turns the state into a case label, runs one block, and sets the next state, until the
 * returning case is reached. One block sets up the cursors. Another combines each full 4-byte word
 * of data with the key word at the same position and writes the result back, and the rest walk the
 * one to three bytes after the last full word. Both arrays are modified in place, so the key must
 * be at least as long as the data.
 */
package app.zennovo.rasp;

/**
 * isActive checks no condition and returns true on every call.
 */
public class RootDetector extends BaseRaspCheck {

    @Override
    public boolean isActive() {
        return true;
    }

    // Flattened state machine: mixes the key into the data in 4-byte words,
    // then handles the bytes left over after the last full word.
    private static void reverseBlocks(byte[] data, byte[] key) {
        // data is aliased, not copied, so every write through target lands in the caller's array;
        // the tail blocks also rewrite the caller's key array.
        byte[] source = data;
        byte[] keyBytes = null;
        // tailIndex and remaining count down through the bytes after the last full word, while
        // wordIndex steps through full words by 4.
        int tailIndex = 0;
        int wordIndex = 0;
        int remaining = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // masked equals state << 24: if bit 24 is set the first product gives 0x1000000 *
            // state and the second is zero, otherwise the reverse.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // a + b - (a & b) is a | b, so merged is state rotated right by 8 bits.
            int merged = shifted + masked - (shifted & masked);
            // (a ^ b) + 2(a & b) is a + b, so scrambled is merged plus the constant.
            int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Per-pass defaults: a block that sets no state falls back to 1298988808, and flag
            // starts at 1 so a block only clears it when its test fails.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2(a & ~b) - (a ^ b) equals a - b, so with b = -current the stored byte
                        // is next + current, truncated to a byte.
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned wordIndex, wordIndex | 0xfffffffc is -4, so index3 is
                        // wordIndex + 3; index2 below likewise works out to wordIndex + 2.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // Although keyTop is sign-extended, both products reduce to keyTop << 24,
                        // as in the state rotation.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((~keyByte2Bits | 0x45bca602 | keyTopBits) - (keyByte2Bits & 0x45bca602 | keyTopBits));
                        int index1 = IntMixer.mix(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        // The key byte at wordIndex fills the low 8 bits, so the word is
                        // little-endian.
                        int keyWord = keyUpper - 1 - (~(keyBytes[wordIndex] & 0xff) | keyUpper);
                        byte dataTop = (byte) target[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataByte2Bits | 0xe56f6087)) - (dataByte2Bits & 0xe56f6087 | dataTopBits));
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = (dataByte1Bits + dataHigh - (dataByte1Bits & dataHigh) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0: the shift is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so xored is the key word XOR the data word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // Written back low byte first, matching the little-endian assembly of
                        // dataWord.
                        target[wordIndex] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (a ^ b) + 2(a & b) is a + b, so this advances wordIndex by 4.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long current = wordIndex;
                        // limit is length - length % 4; for length 10 it is 8, so words at 0 and 4
                        // are processed and bytes 8 and 9 are left for the tail.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    // The routine's only exit.
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The index is length - remaining; for length 10 with remaining 2 it reads
                        // keyBytes[8].
                        double tailByte = (byte) keyBytes[(length ^ negRemaining) + (length & negRemaining) * 2];
                        // The NaN comparison always yields 1, never at most -1, so flag stays 1
                        // and the key byte does not affect the choice.
                        if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int offset = IntCombiner.combine(negIndex, -4, 1, length);
                        int length1 = target.length;
                        // Reads target[length - tailIndex]; the key read below uses the same
                        // position, since 2(~p & L) - (L ^ p) equals L - p.
                        byte dataByte = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        // The stored byte is keyByte ^ dataByte, written as a + b - 2(a & b).
                        target[IntBlender.blend(0, length & 2 | offset, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements and (x | t) + (~x | t) equals
                        // t - 1, so remaining becomes tailIndex - 1.
                        remaining = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        // done is set once tailIndex drops below 2.
                        int done = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) is a - b, so this tests length - length % 4 <= 0;
                        // for length 3 it is 0 and the word loop is skipped.
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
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
                        // The other blocks dereference keyBytes and target, which start as null,
                        // so they rely on this block running first.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Zero here means the length is a multiple of 4 and no tail bytes remain.
                        remaining = target.length % 4;
                        long count = remaining;
                        int none = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched label is routed to 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, and replaces whatever state the breaking block had
            // just set.
            state = -518432968;
        }
    }
}
