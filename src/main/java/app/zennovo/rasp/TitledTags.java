/*
 * Holds a title and a list of tags in final fields and, as a JsonListener, writes them into a
 * JSONObject as one entry whose key is the title and whose value is a JSONArray of the tags. The
 * constructor, copy, toString and onJson each pass a byte array through one of three static
 * in-place byte transforms (decodeBytes, decipherBlocks, scrambleRounds) and build an interned
 * UTF-8 string from the result. Each of those transforms returns at once when its key is empty.
 * equals and hashCode both depend on title and tags, and copy$default picks arguments from an
 * existing instance by a bit mask before calling copy.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ObjectEquality;

/**
 * Value type: equality and hash come from both fields, and the tags list reference is stored as
 * passed in.
 */
public final class TitledTags implements JsonListener {

    /**
     * Used as the JSON key in onJson; the constructor throws before assignment if it is null.
     */
    public final String title;
    /**
     * Iterated in order into a JSONArray by onJson.
     */
    public final List<String> tags;

    public TitledTags(String title, List<String> tags) {
        // The key passed below is empty, so decodeBytes returns at its first check and the array
        // is left as written.
        byte[] data = {};
        decodeBytes(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // getClass on a null title throws NullPointerException, so a null title is rejected before
        // any field is assigned.
        title.getClass();
        byte[] data1 = {};
        decodeBytes(data1, new byte[]{});
        new String(data1, charset).intern();
        // Same null check for tags, done before either field is set.
        tags.getClass();
        this.title = title;
        this.tags = tags;
    }

    // 32-round transform of data in place, keyed by key, followed by a tail pass over the leftover bytes.
    private static void scrambleRounds(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // limit starts from a class-based offset, but case 998066383 reassigns it before the block
        // loop compares against it.
        int classOffset = ClassNameUtils.nameLengthOffset(TitledTags.class, 8);
        int limit = (classOffset | 0x954fecc5) - ((0x14decc5 | classOffset) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        // Four 16-bit words built from key bytes; the rounds read all four.
        short[] keyWords = null;
        int state = -1740520186;
        int index = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        // Dispatch loop: state names the next step, and cases that end in break fall to the
        // assignment after the switch, which sends control to the round-count check.
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                // Block loop test: while index is below limit another 4-byte block is loaded,
                // otherwise control moves to the leftover bytes.
                case -2143294076:
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                // One round: v1 is changed from v0 shifted left 4 and right 5, keyWords[2] and [3]
                // and sum, then v0 is changed from the new v1 with keyWords[0] and [1]. sum then
                // steps and round counts up; the order matters because v0 reads the already
                // updated v1.
                case -2038999444:
                    {
                        int t1 = (short) ((v0 << AddMix.mix(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short word3 = keyWords[3];
                        int t2 = -(v0 >>> 5);
                        int t3 = t2 | word3;
                        int t4 = t3 - t2 * 2 + (t2 ^ word3 ^ t3);
                        int t5 = -NotOrMix.mix(t4 | ~t1, 2, t4 - t1, 2);
                        v1 = (short) ScaleMix.mix(v1, 3, -(OffsetMix.mix(v1, -4, 1, t5) | t5 & 2), 1);
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        sum = (short) StepMix.mix(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                // Loads one block into two 16-bit halves: v0 from data[index] and data[index + 1]
                // (the index term is index + 1 because index is a multiple of four), v1 from the
                // next two bytes. sum and round are reset, so every block starts the rounds from
                // the same sum.
                case -1809249287:
                    {
                        Class<TitledTags> type = TitledTags.class;
                        byte first = data[index];
                        v0 = (short) (255 - (first | 0xff) + (ClassNameUtils.nameLengthOffset(type, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassNameUtils.nameLengthOffset(TitledTags.class, -10) - 1954201194 ^ 0x8b85418e)) << 8);
                        int t1 = -index;
                        int t2 = t1 | 2;
                        // The index reduces to index + 2, since (a | b) - 2a + (a & b) equals b -
                        // a; for index 4 this reads data[6] as the low byte and data[7] as the
                        // high byte.
                        v1 = (short) (data[t2 - t1 * 2 + (t1 ^ 2 ^ t2)] & 0xff | (data[index + 3] & 0xff) << 8);
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // Entry step: allocates the key words and starts the key-word loop at zero.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (high ^ low) + (low & high) equals high | low, so the word is the two
                        // key bytes joined with no carry between them.
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        stateMask = ((ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        // Leftover-byte step: the array index reduces to data.length - index. For
                        // length 10 (two leftover bytes), index 2 XORs data[8] with key[2] and
                        // index 1 XORs data[9] with key[1]. key must have more than index bytes or
                        // the access throws.
                        int length = data.length;
                        int t1 = -index;
                        int t2 = -length;
                        int t3 = t2 | t1;
                        data[t3 - t2 * 2 + (t2 ^ t1 ^ t3)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = PairMix.mix(2, -3, 268567684, (ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    // Builds exactly four key words before the block loop begins.
                    if (index < 4) {
                        stateMask = ComplementMix.mix(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // After the last full block, index becomes the count of leftover bytes, 0 to
                    // 3, counted down by the tail step.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // limit is the length rounded down to a multiple of four, for example 10 gives
                    // 8, so only whole 4-byte blocks go through the rounds.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    // With no leftover bytes the method returns straight away.
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // Writes v0 then v1 back into the block, low byte first, and moves to the next
                    // block.
                    data[index] = (byte) (v0 & 0xff);
                    data[index + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IndexMix.mix(-1, 2, 2, 2, index)] = (byte) ((ConstantMix.mix(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[index + 3] = (byte) (v1 >> (ClassNameUtils.nameLengthOffset(TitledTags.class, 6) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets 32 rounds before it is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    // An unmatched state is replaced by one computed from a fixed base and mask.
                    stateMask = ScaleMix.mix(45165696, 3, -OffsetMix.mix(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            // Reached only by cases that end in break.
            state = 2093236949;
        }
    }

    // Transforms data in place word by word with key, then handles the trailing bytes.
    public static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // input, and later block, refer to the caller's array, so every write is visible to the
        // caller.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int position = 0;
        int offset = 0;
        byte[] block = null;
        while (true) {
            // The switch does not test state itself: h1 to h4 fold the current state into a
            // selector (h1 is state times 0x1000000 by the identity (a & b)(a | b) + (a & ~b)(~a &
            // b) = ab). Case labels are selector values, and state is preset so that a case
            // continuing without assigning keeps the preset.
            int h1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int h2 = state >>> 8;
            int h3 = ~((~h2 | 0xbeb383ec | h1) - (h2 & 0xbeb383ec | h1));
            int h4 = -1171264002 - (h3 & 2 | -130029571 - h3);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~h4 + (h4 | 1) * 2) {
                // Both comparisons with NaN are false, so the ternary yields 1, flag stays 1 and
                // 935800592 is chosen; position takes the leftover count for the tail steps.
                case -1922532006:
                    {
                        int length = block.length;
                        int t1 = 0 - remainder;
                        double value = (byte) keyBytes[TermCombiner.combineTerms(0, length & 2 | OffsetMix.mix(t1, -4, 1, length), t1 * 3, 1)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        position = remainder;
                        continue;
                    }
                // Setup: the test value is length minus length % 4, the whole-word span. With
                // fewer than four bytes it is 0 and control goes to -10521562; otherwise the word
                // loop starts at offset 0. keyBytes refers to the caller's key array.
                case -1486048729:
                    {
                        int length = data.length;
                        int t1 = 0 - (0 - data.length % 4);
                        // t1 holds only low bits of length, so the expression is length - t1;
                        // length 7 gives 7 - 3 = 4.
                        if ((length & ~t1) - (~length & t1) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        block = input;
                        offset = 0;
                        continue;
                    }
                // Both indices reduce to block.length - position and name the same key element, so
                // source ^ ~current is -1. The byte becomes twice itself modulo 256, for example
                // 0x41 becomes 0x82, and this changes the caller's key array.
                case -497756741:
                    {
                        int length = block.length;
                        int t1 = 0 - position;
                        int t2 = (length | t1) * 2 - (length ^ t1);
                        byte current = keyBytes[t2];
                        int length1 = block.length;
                        byte source = keyBytes[(t1 | length1) - (0x45569591 & ~t1 & length1) + ((t1 | 0x45569591) & length1)];
                        keyBytes[t2] = (byte) ((byte) ((byte) (source ^ ~current) + (byte) (2 * (byte) (source | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                // Word step: builds little-endian 32-bit words from key and block at offset. idx3
                // is offset + 3, because offset is a multiple of four and offset | 0xfffffffc is
                // then -4. The key is read at the same offsets as the block, so it must cover
                // every whole word of the data.
                case 256719606:
                    {
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        // The product identity gives keyTop times 0x1000000, placing that byte in
                        // the top eight bits whatever its sign.
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int next2 = offset + 2;
                        int idx2 = next2 - (offset & 2);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 has bit 16 set and the product is
                        // keyByte2 shifted left 16.
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = PairMix.mix(keyWord2, keyTopWord, 1, -1 - keyWord2 | -1 - keyTopWord);
                        int idx1 = next2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper2 = keyWord1 - 1 - (~keyUpper | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper2 | 0xd2faa664)) - (keyUpper2 & 0xd2faa664 | keyByte0));
                        byte blockTop = (byte) block[idx3];
                        int blockTopWord = (blockTop & 0x1000000) * (blockTop | 0x1000000) + (blockTop & 0xfeffffff) * (~blockTop & 0x1000000);
                        int blockByte2 = block[idx2] & 0xff;
                        int blockWord2 = blockByte2 * (~blockByte2 & 0x10000);
                        int blockByte1 = block[idx1] & 0xff;
                        int blockWord1 = blockByte1 * (~blockByte1 & 0x100);
                        int blockByte0 = block[offset] & 0xff;
                        double value = keyWord;
                        // Comparisons with NaN are false, so the ternary gives 1 and 1 >>> 31 is
                        // 0; the shift is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int m1 = -659933419 - (1983400305 - blockTopWord | blockTopWord & 2);
                        int m2 = (m1 ^ ~blockWord2) + (m1 | blockWord2) * 2 + 1;
                        int m3 = (m2 ^ blockByte0) + (m2 & blockByte0) * 2;
                        int m4 = (m3 | blockWord1) - (0x8249843b & ~blockWord1 & m3) + ((blockWord1 | 0x8249843b) & m3);
                        int mixedWord = AddMix.mix(shiftedKey | m4, 2, shiftedKey, m4);
                        // The combined word is written back low byte first into the same four
                        // positions.
                        block[offset] = (byte) mixedWord;
                        block[idx1] = (byte) (mixedWord >>> 8);
                        block[idx2] = (byte) (mixedWord >>> 16);
                        block[idx3] = (byte) (mixedWord >>> 24);
                        // For a multiple of four this is offset + 4, since (offset ^ 4) + (offset
                        // & 4) * 2 adds 4 whether bit 2 is set or clear.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = block.length;
                        int negTail = 0 - block.length % 4;
                        long offset64 = offset;
                        // (a | b) * 2 - (a ^ b) is a + b, so limit is length - length % 4; length
                        // 9 gives 8, and the loop covers offsets 0 and 4.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (offset64 < limit ? -1 : offset64 == limit ? 0 : 1) >>> 31 & 1;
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
                        // Leftover count; if it is zero the case continues with the preset state,
                        // otherwise it sets 935800592 and falls to the assignment after the
                        // switch.
                        remainder = block.length % 4;
                        long remainder64 = remainder;
                        int none = (remainder64 < 1L ? -1 : remainder64 == 1L ? 0 : 1) >>> 31 & 1;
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
                // Tail step: every index reduces to block.length - position. ~s + 2 * (s | 1)
                // equals s ^ 1 (s = 6 gives -7 + 14 = 7), so the stored value is source ^ current:
                // the block byte XORed with the key byte at the same distance from the end.
                case 1879000533:
                    {
                        int length = block.length;
                        int t1 = 0 - position;
                        int t2 = 0 - t1;
                        int t3 = t2 | length;
                        int length1 = block.length;
                        byte current = block[(t2 ^ length1) - (~length1 & t2) * 2];
                        int length2 = block.length;
                        byte source = keyBytes[(t1 | length2) * 2 - (length2 ^ t1)];
                        block[t3 - t2 * 2 + (length ^ t2 ^ t3)] = (byte) ((byte) ~source + (byte) (2 * (byte) (source | 1))
                                ^ current ^ 1);
                        // ~position + 2 * position is position - 1, so the next tail step moves
                        // one byte to the right.
                        remainder = ~position + position * 2;
                        long position64 = position;
                        // While position is below 2, the case continues with the preset state;
                        // otherwise it leaves through 935800592 and the assignment after the
                        // switch.
                        int low = (position64 < 2L ? -1 : position64 == 2L ? 0 : 1) >>> 31 & 1;
                        if (low == 0) {
                            state = 935800592;
                        }
                        if (low != 0) {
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

    // Transforms data in place word by word with key, then handles the trailing bytes.
    public static void decodeBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] block = null;
        int state = -585497720;
        int position = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // Same selector scheme as decipherBlocks, with an extra AddMix step; state is preset
            // to 2100390411 for cases that continue without assigning.
            int h1 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int h2 = state >>> 8;
            int h3 = ~((~h2 | 0xf1cb17fb | h1) - (h2 & 0xf1cb17fb | h1));
            int h4 = -1081514022 - (h3 & 2 | -10362931 - h3);
            int selector = AddMix.mix(h4 | 0xe67a7917, 2, h4, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                // Tail step: all three indices reduce to block.length - position. 2 * (s | c) - s
                // - c equals s ^ c (s = 5, c = 3 gives 14 - 8 = 6), so the block byte is XORed
                // with the matching key byte. remainder becomes position - 1 for 1 to 3; for
                // example 3 gives 4 - (2 | 2) = 2.
                case -1819084085:
                    {
                        int length = block.length;
                        int t1 = 0 - position;
                        int length1 = block.length;
                        int t2 = 0 - t1;
                        byte current = block[(length1 & ~t2) - (~length1 & t2)];
                        int length2 = block.length;
                        byte source = keyBytes[(length2 | t1) - (0x9bfb9859 & ~t1 & length2) + ((t1 | 0x9bfb9859) & length2)];
                        block[(length | t1) * 2 - (length ^ t1)] = (byte) ((byte) ((byte) ((byte) (source | current) * 2)
                                - (byte) source) - (byte) current);
                        remainder = 4 - (5 - position | position & 2);
                        long position64 = position;
                        int low = (position64 < 2L ? -1 : position64 == 2L ? 0 : 1) >>> 31 & 1;
                        if (low != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (low != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup: the test value reduces to length - length % 4. When that is not positive
                // the word loop is skipped through 1251644638; otherwise the later assignment
                // picks -1469476344. keyBytes is the caller's key array.
                case -1350640889:
                    {
                        int length = data.length;
                        int t1 = 0 - data.length % 4;
                        if ((length | t1) - (0x3831aa16 & ~t1 & length) + ((t1 | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        block = input;
                        offset = 0;
                        continue;
                    }
                // Both indices give block.length - position, so source equals current and source -
                // (-current) doubles the key byte, for example 0x10 becomes 0x20, in the caller's
                // array.
                case -477594107:
                    {
                        int length = block.length;
                        int t1 = 0 - position;
                        int t2 = (length | t1) - (0xe14783f0 & ~t1 & length) + ((t1 | 0xe14783f0) & length);
                        byte current = keyBytes[t2];
                        int length1 = block.length;
                        byte source = keyBytes[(t1 | length1) * 2 - (length1 ^ t1)];
                        int t3 = 0 - (byte) current;
                        int t4 = t3 | source;
                        keyBytes[t2] = (byte) ((byte) ((byte) t4 - (byte) (2 * (byte) t3)) + (byte) (source ^ t3 ^ t4));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Word step: key and block words are built low byte first at offset, as in
                // decipherBlocks. The combination s + b - 2(s & b) is s ^ b, so each whole block
                // word is XORed with the key word at the same offset.
                case 783648904:
                    {
                        int idx3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[idx3];
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bit2 = offset & 2;
                        int idx2 = offset + 2 - bit2;
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopWord | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyTopWord));
                        int idx1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper2 = ~((keyUpper | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = PairMix.mix(keyUpper2, keyByte0, 1, -1 - keyUpper2 | -1 - keyByte0);
                        byte blockTop = (byte) block[idx3];
                        int blockTopWord = (blockTop & 0x1000000) * (blockTop | 0x1000000) + (blockTop & 0xfeffffff) * (~blockTop & 0x1000000);
                        int blockByte2 = block[idx2] & 0xff;
                        int blockWord2 = blockByte2 * (~blockByte2 & 0x10000);
                        int blockUpper = MaskedOrMix.mix(~blockTopWord & 0x622bed86 & blockWord2, blockWord2, blockTopWord, (blockTopWord | 0x622bed86) & blockWord2);
                        int blockByte1 = block[idx1] & 0xff;
                        int blockWord1 = blockByte1 * (~blockByte1 & 0x100);
                        int blockUpper2 = ~((blockUpper | (~blockWord1 | 0x853f6546)) - (blockWord1 & 0x853f6546 | blockUpper));
                        int blockByte0 = block[offset] & 0xff;
                        int blockWord = PairMix.mix(blockUpper2, blockByte0, 1, -1 - blockUpper2 | -1 - blockByte0);
                        double value = keyWord;
                        // Comparisons with NaN are false, so the shift amount is 0 and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = shiftedKey + blockWord - (shiftedKey & blockWord) * 2;
                        block[offset] = (byte) mixedWord;
                        block[idx1] = (byte) (mixedWord >>> 8);
                        block[idx2] = (byte) (mixedWord >>> 16);
                        block[idx3] = (byte) (mixedWord >>> 24);
                        // bit2 is 0 for a multiple of four, so this is -11 - (-15 - offset), which
                        // is offset + 4.
                        offset = -11 - (-15 - offset | bit2);
                        int length = block.length;
                        int tail = ModMix.mix(block.length, 4, 0, 0);
                        long offset64 = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = (offset64 < limit ? -1 : offset64 == limit ? 0 : 1) >>> 31 & 1;
                        // Another whole word left leads to -1469476344; otherwise control goes to
                        // 1251644638.
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = block.length;
                        int t1 = 0 - remainder;
                        // The index reduces to block.length - remainder. The NaN comparisons make
                        // the ternary 1, so flag stays 1 and -1057239115 is chosen.
                        double value = (byte) keyBytes[(length | t1) - (0x310b7971 & ~t1 & length)
                                + ((t1 | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        position = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Leftover count; zero continues with the preset state, any other value
                        // goes on through -897645243.
                        remainder = block.length % 4;
                        long remainder64 = remainder;
                        int none = (remainder64 < 1L ? -1 : remainder64 == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Returns the stored list itself, so later changes to that list show through here and in
     * equals and hashCode.
     */
    public final List<String> getTags() {
        return tags;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks in order: same reference, then type, then title, then tags; the first mismatch
        // returns false.
        TitledTags other = null;
        int state = -566716081;
        while (true) {
            switch (state) {
                case -1207632040:
                    other = (TitledTags) obj;
                    state = !ObjectEquality.areEqual(title, other.title) ? -872030238 : 598140782;
                    continue;
                case -872030238:
                    return false;
                case -566716081:
                    state = this == obj ? 1810643490 : 328618438;
                    continue;
                case -124935427:
                    return false;
                case 328618438:
                    state = !(obj instanceof TitledTags) ? 1486474659 : -1207632040;
                    continue;
                case 598140782:
                    // A tags mismatch breaks to the assignment after the switch, which leads to
                    // the false return.
                    if (!ObjectEquality.areEqual(tags, other.tags)) {
                        break;
                    }
                    state = 623164376;
                    continue;
                case 623164376:
                    return true;
                case 1486474659:
                    return false;
                case 1810643490:
                    return true;
                default:
                    break;
            }
            state = -124935427;
        }
    }

    @Override
    public int hashCode() {
        int hashCode = title.hashCode();
        // The product identity reduces to title hash times 31, so the result is 31 *
        // title.hashCode() + tags.hashCode(); title "a" (97) with an empty list (hash 1) gives
        // 3008.
        return tags.hashCode() + ((~hashCode & 0x1f) * (hashCode & ~0x1f) + (hashCode & 0x1f) * (hashCode | 0x1f));
    }

    @Override
    public String toString() {
        String title = this.title;
        List<String> tags = this.tags;
        // Three pieces are decoded: prefix with the 26-byte key, separator and suffix with empty
        // keys, for which decodeBytes returns at once and the bytes reach the UTF-8 decoder as
        // written.
        byte[] data = {};
        byte[] key = new byte[26];
        // Two key slots are set at indices computed by helper calls instead of literals.
        key[ScaleMix.mix(-535783225, 3, -OffsetMix.mix(-535783225, -4, 1, 101196048), 1) ^ 0xe618b9d7] = 49;
        key[1] = -7;
        key[2] = -31;
        int mixed = ((ClassNameUtils.nameLengthOffset(TitledTags.class, 8) | 0x34dbe667) & 0xa3280832) + 274961;
        key[AddMix.mix(mixed | 0xa32c3a30, 2, -1557382608, mixed)] = 3;
        key[4] = -78;
        key[5] = -51;
        key[6] = -71;
        key[7] = 101;
        key[8] = 12;
        key[9] = 29;
        key[10] = 53;
        key[11] = -94;
        key[12] = 102;
        key[13] = -114;
        key[14] = 33;
        key[15] = -95;
        key[16] = 114;
        key[17] = 12;
        key[18] = 82;
        key[19] = -72;
        key[20] = -115;
        key[21] = 2;
        key[22] = -121;
        key[23] = 13;
        key[24] = 62;
        key[25] = -20;
        // decodeBytes may rewrite key bytes in place; key is local here, so that stays inside this
        // call.
        decodeBytes(data, key);
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(data, charset).intern();
        byte[] data1 = {};
        decodeBytes(data1, new byte[]{});
        String separator = new String(data1, charset).intern();
        byte[] data2 = {-115};
        decodeBytes(data2, new byte[]{});
        String suffix = new String(data2, charset).intern();
        // tags is appended through the list's own toString.
        return prefix + title + separator + tags + suffix;
    }

    /**
     * Checks both arguments for null, then builds a new instance, whose constructor checks them
     * again.
     */
    public final TitledTags copy(String str, List<String> list) {
        byte[] data = new byte[9];
        data[0] = -86;
        data[1] = -115;
        data[2] = -115;
        data[3] = -69;
        data[4] = -108;
        long mixed = LongMix.mix(288511851128422400L, 70455788897281L, 6148914691236516945L, 6148914691236517205L);
        long odd3 = mixed >>> 48 & 0xaaaaL;
        long pair3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
        long odd2 = mixed >>> 32 & 0xaaaaL;
        long pair2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
        long odd1 = mixed >>> 16 & 0xaaaaL;
        long pair1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
        long odd0 = mixed & 0xaaaaL;
        long pair0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
        data[((int) (((nib0 | nib0 >>> 4) & 0xff00ffL) + ((((nib1 >>> 4 | nib1) & 0xff00ffL) << 8)
                + (((nib2 >>> 4 | nib2) & 0xff00ffL) << 16 | ((nib3 >>> 4 | nib3) & 0xff00ffL) << 24))) & 0xc2a22a48) + 4198706
                ^ 0xc2e23b7f] = -39;
        data[6] = 15;
        data[7] = 95;
        data[8] = 59;
        // An empty key makes decipherBlocks return immediately, so data is left as written.
        decipherBlocks(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // Throws NullPointerException for a null str before any instance is built.
        str.getClass();
        byte[] data1 = {};
        decipherBlocks(data1, new byte[]{});
        new String(data1, charset).intern();
        list.getClass();
        return new TitledTags(str, list);
    }

    /**
     * Bit 1 of mask replaces str with the source's title and bit 2 replaces list with its tags,
     * then copy builds the result. For example, mask 3 copies both fields, and mask 2 keeps the
     * given str but takes the tags.
     */
    public static TitledTags copy$default(TitledTags titledTags, String str, List list, int mask, Object obj) {
        outer:
        while (true) {
            int state = -1576492033;
            while (true) {
                switch (state) {
                    case -2049461963:
                        return titledTags.copy(str, list);
                    case -1576492033:
                        if ((mask & 1) != 0) {
                            state = 1950687639;
                            continue;
                        }
                        break;
                    case 841783899:
                        list = titledTags.tags;
                        state = -2049461963;
                        continue;
                    case 1057501060:
                        if ((mask & 2) != 0) {
                            state = 841783899;
                            continue;
                        }
                        state = -2049461963;
                        continue;
                    case 1950687639:
                        str = titledTags.title;
                        break;
                    // An unknown state restarts the outer loop, which resets state to the mask-1
                    // check.
                    default:
                        continue outer;
                }
                state = 1057501060;
            }
        }
    }

    @Override
    public void onJson(JSONObject json) throws JSONException {
        JSONArray target = null;
        Iterator<String> iterator = null;
        JSONObject destination = null;
        String key = null;
        JSONArray values = null;
        int state = -1364277264;
        while (true) {
            // Chained tests act as the dispatch: the initial state sets up, -658576503 tests for
            // another tag, -720081868 appends one, and -280311239 stores the array and returns.
            if (state != -1364277264) {
                if (state != -720081868) {
                    if (state != -658576503) {
                        if (state == -280311239) {
                            // Put runs only after the iterator is exhausted, so json receives the
                            // complete array.
                            destination.put(key, values);
                            return;
                        }
                    } else if (!iterator.hasNext()) {
                        state = -280311239;
                        continue;
                    }
                    state = -720081868;
                    continue;
                }
                // Appends the next tag; target and values are the same array.
                target.put((String) iterator.next());
            } else {
                byte[] data = {};
                // An empty key makes scrambleRounds return immediately.
                scrambleRounds(data, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(data, charset).intern();
                // Throws NullPointerException for a null json before anything is built.
                json.getClass();
                key = title;
                values = new JSONArray();
                iterator = tags.iterator();
                destination = json;
                target = values;
            }
            state = -658576503;
        }
    }
}
