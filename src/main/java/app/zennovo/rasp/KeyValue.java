/*
 * Holds an immutable key and value, writes them into a JSONObject as one property when called
 * through JsonListener, and formats them as text. The text pieces used by toString, and the
 * fallback text used by onJson when the value is null, are produced at call time by running byte
 * arrays through two private in-place decoders, decodeWords and decodeTea. Each decoder is a loop
 * around a switch on an int state: each case does one step and picks the next state, and a key of
 * length zero returns before any step. Equality and hashing both use the key and the value.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObjectEquality;

/**
 * Represents simple key-value pair format
 */
public final class KeyValue implements JsonListener {

    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    // Decodes an encoded string constant in place, 4 bytes at a time over 32 rounds
    private static void decodeTea(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The seed from ClassSeed gives a first blockEnd, but state 998066383 overwrites it with a
        // length-based limit before blocks are tested on the path that starts at 766056152.
        int classSeed = ClassSeed.value(KeyValue.class, 6);
        int blockEnd = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // Start state: four 16-bit key words are allocated, then 766056152 fills them for index
        // 0..3 and, once index reaches 4, moves on to 998066383 to set up the block loop.
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                case -2143294076:
                    // Block loop test: while index is below blockEnd a four-byte block is loaded,
                    // otherwise control goes to the trailing-byte phase.
                    state = index < blockEnd ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round: right is updated from left, keyWords[2], keyWords[3] and sum
                        // through the helper mixers, then left is updated from the new right; the
                        // break leads to 2093236949, which repeats this until round reaches 32.
                        int mixedLeft = (short) ((left << ArithmeticHelper.multiplySubtract(-1985986387, 2, -1985986391, -1985986387))
                                + keyWords[2]) ^ left + sum;
                        short keyWord3 = keyWords[3];
                        int negShift = -(left >>> 5);
                        int orPart = negShift | keyWord3;
                        int mixedRight = orPart - negShift * 2 + (negShift ^ keyWord3 ^ orPart);
                        int carry = -NegateMixer.mix(mixedRight | ~mixedLeft, 2, mixedRight - mixedLeft, 2);
                        right = (short) Arithmetic.computeLinear(right, 3, -(FoldMixer.mix(right, -4, 1, carry) | carry & 2), 1);
                        // Subtracts ((right << 4) + keyWords[0]) ^ (right + sum) ^ ((right >>> 5)
                        // + keyWords[1]) from left, since the (sum | right) - (0x12 & ~right &
                        // sum) + ((0x12 | right) & sum) term equals right + sum.
                        left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x12 & ~right & sum)
                                + ((0x12 | right) & sum) ^ (right >>> 5) + keyWords[1];
                        // sum is stepped by DeltaMixer once per round, starting from -14624 for
                        // each block.
                        sum = (short) DeltaMixer.mix(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<KeyValue> ownClass = KeyValue.class;
                        byte firstByte = data[index];
                        // Loads a block: left takes data[index + 1] as its high byte (the index
                        // expression gives index + 1 for a multiple of four) and a
                        // ClassSeed-dependent term built from data[index] as its low part.
                        left = (short) (255 - (firstByte | 0xff) + (ClassSeed.value(ownClass, firstByte) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassSeed.value(KeyValue.class, -12) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int orIndex = negIndex | 2;
                        // The index expression reduces to index + 2, so right = data[index + 2] |
                        // data[index + 3] << 8; for example, index 4 reads bytes 6 and 7.
                        right = (short) (data[orIndex - negIndex * 2 + (negIndex ^ 2 ^ orIndex)] & 0xff
                                | (data[index + 3] & 0xff) << 8);
                        // sum and round restart for every block, so each block is decoded
                        // independently of the ones before it.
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
                        // The low byte comes from key[2 * index], since the expression gives 0, 2,
                        // 4, 6 for index 0..3; the high byte comes from a seed-derived position
                        // and shift.
                        int lowByte = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int highByte = (key[index * 2
                                + ((ClassSeed.value(KeyValue.class, 6) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.value(KeyValue.class, 6) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h | l, so each key word is the two bytes merged
                        // into one 16-bit value.
                        keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        index++;
                        stateMask = ((ClassSeed.value(KeyValue.class, 6) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int orMix = negLength | negIndex;
                        // The index expression reduces to length - index, so data[length - index]
                        // is XORed with key[index % 8]; for length 10 and index 2 this updates
                        // data[8] with key[2].
                        data[orMix - negLength * 2 + (negLength ^ negIndex ^ orMix)] =
                                (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = OrMixer.mix(2, -3, 268567684,
                                (ClassSeed.value(KeyValue.class, 6) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        stateMask = ProductSum.compute(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The bytes after the last full block (10 % 4 = 2) become the countdown for
                    // the trailing loop, and a count of zero goes straight to the return state.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.value(KeyValue.class, 6) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // Rounds the length down to a multiple of four (10 → 8), so block loads never
                    // read past the last full group.
                    blockEnd = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Stores both decoded halves low byte first: left into data[index] and
                    // data[index + 1], right into the next two bytes, then moves to the next
                    // block.
                    data[index] = (byte) (left & 0xff);
                    data[index + 1] = (byte) (left >> 8 & 0xff);
                    data[OffsetMixer.mix(-1, 2, 2, 2, index)] =
                            (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                    data[index + 3] = (byte) (right >> (ClassSeed.value(KeyValue.class, 4) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateMask = Arithmetic.computeLinear(45165696, 3, -FoldMixer.mix(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            // Only the two cases that end in break reach here, after loading a block or after a
            // round, and both go on to the round-count test.
            state = 2093236949;
        }
    }

    // Decodes an encoded string constant in place, one 32-bit word at a time
    private static void decodeWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // input, output and data all refer to one array and keyBytes to the caller's key, so the
        // decoding is done in place and the tail steps can rewrite the key bytes too.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailIndex = 0;
        int tailPosition = 0;
        int offset = 0;
        byte[] output = null;
        while (true) {
            // The switch does not test state directly: state is put through these bitwise steps to
            // form the selector, and is then preset to a fallback value that a case keeps if it
            // continues without assigning state.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int stateFolded = -1171264002 - (stateMixed & 2 | -130029571 - stateMixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~stateFolded + (stateFolded | 1) * 2) {
                case -1922532006:
                    {
                        int length = output.length;
                        int negTail = 0 - tailIndex;
                        double keyValue = keyBytes[IndexMixer.mix(0,
                                length & 2 | FoldMixer.mix(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so this ternary yields 1, flag stays
                        // 1 and state 935800592 is chosen.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailPosition = tailIndex;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // remainder is length % 4, and the test below reduces to length -
                        // remainder <= 0, which holds only when there is no full four-byte word
                        // (length 3 gives 3 - 3 = 0); that clears flag and selects state
                        // -10521562.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = output.length;
                        int negPosition = 0 - tailPosition;
                        // keyIndex reduces to length - tailPosition, and the second index reduces
                        // to the same value, so the key byte at that position is recomputed from
                        // itself.
                        int keyIndex = (length | negPosition) * 2 - (length ^ negPosition);
                        byte currentByte = keyBytes[keyIndex];
                        int lengthForOther = output.length;
                        byte otherByte = keyBytes[(negPosition | lengthForOther)
                                - (0x45569591 & ~negPosition & lengthForOther)
                                + ((negPosition | 0x45569591) & lengthForOther)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (otherByte ^ ~currentByte)
                                + (byte) (2 * (byte) (otherByte | currentByte))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of four, index3, index2 and index1 reduce to
                        // offset + 3, offset + 2 and offset + 1; for example, offset 8 gives 11,
                        // 10 and 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is 0x10000 and this is
                        // keyByte2 << 16; the same pattern places the other bytes, building
                        // little-endian 32-bit words from both key and data.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = OrMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataByte3 = output[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = output[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = output[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = output[offset] & 0xff;
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord
                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataPart2 = (dataPart1 ^ ~dataMid) + (dataPart1 | dataMid) * 2 + 1;
                        int dataPart3 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                        int dataWord = (dataPart3 | dataLow) - (0x8249843b & ~dataLow & dataPart3)
                                + ((dataLow | 0x8249843b) & dataPart3);
                        int decoded = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The combined word is written back low byte first over the same four
                        // positions it was read from.
                        output[offset] = (byte) decoded;
                        output[index1] = (byte) (decoded >>> 8);
                        output[index2] = (byte) (decoded >>> 16);
                        output[index3] = (byte) (decoded >>> 24);
                        // For an offset that is a multiple of four this gives offset + 4; the
                        // limit reduces to length - length % 4, so words are processed while a
                        // full one remains (length 10 processes offsets 0 and 4, then stops at 8).
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = output.length;
                        int negRemainder = 0 - output.length % 4;
                        long offsetLong = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        tailIndex = output.length % 4;
                        long tailLong = tailIndex;
                        // noTail is 1 exactly when the length is a multiple of four, and each
                        // outcome leads to a different next state.
                        int noTail = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = output.length;
                        int negPosition = 0 - tailPosition;
                        int position = 0 - negPosition;
                        int orMix = position | length;
                        int lengthForData = output.length;
                        byte dataByte = output[(position ^ lengthForData) - (~lengthForData & position) * 2];
                        int lengthForKey = output.length;
                        byte keyByte = keyBytes[(negPosition | lengthForKey) * 2 - (lengthForKey ^ negPosition)];
                        // position equals tailPosition, and all three index expressions reduce to
                        // length - position, so the byte at that distance from the end is
                        // rewritten from itself and from the key byte at the same place.
                        output[orMix - position * 2 + (length ^ position ^ orMix)] =
                                (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // ~x + 2x equals x - 1, so tailIndex counts down toward the front of the
                        // tail; more is 1 while tailPosition is below 2.
                        tailIndex = ~tailPosition + tailPosition * 2;
                        long positionLong = tailPosition;
                        int more = (positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 935800592;
                        }
                        if (more != 0) {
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) o;
        // Compares key first through ObjectEquality.areEqual and then value, so both must match
        // for equality.
        if (!ObjectEquality.areEqual(key, other.key)) {
            return false;
        }
        return ObjectEquality.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // Multiplies the key hash by 31 and adds the value hash, or 0 for a null value; for
        // example, key "a" (hash 97) with a null value gives 3007.
        int result = key.hashCode() * 31;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        String key = this.key;
        String value = this.value;
        // The result is head + key + middle + value + tail, and each piece is decoded at call time
        // by decodeWords from its own byte array with a freshly created key array.
        byte[] head = {};
        decodeWords(head, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String headText = new String(head, charset).intern();
        byte[] middle = {};
        decodeWords(middle, new byte[]{});
        String middleText = new String(middle, charset).intern();
        byte[] tail = {105};
        decodeWords(tail, new byte[]{});
        return headText + key + middleText + value + new String(tail, charset).intern();
    }

    public final String getValue() {
        return value;
    }

    private final String getKey() {
        return key;
    }

    public final KeyValue copy(String key, String value) {
        // Returns a new instance and leaves this one unchanged.
        return new KeyValue(key, value);
    }

    public static KeyValue copy(KeyValue keyValue, String key, String value, int mask, Object ignored) {
        // Bit 0 of mask replaces the passed key with the original key and bit 1 does the same for
        // the value; mask 3 copies both fields, and mask 0 uses key and value as passed.
        if ((mask & 1) != 0) {
            key = keyValue.key;
        }

        if ((mask & 2) != 0) {
            value = keyValue.value;
        }

        return keyValue.copy(key, value);
    }

    @Override
    public void onJson(JSONObject data) throws JSONException {
        String key = this.key;
        String value = this.value;
        // A null value is replaced by text that decodeTea produces from a fallback array, so put
        // always receives a non-null String.
        if (value == null) {
            byte[] fallback = {};
            decodeTea(fallback, new byte[]{});
            value = new String(fallback, StandardCharsets.UTF_8).intern();
        }
        // Writes one property named by key; any earlier value stored under the same name is
        // replaced.
        data.put(key, value);
    }
}
