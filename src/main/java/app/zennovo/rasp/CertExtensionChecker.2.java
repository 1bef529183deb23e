/*
 * Holds four int values and a byte payload behind getters, and provides two static routines that
 * rewrite a byte array in place using a key. Both routines run as a loop over a state integer:
 * each pass runs one case, which does one step and sets the next state, and they return only from
 * a terminal case. decryptTeaCBC first packs key bytes into four 16-bit words, then runs 32 rounds
 * over each 4-byte block, and finally mixes the leftover tail bytes with the key. decryptSimpleXOR
 * combines each whole 4-byte block with the key word at the same offset and XORs tail bytes with
 * matching key bytes. Neither routine allocates a result; the caller sees the change in the array
 * it passed.
 */
package app.zennovo.rasp;

public final class CertExtensionChecker {

    @Deprecated
    public static final int LEGACY_VERSION = 1;

    /**
     * The four ints and the payload are public and final, so each is assigned once per instance
     * and the getters below just return them.
     */
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final byte[] payload;

    public final byte[] getPayload() {
        return payload;
    }

    /**
     * 用密钥对数据按4字节分组原地解密（每组32轮），
     * 末尾不足4字节的部分与密钥字节异或。
     * 控制流由状态值驱动。
     */
    public static void decryptTeaCBC(byte[] data, byte[] key) {
        int classSeed = ClassSeed.of(CertExtensionChecker.class, -1);
        int limit = (classSeed | 0x954fecc5) - ((0x14decc5 | classSeed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // The four 16-bit key words are packed before any block is loaded, and every round reads
        // all four of them.
        short[] keyWords = null;
        // The starting state is the case that allocates keyWords, so key packing always comes
        // before any block work.
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int mask;
            int base;
            switch (state) {
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // v1 is updated from v0, sum, keyWords[2] and keyWords[3]; v0 is then
                        // updated from the already changed v1, keyWords[0] and keyWords[1], so
                        // swapping these two steps changes the output.
                        int left = (short) ((v0 << BitBlend.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short k3 = keyWords[3];
                        int shifted = -(v0 >>> 5);
                        int either = shifted | k3;
                        int right = either - shifted * 2 + (shifted ^ k3 ^ either);
                        int delta = -BitFold.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) BitMerge.apply(v1, 3, -(BitSplice.apply(v1, -4, 1, delta) | delta & 2), 1);
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        // sum advances only after both halves, so both halves of a round see the
                        // same sum.
                        sum = (short) BitShuffle.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<CertExtensionChecker> self = CertExtensionChecker.class;
                        // Loads the block at index as two 16-bit values; v1 takes data[index + 3]
                        // as its high byte, so index + 3 must lie inside data.
                        byte low = data[index];
                        v0 = (short) (255 - (low | 0xff) + (ClassSeed.of(self, low) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.of(CertExtensionChecker.class, -19) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int withTwo = negIndex | 2;
                        v1 = (short) (data[withTwo - negIndex * 2 + (negIndex ^ 2 ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // Every block restarts from the same sum and from round 0, and v0 and v1
                        // are reloaded, so nothing carries over from one block to the next.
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
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassSeed.of(CertExtensionChecker.class, -1) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.of(CertExtensionChecker.class, -1) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high ^ low) + (low & high) equals high | low; for example, high 0x1200
                        // and low 0x34 give 0x1234 + 0 = 0x1234.
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        mask = ((ClassSeed.of(CertExtensionChecker.class, -1) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        base = -533943416;
                        state = base ^ mask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int either = negLength | negIndex;
                        // The write position works out to length - index, the same byte that is
                        // read: for length 10 and index 2, byte 8 is XORed with key[2].
                        data[either - negLength * 2 + (negLength ^ negIndex ^ either)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        mask = BitWeave.apply(2, -3, 268567684, (ClassSeed.of(CertExtensionChecker.class, -1) | 0x6d1bd13) & 0x468d5000);
                        base = 836032333;
                        state = base ^ mask;
                        continue;
                    }
                case 766056152:
                    // Repeats key packing until keyWords[0..3] are all filled.
                    if (index < 4) {
                        mask = BitTwist.apply(1913346235, 2, -1913346236, 1);
                        base = -717449014;
                        state = base ^ mask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // The tail count drives the countdown; when it is 0, the next state returns
                    // straight away.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.of(CertExtensionChecker.class, -1) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // limit is data.length rounded down to a multiple of 4, e.g. 10 becomes 8, so
                    // blocks run only while index < limit.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // v0 goes back low byte first at index and index + 1, and v1's high byte lands
                    // at index + 3; index then moves to the next block.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[BitKnot.apply(-1, 2, 2, 2, index)] = (byte) ((BitStitch.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassSeed.of(CertExtensionChecker.class, -3) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Exactly 32 rounds per block, because round resets to 0 on load and rises by
                    // one per round.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                // Any state with no case of its own is mapped to a new state computed from
                // constants, and the loop goes on.
                default:
                    mask = BitMerge.apply(45165696, 3, -BitSplice.apply(45165696, -4, 1, -1811807712), 1);
                    base = -361272203;
                    state = base ^ mask;
                    continue;
            }
            // Reached only after a case breaks, that is after a block load or a round, so the next
            // pass is the round check.
            state = 2093236949;
        }
    }

    public final int getFourthValue() {
        return fourthValue;
    }

    public final int getFirstValue() {
        return firstValue;
    }

    public final int getSecondValue() {
        return secondValue;
    }

    /**
     * 用密钥对数据原地变换：先处理末尾不足4字节的部分，
     * 再按4字节分组与密钥字合并。
     * 控制流由状态值驱动。
     */
    public static void decryptSimpleXOR(byte[] data, byte[] key) {
        // target aliases data and keyBuf aliases key, so every write below lands in the caller's
        // arrays.
        byte[] dataRef = data;
        byte[] keyBuf = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // highBit equals state << 24 whatever bit 24 holds, because only one of the two
            // products is non-zero; the switch selector is folded from it and state >>> 8.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int decoded = -1171264002 - (folded & 2 | -130029571 - folded);
            // A case that continues without assigning keeps this value; a case that breaks gets
            // the value set after the switch.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~decoded + (decoded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - remainder;
                        double probe = keyBuf[BitBraid.apply(0, length & 2 | BitSplice.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the expression yields 1, flag
                        // stays 1 and state becomes 935800592; tailIndex takes the tail count in
                        // either case.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // This is length - length % 4, which is at most 0 only for arrays shorter
                        // than 4: length 3 gives 0 and skips the block loop, while length 10 gives
                        // 8 and starts blocks at offset 0.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        target = dataRef;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // keyIndex is length - tailIndex, since (a | b) * 2 - (a ^ b) is a + b;
                        // for length 10 and tailIndex 2 it is 8, so keyBuf must be at least that
                        // long.
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[keyIndex];
                        int length1 = target.length;
                        byte other = keyBuf[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        // (o ^ ~c) + 2 * (o | c) + 1 equals o + c, so this key byte becomes the
                        // 8-bit sum of two key bytes, and the caller's key changes.
                        keyBuf[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For offset a multiple of 4, index3, index2 and index1 come out as offset
                        // + 3, + 2 and + 1; with offset 8, 8 | 0xfffffffc is -4, so index3 = 8 - 1
                        // + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBuf[index3];
                        // keyTopBits equals keyTop << 24 for either sign, and key2Bits and
                        // key1Bits are key2 << 16 and key1 << 8 because each byte is 0..255, so
                        // the key word is built little-endian from keyBuf[offset..offset + 3].
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = offset + 2;
                        int index2 = plusTwo - (offset & 2);
                        int key2 = keyBuf[index2] & 0xff;
                        int key2Bits = key2 * (~key2 & 0x10000);
                        int keyHigh = BitWeave.apply(key2Bits, keyTopBits, 1, -1 - key2Bits | -1 - keyTopBits);
                        int index1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int key1 = keyBuf[index1] & 0xff;
                        int key1Bits = key1 * (~key1 & 0x100);
                        int keyUpper = key1Bits - 1 - (~keyHigh | key1Bits);
                        int key0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | key0));
                        byte dataTop = target[index3];
                        // The data bytes at the same four positions are shifted the same way
                        // before they are combined into dataWord.
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Bits = data2 * (~data2 & 0x10000);
                        int data1 = target[index1] & 0xff;
                        int data1Bits = data1 * (~data1 & 0x100);
                        int data0 = target[offset] & 0xff;
                        double keyProbe = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int partB = (partA ^ ~data2Bits) + (partA | data2Bits) * 2 + 1;
                        int partC = (partB ^ data0) + (partB & data0) * 2;
                        int dataWord = (partC | data1Bits) - (0x8249843b & ~data1Bits & partC) + ((data1Bits | 0x8249843b) & partC);
                        int result = BitBlend.apply(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // result is written back little-endian to the four bytes it was read from.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example, 4 gives
                        // 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // end is length - length % 4, and more is 1 only when offset < end,
                        // because -1 >>> 31 & 1 is 1 while 0 and 1 give 0; for length 10, offset 8
                        // ends the block loop.
                        long end = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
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
                        // With no tail, less is 1 and the case continues with the state set before
                        // the switch; otherwise it breaks and takes the state set after it.
                        remainder = target.length % 4;
                        long rem = remainder;
                        int less = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int either = tail | length;
                        int length1 = target.length;
                        // Reads target[length - tailIndex]; for length 10 and tailIndex 2, that is
                        // byte 8.
                        byte current = target[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = target.length;
                        byte keyByte = keyBuf[(negTail | length2) * 2 - (length2 ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1 (for k = 5: -6 + 10 = 4), and the two ^ 1
                        // cancel, so target[length - tailIndex] becomes keyByte ^ current.
                        target[either - tail * 2 + (length ^ tail ^ either)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // remainder becomes tailIndex - 1, since ~t + 2t is t - 1; less stays 1
                        // while tailIndex < 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int less = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 935800592;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            // Applies only to cases that break; cases that continue keep the state they set.
            state = -1058029970;
        }
    }
}
