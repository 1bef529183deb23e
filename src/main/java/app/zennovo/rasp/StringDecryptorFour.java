/*
 * Provides a singleton Function1 whose invoke casts its argument to String, runs decode and
 * returns the shared CheckOutcome instance. decode hands its two-byte key array to decrypt as the
 * data and an empty array as the key, so decrypt returns at its key-length check and the bytes
 * stay as they are; decode then builds a UTF-8 string from them and interns it. decrypt works on
 * four-byte blocks in place: it packs the key into four 16-bit words, runs 32 mixing rounds over
 * each block's two 16-bit halves and writes them back. A separate tail case XORs the bytes after
 * the last full block with key bytes.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CheckOutcome;
import unnamed.Function1;

public final class StringDecryptorFour implements Function1 {
    public static final StringDecryptorFour INSTANCE = new StringDecryptorFour();

    public final void decode(final String encryptedBytes) {
        byte[] key = {59, 86};
        decrypt(key, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(key, charset).intern();
    }

    @Override // unnamed.Function1
    public Object invoke(Object p1) {
        // A non-String argument makes this cast throw ClassCastException before decode runs.
        decode((String) p1);
        return CheckOutcome.INSTANCE;
    }

    // Flattened state machine: 32-round transform of 4-byte blocks using 16-bit key words, then the tail bytes.
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Value read from this class with argument 17; it feeds blockEnd here and several later
        // index, mask and shift expressions.
        int classCode = ClassCodeReader.readCode(StringDecryptorFour.class, 17);
        int blockEnd = (classCode | 0x954fecc5) - ((0x14decc5 | classCode) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // state selects the next switch case; cases that break instead of continue get their next
        // state as stateBase ^ stateMask at the bottom of the inner loop.
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        outer: while (true) {
            // round lives inside outer, so it resets to 0 only when case -1809249287 loads a block
            // and jumps with continue outer, giving each block its own count.
            int round = 0;
            while (true) {
                int stateMask;
                int stateBase;
                switch (state) {
                    case -2143294076:
                        state = index < blockEnd ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // Round step: right is updated first from left, keyWords[2],
                            // keyWords[3] and sum, then left from the new right, keyWords[0],
                            // keyWords[1] and sum, so swapping the two updates changes the output.
                            int leftMix = (short) ((left << BitMix.mix(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                            short keyWord3 = keyWords[3];
                            int negShift = -(left >>> 5);
                            int combined = negShift | keyWord3;
                            int rightMix = combined - negShift * 2 + (negShift ^ keyWord3 ^ combined);
                            int delta = -BitwiseMixer.mix(rightMix | ~leftMix, 2, rightMix - leftMix, 2);
                            right = (short) ArithmeticShifter.shift(right, 3, -(BitMask.mask(right, -4, 1, delta) | delta & 2), 1);
                            left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum) + ((0x14 | right) & sum)
                                    ^ (right >>> 5) + keyWords[1];
                            // sum moves on once per round after both halves change, so the next
                            // round sees the new value.
                            sum = (short) ConstantFolder.fold(5638, 2, 29227, sum);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            Class<StringDecryptorFour> type = StringDecryptorFour.class;
                            byte first = data[index];
                            // left takes data[index] and, for even index, data[index + 1] as its
                            // high byte, each combined with readCode terms; right on the next line
                            // is the little-endian 16-bit value of the bytes at index + 2 and
                            // index + 3.
                            left = (short) (255 - (first | 0xff) + (ClassCodeReader.readCode(type, first) + 20) | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassCodeReader.readCode(StringDecryptorFour.class, 1) - 1954201194 ^ 0x8b85418e)) << 8);
                            int negIndex = -index;
                            int combined = negIndex | 2;
                            // With n = -index, (n | 2) - 2n + (n & 2) equals 2 - n, so this reads
                            // data[index + 2].
                            right = (short) (data[combined - negIndex * 2 + (2 ^ negIndex ^ combined)] & 0xff | (data[index + 3] & 0xff) << 8);
                            // Each block starts its rounds from the same sum value.
                            sum = -14624;
                            state = 2093236949;
                            continue outer;
                        }
                    case -1740520186:
                        // Four 16-bit words, filled by case -1489518479 while index runs from 0 to
                        // 3.
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479:
                        {
                            // The index reduces to 2 * index, giving 0, 2, 4 and 6 for index 0 to
                            // 3, so low is the unsigned key byte at that even position.
                            int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                            int high = (key[index * 2 + ((ClassCodeReader.readCode(StringDecryptorFour.class, 17) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassCodeReader.readCode(StringDecryptorFour.class, 17) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                            // (high ^ low) + (low & high) equals high | low, joining the two bytes
                            // into one word.
                            keyWords[index] = (short) ((high ^ low) + (low & high));
                            index++;
                            stateMask = ((ClassCodeReader.readCode(StringDecryptorFour.class, 17) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            stateBase = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int combined = negLength | negIndex;
                            // With nL = -length and nI = -index the index reduces to length -
                            // index, so data[length - index] is XORed with key[index % 8]; for
                            // length 10 the pass with index 2 changes data[8] using key[2].
                            data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            index--;
                            stateMask = BitAdd.add(0, -1, 268567684, (ClassCodeReader.readCode(StringDecryptorFour.class, 17) | 0x6d1bd13) & 0x468d5000);
                            stateBase = 836032333;
                            break;
                        }
                    case 766056152:
                        if (index < 4) {
                            stateMask = ProductSum.compute(1913346235, 2, -1913346236, 1);
                            stateBase = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // Count of bytes after the last full block, 0 to 3; zero sends case
                        // 1734050766 straight to the return case.
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassCodeReader.readCode(StringDecryptorFour.class, 17) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // Largest multiple of four not above data.length, e.g. 10 bytes give 8 and
                        // leave two tail bytes.
                        blockEnd = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // Writes both halves back little-endian over the block they were read
                        // from, then index moves to the next block.
                        data[index] = (byte) (left & 0xff);
                        data[index + 1] = (byte) (left >> 8 & 0xff);
                        data[IndexMixer.mixIndex(-1, 2, 2, 2, index)] = (byte) ((BitMasker.maskBits(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & right);
                        data[index + 3] = (byte) (right >> (ClassCodeReader.readCode(StringDecryptorFour.class, 17) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // Exactly 32 round steps per block, because round is incremented only in
                        // the round case.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        // Unmatched states also get their successor through the stateBase ^
                        // stateMask step.
                        stateMask = ArithmeticShifter.shift(45165696, 3, -BitMask.mask(45165696, -4, 1, -1811807712), 1);
                        stateBase = -361272203;
                        break;
                }
                state = stateBase ^ stateMask;
            }
        }
    }
}
