/*
 * Decodes byte arrays in place with three key-driven routines, and runs an external command whose
 * first output token is passed through Base64Codec.decode. decryptBlocks treats each 4-byte block
 * as two 16-bit halves and runs 32 keyed rounds on them, then xors the trailing bytes with key
 * bytes. xorDecrypt and offsetXorDecrypt turn each little-endian 32-bit word into a word built
 * from the key bytes at the same offsets, then rewrite the trailing bytes. Each routine is a loop
 * over a switch on an int state, where every step sets the state that picks the next one. The
 * command path runs from tryReadCommandOutput to readCommandOutput, which calls execCommand and
 * then readFirstToken through INSTANCE.
 */
package app.zennovo.rasp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;
import java.util.Scanner;

import unnamed.Base64Codec;

public final class StringDecryptor {
    /**
     * Static methods reach the instance method readFirstToken through this shared object; the
     * class declares no instance fields, so it holds no state.
     */
    public static final StringDecryptor INSTANCE = new StringDecryptor();

    // Decrypts data in place with key: 4-byte blocks get 32 rounds, trailing bytes are xored with the key.
    public static void decryptBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int salt = ClassSalt.of(StringDecryptor.class, 13);
        int blockEnd = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // The loop starts in the state that allocates keyWords. A case that ends in continue jumps
        // straight to the state it set; a case that ends in break falls to the bottom of the loop,
        // where the state becomes 2093236949, the round-count check.
        int state = -1740520186;
        int index = 0;
        short first = 0;
        short second = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int mask;
            int base;
            switch (state) {
                case -2143294076:
                    // Runs the block step while a whole 4-byte block remains before blockEnd, then
                    // moves to the trailing-byte step.
                    state = index < blockEnd ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // Updates second from first, sum and keyWords[2] and keyWords[3], mixing a
                        // left shift of first with an unsigned right shift by 5. The short casts
                        // keep every intermediate within 16 bits.
                        int left = (short) ((first << ScaledDifference.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ first + sum;
                        short keyD = keyWords[3];
                        int shifted = -(first >>> 5);
                        int merged = shifted | keyD;
                        int right = merged - shifted * 2 + (shifted ^ keyD ^ merged);
                        int mixed = -ScaledOffset.apply(right | ~left, 2, right - left, 2);
                        second = (short) MixSubtract.apply(second, 3, -(MaskTerm.apply(second, -4, 1, mixed) | mixed & 2), 1);
                        // first is reduced by the xor of three terms: second shifted left 4 plus
                        // keyWords[0], a blend of second with sum, and second shifted right 5 plus
                        // keyWords[1]. Because second is updated first, first depends on the new
                        // value of second, so the two updates must stay in this order.
                        first -= (short) ((second << 4) + keyWords[0]) ^ (sum | second) - (0x12 & ~second & sum) + ((0x12 | second) & sum)
                                ^ (second >>> 5) + keyWords[1];
                        // sum changes once per round, so each of the 32 rounds uses a different
                        // value.
                        sum = (short) DeltaStep.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<StringDecryptor> type = StringDecryptor.class;
                        // first takes its high byte from data[index + 1]: the expression (1 &
                        // index) * 2 + (1 ^ index) gives index + 1 for both even and odd index,
                        // e.g. 5 gives 2 + 4 = 6.
                        byte lowByte = data[index];
                        first = (short) (255 - (lowByte | 0xff) + (ClassSalt.of(type, lowByte) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSalt.of(StringDecryptor.class, -5) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int orTwo = negIndex | 2;
                        // The index expression reduces to index + 2, so second is read
                        // little-endian from data[index + 2] and data[index + 3]. Example: bytes
                        // 0x34 and 0x12 give 0x1234.
                        second = (short) (data[orTwo - negIndex * 2 + (negIndex ^ 2 ^ orTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // sum and round are reset for every block, so each block starts the 32
                        // rounds from the same sum.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // The index works out to 2 * index for every index (index 3: 0 * 0 + 2 * 3
                        // = 6), so each key word reads its low byte from an even key position.
                        int lowKey = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int highKey = (key[index * 2 + ((ClassSalt.of(StringDecryptor.class, 13) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSalt.of(StringDecryptor.class, 13) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so the word is the shifted high byte
                        // merged with the low byte.
                        keyWords[index] = (short) ((highKey ^ lowKey) + (lowKey & highKey));
                        index++;
                        mask = ((ClassSalt.of(StringDecryptor.class, 13) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        base = -533943416;
                        state = base ^ mask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int merged = negLength | negIndex;
                        // The index expression simplifies to length - index, so the byte is xored
                        // in place with key[index % 8]. Example: length 10 with 2 trailing bytes
                        // does data[8] ^= key[2], then data[9] ^= key[1].
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mask = BitMerge.apply(2, -3, 268567684, (ClassSalt.of(StringDecryptor.class, 13) | 0x6d1bd13) & 0x468d5000);
                        base = 836032333;
                        state = base ^ mask;
                        continue;
                    }
                case 766056152:
                    // Exactly four key words are loaded before the block pass starts.
                    if (index < 4) {
                        mask = StateKey.apply(1913346235, 2, -1913346236, 1);
                        base = -717449014;
                        state = base ^ mask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The number of bytes left after the last whole block, from 0 to 3, becomes
                    // the countdown for the trailing step.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSalt.of(StringDecryptor.class, 13) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // blockEnd is the largest multiple of 4 not above data.length, e.g. 10 gives
                    // 8, so a block never reads past the array.
                    blockEnd = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // With no trailing bytes, the routine returns at once.
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Results are written back little-endian in the same four positions the block
                    // was read from.
                    data[index] = (byte) (first & 0xff);
                    data[index + 1] = (byte) (first >> 8 & 0xff);
                    data[OffsetIndex.apply(-1, 2, 2, 2, index)] = (byte) ((ByteMaskKey.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & second);
                    data[index + 3] = (byte) (second >> (ClassSalt.of(StringDecryptor.class, 11) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets exactly 32 rounds before it is stored.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // Any state value without its own case is mapped to a computed state and the
                    // loop goes on.
                    mask = MixSubtract.apply(45165696, 3, -MaskTerm.apply(45165696, -4, 1, -1811807712), 1);
                    base = -361272203;
                    state = base ^ mask;
                    continue;
            }
            state = 2093236949;
        }
    }

    // Decodes data in place: each 4-byte word is combined with the matching key word, then the trailing bytes.
    public static void xorDecrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        // Each pass derives a switch selector from state, so the case labels are not the state
        // values themselves.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // The two products give state * 0x1000000 whether bit 24 is set or not, which is state
            // shifted left by 24.
            int scrambled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | scrambled) - (shifted & 0xbeb383ec | scrambled));
            int decoded = -1171264002 - (folded & 2 | -130029571 - folded);
            // This preset is the next state for any case that continues without setting its own; a
            // case that breaks instead ends with state -1058029970.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~decoded + (decoded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double value = (byte) keyBytes[TailIndex.apply(0, length & 2 | MaskTerm.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        // Any comparison with NaN is false in Java, so the expression is 1, the
                        // test fails and flag stays 1.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // tailIndex starts the countdown at the trailing-byte count.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (length & ~r) - (~length & r) equals length - r, so an array shorter
                        // than 4 bytes skips the word step, e.g. length 3 gives 3 - 3 = 0.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // keyBytes and target refer to the caller's arrays, so every later write
                        // changes those arrays directly.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // (length | n) * 2 - (length ^ n) equals length + n, so position is length
                        // - tailIndex.
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[position];
                        int lengthAgain = target.length;
                        byte previous = keyBytes[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        // The index of previous also reduces to length - tailIndex, and (p ^ ~c) +
                        // 2 * (p | c) + 1 equals p + c. The key byte is therefore doubled as a
                        // byte, e.g. 0x21 becomes 0x42, in the caller's key array.
                        keyBytes[position] = (byte) ((byte) ((byte) (previous ^ ~current) + (byte) (2 * (byte) (previous | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, these expressions give offset +
                        // 3, offset + 2 and offset + 1.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        // As with the state, this is keyHigh shifted left by 24. The middle bytes
                        // are below 256, so their complements keep bit 16 or bit 8 set and the
                        // products shift them left by 16 and 8.
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyMidHigh = keyBytes[byte2Index] & 0xff;
                        int keyMidHighPart = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = BitMerge.apply(keyMidHighPart, keyHighPart, 1, -1 - keyMidHighPart | -1 - keyHighPart);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyMidLow = keyBytes[byte1Index] & 0xff;
                        int keyMidLowPart = keyMidLow * (~keyMidLow & 0x100);
                        int keyUpperThree = keyMidLowPart - 1 - (~keyUpper | keyMidLowPart);
                        int keyLow = keyBytes[offset] & 0xff;
                        // keyWord is the little-endian word of the four key bytes, e.g. 0x11,
                        // 0x22, 0x33, 0x44 give 0x44332211; the data word below is built the same
                        // way.
                        int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                        byte dataHigh = (byte) target[byte3Index];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[byte2Index] & 0xff;
                        int dataMidHighPart = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataMidLow = target[byte1Index] & 0xff;
                        int dataMidLowPart = dataMidLow * (~dataMidLow & 0x100);
                        int dataLow = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift leaves
                        // keyWord as it is.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - dataHighPart | dataHighPart & 2);
                        int dataUpperTwo = (dataUpper ^ ~dataMidHighPart) + (dataUpper | dataMidHighPart) * 2 + 1;
                        int dataWithLow = (dataUpperTwo ^ dataLow) + (dataUpperTwo & dataLow) * 2;
                        int dataWord = (dataWithLow | dataMidLowPart) - (0x8249843b & ~dataMidLowPart & dataWithLow) + ((dataMidLowPart | 0x8249843b) & dataWithLow);
                        int result = ScaledDifference.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The result goes back little-endian into the same four data bytes.
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = offset;
                        // limit is length - length % 4, so the word step runs while a whole word
                        // is left at offset.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // With no trailing bytes, the case continues with the preset state instead
                        // of breaking.
                        tail = target.length % 4;
                        long remaining = tail;
                        int none = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int position = 0 - negIndex;
                        int merged = position | length;
                        int lengthAgain = target.length;
                        // The read index, the key index and the written index all reduce to length
                        // - tailIndex.
                        byte dataByte = target[(position ^ lengthAgain) - (~lengthAgain & position) * 2];
                        int lengthOnceMore = target.length;
                        byte keyByte = keyBytes[(negIndex | lengthOnceMore) * 2 - (lengthOnceMore ^ negIndex)];
                        // ~k + 2 * (k | 1) equals k ^ 1, so the stored byte is keyByte ^ dataByte,
                        // e.g. 0x5A and 0x0F give 0x55.
                        target[merged - position * 2 + (length ^ position ^ merged)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~t + 2 * t equals t - 1, so the countdown moves one byte toward the end
                        // of the array.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        // The trailing step stops after tailIndex 1 has been handled, which is the
                        // last byte of the array.
                        int last = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (last == 0) {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Decodes data in place: each 4-byte word is combined with the offset key word, then the trailing bytes.
    public static void offsetXorDecrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // As in xorDecrypt, this is state shifted left by 24, merged with state >>> 8 to form
            // the selector.
            int scrambled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = BitMerge.apply(shifted, scrambled, 1, -1 - shifted | -1 - scrambled);
            int decoded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (decoded - 814310662 - (decoded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int position = 0 - (0 - tail);
                        // (length & ~p) * 2 - (length ^ p) equals length - p, so this reads the
                        // key byte at length - tail.
                        double value = (byte) keyBytes[(length & ~position) * 2 - (length ^ position)];
                        // Both NaN comparisons are false, so flag stays 1 and the next state is
                        // 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // These give offset + 3 and, in the next assignment, offset + 2 for an
                        // offset that is a multiple of 4.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        int keyHighPart = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int byte2Index = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMidHigh = keyBytes[byte2Index] & 0xff;
                        int keyMidHighPart = keyMidHigh * (~keyMidHigh & 0x10000);
                        int keyUpper = ~((keyHighPart | (~keyMidHighPart | 0xb46b5cf6)) - (keyMidHighPart & 0xb46b5cf6 | keyHighPart));
                        int byte1Index = NeighborIndex.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyMidLow = keyBytes[byte1Index] & 0xff;
                        int keyMidLowPart = keyMidLow * (~keyMidLow & 0x100);
                        int keyLow = keyBytes[offset] & 0xff;
                        // (a + b - (a & b)) is a | b, and (x & ~low) + low is x | low, so keyWord
                        // is the little-endian word of the four key bytes.
                        int keyWord = (keyMidLowPart + keyUpper - (keyMidLowPart & keyUpper) & ~keyLow) + keyLow;
                        byte dataHigh = (byte) target[byte3Index];
                        int dataHighPart = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMidHigh = target[byte2Index] & 0xff;
                        int dataMidHighPart = dataMidHigh * (~dataMidHigh & 0x10000);
                        int dataUpper = ~((dataHighPart | (~dataMidHighPart | 0xaf2f3113)) - (dataMidHighPart & 0xaf2f3113 | dataHighPart));
                        int dataMidLow = target[byte1Index] & 0xff;
                        int dataMidLowPart = dataMidLow * (~dataMidLow & 0x100);
                        int dataUpperThree = BitMerge.apply(dataMidLowPart, dataUpper, 1, -1 - dataMidLowPart | -1 - dataUpper);
                        int dataWord = dataUpperThree - 1 - (~(target[offset] & 0xff) | dataUpperThree);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (s ^ C) + 2 * (s & C) equals s + C, so a fixed constant is added to the
                        // key word.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so each data word is xored with the
                        // offset key word.
                        int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[byte1Index] = (byte) (result >>> 8);
                        target[byte2Index] = (byte) (result >>> 16);
                        target[byte3Index] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int remainder = Remainder.apply(target.length, 4, 0, 0);
                        long current = offset;
                        // 2 * (length & ~r) - (length ^ r) equals length - r. While offset is
                        // below it, the state returns to the word step; otherwise the preset state
                        // stays.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // With no trailing bytes, state 986083301 is chosen; otherwise the case
                        // breaks and the state becomes -1138188205.
                        tail = target.length % 4;
                        long remaining = tail;
                        int none = (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 986083301;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int position = TailIndex.apply(0, length & 2 | MaskTerm.apply(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[position];
                        int lengthAgain = target.length;
                        int index = 0 - negIndex;
                        int merged = index | lengthAgain;
                        byte previous = keyBytes[MixSubtract.apply(index, 2, merged, lengthAgain ^ index ^ merged)];
                        // (p ^ c) + 2 * (p & c) equals p + c, so the key byte becomes the byte sum
                        // of the two reads, written into the caller's key array.
                        keyBytes[position] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = target.length;
                        int inverted = ~negIndex;
                        // The data index, the key index and the written index all reduce to length
                        // - tailIndex.
                        byte dataByte = target[(lengthAgain | negIndex) - (0xd8e528c6 & inverted & lengthAgain) + ((negIndex | 0xd8e528c6) & lengthAgain)];
                        int lengthOnceMore = target.length;
                        byte keyByte = keyBytes[(lengthOnceMore ^ inverted) + (lengthOnceMore | negIndex) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each trailing byte is xored with
                        // the key byte at the same position.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        // After tailIndex 1, the last byte, the state 986083301 ends the trailing
                        // step.
                        int last = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (last != 0) {
                            state = 986083301;
                        }
                        if (last != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // length - length % 4 is 0 or less only for arrays under 4 bytes, which go
                        // straight past the word step.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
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
     * Returns the first decoded output token or null. The getClass call on str sits outside the
     * try, so a null command still throws NullPointerException; any Exception raised inside the
     * try becomes null.
     */
    public static final String tryReadCommandOutput(String str) {
        byte[] encoded = {};
        xorDecrypt(encoded, new byte[0]);
        new String(encoded, StandardCharsets.UTF_8).intern();
        str.getClass();
        try {
            return readCommandOutput(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Exceptions from starting the process propagate to the caller. A non-null stream is handed to
     * readFirstToken, otherwise the result stays null.
     */
    public static final String readCommandOutput(String command) throws IOException {
        String str = null;
        byte[] encoded = {};
        offsetXorDecrypt(encoded, new byte[0]);
        new String(encoded, StandardCharsets.UTF_8).intern();
        command.getClass();

        InputStream execCommand = execCommand(command);
        if (execCommand != null) {
            str = INSTANCE.readFirstToken(execCommand);
        }
        return str;
    }

    public static final InputStream execCommand(String str) throws IOException {
        InputStream inputStream = null;
        byte[] encoded = {};
        decryptBlocks(encoded, new byte[0]);
        new String(encoded, StandardCharsets.UTF_8).intern();
        str.getClass();
        // Runtime.exec(String) splits the command on whitespace and starts the program without a
        // shell. Only the process's standard output is returned, and the method does not wait for
        // the process.
        Process exec = Runtime.getRuntime().exec(str);
        if (exec != null) {
            inputStream = exec.getInputStream();
        }
        return inputStream;
    }

    public final String readFirstToken(InputStream inputStream) {
        String str2 = null;
        try {
            Scanner scanner = new Scanner(inputStream);
            byte[] delimiter = {-79, -55};
            decryptBlocks(delimiter, new byte[0]);
            // useDelimiter(String) treats the text as a regular expression. next() returns the
            // text before the first match and throws NoSuchElementException when the stream holds
            // no token.
            String next = scanner.useDelimiter(new String(delimiter, StandardCharsets.UTF_8).intern()).next();
            byte[] encoded = {};
            decryptBlocks(encoded, new byte[0]);
            new String(encoded, StandardCharsets.UTF_8).intern();
            next.getClass();
            // The token is passed to Base64Codec.decode and the result is turned into text with
            // toString; a missing token leaves str2 null.
            str2 = Base64Codec.decode(next).toString();
        } catch (NoSuchElementException unused) {
        }
        return str2;
    }
}
