/*
 * Defines an abstract checker that takes a RaspFlags value and reports it through reportResult,
 * inherited from its superclasses. It also records a score as an integer threat when a check is
 * missing, and passes that score to the stored ThreatListener's onThreat when the root flag is
 * set. Each score is read fresh from store.getResult().fetch(). Label strings are built from byte
 * arrays run through one of three private in-place transforms. Each transform is a state-driven
 * loop over whole 4-byte words and then trailing bytes, and every caller here passes an empty key,
 * which makes it return at once. The static block fixes label6 and a shared Placeholder.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Declared abstract, though no abstract member appears here. Subclasses cannot change evaluate
 * because it is final.
 */
public abstract class RaspChecker6 extends ThreatReporter2 {
    /**
     * Set once in the static block from a 13-byte table. It is interned, so equal strings
     * elsewhere share this instance.
     */
    public static final String label6;
    /**
     * Shared instance built through the marker constructor. The marker it receives is ignored.
     */
    public static final Placeholder PLACEHOLDER;
    /**
     * Never null once an instance exists, because the constructor calls getClass on it before the
     * assignment and a null value throws NullPointerException.
     */
    public final ThreatListener store;

    static {
        // Twelve of the thirteen slots are set by literal index. The remaining slot is reached
        // through an index computed below, and any slot it misses keeps the default 0.
        byte[] data = new byte[13];
        data[0] = 91;
        data[1] = 47;
        data[2] = -98;
        data[3] = -82;
        data[4] = -78;
        data[5] = -22;
        // The index for the next store comes from IntMath.combine and BitMix.mix rather than a
        // literal. It must fall in 0..12, or the store throws ArrayIndexOutOfBoundsException while
        // the class initializes.
        int hash1 = IntMath.combine(270912777, 2, -270912778, 1);
        int mix1 = BitMix.mix(hash1 | 0x1025cd0f, 2, 270912783, hash1);
        data[mix1] = -51;
        data[7] = -7;
        data[8] = -8;
        data[9] = -48;
        data[10] = -111;
        data[11] = -32;
        data[12] = 112;
        // The key is empty, so decipherTail returns on its first check and data is decoded exactly
        // as written.
        decipherTail(data, new byte[0]);
        // Decoded as UTF-8; byte sequences that are not valid UTF-8 become replacement characters
        // rather than raising an error.
        String str = new String(data, StandardCharsets.UTF_8).intern();
        label6 = str;
        PLACEHOLDER = new Placeholder((SyntheticMarker) null);
    }

    /**
     * context is handed to the superclass first. Only afterwards are both arguments checked for
     * null, so the superclass constructor sees context before any check here.
     */
    public RaspChecker6(RaspChecker3 context, ThreatListener h) {
        super(context);
        byte[] data = new byte[0];
        unmixBlocks(data, new byte[0]);
        new String(data, StandardCharsets.UTF_8).intern();
        // getClass on a null reference throws NullPointerException, which makes this a null check
        // with no other effect.
        context.getClass();
        byte[] data2 = new byte[0];
        unmixBlocks(data2, new byte[0]);
        new String(data2, StandardCharsets.UTF_8).intern();
        // Rejects a null listener before it is stored, which is what keeps store non-null.
        h.getClass();
        this.store = h;
    }

