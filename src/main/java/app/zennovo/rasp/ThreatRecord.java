/*
 * Holds one immutable four-field record (title, category, a SecurityCheck source and detail) and
 * three static routines that rewrite a byte array in place under a key. The constructor and copy
 * reject null arguments with getClass() before any field is set. Between those checks they run the
 * routines on local arrays and turn the results into interned UTF-8 strings. toString builds its
 * text the same way, placing decoded segments around the four field values. equals and hashCode
 * cover all four fields, and copyWithDefaults picks each field from an existing record or from its
 * arguments by flag bits, then delegates to copy.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.ObjectEquality;

/**
 * Instances cannot change after construction: all four fields are public and final, and each has
 * two accessors that return the same value.
 */
public final class ThreatRecord {
    public final String title;
    public final String category;
    /**
     * Unlike the other three fields this one is a SecurityCheck; equals compares it with
     * ObjectEquality.areEqual, hashCode calls its hashCode, and toString appends it through string
     * concatenation.
     */
    public final SecurityCheck source;
    public final String detail;

    /**
     * Arguments are checked for null in declaration order, title first and detail last. A null one
     * throws NullPointerException from getClass(), and by then no field has been set.
     */
    public ThreatRecord(String title, String category, SecurityCheck source, String detail) {
        byte[] bytes1 = new byte[5];
        // The long from LongBlend is taken apart in four 16-bit lanes, highest lane first. Each
        // lane keeps only its bits under 0xaaaa and is then folded down in pairs and nibbles.
        long blended = LongBlend.apply(0L, 5368774660L, 0L, 6148914691236517205L);
        long odd3 = blended >>> 48 & 0xaaaaL;
        long oddPairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long oddNibbles3 = (oddPairs3 | oddPairs3 >>> 2) & 0xf0f0f0fL;
        long odd2 = blended >>> 32 & 0xaaaaL;
        long oddPairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long oddNibbles2 = (oddPairs2 >>> 2 | oddPairs2) & 0xf0f0f0fL;
        long odd1 = blended >>> 16 & 0xaaaaL;
        long oddPairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long oddNibbles1 = (oddPairs1 >>> 2 | oddPairs1) & 0xf0f0f0fL;
        long odd0 = blended & 0xaaaaL;
        long oddPairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long oddNibbles0 = (oddPairs0 | oddPairs0 >>> 2) & 0xf0f0f0fL;
        // The folded lanes are shifted to 0, 8, 16 and 24 bits and joined into an int, which is
        // combined with the two leading constants to give the slot for the first byte; the other
        // four slots are written with literal indexes.
        bytes1[0x2831bb26 ^ 674249252 + (int) ((oddNibbles0 | oddNibbles0 >>> 4) & 0xff00ffL
                | (((oddNibbles1 >>> 4 | oddNibbles1) & 0xff00ffL) << 8)
                + (((oddNibbles2 >>> 4 | oddNibbles2) & 0xff00ffL) << 16
                | ((oddNibbles3 >>> 4 | oddNibbles3) & 0xff00ffL) << 24))] = -60;
        bytes1[1] = 106;
        bytes1[2] = -67;
        bytes1[3] = 49;
        bytes1[4] = 35;
        // unscramble works on bytes1 in place, so the string built from bytes1 just after reflects
        // whatever it changed.
        unscramble(bytes1, new byte[]{});
        // Every string built in the constructor uses UTF-8. This String constructor replaces
        // malformed byte sequences instead of throwing.
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes1, charset).intern();
        // null checks on the arguments
        title.getClass();
        byte[] bytes2 = {};
        unscramble(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // category is checked only after title has passed, so when several arguments are null the
        // exception comes from the first of them in field order.
        category.getClass();
        byte[] bytes3 = {};
        unscramble(bytes3, new byte[]{});
        new String(bytes3, charset).intern();
        source.getClass();
        byte[] bytes4 = {};
        unscramble(bytes4, new byte[]{});
        new String(bytes4, charset).intern();
        detail.getClass();
        // Assignment happens only after all four checks have passed, so hashCode and toString can
        // call methods on the fields without meeting null.
        this.title = title;
        this.category = category;
        this.source = source;
        this.detail = detail;
    }

