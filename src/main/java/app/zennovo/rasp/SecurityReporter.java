/*
 * A ThreatReporter2 subclass that passes the findings in a RaspFlags value on to a ThreatListener
 * stored at construction. Each label it uses is built at run time: a byte buffer and a key go to
 * one of three in-place decoders, and the buffer is then read as UTF-8 and interned. report first
 * hands the whole flag set to reportResult. Then, depending on hasMissingCheck and isRootFlag, it
 * adds an integer threat and calls the listener's onThreat, both with the id of the listener's
 * current result. Each decoder returns at once on an empty key, and each runs as a loop whose next
 * branch is picked from a state integer.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

public abstract class SecurityReporter extends ThreatReporter2 {

    /**
     * Created once in the static initializer with a null SyntheticMarker; Companion holds no
     * state.
     */
    public static final Companion companion;

    /**
     * Assigned once during class initialization from whatever decodeWords leaves in its buffer,
     * read as UTF-8 and interned.
     */
    public static final String label7;

    /**
     * Listener that receives threats and supplies the result id used by report; it is never null
     * once the constructor finishes, because a null argument makes sink.getClass() throw before
     * the assignment.
     */
    public final ThreatListener sink;

    static {
        // Decoded in place by decodeWords, so its length alone sets how many bytes the label gets.
        byte[] buffer = {};
        byte[] key = new byte[15];
        key[0] = -103;
        key[1] = -111;
        key[2] = 94;
        // The index of this slot is computed at run time from ClassNameUtils.nameLengthOffset and
        // bit masks rather than written as a literal; a result outside 0..14 would throw during
        // class initialization.
        key[((ClassNameUtils.nameLengthOffset(SecurityReporter.class, 15) | 0xbb6869c9) & 0x2fa2803) + 1073809048 ^ 0x42fb2e98] = 90;
        key[4] = 91;
        key[5] = -52;
        key[6] = -6;
        key[7] = 102;
        key[8] = -95;
        key[9] = 56;
        key[10] = 72;
        key[11] = -57;
        key[12] = -5;
        key[13] = -2;
        key[14] = -125;
        // decodeWords pairs each whole 4-byte word of buffer with the key bytes at the same
        // offsets, so the key must span at least the word-aligned part of buffer.
        decodeWords(buffer, key);
        Charset charset = StandardCharsets.UTF_8;
        // Interning lets later equal strings share this one instance.
        label7 = new String(buffer, charset).intern();
        companion = new Companion(null);
    }

    /**
     * Hands config to ThreatReporter2 first, then checks both arguments for null and stores sink
     * last.
     */
    public SecurityReporter(RaspChecker3 config, ThreatListener sink) {
        super(config);
        byte[] buffer = {};
        // An empty key makes decryptBlocks return at once, so buffer is left as given, and the
        // string made from it is dropped.
        decryptBlocks(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();
        // getClass() is called only for its null check: a null config throws NullPointerException
        // here, after super(config) has already run.
        config.getClass();
        byte[] buffer2 = {};
        decryptBlocks(buffer2, new byte[]{});
        new String(buffer2, charset).intern();
        // A null sink throws here, before the field is written.
        sink.getClass();
        this.sink = sink;
    }

    // Runs a 32-round TEA-style transform on 16-bit halves of each whole 4-byte block in place;
    // the trailing bytes are XORed with the key.
    private static void decryptBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int seed = ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14);
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // Filled with four 16-bit words from key before any block is processed; every round reads
        // all four.
        short[] keyWords = null;
        // The starting state allocates keyWords and resets index; every later branch is chosen by
        // the current state value.
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short delta = 0;
        // The labelled outer loop lets a block load restart the inner loop, which resets round to
        // 0 for that block.
        blocks: while (true) {
            int round = 0;
            while (true) {
                int encodedState;
                int stateKey;
                switch (state) {
                    case -2143294076:
                        // Blocks continue while index is below limit, the data length rounded down
                        // to a multiple of 4; past it, the tail step runs. For example, 10-byte
                        // data gives limit 8, so blocks start at 0 and 4.
                        state = index < limit ? -1809249287 : 974072829;
                        continue;
                    case -2038999444:
                        {
                            // Each round first rebuilds right from left (shifted one way through
                            // OpaqueShift and unsigned-shifted by 5), keyWords[2], keyWords[3] and
                            // delta.
                            int mixedLeft = (short) ((left << OpaqueShift.eval(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + delta;
                            short keyWord3 = keyWords[3];
                            int negShifted = -(left >>> 5);
                            int combined = negShifted | keyWord3;
                            int sumTerm = combined - negShifted * 2 + (negShifted ^ keyWord3 ^ combined);
                            int mixed = -OpaqueDiff.eval(sumTerm | ~mixedLeft, 2, sumTerm - mixedLeft, 2);
                            right = (short) OpaqueBlend.eval(right, 3, -(OpaqueNegation.eval(right, -4, 1, mixed) | mixed & 2), 1);
                            // left is reduced using the right just computed, so the two halves
                            // must be updated in this order within a round; swapping them changes
                            // every output byte.
                            left -= (short) ((right << 4) + keyWords[0]) ^ (delta | right) - (0x11 & ~right & delta) + ((0x11 | right) & delta)
                                    ^ (right >>> 5) + keyWords[1];
                            // delta advances only after both halves, so each of the 32 rounds uses
                            // its own value.
                            delta = (short) OpaqueRotation.eval(5638, 2, 29227, delta);
                            round++;
                            state = 2093236949;
                            continue;
                        }
                    case -1809249287:
                        {
                            Class<SecurityReporter> owner = SecurityReporter.class;
                            // left is built from data[index], a second data byte at a computed
                            // position moved into the high byte, and values from
                            // ClassNameUtils.nameLengthOffset.
                            byte first = data[index];
                            left = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(owner, first) + 17) | (data[(1 & index) * 2 + (1 ^ index)]
                                    & (ClassNameUtils.nameLengthOffset(SecurityReporter.class, -2) - 1954201197 ^ 0x8b85418e)) << 8);
                            int negIndex = -index;
                            int withTwo = negIndex | 2;
                            // The index expression reduces to index + 2 (for index 4: negIndex -4,
                            // withTwo -2, so -2 + 8 + 0 = 6). right is therefore data[index + 2]
                            // as its low byte and data[index + 3] as its high byte.
                            right = (short) (data[withTwo - negIndex * 2 + (2 ^ negIndex ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                            // Every block starts its rounds from the same delta.
                            delta = -14624;
                            state = 2093236949;
                            // Jumping to the outer label resets round to 0 before this block's 32
                            // rounds.
                            continue blocks;
                        }
                    case -1740520186:
                        // Key words are rebuilt on each call; nothing carries over between calls.
                        keyWords = new short[4];
                        state = 766056152;
                        index = 0;
                        continue;
                    case -1489518479:
                        {
                            // The index reduces to 2 * index (index 3: (2 & ~3) * (~2 & 3) = 0,
                            // plus (2 & 3) * (2 | 3) = 6). Each key word thus takes its low byte
                            // from an even key position, so key needs at least seven bytes.
                            int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                            int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                    << ((ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14) | 0xfdfffffe) - 1040108733 ^ 0xc2013349);
                            // (high ^ low) + (low & high) equals high | low, so the two key bytes
                            // are joined into one short.
                            keyWords[index] = (short) ((high ^ low) + (low & high));
                            index++;
                            encodedState = ((ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                            stateKey = -533943416;
                            break;
                        }
                    case -473033593:
                        {
                            int length = data.length;
                            int negIndex = -index;
                            int negLength = -length;
                            int combined = negLength | negIndex;
                            // The target index reduces to length - index, so each trailing byte is
                            // XORed in place with key[index % 8]. With 10-byte data, index 2
                            // changes data[8] using key[2], and index 1 changes data[9] using
                            // key[1].
                            data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                            // index counts down, and the tail stops once the check on index > 0
                            // fails, which then returns.
                            index--;
                            encodedState = OpaqueState.eval(0, -1, 268567684, (ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14) | 0x6d1bd13) & 0x468d5000);
                            stateKey = 836032333;
                            break;
                        }
                    case 766056152:
                        // One pass per key word, four in all.
                        if (index < 4) {
                            encodedState = OpaqueConstant.eval(1913346235, 2, -1913346236, 1);
                            stateKey = -717449014;
                            break;
                        }
                        state = 998066383;
                        continue;
                    case 974072829:
                        // The tail holds data.length % 4 bytes, 0 to 3; with 0 the method returns
                        // without another write.
                        index = data.length % 4;
                        state = 1734050766;
                        continue;
                    case 998066383:
                        index = ((ClassNameUtils.nameLengthOffset(SecurityReporter.class, 14) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                        // Only whole 4-byte blocks go through the rounds; trailing bytes are left
                        // for the tail step.
                        limit = data.length - data.length % 4;
                        state = -2143294076;
                        continue;
                    case 1314339506:
                        return;
                    case 1734050766:
                        state = index > 0 ? -473033593 : 1314339506;
                        continue;
                    case 1771480224:
                        // left is written back little-endian into the first two bytes of the block
                        // and right into the last two.
                        data[index] = (byte) (left & 0xff);
                        data[index + 1] = (byte) (left >> 8 & 0xff);
                        data[OpaqueIndex.eval(-1, 2, 2, 2, index)] = (byte) ((OpaqueMask.eval(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                & right);
                        data[index + 3] = (byte) (right >> (ClassNameUtils.nameLengthOffset(SecurityReporter.class, 13) + 2092810501 ^ 0x7cbdc0fa) & 0xff);
                        // Moves to the next block; the limit check decides whether one exists.
                        index += 4;
                        state = -2143294076;
                        continue;
                    case 2093236949:
                        // After 32 rounds the block is stored; until then another round runs.
                        state = round < 32 ? -2038999444 : 1771480224;
                        continue;
                    default:
                        // Any state value not listed is turned into a new state through
                        // OpaqueBlend and OpaqueNegation.
                        encodedState = OpaqueBlend.eval(45165696, 3, -OpaqueNegation.eval(45165696, -4, 1, -1811807712), 1);
                        stateKey = -361272203;
                        break;
                }
                // Only branches that break reach this point, and they give their next state as
                // stateKey ^ encodedState instead of assigning it.
                state = stateKey ^ encodedState;
            }
        }
    }

    // XORs the data in place with the key, byte by byte.
    private static void xorDecode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyRef and dataRef stay null until the setup branch assigns both, before any byte is
        // touched.
        byte[] keyRef = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // The product sum equals state << 24, and shifted - 1 - (~x | shifted) equals shifted
            // | x, so folded is state rotated right by 8 bits; case labels are matched against a
            // value derived from it, not against state itself.
            int folded = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int scrambled = -1700147435 - (folded & 2 | 2028104049 - folded);
            // Preset before dispatch; the line after the switch sets the same value for branches
            // that break.
            state = -1396193641;
            switch (0xaebb822b ^ ~scrambled + (scrambled | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyRef[index];
                        int negCurrent = 0 - (byte) current;
                        // (current & ~neg) - (~current & neg) equals current - neg, so the key
                        // byte is doubled in place modulo 256: 3 becomes 6, and 100 becomes -56.
                        keyRef[index] = (byte) ((byte) (current & ~negCurrent) - (byte) (~current & negCurrent));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyRef[nextIndex];
                        // Every comparison with NaN is false, so this expression always yields 1
                        // and flag stays 1. The key read above still throws if nextIndex is past
                        // the end of the key.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index catches up with nextIndex before the next byte is handled.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array clears flag and sends the loop away from the byte
                    // branch.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    // These are the caller's own arrays, so writes through dataRef and keyRef
                    // change them directly.
                    dataRef = data;
                    keyRef = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = dataRef[index];
                        byte keyByte = keyRef[index];
                        // (k + c) - 2 * (k & c) equals k ^ c: for k 0x0F and c 0x35, 15 + 53 - 10
                        // = 58 = 0x3A. Since data[index] pairs with key[index], the key must be at
                        // least as long as data.
                        dataRef[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // Reduces to index + 1 (index 1: 0 + 2 = 2; index 2: 3 + 0 = 3).
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long end = dataRef.length;
                        // The sign bit of the -1/0/1 comparison is set only for -1, so the byte
                        // loop continues while nextIndex is below the data length.
                        if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        // After the last byte, break leaves the state that the line after the
                        // switch sets.
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    // Decodes the data in place word by word against the key, then handles the trailing bytes.
    private static void decodeWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Keeps the caller's array; the setup branch copies it into dataRef.
        byte[] source = data;
        byte[] keyRef = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        int state = -894652659;
        byte[] dataRef = null;
        while (true) {
            // This product sum equals state << 24, and shifted + highBits - (shifted & highBits)
            // equals their OR, so folded is state rotated right by 8 bits; scrambled is folded +
            // 0x56e7650f.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = shifted + highBits - (shifted & highBits);
            int scrambled = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            // The next state used when a branch picks none of its own; the word branch overwrites
            // it while more words remain.
            int fallbackState = 145880015;
            // Preset before each dispatch; branches that continue without assigning keep this
            // value.
            state = 1298988808;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataRef.length;
                        int negIndex = 0 - tailIndex;
                        int invNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & invNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyRef[position];
                        int sameLength = dataRef.length;
                        // The index reduces to length - tailIndex. The store below computes 2 *
                        // (other & ~neg) - (other ^ neg), which equals other + current, so the key
                        // slot at position gains keyRef[length - tailIndex], modulo 256.
                        byte other = keyRef[(sameLength ^ invNegIndex) + (negIndex | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyRef[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned wordIndex this is wordIndex + 3 (for 4: 4 - 1 - (-4)
                        // = 7); index2 below works out to wordIndex + 2 in the same way.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) keyRef[index3];
                        // The product sum equals keyByte3 * 0x1000000, which puts that byte in
                        // bits 24 to 31.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyRef[index2] & 0xff;
                        // For a byte value 0..255 the mask is always 0x10000, so keyMid is
                        // keyByte2 << 16.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyMid | 0x45bca602 | keyHigh) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = OpaqueOffset.eval(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyRef[index1] & 0xff;
                        // Adding keyUpper to the bits of keyByte1 << 8 that it lacks is an OR.
                        int keyUpperMid = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // x - 1 - (~y | x) equals x | y, so keyWord is the four key bytes as a
                        // little-endian 32-bit word.
                        int keyWord = keyUpperMid - 1 - (~(keyRef[wordIndex] & 0xff) | keyUpperMid);
                        byte dataByte3 = (byte) dataRef[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataRef[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataRef[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataRef[wordIndex] & 0xff;
                        // The four data bytes are joined the same way, with dataByte0 lowest.
                        int dataWord = (dataLow + dataUpper - (dataLow & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the key word is not
                        // shifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, the data word XORed with the key word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The 32-bit result is written back little-endian over the same four
                        // bytes.
                        dataRef[wordIndex] = (byte) result;
                        dataRef[index1] = (byte) (result >>> 8);
                        dataRef[index2] = (byte) (result >>> 16);
                        dataRef[index3] = (byte) (result >>> 24);
                        // Reduces to wordIndex + 4.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = dataRef.length;
                        int negRemainder = 0 - dataRef.length % 4;
                        long position = wordIndex;
                        // end reduces to length minus length % 4, so words continue while a whole
                        // group of four remains; 10 bytes give words at 0 and 4.
                        long end = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int before = (position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            fallbackState = 196573321;
                        }
                        if (before != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallbackState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataRef.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder, the first tail byte; the NaN
                        // comparison always leaves flag at 1.
                        double value = (byte) keyRef[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        // tailIndex counts the tail bytes still to handle, starting at remainder
                        // and going down.
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataRef.length;
                        int negIndex = 0 - tailIndex;
                        int mixed = OpaqueNegation.eval(negIndex, -4, 1, length);
                        int sameLength = dataRef.length;
                        // Reads data[length - tailIndex], and the key byte read next comes from
                        // the same position. Their XOR, k + c - 2 * (k & c), is stored at an index
                        // that OpaqueProduct.eval computes.
                        byte current = dataRef[(sameLength ^ negIndex) + (sameLength & negIndex) * 2];
                        int thirdLength = dataRef.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyRef[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                        dataRef[OpaqueProduct.eval(0, length & 2 | mixed, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two masks are bitwise complements, so (C | t) + (~C | t) is t - 1:
                        // one tail byte fewer.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // When the byte just handled was the last one (tailIndex below 2), break
                        // leaves the state that the line after the switch sets.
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
                        // tailLength is data.length % 4, and the test reduces to length -
                        // tailLength <= 0, which holds when there is no whole word.
                        int tailLength = 0 - (0 - data.length % 4);
                        if ((length ^ tailLength) - (~length & tailLength) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallbackState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallbackState;
                        }
                        keyRef = key;
                        dataRef = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // A remainder of 0 means there are no tail bytes to handle.
                        remainder = dataRef.length % 4;
                        long count = remainder;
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
                    // Selectors with no case of their own move to a fixed next state.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Returns false for any flags and any listener.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Likewise always false.
     */
    @Override
    public boolean isCompromised() {
        return false;
    }

    /**
     * Reports the whole flag set first, then the missing-check and root cases, in that order.
     */
    public final void report(RaspFlags issues) {
        byte[] buffer = {};
        // An empty key makes xorDecode return at once, and the string built afterwards is dropped.
        xorDecode(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();
        // Null check on issues: a null value throws NullPointerException before anything is
        // reported.
        issues.getClass();
        // The id is fetched and ignored; a null result from getResult() would make this throw.
        this.sink.getResult().getId();
        byte[] buffer2 = {};
        // Fifteen-byte key for the label handed to reportResult; xorDecode needs it to be at least
        // as long as buffer2.
        byte[] key = new byte[15];
        key[0] = -9;
        key[1] = -6;
        key[2] = -28;
        key[3] = -10;
        key[4] = -24;
        key[5] = 84;
        key[6] = -99;
        key[7] = 22;
        key[8] = -102;
        key[9] = 31;
        key[10] = -48;
        key[11] = -59;
        key[12] = 55;
        key[13] = -128;
        int checkVal = -863986992 + (ClassNameUtils.nameLengthOffset(SecurityReporter.class, 33) + 1 | 0x2121040f);
        // The index of this slot comes from OpaqueShift.eval on a value derived from
        // ClassNameUtils.nameLengthOffset; an index outside 0..14 would throw.
        key[OpaqueShift.eval(checkVal | 0xeda19ed1, 2, -308175151, checkVal)] = -11;
        xorDecode(buffer2, key);
        // The label and the full flag set go to the inherited reportResult before any single flag
        // is checked.
        reportResult(new String(buffer2, charset).intern(), issues);
        // The two checks are independent, so one call can both add an integer threat and notify
        // the listener.
        if (issues.hasMissingCheck()) {
            byte[] buffer3 = {};
            xorDecode(buffer3, new byte[]{});
            // The id is read from the listener's result again at this point.
            addIntegerThreat(new String(buffer3, charset).intern(), this.sink.getResult().getId());
        }
        if (issues.isRootFlag()) {
            ThreatListener sink = this.sink;
            // The id is read before the label is built and passed to onThreat together with it.
            Integer id = sink.getResult().getId();
            byte[] buffer3 = {};
            xorDecode(buffer3, new byte[]{});
            sink.onThreat(id, new String(buffer3, charset).intern());
        }
    }

    /**
     * Holds no state; both constructors do nothing, and the static initializer calls the one
     * taking a SyntheticMarker with null.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }
}