    // Transforms the given buffer in place using the key bytes, four bytes at a time and then the trailing bytes.
    private static void decipherTail(byte[] data, byte[] key) {
        // Besides the empty-key exit, the block and tail steps read keyBytes at the same indices
        // as buffer, so a key shorter than data fails with ArrayIndexOutOfBoundsException.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remaining = 0;
        int current = 0;
        int offset = 0;
        byte[] buffer = null;
        // Each pass turns state into a case label through fixed bit arithmetic. Each case then
        // sets state to pick the next step, and cases that break fall to the assignment after the
        // switch. The order of steps therefore lives in these constants, and altering one reroutes
        // the loop. The only exit is the case that returns.
        while (true) {
            // high equals state << 24. When bit 24 is set, the first product is bit times state
            // and the second is zero. When it is clear, the first is zero and the second is state
            // times bit.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // The subtraction never borrows, because the subtrahend's bits all lie inside the
            // minuend's. The result is high | shifted, a rotate right by 8: for example state
            // 0x12345678 gives 0x78123456.
            int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remaining;
                        // The index comes from IndexMix.combine and BitMask.mask, and the byte
                        // read there is only compared below.
                        double value = keyBytes[IndexMix.combine(0, length & 2 | BitMask.mask(negIndex, -4, 1, length), negIndex * 3, 1)];
                        // Any comparison with NaN is false, so the ternary yields 1, the test
                        // fails and flag keeps the value 1 set before the switch.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // Starts the countdown over trailing bytes at the count held in remaining.
                        current = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves data.length % 4. For a length of 13 this is
                        // 1.
                        int remainder = 0 - (0 - data.length % 4);
                        // The left side equals length - remainder, the size covered by whole
                        // words. For length 13 it is 12, so flag stays 1. For length 3 it is 0, so
                        // flag becomes 0 and the word loop is skipped.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // buffer is the caller's data array and keyBytes the caller's key, so
                        // every write below lands in those arrays in place.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        // (a | b) * 2 - (a ^ b) equals a + b, so target is buffer.length -
                        // current, the same position a trailing byte uses.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte left = keyBytes[target];
                        int length1 = buffer.length;
                        // The index also reduces to buffer.length - current, so left and right
                        // read the same key byte.
                        byte right = keyBytes[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                        // (r ^ ~l) + 2 * (r | l) + 1 equals r + l, so this key byte is doubled
                        // modulo 256: for example 65 becomes 130, stored as -126. The caller's key
                        // array is changed by this step.
                        keyBytes[target] = (byte) ((byte) ((byte) (right ^ ~left) + (byte) (2 * (byte) (right | left))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[index3];
                        // The same identity as for state gives keyTop << 24. The sign-extended
                        // byte's upper bits are shifted out.
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset & 2 is 0 at word boundaries, so index2 is offset + 2.
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // For a byte value in 0..255, bit 16 of its complement is set, so this is
                        // keyByte2 << 16. The same pattern with 0x100 gives << 8 further down.
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMix.combine(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        // The complement of an even offset has bit 0 set, so the OR is -1 and
                        // index1 is offset + 1.
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyWord1 - 1 - (~keyUpper | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = buffer[index3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // As above, the NaN comparison yields 1, and 1 >>> 31 is 0, so the shift
                        // is by zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int partial = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                        int partial2 = (partial ^ ~dataWord2) + (partial | dataWord2) * 2 + 1;
                        int partial3 = (partial2 ^ dataByte0) + (partial2 & dataByte0) * 2;
                        int dataWord = (partial3 | dataWord1) - (0x8249843b & ~dataWord1 & partial3) + ((dataWord1 | 0x8249843b) & partial3);
                        // The new word comes from BitMix.mix of the key word and the data word.
                        int result = BitMix.mix(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // Written back low byte first at offset through offset + 3, the same order
                        // the words were read.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // (a ^ 4) + 2 * (a & 4) equals a + 4, which advances one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length - length % 4. For length 13 the words start at 0, 4 and
                        // 8, and once offset reaches 12 the word loop ends.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The comparison yields -1 only when position < limit. Shifting that right
                        // by 31 and masking with 1 gives 1, so below means another whole word
                        // remains.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Counts the bytes past the last whole word, from 0 to 3. For length 13
                        // this is 1.
                        remaining = buffer.length % 4;
                        long count = remaining;
                        // below is 1 only when there are no trailing bytes.
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
                        // Each index here reduces to buffer.length - current. With current
                        // counting down from remaining, a remainder of 3 visits length - 3, length
                        // - 2 and length - 1 in turn.
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int length1 = buffer.length;
                        byte left = buffer[(index ^ length1) - (~length1 & index) * 2];
                        int length2 = buffer.length;
                        byte right = keyBytes[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                        // ~r + 2 * (r | 1) equals r ^ 1, so the stored byte is right ^ left: each
                        // trailing byte is XORed with the key byte at the same index.
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~right + (byte) (2 * (byte) (right | 1))
                                ^ left ^ 1);
                        // ~c + 2 * c equals c - 1, preparing the next position.
                        remaining = ~current + current * 2;
                        long count = current;
                        // Once current is below 2, the byte just written was the last one.
                        int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // A selector matching no case restarts from a fixed state.
                default:
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    // Transforms the given buffer in place using the key bytes, four bytes at a time and then the trailing bytes.
    private static void mixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] buffer = null;
        int state = -585497720;
        int current = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // The case label comes from BitMix.mix of the folded value.
            int selector = BitMix.mix(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        int length1 = buffer.length;
                        int index = 0 - negIndex;
                        // Both indices reduce to buffer.length - current, so data and key bytes
                        // line up.
                        byte left = buffer[(length1 & ~index) - (~length1 & index)];
                        int length2 = buffer.length;
                        byte right = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                        // 2 * (r | l) - r - l equals r ^ l, so this XORs the trailing byte with
                        // its key byte.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                - right) - left);
                        // For current values 1, 2 and 3 this gives 0, 1 and 2, that is current -
                        // 1.
                        remaining = 4 - (5 - current | current & 2);
                        long count = current;
                        int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4, so flag drops to 0 only
                        // when the data has fewer than 4 bytes.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // As in the other transforms, these aliases make the work in place on the
                        // caller's data and key arrays.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        // target and the second index both reduce to buffer.length - current, so
                        // one key byte is read twice.
                        int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte left = keyBytes[target];
                        int length1 = buffer.length;
                        byte right = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negLeft = 0 - left;
                        int merged = negLeft | right;
                        // merged - 2 * negLeft + (right & negLeft) equals right + left, so the key
                        // byte is doubled modulo 256 in the caller's key array.
                        keyBytes[target] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negLeft)) + (byte) (right ^ negLeft ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // At word boundaries the complement's low two bits are set, so the OR is
                        // -1 and index3 is offset + 3. index2 and index1 below work out to offset
                        // + 2 and offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = keyBytes[index3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Key and data words are assembled through WordMix.combine and
                        // IntMath3.combine.
                        int keyWord = WordMix.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = buffer[index3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = IntMath3.combine(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataUpper));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = WordMix.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyValue = keyWord;
                        // The NaN comparison makes the shift amount 0, so shiftedKey is keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so each word is XORed with its key
                        // word.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // offsetBit2 is 0 at word boundaries, so -11 - (-15 - offset) advances
                        // offset by 4.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int length = buffer.length;
                        int negRemainder = RemainderMix.combine(buffer.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b. The bound is length minus the value
                        // RemainderMix.combine returns.
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - remaining;
                        double value = keyBytes[(length | negIndex) - (0x310b7971 & ~negIndex & length) + ((negIndex | 0x310b7971) & length)];
                        // The NaN comparison yields 1, so flag keeps the value 1 and the first
                        // branch's state is chosen.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        // Begins the trailing-byte countdown at the remainder just computed.
                        current = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // Bytes left over after whole words, from 0 to 3. below below is 1 only
                        // when there are none.
                        remaining = buffer.length % 4;
                        long count = remaining;
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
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

    // Transforms the given buffer in place using the key bytes, four bytes at a time and then the trailing bytes.
    private static void unmixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBytes = null;
        int remaining = 0;
        int offset = 0;
        int current = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            // The selector input here comes from WordMix.combine of the shifted and high parts of
            // state.
            int mixed = WordMix.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int index = 0 - (0 - remaining);
                        double value = keyBytes[(length & ~index) * 2 - (length ^ index)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        current = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // For a word-aligned offset this is offset + 3. index2 below is offset +
                        // 2, because the complement's low bits make the OR -1.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[index3];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The subtraction never borrows, so keyUpper is keyWord3 | keyWord2.
                        int keyUpper = ~((keyWord3 | (~keyWord2 | 0xb46b5cf6)) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                        int index1 = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (x & ~k) + k is x | k. So keyWord ORs the
                        // shifted key bytes, and because they occupy separate bit ranges the
                        // result is their combined word.
                        int keyWord = (keyWord1 + keyUpper - (keyWord1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataTop = buffer[index3];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = WordMix.combine(dataWord1, dataUpper, 1, -1 - dataWord1 | -1 - dataUpper);
                        // p - 1 - (~b | p) equals b & ~p, so dataWord is dataPartial | the low
                        // data byte.
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2 * (a & c) equals a + c, so the key word is offset by
                        // 0xe715d017, wrapping on overflow.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // The written word is the salted key word XOR the data word.
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // Advances offset by 4, one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = RemainderMix.combine(buffer.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        // When another whole word fits below the bound, the word step runs again.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // below is 1 when no trailing bytes exist.
                        remaining = buffer.length % 4;
                        long count = remaining;
                        int below = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        // The two key positions come from IndexMix.combine and MathIndex.combine.
                        // Their sum, (r ^ l) + 2 * (r & l), replaces the first position in the
                        // caller's key array.
                        int target = IndexMix.combine(0, length & 2 | BitMask.mask(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte left = keyBytes[target];
                        int length1 = buffer.length;
                        int index = 0 - negIndex;
                        int combined = index | length1;
                        byte right = keyBytes[MathIndex.combine(index, 2, combined, length1 ^ index ^ combined)];
                        keyBytes[target] = (byte) ((byte) (right ^ left) + (byte) (2 * (byte) (right & left)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - current;
                        int length1 = buffer.length;
                        int inverted = ~negIndex;
                        // The left, right and target indices all reduce to buffer.length -
                        // current, because the constant terms cancel.
                        byte left = buffer[(length1 | negIndex) - (0xd8e528c6 & inverted & length1) + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = buffer.length;
                        byte right = keyBytes[(length2 ^ inverted) + (length2 | negIndex) * 2 + 1];
                        // (r - l) + 2 * (~r & l) equals r ^ l, so each trailing byte is XORed with
                        // its key byte.
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) (right - left)
                                + (byte) ((byte) (~right & left) * 2));
                        // Steps current down by one. Below 2 means the last trailing byte is done.
                        remaining = ~current + current * 2;
                        long count = current;
                        int below = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        // remainder is data.length % 4. The test below fails only for data shorter
                        // than 4 bytes.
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
                    // Unmatched selectors loop again with the state set before the switch.
                    continue;
            }
            state = -1138188205;
        }
    }

    /**
     * Reports r, then acts on two independent flags, so both branches can run on one call. Each
     * use of the score calls store.getResult().fetch() again rather than reusing an earlier value.
     */
    public final void evaluate(RaspFlags r) {
        long seed = LongOperator.compute(1445936955362639872L, 23107008201988L, 6148914691236516948L, 6148914691236517205L);
        long lane3 = seed >>> 48 & 0xaaaaL;
        long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
        long lane2 = seed >>> 32 & 0xaaaaL;
        long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long lane1 = seed >>> 16 & 0xaaaaL;
        long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long lane0 = seed & 0xaaaaL;
        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        long packed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
        long spread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1224984597546206277L;
        long mixedLane3 = spread >>> 48 & 0xaaaaL;
        long mixedPairs3 = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
        long mixedNibbles3 = (mixedPairs3 >>> 2 | mixedPairs3) & 0xf0f0f0fL;
        long mixedLane2 = spread >>> 32 & 0xaaaaL;
        long mixedPairs2 = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
        long mixedNibbles2 = (mixedPairs2 >>> 2 | mixedPairs2) & 0xf0f0f0fL;
        long mixedLane1 = spread >>> 16 & 0xaaaaL;
        long mixedPairs1 = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
        long mixedNibbles1 = (mixedPairs1 >>> 2 | mixedPairs1) & 0xf0f0f0fL;
        long mixedLane0 = spread & 0xaaaaL;
        long mixedPairs0 = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
        long mixedNibbles0 = (mixedPairs0 | mixedPairs0 >>> 2) & 0xf0f0f0fL;
        int negated = -(int) (((mixedNibbles0 | mixedNibbles0 >>> 4) & 0xff00ffL) + ((((mixedNibbles1 >>> 4 | mixedNibbles1) & 0xff00ffL) << 8)
                + (((mixedNibbles2 >>> 4 | mixedNibbles2) & 0xff00ffL) << 16 | ((mixedNibbles3 >>> 4 | mixedNibbles3) & 0xff00ffL) << 24)));
        long widened = WideMix.combine(~negated, -25821190, 2, -25821189 + negated);
        long respread = 4923577957911647296L + ((((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((widened >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((widened >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((widened & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long finalLane3 = respread >>> 48 & 0x5555L;
        long finalPairs3 = (finalLane3 | finalLane3 >>> 1) & 0x33333333L;
        long finalNibbles3 = (finalPairs3 | finalPairs3 >>> 2) & 0xf0f0f0fL;
        long finalLane2 = respread >>> 32 & 0x5555L;
        long finalPairs2 = (finalLane2 >>> 1 | finalLane2) & 0x33333333L;
        long finalNibbles2 = (finalPairs2 >>> 2 | finalPairs2) & 0xf0f0f0fL;
        long finalLane1 = respread >>> 16 & 0x5555L;
        long finalPairs1 = (finalLane1 >>> 1 | finalLane1) & 0x33333333L;
        long finalNibbles1 = (finalPairs1 >>> 2 | finalPairs1) & 0xf0f0f0fL;
        long finalLane0 = respread & 0x5555L;
        long finalPairs0 = (finalLane0 | finalLane0 >>> 1) & 0x33333333L;
        long finalNibbles0 = (finalPairs0 | finalPairs0 >>> 2) & 0xf0f0f0fL;
        byte[] decoded = {};
        mixBlocks(decoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(decoded, charset).intern();
        // Throws NullPointerException for a null r before anything is fetched or reported.
        r.getClass();
        this.store.getResult().fetch();
        byte[] label = {};
        mixBlocks(label, new byte[]{});
        // The label comes from an empty array passed through mixBlocks with an empty key, which
        // returns without changes.
        reportResult(new String(label, charset).intern(), r);
        // Only when r reports a missing check is a 13-byte label built and the current score
        // recorded as an integer threat.
        if (r.hasMissingCheck()) {
            byte[] scoreLabel = new byte[13];
            scoreLabel[0] = 16;
            scoreLabel[1] = 113;
            scoreLabel[2] = 35;
            scoreLabel[3] = -128;
            scoreLabel[4] = 23;
            scoreLabel[5] = 89;
            scoreLabel[6] = 7;
            scoreLabel[7] = -7;
            scoreLabel[8] = 0;
            // Byte 9 is computed at run time from ClassHash.compute of this class with 28, then
            // mixed with fixed constants. It is cast to byte, so only its low 8 bits survive.
            int classSalt = ClassHash.compute(RaspChecker6.class, 28);
            scoreLabel[9] = (byte) ((classSalt | 0x4ece9ae0) * 2 - ((0x4c28220 | classSalt) ^ 0x4a0c18c0) ^ 0xb1316559);
            scoreLabel[10] = -116;
            scoreLabel[11] = -104;
            scoreLabel[12] = -52;
            // The empty key leaves scoreLabel as built, so it is decoded as UTF-8 directly.
            mixBlocks(scoreLabel, new byte[]{});
            addIntegerThreat(new String(scoreLabel, charset).intern(), this.store.getResult().fetch());
        }
        // When the root flag is set, the listener is told of the threat: onThreat takes the
        // freshly fetched score first, then the label.
        if (r.isRootFlag()) {
            ThreatListener holder = this.store;
            Integer fetchedScore = holder.getResult().fetch();
            byte[] result = {};
            mixBlocks(result, new byte[]{});
            holder.onThreat(fetchedScore, new String(result, charset).intern());
        }
    }

    /**
     * Fixed answers that ignore all state: isActive and isCompromised always return false, and
     * isEnabled always returns true.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isCompromised() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Holds no fields, and both constructors do nothing. The marker argument is never read, so the
     * static block can pass null.
     */
    public static final class Placeholder {
        public Placeholder() {
        }

        public Placeholder(SyntheticMarker marker) {
        }
    }
}