    // Decodes the data in place with the given key, in blocks of four bytes and a trailing remainder.
    public static void decipher(byte[] data, byte[] key) {
        // Each key-word step reads key[2 * index] for index 0 to 3, that is key[0], key[2], key[4]
        // and key[6], plus a computed partner byte. A non-empty key shorter than seven bytes
        // therefore throws ArrayIndexOutOfBoundsException there.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        int classKey = ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10);
        int limit = (classKey | 0x954fecc5) - ((0x14decc5 | classKey) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // The method is a loop over a switch in which state names the next step. Steps ending in
        // continue set it themselves, and steps ending in break fall to the assignment at the
        // bottom of the loop.
        int state = -1740520186;
        int index = 0;
        // v0 and v1 hold the two 16-bit halves of the current four-byte block, sum is the running
        // round value, and round counts rounds within the block.
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int encoded;
            int salt;
            switch (state) {
                case -2143294076:
                    // Chooses between another full block and the tail. limit is the length rounded
                    // down to a multiple of four, so for a 10-byte array limit is 8 and bytes 8
                    // and 9 are left to the tail pass.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // In one round, v1 is updated first from v0, keyWords[2], keyWords[3] and
                        // sum, then v0 from the new v1, keyWords[0] and keyWords[1]. Swapping the
                        // two updates changes the output, because the v0 step reads the v1 just
                        // written.
                        int leftTerms = (short) ((v0 << IntBlend.apply(-1985986387, 2, -1985986391, -1985986387))
                                + keyWords[2]) ^ v0 + sum;
                        short k3 = keyWords[3];
                        int negShift = -(v0 >>> 5);
                        int merged = negShift | k3;
                        int rightTerm = merged - negShift * 2 + (negShift ^ k3 ^ merged);
                        // BitFold folds the left and right terms into one mix value, which
                        // IntTwist and IntWeave then apply to v1. The cast to short discards any
                        // carry past 16 bits.
                        int negMix = -BitFold.apply(rightTerm | ~leftTerms, 2, rightTerm - leftTerms, 2);
                        v1 = (short) IntWeave.apply(v1, 3, -(IntTwist.apply(v1, -4, 1, negMix) | negMix & 2), 1);
                        // v0 takes the shift-by-4 and shift-by-5 terms of the new v1 together with
                        // keyWords[0] and keyWords[1]. The compound -= on a short narrows the
                        // result back to 16 bits.
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        // sum moves on through IntSplice once per round, before round is
                        // incremented. Each block starts from -14624 and finishes after 32 rounds.
                        sum = (short) IntSplice.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads the block that starts at index: v0 from data[index] and data[index
                        // + 1], v1 from data[index + 2] and data[index + 3], low byte first. For
                        // an index that is a multiple of four, (1 & index) * 2 + (1 ^ index)
                        // reduces to index + 1; for index 4 it gives 0 + 5 = 5.
                        Class<ThreatRecord> owner = ThreatRecord.class;
                        byte low = data[index];
                        v0 = (short) (255 - (low | 0xff) + (ClassNameUtils.nameLengthOffset(owner, low) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)]
                                & (ClassNameUtils.nameLengthOffset(ThreatRecord.class, -8) - 1954201194 ^ 0x8b85418e))
                                << 8);
                        // merged - negIndex * 2 + (negIndex ^ 2 ^ merged) equals 2 - negIndex, so
                        // for index 4 the low byte of v1 comes from data[6]. Masking with 0xff
                        // keeps a negative byte from spreading ones into the high half.
                        int negIndex = -index;
                        int merged = negIndex | 2;
                        v1 = (short) (data[merged - negIndex * 2 + (negIndex ^ 2 ^ merged)] & 0xff
                                | (data[index + 3] & 0xff) << 8);
                        // Every block starts its rounds from the same sum and a zero count, so
                        // blocks are processed independently of one another.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // First step: the four 16-bit key words are built once, before any data is
                    // read, and reused for every block.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // For index 0 to 3 this expression gives 0, 2, 4 and 6; index 3 gives 0 *
                        // 1 + 2 * 3 = 6. The high byte's slot and shift are derived from
                        // ClassNameUtils.nameLengthOffset, so the key-word layout depends on what
                        // that call returns.
                        int lowByte = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int highByte = (key[index * 2
                                + ((ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0xfff7dfff) - -67642971
                                ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0xfdfffffe) - 1040108734
                                ^ 0xc2013349);
                        // (highByte ^ lowByte) + (lowByte & highByte) equals highByte | lowByte,
                        // because (a ^ b) + (a & b) counts shared bits once.
                        keyWords[index] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        index++;
                        encoded = ((ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0xf60b90ce) & 0x4505ac40)
                                - 2004872944;
                        salt = -533943416;
                        state = salt ^ encoded;
                        continue;
                    }
                case -473033593:
                    {
                        // The tail pass handles the bytes past the last full block. index counts
                        // down from data.length % 4, and the slot expression reduces to
                        // data.length - index. For a 7-byte array index runs 3, 2, 1 over data[4],
                        // data[5] and data[6].
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int merged = negLength | negIndex;
                        // Each tail byte is XORed with key[index % 8]. In the 7-byte example
                        // data[4] uses key[3], data[5] key[2] and data[6] key[1].
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] =
                                (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        encoded = IntMerge.apply(2, -3, 268567684,
                                (ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0x6d1bd13) & 0x468d5000);
                        salt = 836032333;
                        state = salt ^ encoded;
                        continue;
                    }
                case 766056152:
                    // Repeats the key-word step until all four words are filled; the step's
                    // successor is computed from encoded and salt rather than written out.
                    if (index < 4) {
                        encoded = IntKnot.apply(1913346235, 2, -1913346236, 1);
                        salt = -717449014;
                        state = salt ^ encoded;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // Reached once no full block remains. When the length is a multiple of four
                    // the tail count is 0, and the next check returns at once.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    // The block pass starts at this computed index. limit is set here too, which
                    // is why the block check may run only after this step.
                    index = ((ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0x12b95885) & 0x16208a48)
                            - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // Ends the method once no tail bytes are left; the tail counter only falls, so
                    // this check is what stops the tail pass.
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes the two halves back over the same four bytes, low byte first, then
                    // moves to the next block. The slot for v1's low byte and the masks are
                    // computed through IntBraid, IntShuffle and nameLengthOffset.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IntBraid.apply(-1, 2, 2, 2, index)] =
                            (byte) ((IntShuffle.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassNameUtils.nameLengthOffset(ThreatRecord.class, 8)
                            + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Runs 32 rounds per block; after the last round the block is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // An unmatched state is turned into a computed state instead of ending the
                    // loop.
                    encoded = IntWeave.apply(45165696, 3, -IntTwist.apply(45165696, -4, 1, -1811807712), 1);
                    salt = -361272203;
                    state = salt ^ encoded;
                    continue;
            }
            // Only the round step and the block-load step end with break, so both reach this line
            // and go on to the round-count check.
            state = 2093236949;
        }
    }

    // Decodes the data in place with the given key, word by word and then the trailing bytes.
    public static void mask(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // buffer and keyBytes alias data and key once setup runs, so writes in the later steps
        // change the caller's arrays, the key included.
        byte[] input = data;
        byte[] keyBytes = null;
        // As in decipher, state selects the step. Here it is first passed through the stateBit,
        // stateHigh and stateMix arithmetic to form the switch value, then reset to a fixed value
        // that a step may overwrite.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // stateBit, stateHigh, stateMix and selector depend on state alone, so each state
            // value leads to exactly one case label.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int stateMix = ~((~stateHigh | 0xbeb383ec | stateBit) - (stateHigh & 0xbeb383ec | stateBit));
            int selector = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Reads a key byte at a position formed by IntJoin and IntTwist from the
                        // buffer length and the tail count, then copies tail into tailIndex for
                        // the tail steps.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[IntJoin.apply(0,
                                length & 2 | IntTwist.apply(negTail, -4, 1, length), negTail * 3, 1)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup: (length & ~remainder) - (~length & remainder) equals length -
                        // remainder, the number of bytes in full words. A 3-byte array gives 3 - 3
                        // = 0 and skips the word step, while a 9-byte array gives 8 and enters it.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // buffer, keyBytes and offset are first set here, and the word and tail
                        // steps read them, so those steps must come after setup.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // (length | negIndex) * 2 - (length ^ negIndex) is length - tailIndex. The
                        // key byte there becomes the sum of itself and a second key byte: other ^
                        // ~current equals -(other ^ current) - 1, and adding 2 * (other | current)
                        // + 1 gives other + current in byte arithmetic. The write lands in the
                        // caller's key array.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[position];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negIndex | bufferLength) - (0x45569591 & ~negIndex & bufferLength)
                                + ((negIndex | 0x45569591) & bufferLength)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current)
                                + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For a word-aligned offset, offset | 0xfffffffc is -4, so pos3 is offset
                        // + 3. pos2 and pos1 likewise reduce to offset + 2 and offset + 1, which
                        // is 7, 6 and 5 for offset 4.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int plusTwo = offset + 2;
                        int pos2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        // ~b & 0x10000 is 0x10000 for any byte value b from 0 to 255, so keyBits2
                        // is key byte 2 moved up 16 bits. keyBits1 is byte 1 moved up 8 and
                        // keyTopBits is the top byte moved to bits 24 to 31. keyWord joins them
                        // with key byte 0 as a little-endian int.
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = IntMerge.apply(keyBits2, keyTopBits, 1, -1 - keyBits2 | -1 - keyTopBits);
                        int pos1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyBits1 - 1 - (~keyHigh | keyBits1);
                        // The key is read at the same offsets as the data, so it must be at least
                        // as long as the word part of the data, or this access throws.
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        // The data word is built the same way from buffer[offset] up to
                        // buffer[pos3].
                        byte dataTop = (byte) buffer[pos3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        // Every comparison with Double.NaN is false, so the ternary yields 1, 1
                        // >>> 31 is 0, and keyShifted equals keyWord.
                        double keyValue = keyWord;
                        int keyShifted = keyWord
                                << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix = -659933419 - (1983400305 - dataTopBits | dataTopBits & 2);
                        int dataMix2 = (dataMix ^ ~dataBits2) + (dataMix | dataBits2) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataMix3 | dataBits1) - (0x8249843b & ~dataBits1 & dataMix3)
                                + ((dataBits1 | 0x8249843b) & dataMix3);
                        // IntBlend combines the key word and the data word. The result is stored
                        // back low byte first over the same four slots, so the word pass rewrites
                        // data in place.
                        int result = IntBlend.apply(keyShifted | dataWord, 2, keyShifted, dataWord);
                        buffer[offset] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4, because a + b = (a ^ b) +
                        // 2 * (a & b).
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // end is length - length % 4, which is 8 for a 10-byte array. Words
                        // continue while offset is below it; otherwise control moves on to tail
                        // handling.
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
                        // tail is the number of bytes after the last full word, from 0 to 3. A
                        // zero tail and a positive tail leave this step by different paths.
                        tail = buffer.length % 4;
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // All three index expressions in this step reduce to length - tailIndex;
                        // for a 6-byte array with tailIndex 2 that is slot 4.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int position = 0 - negIndex;
                        int merged = position | length;
                        int bufferLength = buffer.length;
                        byte current = buffer[(position ^ bufferLength) - (~bufferLength & position) * 2];
                        int lengthAgain = buffer.length;
                        byte keyByte = keyBytes[(negIndex | lengthAgain) * 2 - (lengthAgain ^ negIndex)];
                        // ~keyByte + 2 * (keyByte | 1) is keyByte ^ 1; for 7 it is -8 + 14 = 6.
                        // The trailing ^ 1 cancels it, so the tail byte becomes the data byte XOR
                        // the key byte at the same position.
                        buffer[merged - position * 2 + (length ^ position ^ merged)] =
                                (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~tailIndex + tailIndex * 2 is tailIndex - 1, so tail counts down for the
                        // next byte. The test on tailIndex ends the tail once the byte at length -
                        // 1 has been handled.
                        tail = ~tailIndex + tailIndex * 2;
                        long nextIndex = tailIndex;
                        int below = (nextIndex < 2L ? -1 : nextIndex == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            // Steps that end with break reach this assignment, which sets the state the next pass
            // starts from.
            state = -1058029970;
        }
    }

    // Decodes the data in place with the given key, word by word and then the trailing bytes.
    public static void unscramble(byte[] data, byte[] key) {
        // Follows the same layout as mask: setup, then a word pass and a tail pass over data in
        // place, with buffer and keyBytes aliasing the caller's arrays.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int flag = 1;
            // The switch value comes from state alone. state is reset to 1621215041 before the
            // case runs, so a case that sets nothing leads to that value's step.
            int stateMix = IntMerge.apply(stateHigh, stateBit, 1, -1 - stateHigh | -1 - stateBit);
            int selector = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // (length & ~position) * 2 - (length ^ position) equals length - position,
                        // so the key byte read is the one at length - tail. tail is then copied
                        // into tailIndex.
                        int length = buffer.length;
                        int position = 0 - (0 - tail);
                        double keyValue = (byte) keyBytes[(length & ~position) * 2 - (length ^ position)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // pos3 and pos2 reduce to offset + 3 and offset + 2 for a word-aligned
                        // offset; pos1 comes from IntFuse.
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyBits2 | 0xb46b5cf6)) - (keyBits2 & 0xb46b5cf6 | keyTopBits));
                        int pos1 = IntFuse.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // (keyBits1 + keyHigh - (keyBits1 & keyHigh) & ~keyByte0) + keyByte0 is
                        // keyBits1 | keyHigh | keyByte0, because a + b - (a & b) is a | b and (x &
                        // ~c) + c is x | c.
                        int keyWord = (keyBits1 + keyHigh - (keyBits1 & keyHigh) & ~keyByte0) + keyByte0;
                        byte dataTop = (byte) buffer[pos3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[pos2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataBits2 | 0xaf2f3113))
                                - (dataBits2 & 0xaf2f3113 | dataTopBits));
                        int dataByte1 = buffer[pos1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = IntMerge.apply(dataBits1, dataHigh, 1, -1 - dataBits1 | -1 - dataHigh);
                        // dataUpper - 1 - (~d | dataUpper) equals dataUpper | d, where d is the
                        // lowest data byte, which completes the data word.
                        int dataWord = dataUpper - 1 - (~(buffer[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        int keyShifted = keyWord
                                << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // The NaN comparison makes keyShifted equal keyWord. keyMix is keyWord
                        // plus 0xe715d017, since (a ^ b) + 2 * (a & b) is a + b. result is keyMix
                        // ^ dataWord, since a + b - 2 * (a & b) is a ^ b.
                        int keyMix = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int result = keyMix + dataWord - (keyMix & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos3] = (byte) (result >>> 24);
                        // Moves offset on by four, with the same identity as in mask.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainder = IntReduce.apply(buffer.length, 4, 0, 0);
                        long position = offset;
                        // (length & ~remainder) * 2 - (length ^ remainder) is length - remainder,
                        // with remainder taken from IntReduce. While offset is below it, state
                        // 1910359311 leads to the next word. Otherwise the reset state leads to
                        // the same step that setup chooses when there are no full words.
                        long end = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < end ? -1 : position == end ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tail is the byte count after the last full word. A zero tail sets
                        // 986083301, the same state the last tail byte leads to.
                        tail = buffer.length % 4;
                        long tailLength = tail;
                        int below = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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
                        // Replaces a key byte with the sum of itself and a second key byte,
                        // because (a ^ b) + 2 * (a & b) is a + b. The write lands in the caller's
                        // key array.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int position = IntJoin.apply(0, length & 2 | IntTwist.apply(negIndex, -4, 1, length),
                                negIndex * 3, 1);
                        byte current = keyBytes[position];
                        int bufferLength = buffer.length;
                        int index = 0 - negIndex;
                        int merged = index | bufferLength;
                        byte other = keyBytes[IntWeave.apply(index, 2, merged, bufferLength ^ index ^ merged)];
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int bufferLength = buffer.length;
                        int notIndex = ~negIndex;
                        byte current = buffer[(bufferLength | negIndex) - (0xd8e528c6 & notIndex & bufferLength)
                                + ((negIndex | 0xd8e528c6) & bufferLength)];
                        int lengthAgain = buffer.length;
                        // (lengthAgain ^ notIndex) + (lengthAgain | negIndex) * 2 + 1 reduces to
                        // length - tailIndex, which is also the slot written below.
                        byte keyByte = keyBytes[(lengthAgain ^ notIndex) + (lengthAgain | negIndex) * 2 + 1];
                        // (keyByte - current) + 2 * (~keyByte & current) is keyByte ^ current;
                        // keyByte 6 and current 3 give 3 + 2 * 1 = 5. The tail byte becomes the
                        // XOR of the data byte and the key byte at the same position.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte
                                - (byte) current) + (byte) ((byte) (~keyByte & current) * 2));
                        // tail becomes tailIndex - 1. Once tailIndex is below 2 the last tail byte
                        // is done and state 986083301 follows.
                        tail = ~tailIndex + tailIndex * 2;
                        long nextIndex = tailIndex;
                        int below = (nextIndex < 2L ? -1 : nextIndex == 2L ? 0 : 1) >>> 31 & 1;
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
                        // As in mask, the test is length - length % 4 <= 0. Full words lead to
                        // 1910359311, the state a word step also sets while words remain;
                        // otherwise 1621215041 follows.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        buffer = input;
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
     * titleText and title both return the same field, and the same holds for each of the other
     * accessor pairs below.
     */
    public final String titleText() {
        return this.title;
    }

    public final String categoryText() {
        return this.category;
    }

    public final SecurityCheck sourceValue() {
        return this.source;
    }

    public final String detailText() {
        return this.detail;
    }

    public final String title() {
        return this.title;
    }

    public final String category() {
        return this.category;
    }

    public final SecurityCheck source() {
        return this.source;
    }

    public final String detail() {
        return this.detail;
    }

    /**
     * Builds the new record only from the arguments, not from this record's fields. The arguments
     * are checked for null here in field order and again by the constructor.
     */
    public final ThreatRecord copy(String title, String category, SecurityCheck source, String detail) {
        byte[] bytes1 = {};
        decipher(bytes1, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes1, charset).intern();
        // title is checked after the first decode, category after the second, and so on, matching
        // the constructor's order.
        title.getClass();
        byte[] bytes2 = {};
        long blended = LongBlend.apply(0L, 4467034689536L, 0L, 6148914691236517205L);
        long odd3 = blended >>> 48 & 0xaaaaL;
        long oddPairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long oddNibbles3 = (oddPairs3 >>> 2 | oddPairs3) & 0xf0f0f0fL;
        long odd2 = blended >>> 32 & 0xaaaaL;
        long oddPairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long oddNibbles2 = (oddPairs2 >>> 2 | oddPairs2) & 0xf0f0f0fL;
        long odd1 = blended >>> 16 & 0xaaaaL;
        long oddPairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long oddNibbles1 = (oddPairs1 >>> 2 | oddPairs1) & 0xf0f0f0fL;
        long odd0 = blended & 0xaaaaL;
        long oddPairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long oddNibbles0 = (oddPairs0 >>> 2 | oddPairs0) & 0xf0f0f0fL;
        decipher(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        category.getClass();
        byte[] bytes3 = {};
        decipher(bytes3, new byte[]{});
        new String(bytes3, charset).intern();
        source.getClass();
        byte[] bytes4 = {};
        // One slot of this ten-byte key is chosen through ClassNameUtils.nameLengthOffset, so the
        // key depends on what that call returns.
        byte[] key = new byte[10];
        key[0] = -34;
        key[1] = 66;
        key[2] = 9;
        key[3] = -26;
        key[4] = 83;
        key[5] = -105;
        key[6] = -20;
        key[((ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10) | 0x5163a56f) & 0xd1c329c0) + 102241802
                ^ 0xd7db3fcd] = 22;
        key[8] = -25;
        key[9] = 69;
        // decipher rewrites bytes4 in place, so the string built just below reflects its output.
        decipher(bytes4, key);
        new String(bytes4, charset).intern();
        detail.getClass();
        // The constructor repeats the null checks, so no record is built with a null field.
        return new ThreatRecord(title, category, source, detail);
    }

    /**
     * A set bit in flags keeps the value from t, and a clear bit takes the argument: bit 1 for
     * title, bit 2 for category and bit 8 for detail, with the source bit derived from flags
     * below. With flags 0 all four arguments are used; with flags 9, title and detail come from t.
     */
    public static ThreatRecord copyWithDefaults(ThreatRecord t, String title, String category, SecurityCheck source, String detail, int flags, Object obj) {
        String title2 = (flags & 1) != 0 ? t.title : title;
        String category2 = (flags & 2) != 0 ? t.category : category;
        // maskBase, maskSeed and maskSpread depend only on flags. The multiply-and-mask steps
        // spread the bits of each byte of maskSeed across a 16-bit lane before a constant is
        // added.
        int maskBase = (~flags | 0xeeb1cdde) & 0x4904085c;
        long maskSeed = 0x81070021 & flags;
        long maskSpread = ((((maskSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48 | ((((maskSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskSeed >>> 8
                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16) + (((maskSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L))) + -7686121352337204906L;
        // The odd-position bits of each lane of maskSpread are folded back into one byte, and the
        // four bytes are joined into the int used in the source test.
        long odd3 = maskSpread >>> 48 & 0xaaaaL;
        long oddPairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long oddNibbles3 = (oddPairs3 >>> 2 | oddPairs3) & 0xf0f0f0fL;
        long odd2 = maskSpread >>> 32 & 0xaaaaL;
        long oddPairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long oddNibbles2 = (oddPairs2 >>> 2 | oddPairs2) & 0xf0f0f0fL;
        long odd1 = maskSpread >>> 16 & 0xaaaaL;
        long oddPairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long oddNibbles1 = (oddPairs1 >>> 2 | oddPairs1) & 0xf0f0f0fL;
        long odd0 = maskSpread & 0xaaaaL;
        long oddPairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long oddNibbles0 = (oddPairs0 | oddPairs0 >>> 2) & 0xf0f0f0fL;
        // A non-zero result of this test keeps t.source; zero takes the source argument.
        SecurityCheck source2 = ((maskBase + (int) ((oddNibbles0 | oddNibbles0 >>> 4) & 0xff00ffL
                | (((oddNibbles1 >>> 4 | oddNibbles1) & 0xff00ffL) << 8
                | (((oddNibbles2 >>> 4 | oddNibbles2) & 0xff00ffL) << 16
                | ((oddNibbles3 >>> 4 | oddNibbles3) & 0xff00ffL) << 24)))
                ^ 0xc9670c79) & flags) != 0 ? t.source : source;
        String detail2 = (flags & 8) != 0 ? t.detail : detail;
        // Delegating to t.copy runs the null checks on the chosen values, so passing null for a
        // field whose bit is clear throws NullPointerException.
        return t.copy(title2, category2, source2, detail2);
    }

    public final boolean equals(Object obj) {
        // The same-reference shortcut comes first. instanceof is false for null, so a null
        // argument gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatRecord)) {
            return false;
        }
        ThreatRecord other = (ThreatRecord) obj;
        // Fields are compared with ObjectEquality.areEqual in the order title, category, source,
        // detail, stopping at the first mismatch.
        if (!ObjectEquality.areEqual(this.title, other.title) || !ObjectEquality.areEqual(this.category, other.category) || !ObjectEquality.areEqual(this.source, other.source)) {
            return false;
        }
        return ObjectEquality.areEqual(this.detail, other.detail);
    }

    public final int hashCode() {
        // Combines the fields as ((title * 31 + category) * 31 + source) * 31 + detail in wrapping
        // int arithmetic; if every field hashed to 1 the result would be 30784. Each field's
        // hashCode is called directly, which relies on the constructor's null checks.
        int hashCode = this.title.hashCode();
        int titlePart = hashCode * 31;
        int hashCode2 = this.category.hashCode();
        int categorySum = titlePart + hashCode2;
        int categoryPart = categorySum * 31;
        int hashCode3 = this.source.hashCode();
        int sourceSum = categoryPart + hashCode3;
        int sourcePart = sourceSum * 31;
        int hashCode4 = this.detail.hashCode();
        return sourcePart + hashCode4;
    }

    /**
     * The result is nine parts in this order: segment1, title, segment2, category, segment3,
     * source, segment4, detail, segment5.
     */
    public String toString() {
        String title = this.title;
        String category = this.category;
        SecurityCheck source = this.source;
        String detail = this.detail;
        byte[] bytes = {};
        // The twelve-byte key for the first segment has one slot whose index is computed from
        // nameLengthOffset through the blend, folding and spreading steps below. The other slots
        // are written with literal indexes.
        byte[] key = new byte[12];
        key[0] = -110;
        key[1] = -44;
        key[2] = -122;
        key[3] = -86;
        key[4] = -41;
        key[5] = -42;
        key[6] = 51;
        long seed = ClassNameUtils.nameLengthOffset(ThreatRecord.class, 10);
        // seed is spread byte by byte into 16-bit lanes before LongBlend mixes it with the
        // constants. The odd bits of each lane are then folded back into one byte of mixed.
        long blended = LongBlend.apply(4706543085578878976L, 71829118255365L,
                ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)),
                6148914691236517205L);
        long odd3 = blended >>> 48 & 0xaaaaL;
        long oddPairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long oddNibbles3 = (oddPairs3 >>> 2 | oddPairs3) & 0xf0f0f0fL;
        long odd2 = blended >>> 32 & 0xaaaaL;
        long oddPairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long oddNibbles2 = (oddPairs2 >>> 2 | oddPairs2) & 0xf0f0f0fL;
        long odd1 = blended >>> 16 & 0xaaaaL;
        long oddPairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long oddNibbles1 = (oddPairs1 >>> 2 | oddPairs1) & 0xf0f0f0fL;
        long odd0 = blended & 0xaaaaL;
        long oddPairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long oddNibbles0 = (oddPairs0 >>> 2 | oddPairs0) & 0xf0f0f0fL;
        int mixed = (int) (((oddNibbles0 >>> 4 | oddNibbles0) & 0xff00ffL)
                + (((oddNibbles1 >>> 4 | oddNibbles1) & 0xff00ffL) << 8
                | (((oddNibbles2 >>> 4 | oddNibbles2) & 0xff00ffL) << 16
                | ((oddNibbles3 >>> 4 | oddNibbles3) & 0xff00ffL) << 24)));
        long combined = (mixed | 0x44419499) - (mixed ^ 0x44419499) + 411172960;
        // combined is spread the same way and a constant is added. The even bits of each lane
        // (mask 0x5555) are folded back into the index of the slot that receives 80.
        long spreadSum = 1247585080278275412L + ((((combined >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                | ((((combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 32) + ((((combined >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L));
        long even3 = spreadSum >>> 48 & 0x5555L;
        long evenPairs3 = (even3 >>> 1 | even3) & 0x33333333L;
        long evenNibbles3 = (evenPairs3 >>> 2 | evenPairs3) & 0xf0f0f0fL;
        long even2 = spreadSum >>> 32 & 0x5555L;
        long evenPairs2 = (even2 >>> 1 | even2) & 0x33333333L;
        long evenNibbles2 = (evenPairs2 >>> 2 | evenPairs2) & 0xf0f0f0fL;
        long even1 = spreadSum >>> 16 & 0x5555L;
        long evenPairs1 = (even1 >>> 1 | even1) & 0x33333333L;
        long evenNibbles1 = (evenPairs1 >>> 2 | evenPairs1) & 0xf0f0f0fL;
        long even0 = spreadSum & 0x5555L;
        long evenPairs0 = (even0 >>> 1 | even0) & 0x33333333L;
        long evenNibbles0 = (evenPairs0 >>> 2 | evenPairs0) & 0xf0f0f0fL;
        key[(int) (((evenNibbles0 >>> 4 | evenNibbles0) & 0xff00ffL)
                + (((evenNibbles1 >>> 4 | evenNibbles1) & 0xff00ffL) << 8
                | (((evenNibbles2 >>> 4 | evenNibbles2) & 0xff00ffL) << 16
                | ((evenNibbles3 >>> 4 | evenNibbles3) & 0xff00ffL) << 24)))] = 80;
        key[8] = 52;
        key[9] = -37;
        key[10] = 92;
        key[11] = -123;
        // mask may write into the key it receives. This key is local to toString, so no other
        // caller sees the change.
        mask(bytes, key);
        Charset charset = StandardCharsets.UTF_8;
        // Each decoded segment is interned, so segments with equal text share one String instance
        // from the JVM string pool.
        String segment1 = new String(bytes, charset).intern();
        byte[] bytes2 = {};
        mask(bytes2, new byte[]{});
        String segment2 = new String(bytes2, charset).intern();
        byte[] bytes3 = {};
        mask(bytes3, new byte[]{});
        String segment3 = new String(bytes3, charset).intern();
        byte[] bytes4 = {};
        mask(bytes4, new byte[]{});
        String segment4 = new String(bytes4, charset).intern();
        byte[] bytes5 = {80};
        mask(bytes5, new byte[]{});
        String segment5 = new String(bytes5, charset).intern();
        // source is appended through string concatenation, which uses its toString; the three
        // string fields appear exactly as stored.
        return segment1 + title + segment2 + category + segment3 + source + segment4 + detail + segment5;
    }
}
