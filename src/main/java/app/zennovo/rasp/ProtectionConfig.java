/*
 * Holds an immutable protection setting made of an enabled flag, a list of ThreatRecord entries
 * and a label, and moves it through an Android Parcel. writeToParcel emits the flag as an int, the
 * label, the entry count and four strings per entry, and Creator.createFromParcel reads that same
 * sequence back in the same order, so the two methods must change together. equals and hashCode
 * compare and mix all three fields, the copy methods rebuild an instance with chosen fields
 * replaced, and toString assembles its text from byte arrays passed through mixBytes. The four
 * static byte routines (unscrambleBytes, transformBytes, mixBytes and Creator.decodeBytes) rewrite
 * a data array in place against a key array, with cases for aligned 4-byte words and cases for the
 * trailing bytes, and each returns at once when the key is empty.
 */
package app.zennovo.rasp;

import android.os.Parcel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ObjectEquality;
import unnamed.ScopeSources;
import unnamed.SyntheticMarker;
import unnamed.TextJoiner;

public final class ProtectionConfig {

    /**
     * Shared reader instance, built through the Creator constructor that takes a SyntheticMarker,
     * here null; that constructor ignores its argument. createFromParcel reads this field and
     * null-checks it through getClass once per decoded entry.
     */
    public static final Creator CREATOR = new Creator(null);

    /**
     * Written to a parcel as 1 for true and 0 for false; createFromParcel treats only the value 1
     * as true, so any other int read back gives false.
     */
    public final boolean enabled;
    /**
     * Must be non-null: the primary constructor and the instance copy both call getClass on it,
     * which throws NullPointerException for null. writeToParcel writes size() and then walks the
     * list in iterator order, so that order is the order createFromParcel rebuilds.
     */
    public final List<ThreatRecord> entries;
    /**
     * May be null: hashCode maps a null label to 0, and the parcel methods move it with
     * writeString and readString without any check.
     */
    public final String label;

    /**
     * Primary constructor that every construction path ends in: the masked constructor, both copy
     * methods and createFromParcel all reach it. The fields are assigned only after entries has
     * passed its null check, so a constructed instance cannot hold a null list.
     */
    public ProtectionConfig(boolean enabled, List<ThreatRecord> entries, String label) {
        int inverted = ~(enabled ? 1 : 0);
        byte[] scratch = {};
        int masked = (inverted | 0xca7be716) & 0xb84a8240;
        // Interleaved bit arithmetic; the results are not used.
        long flagBits = (long) (enabled ? 1 : 0);
        // Spreads each byte of flagBits onto the even bit positions of its own 16-bit lane with
        // the multiply-and-mask interleave (bit i of the byte moves to bit 2i), packs the four
        // lanes into one long and adds a fixed constant to it.
        long spread = 1518838978894107648L + ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagBits >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Takes the odd bits of the top 16-bit lane of spread; the Pairs and Nibbles steps then
        // gather those bits toward the low end of each group, and lanes 2, 1 and 0 repeat the same
        // steps at shifts 32, 16 and 0.
        long lane3 = spread >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        // Gets an empty key, so transformBytes returns at its first check and the empty scratch
        // array is left as it is; the interned String built from it on the next lines is not
        // stored.
        transformBytes(scratch, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(scratch, charset).intern();
        // Throws NullPointerException for a null entries list before any field is set.
        entries.getClass();

        this.enabled = enabled;
        this.entries = entries;
        this.label = label;
    }

    /**
     * Masked form of the constructor: when bit 2 of mask is set, ScopeSources.EMPTY replaces the
     * entries argument, otherwise entries is passed on; the other mask bits and the marker play no
     * part. Example: mask 3 selects ScopeSources.EMPTY, mask 1 keeps the given entries.
     */
    public ProtectionConfig(boolean enabled, List entries, String label, int mask, SyntheticMarker marker) {
        this(enabled, (mask & 2) != 0 ? ScopeSources.EMPTY : entries, label);
    }

    // In-place byte transform of data keyed by key, written as a flattened state machine.
    public static void unscrambleBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Working variables for the loop: the setup case binds keyBytes and target to the caller's
        // arrays, offset walks the aligned 4-byte words, and tail and tailIndex count the bytes
        // left after the last whole word.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state &
            // 0x1000000) equals state << 24 whichever value bit 24 holds: with the bit set the
            // first product is 0x1000000 * state and the second is zero, with it clear the first
            // is zero and the second is state * 0x1000000. The word cases use the same pattern to
            // move the top byte into bits 24 to 31.
            int stateShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xbeb383ec | stateShifted) - (stateHigh & 0xbeb383ec | stateShifted));
            int mixed = -1171264002 - (folded & 2 | -130029571 - folded);
            // Reset on every pass: a case that continues without assigning state keeps this value,
            // while a case that breaks is sent to the assignment after the switch, which replaces
            // it.
            state = -1216566512;
            int flag = 1;
            // The case is chosen only through this selector arithmetic on the current state, so a
            // state value means nothing until it passes through the lines above; the default case
            // sends state to 935800592.
            switch (0xbdd888e4 ^ ~mixed + (mixed | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Reads a key byte at an index computed by IndexMixer.mix, which throws
                        // ArrayIndexOutOfBoundsException if that index falls outside the key.
                        double last = keyBytes[IndexMixer.mix(0, length & 2 | TermMixer.term(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test
                        // against -1 fails, flag stays 1 and the next state is 935800592;
                        // tailIndex then takes the current tail count.
                        if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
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
                        int length = data.length;
                        // remainder is data.length % 4, since 0 - (0 - r) is r, and (length & ~r)
                        // - (~length & r) is length - r, the length rounded down to a multiple of
                        // 4. Example: length 10 gives r 2 and 8, so flag stays 1; length 3 gives 0
                        // and flag becomes 0.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Binds keyBytes to the caller's key and target to the caller's data, so
                        // every later write in this method lands in those two arrays, and restarts
                        // the word walk at offset 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // Both key indexes reduce to target.length - tailIndex: (L | n) * 2 - (L ^
                        // n) is L + n with n = -tailIndex, and the second, constant-laden form is
                        // the same sum, so previous and current are the same key byte.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        byte previous = keyBytes[(negTail | lengthAgain) - (0x45569591 & ~negTail & lengthAgain)
                                + ((negTail | 0x45569591) & lengthAgain)];
                        // With previous equal to current, previous ^ ~current is -1, and -1 + 2 *
                        // current + 1 stores twice the byte back into the caller's key, truncated
                        // to a byte: 65 becomes (byte) 130, which is -126.
                        keyBytes[index] = (byte) ((byte) ((byte) (previous ^ ~current) + (byte) (2 * (byte) (previous | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so top
                        // is offset + 3; below, offset & 2 is 0 so third is offset + 2, and
                        // ~offset | 0xfffffffe is -1 so second is offset + 1. The key is read at
                        // the same four positions as the data, so a key shorter than the walked
                        // part of data raises ArrayIndexOutOfBoundsException.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[top];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int afterPair = offset + 2;
                        int third = afterPair - (offset & 2);
                        int keyByte2 = keyBytes[third] & 0xff;
                        // keyByte2 * (~keyByte2 & 0x10000) is keyByte2 << 16: after & 0xff the
                        // byte is 0 to 255, so bit 16 of its complement is set; keyWord1 below is
                        // keyByte1 << 8 the same way, and the data bytes are shifted by the same
                        // formulas.
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = OrMixer.merge(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int second = afterPair + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[second] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMid = keyWord1 - 1 - (~keyUpper | keyWord1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyMid | 0xd2faa664)) - (keyMid & 0xd2faa664 | keyByte0));
                        byte dataTop = target[top];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[third] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[second] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the shift is by zero and shiftedKey equals keyWord. The same holds
                        // for the matching lines in the other transforms.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                        int dataMid = (dataUpper ^ ~dataWord2) + (dataUpper | dataWord2) * 2 + 1;
                        int dataLow = (dataMid ^ dataByte0) + (dataMid & dataByte0) * 2;
                        int dataWord = (dataLow | dataWord1) - (0x8249843b & ~dataWord1 & dataLow) + ((dataWord1 | 0x8249843b) & dataLow);
                        int result = SumMixer.sum(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // Stores the combined word back little-endian, low byte at offset and high
                        // byte at offset + 3, the same positions the bytes were read from.
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4, because x ^ y plus twice
                        // x & y equals x + y.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // With negRemainder = -(length % 4), (x | y) * 2 - (x ^ y) is x + y, so
                        // limit is the aligned length and more is 1 while offset is below it.
                        // Example: length 10 gives limit 8, so words start at 0 and 4 and bytes 8
                        // and 9 are left to the trailing-byte cases.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // tail is the count of bytes past the last whole word, 0 to 3; none is 1
                        // when that count is below 1, and then the case continues with the state
                        // set at the top of the loop instead of breaking.
                        tail = target.length % 4;
                        long tailLength = tail;
                        int none = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    // Normal exit; the data array has been rewritten in place and nothing is
                    // returned.
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // The read index (back ^ L) - (~L & back) * 2 reduces to L - back, and the
                        // key index and the write index reduce to the same L - tailIndex, so each
                        // trailing byte is paired with the key byte at its own position. Example:
                        // length 10 with tailIndex 2 changes byte 8 using key byte 8.
                        int back = 0 - negTail;
                        int combined = back | length;
                        int lengthForRead = target.length;
                        byte current = target[(back ^ lengthForRead) - (~lengthForRead & back) * 2];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        // ~k + 2 * (k | 1) is k ^ 1 (k - 1 for odd k, k + 1 for even k), so with
                        // the trailing ^ current ^ 1 the stored byte is keyByte ^ current.
                        target[combined - back * 2 + (length ^ back ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~tailIndex + tailIndex * 2 is tailIndex - 1; belowTwo is 1 when
                        // tailIndex was below 2, that is when the byte just written was the last
                        // one in the array.
                        tail = ~tailIndex + tailIndex * 2;
                        long index = tailIndex;
                        int belowTwo = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 935800592;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = 935800592;
                    continue;
            }
            // Reached by each case that breaks out of the switch, overwriting whatever state that
            // case assigned before breaking.
            state = -1058029970;
        }
    }

    // In-place byte transform of data keyed by key, written as a flattened state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] target = null;
        // Same layout as unscrambleBytes with its own constants; the case bodies differ mainly in
        // how the key and data are combined.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] keyBytes = null;
        while (true) {
            // stateShifted is state << 24 by the same bit-24 identity as in unscrambleBytes;
            // folded and mixed combine it with state >>> 8 and fixed constants, and SumMixer.sum
            // turns the result into the switch selector.
            int stateShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int folded = ~((~stateHigh | 0xf1cb17fb | stateShifted) - (stateHigh & 0xf1cb17fb | stateShifted));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = SumMixer.sum(mixed | 0xe67a7917, 2, mixed, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int lengthForRead = target.length;
                        int back = 0 - negTail;
                        // (L & ~back) - (~L & back) is L - back, so current is target[length -
                        // tailIndex]; the key index reduces to the same sum L + n with n =
                        // -tailIndex, whatever constant sits in the expression, and so does the
                        // write index.
                        byte current = target[(lengthForRead & ~back) - (~lengthForRead & back)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey)
                                + ((negTail | 0x9bfb9859) & lengthForKey)];
                        // 2 * (k | c) - k - c equals (k | c) - (k & c), which is k ^ c, so the
                        // trailing byte is XORed with the key byte at its own index.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - keyByte) - current);
                        // 4 - (5 - t | t & 2) is t - 1 for the tail counts that reach this case: t
                        // = 3, 2 and 1 give 2, 1 and 0.
                        tail = 4 - (5 - tailIndex | tailIndex & 2);
                        long index = tailIndex;
                        int belowTwo = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (L | n) - (C & ~n & L) + ((n | C) & L) equals L + n for any constant C,
                        // so this again tests whether data.length rounded down to a multiple of 4
                        // is at most 0, and flag picks between the two successor states.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // As in unscrambleBytes, keyBytes and target become the caller's arrays
                        // and offset restarts at 0, so the writes below change the arrays passed
                        // in.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // Both key indexes reduce to length - tailIndex, so previous equals
                        // current; with c for that byte, either - 2 * (-c) + (previous ^ -c ^
                        // either) is previous + c, so 2 * c, truncated to a byte, is written into
                        // the caller's key array.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        byte previous = keyBytes[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                        int negCurrent = 0 - current;
                        int either = negCurrent | previous;
                        keyBytes[index] = (byte) ((byte) ((byte) either - (byte) (2 * (byte) negCurrent)) + (byte) (previous ^ negCurrent ^ either));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a multiple-of-4 offset, -1 - offset | 0xfffffffc is -1, so top is
                        // offset + 3; third is offset + 2 because offset & 2 is 0, and second is
                        // offset + 1 because offset & 1 is 0.
                        int top = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = keyBytes[top];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int third = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[third] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                        int second = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[second] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMid = ~((keyUpper | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = OrMixer.merge(keyMid, keyByte0, 1, -1 - keyMid | -1 - keyByte0);
                        byte dataTop = target[top];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[third] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = MaskMixer.mask(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                        int dataByte1 = target[second] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = ~((dataUpper | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = OrMixer.merge(dataMid, dataByte0, 1, -1 - dataMid | -1 - dataByte0);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey + dataWord - 2 * (shiftedKey & dataWord) is shiftedKey ^
                        // dataWord, so each aligned data word is XORed with the key word taken
                        // from the same offset.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // -11 - (-15 - offset | offsetBit) is offset + 4 when offsetBit is 0,
                        // which holds for the multiple-of-4 offsets this walk produces.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        // negRemainder comes from ModMixer.remainder, and limit is built from it
                        // and length; more is 1 while offset is below limit, which selects the
                        // state that comes back here for the next word.
                        int negRemainder = ModMixer.remainder(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Reads keyBytes[length - tail] by the same L + n reduction, so a key
                        // shorter than the data raises ArrayIndexOutOfBoundsException here; the
                        // NaN comparison leaves flag at 1, the next state is -1057239115, and
                        // tailIndex takes the tail count.
                        double last = keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Same tail count as in unscrambleBytes: tail is data.length % 4, and a
                        // count of 0 continues with the state reset at the top of the loop.
                        tail = target.length % 4;
                        long tailLength = tail;
                        int none = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Unknown selector values send state to -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // In-place byte transform of data keyed by key, written as a flattened state machine.
    public static void mixBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        // Same layout as the other transforms; here the default case continues with the value
        // reset at the top of the loop rather than assigning a state of its own.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int stateShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int flag = 1;
            // The selector comes from state << 24 (the bit-24 identity) and state >>> 8 merged by
            // OrMixer.merge, then shifted by fixed constants on this line and in the switch
            // expression.
            int merged = OrMixer.merge(stateHigh, stateShifted, 1, -1 - stateHigh | -1 - stateShifted);
            int mixed = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int tailValue = 0 - (0 - tail);
                        // tailValue is tail, since 0 - (0 - t) is t, and (L & ~t) * 2 - (L ^ t) is
                        // L - t, so this reads keyBytes[length - tail]; the NaN comparison keeps
                        // flag at 1, so the next state is 1565752577.
                        double last = keyBytes[(length & ~tailValue) * 2 - (length ^ tailValue)];
                        if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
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
                        // offset - 1 - (offset | 0xfffffffc) is offset + 3 for a multiple-of-4
                        // offset, and offset + 3 + (-1 - offset | 0xfffffffd) is offset + 2 there;
                        // second comes from MaskMixer.mask.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = keyBytes[top];
                        int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[third] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyWord3 | (~keyWord2 | 0xb46b5cf6)) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                        int second = MaskMixer.mask(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[second] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // w1 + upper - (w1 & upper) is w1 | upper, and (x & ~b) + b is x | b, so
                        // this step ORs the byte at offset into the shifted upper bytes to form
                        // keyWord.
                        int keyWord = (keyWord1 + keyUpper - (keyWord1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataTop = target[top];
                        int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[third] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                        int dataByte1 = target[second] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMid = OrMixer.merge(dataWord1, dataUpper, 1, -1 - dataWord1 | -1 - dataUpper);
                        // dataMid - 1 - (~b | dataMid) is dataMid | b with b the data byte at
                        // offset, because ~b | dataMid equals -1 - (b & ~dataMid).
                        int dataWord = dataMid - 1 - (~(target[offset] & 0xff) | dataMid);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ C) + (x & C) * 2 is x + C, so salted is shiftedKey + 0xe715d017
                        // with 32-bit wraparound, and the next line yields salted ^ dataWord: each
                        // aligned data word is XORed with its key word plus that constant.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + dataWord - (salted & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[second] = (byte) (result >>> 8);
                        target[third] = (byte) (result >>> 16);
                        target[top] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4; when offset is still
                        // below limit the next state is 1910359311, otherwise the value reset at
                        // the top of the loop stays.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = ModMixer.remainder(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Trailing-byte count, 0 to 3; with none set the state becomes 986083301
                        // and the loop continues, otherwise the case breaks to the assignment
                        // after the switch.
                        tail = target.length % 4;
                        long tailLength = tail;
                        int none = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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
                        int negTail = 0 - tailIndex;
                        // Reads two key bytes at indexes from IndexMixer.mix and PairMixer.pair
                        // and writes their sum, since (p ^ c) + 2 * (p & c) is p + c, truncated to
                        // a byte, into the caller's key at the first index.
                        int index = IndexMixer.mix(0, length & 2 | TermMixer.term(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        int back = 0 - negTail;
                        int combined = back | lengthAgain;
                        byte previous = keyBytes[PairMixer.pair(back, 2, combined, lengthAgain ^ back ^ combined)];
                        keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int lengthForRead = target.length;
                        int inverted = ~negTail;
                        // The read index reduces to L + n with n = -tailIndex; the key index uses
                        // L ^ ~n, which is -(L ^ n) - 1, so it is 2 * (L | n) - (L ^ n), again L +
                        // n, and the write index is the same.
                        byte current = target[(lengthForRead | negTail) - (0xd8e528c6 & inverted & lengthForRead)
                                + ((negTail | 0xd8e528c6) & lengthForRead)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey ^ inverted) + (lengthForKey | negTail) * 2 + 1];
                        // (k - c) + 2 * (~k & c) equals k ^ c, so the trailing byte is XORed with
                        // the key byte at its own index; tail then becomes tailIndex - 1 as in the
                        // other transforms.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) (keyByte - current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tail = ~tailIndex + tailIndex * 2;
                        long index = tailIndex;
                        int belowTwo = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Same setup test as unscrambleBytes: remainder is data.length % 4 and the
                        // left side is the length rounded down to a multiple of 4, with flag 0
                        // when that is at most 0; keyBytes and target are then bound to the
                        // caller's arrays.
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
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final List<ThreatRecord> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Positional accessors returning the fields in declaration order, enabled, entries and label,
     * with the same values as the getters above.
     */
    public final boolean component1() {
        return enabled;
    }

    public final List<ThreatRecord> component2() {
        return entries;
    }

    public final String component3() {
        return label;
    }

    /**
     * Builds a new instance from the three arguments only; no field of this instance is read. The
     * work before the return runs transformBytes on an empty data array with the 8-byte scratchKey
     * and keeps nothing of it, and entries is null-checked here by getClass and again by the
     * constructor.
     */
    public final ProtectionConfig copy(boolean enabled, List<ThreatRecord> entries, String label) {
        int inverted = ~(enabled ? 1 : 0);
        int masked = 0xa43e2702 & (enabled ? 1 : 0);
        int restored = inverted - (enabled ? 1 : 0) + (enabled ? 1 : 0);
        int lowBits = 0xf050820 & (enabled ? 1 : 0) | 0x1018ca0;
        int mixed = -((restored | 0x7ffe9d9f) - ((0x71fa9d9f | restored) ^ 0x7e8c0101));
        byte[] scratch = {};
        byte[] scratchKey = new byte[8];
        long seed = ((0x9ec941fc | inverted) & 0xc0048b8) + (0x80800b00 & (enabled ? 1 : 0) | 0x82801340);
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4635400285505017152L;
        long lane3 = spread >>> 48 & 0x5555L;
        long lane3Pairs = (lane3 >>> 1 | lane3) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0x5555L;
        long lane2Pairs = (lane2 >>> 1 | lane2) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0x5555L;
        long lane1Pairs = (lane1 >>> 1 | lane1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0x5555L;
        long lane0Pairs = (lane0 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // The first scratchKey slot written is chosen by an index derived from enabled through the
        // spread-and-gather arithmetic, and slot 6 gets a value derived from inverted and enabled.
        scratchKey[(int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))] = 56;
        scratchKey[1] = -21;
        scratchKey[2] = 106;
        scratchKey[3] = 102;
        scratchKey[4] = -103;
        scratchKey[5] = 122;
        scratchKey[6] = (byte) ((0xa42014c4 & (inverted ^ 0xf6f9f73e) + (inverted & 0xf6f9f73e)) + (0x10401c0 & (enabled ? 1 : 0) | 0x106c900)
                ^ 0x5ad92259);
        scratchKey[7] = -68;
        transformBytes(scratch, scratchKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(scratch, charset).intern();
        entries.getClass();
        return new ProtectionConfig(enabled, entries, label);
    }

    /**
     * Masked form of copy: mask bit 1 takes enabled from config, a further bit tested in state
     * 1833444232 takes entries from config, and mask bit 4 takes label from config; otherwise the
     * arguments are used. marker plays no part, and every path ends in config.copy, which rejects
     * null entries.
     */
    public static ProtectionConfig copy(ProtectionConfig config, boolean enabled, List entries, String label, int mask, Object marker) {
        List newEntries = entries;
        String newLabel = label;
        int state = 43915057;
        int enabledBit = enabled ? 1 : 0;
        while (true) {
            switch (state) {
                case -1412284987:
                    return config.copy(enabledBit != 0, newEntries, newLabel);
                case -1336895300:
                    newLabel = config.label;
                    break;
                case 43915057:
                    // Entry state: bit 1 of mask routes through 178069040 to replace enabledBit
                    // with config.enabled before the entries test; otherwise the entries test runs
                    // with the argument.
                    if ((mask & 1) != 0) {
                        state = 178069040;
                        continue;
                    }
                    state = 1833444232;
                    continue;
                case 178069040:
                    enabledBit = config.enabled ? 1 : 0;
                    state = 1833444232;
                    continue;
                case 1083057509:
                    // Label test: bit 4 of mask goes to -1336895300, which takes config.label;
                    // either way control then breaks to the assignment after the switch, which
                    // leads to the return.
                    if ((mask & 4) != 0) {
                        state = -1336895300;
                        continue;
                    }
                    break;
                case 1507452136:
                    newEntries = config.entries;
                    state = 1083057509;
                    continue;
                case 1833444232:
                    {
                        // The bit tested against mask is built from enabledBit: maskBits plus the
                        // packed result of the spread-and-gather arithmetic on seed, XORed with a
                        // constant; a nonzero mask & bit sends state to 1507452136, which copies
                        // config.entries.
                        int maskBits = (~enabledBit | 0x4ad0f1e) & 0x910a1500;
                        long seed = (enabledBit | 0xd1821000) - (0xd1821000 ^ enabledBit);
                        long spread = LongMixer.combine(1152921504606846976L, 70368748372224L,
                                (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long lane3 = spread >>> 48 & 0xaaaaL;
                        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
                        long lane2 = spread >>> 32 & 0xaaaaL;
                        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
                        long lane1 = spread >>> 16 & 0xaaaaL;
                        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
                        long lane0 = spread & 0xaaaaL;
                        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
                        if ((mask & (maskBits + (int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))
                                ^ 0xd18a1d12)) != 0) {
                            state = 1507452136;
                            continue;
                        }
                        state = 1083057509;
                        continue;
                    }
                default:
                    break;
            }
            state = -1412284987;
        }
    }

    /**
     * Returns true for the same reference and false for anything that is not a ProtectionConfig,
     * null included, since instanceof is false for null. It then compares enabled directly, and
     * entries and label in that order through ObjectEquality.areEqual, returning false at the
     * first mismatch and true when all match.
     */
    @Override
    public boolean equals(Object o) {
        ProtectionConfig other = null;
        int state = -665378143;
        while (true) {
            switch (state) {
                case -2129045468:
                    state = !(o instanceof ProtectionConfig) ? -1307774390 : -21670515;
                    continue;
                case -2038601610:
                    state = !ObjectEquality.areEqual(entries, other.entries) ? -1906720413 : -818917202;
                    continue;
                case -1906720413:
                case -1719404937:
                case -1307774390:
                    return false;
                case -818917202:
                    state = !ObjectEquality.areEqual(label, other.label) ? -1719404937 : -698401506;
                    continue;
                case -698401506:
                    return true;
                case -665378143:
                    state = this == o ? 113474481 : -2129045468;
                    continue;
                case -579056899:
                    {
                        // Opaque predicate; evaluates to false for both flag values.
                        int flag = enabled ? 1 : 0;
                        int masked = (~flag | 0x52fd56ef) & 0x1024550a;
                        int bits = flag & 0x1800100 | 0xc182a001;
                        return (((bits & masked) * 2 + (bits ^ masked) ^ 0xd1a6f50b) & 1) != 0;
                    }
                case -21670515:
                    other = (ProtectionConfig) o;
                    // A differing enabled value breaks out of the switch, and the assignment after
                    // the switch sends control to the block at state -579056899, whose result is
                    // returned.
                    if (enabled != other.enabled) {
                        break;
                    }
                    state = -2038601610;
                    continue;
                case 113474481:
                    return true;
                default:
                    break;
            }
            state = -579056899;
        }
    }

    /**
     * Computes (31 * Boolean.hashCode(enabled) + entries.hashCode()) * 31 + labelHash, with
     * labelHash 0 for a null label. Example: enabled true (1231), an empty ArrayList (hash 1) and
     * a null label give (38161 + 1) * 31 = 1183022.
     */
    @Override
    public int hashCode() {
        int partial = 0;
        int left = 0;
        int labelHash = 0;
        int state = -983314349;
        while (true) {
            if (state != -1318517367) {
                if (state == -983314349) {
                    int enabledHash = Boolean.hashCode(enabled) * 31;
                    partial = (entries.hashCode() + enabledHash) * 31;
                    // The null check picks the state: 468792019 sets labelHash to 0, while
                    // -1318517367 falls to the else branch that calls label.hashCode(); both then
                    // store partial in left and move to the final state.
                    if (label == null) {
                        state = 468792019;
                        continue;
                    }
                    state = -1318517367;
                    continue;
                }
                if (state != 468792019) {
                    if (state == 1641133890) {
                        // With a = -left and b = labelHash, (a | b) - 2a + (a ^ b ^ (a | b))
                        // becomes (a | b) + (a & b) - 2a, which is b - a, so the result is left +
                        // labelHash with ordinary int wraparound.
                        int negLeft = -left;
                        int either = negLeft | labelHash;
                        return either - negLeft * 2 + (negLeft ^ labelHash ^ either);
                    }
                    state = -1318517367;
                    continue;
                }
                labelHash = 0;
            } else {
                labelHash = label.hashCode();
            }
            left = partial;
            state = 1641133890;
        }
    }

    /**
     * Hands TextJoiner.join a StringBuilder holding prefix, enabled as true or false,
     * afterEnabled, the entries list's string form and afterEntries, followed by label and suffix.
     * Each text piece is a byte array run through mixBytes, decoded as UTF-8 and interned; the
     * differing keys decide how much mixBytes changes each piece.
     */
    @Override
    public String toString() {
        int flag = enabled ? 1 : 0;
        List<ThreatRecord> entries = this.entries;
        String label = this.label;
        int inverted = ~flag;
        int mixedFlag = (0x3b1febfc | 792032224 - (~inverted | 0x2f3573e1)) - 991947772 + (0xc0c88402 & flag | 0x21088200) ^ 0xe5e8966d;
        long seed = 0xc3ce534 | inverted;
        long seedSpread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 310749748683408656L;
        long seedLane3 = seedSpread >>> 48 & 0xaaaaL;
        long seedLane3Pairs = (seedLane3 >>> 2 | seedLane3 >>> 1) & 0x33333333L;
        long seedLane3Nibbles = (seedLane3Pairs >>> 2 | seedLane3Pairs) & 0xf0f0f0fL;
        long seedLane2 = seedSpread >>> 32 & 0xaaaaL;
        long seedLane2Pairs = (seedLane2 >>> 2 | seedLane2 >>> 1) & 0x33333333L;
        long seedLane2Nibbles = (seedLane2Pairs >>> 2 | seedLane2Pairs) & 0xf0f0f0fL;
        long seedLane1 = seedSpread >>> 16 & 0xaaaaL;
        long seedLane1Pairs = (seedLane1 >>> 2 | seedLane1 >>> 1) & 0x33333333L;
        long seedLane1Nibbles = (seedLane1Pairs >>> 2 | seedLane1Pairs) & 0xf0f0f0fL;
        long seedLane0 = seedSpread & 0xaaaaL;
        long seedLane0Pairs = (seedLane0 >>> 2 | seedLane0 >>> 1) & 0x33333333L;
        long seedLane0Nibbles = (seedLane0Pairs >>> 2 | seedLane0Pairs) & 0xf0f0f0fL;
        long packedSeed = (int) ((seedLane0Nibbles >>> 4 | seedLane0Nibbles) & 0xff00ffL | (((seedLane1Nibbles >>> 4 | seedLane1Nibbles) & 0xff00ffL) << 8)
                + ((((seedLane2Nibbles >>> 4 | seedLane2Nibbles) & 0xff00ffL) << 16) + (((seedLane3Nibbles >>> 4 | seedLane3Nibbles) & 0xff00ffL) << 24)))
                + (0x33448808 & flag | 0x1346c208);
        long packedSpread = ((((packedSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packedSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packedSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packedSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 5764682294203798849L;
        long packedLane3 = packedSpread >>> 48 & 0x5555L;
        long packedLane3Pairs = (packedLane3 >>> 1 | packedLane3) & 0x33333333L;
        long packedLane3Nibbles = (packedLane3Pairs >>> 2 | packedLane3Pairs) & 0xf0f0f0fL;
        long packedLane2 = packedSpread >>> 32 & 0x5555L;
        long packedLane2Pairs = (packedLane2 >>> 1 | packedLane2) & 0x33333333L;
        long packedLane2Nibbles = (packedLane2Pairs >>> 2 | packedLane2Pairs) & 0xf0f0f0fL;
        long packedLane1 = packedSpread >>> 16 & 0x5555L;
        long packedLane1Pairs = (packedLane1 >>> 1 | packedLane1) & 0x33333333L;
        long packedLane1Nibbles = (packedLane1Pairs >>> 2 | packedLane1Pairs) & 0xf0f0f0fL;
        long packedLane0 = packedSpread & 0x5555L;
        long packedLane0Pairs = (packedLane0 >>> 1 | packedLane0) & 0x33333333L;
        long packedLane0Nibbles = (packedLane0Pairs >>> 2 | packedLane0Pairs) & 0xf0f0f0fL;
        int spareMix = ((0x1e0f3c27 | inverted) & 0x44806569) + (0x48815158 & flag | 0x8039010);
        // prefixBytes starts empty, and prefixKey is a 29-byte key filled below, with several slot
        // indexes derived from flag through fixed bit operations and the spread-and-gather
        // arithmetic instead of being written as literals.
        byte[] prefixBytes = {};
        byte[] prefixKey = new byte[29];
        prefixKey[0] = -126;
        prefixKey[1] = 21;
        prefixKey[2] = -128;
        prefixKey[3] = 120;
        prefixKey[4] = -109;
        prefixKey[5] = 70;
        prefixKey[6] = -27;
        prefixKey[7] = -72;
        prefixKey[8] = -20;
        prefixKey[9] = 60;
        prefixKey[10] = 59;
        prefixKey[11] = -84;
        prefixKey[12] = -75;
        prefixKey[13] = -67;
        prefixKey[14] = -105;
        prefixKey[15] = 53;
        prefixKey[((inverted | 0xe96d49af) & 0x458a0854) + (flag & 0xa4820052 | 0xa0004102) ^ 0xe58a4946] = -109;
        int highMask = (inverted | 0xbdfcaf0) & 0x88c8320;
        int lowFlag = flag & 0xa0000103;
        int lowMix = lowFlag - 268238844 + (-lowFlag - 1 | 0xffcfffc);
        prefixKey[0xf88f8332 ^ (lowMix | highMask) - (~highMask & flag & lowMix) + ((highMask | flag) & lowMix)] = -38;
        prefixKey[18] = 125;
        prefixKey[19] = 74;
        prefixKey[20] = -94;
        prefixKey[21] = -47;
        prefixKey[22] = 36;
        int indexBase = (-1 - flag | 0xfee6a5aa) & 0x848a6208;
        long maskedFlag = 0x4208ca81 & flag;
        long maskedSpread = ((((maskedFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((maskedFlag >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedFlag >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskedFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 7320976495337641302L;
        long maskedLane3 = maskedSpread >>> 48 & 0xaaaaL;
        long maskedLane3Pairs = (maskedLane3 >>> 2 | maskedLane3 >>> 1) & 0x33333333L;
        long maskedLane3Nibbles = (maskedLane3Pairs >>> 2 | maskedLane3Pairs) & 0xf0f0f0fL;
        long maskedLane2 = maskedSpread >>> 32 & 0xaaaaL;
        long maskedLane2Pairs = (maskedLane2 >>> 2 | maskedLane2 >>> 1) & 0x33333333L;
        long maskedLane2Nibbles = (maskedLane2Pairs >>> 2 | maskedLane2Pairs) & 0xf0f0f0fL;
        long maskedLane1 = maskedSpread >>> 16 & 0xaaaaL;
        long maskedLane1Pairs = (maskedLane1 >>> 2 | maskedLane1 >>> 1) & 0x33333333L;
        long maskedLane1Nibbles = (maskedLane1Pairs >>> 2 | maskedLane1Pairs) & 0xf0f0f0fL;
        long maskedLane0 = maskedSpread & 0xaaaaL;
        long maskedLane0Pairs = (maskedLane0 >>> 2 | maskedLane0 >>> 1) & 0x33333333L;
        long maskedLane0Nibbles = (maskedLane0Pairs >>> 2 | maskedLane0Pairs) & 0xf0f0f0fL;
        prefixKey[indexBase + (int) (((maskedLane0Nibbles >>> 4 | maskedLane0Nibbles) & 0xff00ffL) + (((maskedLane1Nibbles >>> 4 | maskedLane1Nibbles) & 0xff00ffL) << 8
                | (((maskedLane2Nibbles >>> 4 | maskedLane2Nibbles) & 0xff00ffL) << 16 | ((maskedLane3Nibbles >>> 4 | maskedLane3Nibbles) & 0xff00ffL) << 24))) ^ 0xce8aea9e] = -9;
        prefixKey[0xba283708 ^ (0xb9d2a71c | inverted) + 939536912 - (inverted | 0xb9d2b71c) + (0x2001000 & flag | 0x82280500)] = -102;
        prefixKey[25] = -63;
        prefixKey[26] = 117;
        prefixKey[27] = 117;
        prefixKey[28] = -110;
        // mixBytes rewrites prefixBytes in place against prefixKey, and the decoded string is
        // taken from that same array afterwards.
        mixBytes(prefixBytes, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        String prefix = new String(prefixBytes, charset).intern();
        // Ten stored bytes; the slot written at the long expression below has its index derived
        // from enabledBit.
        byte[] afterEnabledBytes = new byte[10];
        afterEnabledBytes[0] = 97;
        int enabledBit = enabled ? 1 : 0;
        long invertedBit = ~enabledBit;
        long invertedSpread = ((((invertedBit >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((invertedBit >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedBit >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((invertedBit & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6171526220898194838L;
        long invertedLane3 = invertedSpread >>> 48 & 0xaaaaL;
        long invertedLane3Pairs = (invertedLane3 >>> 2 | invertedLane3 >>> 1) & 0x33333333L;
        long invertedLane3Nibbles = (invertedLane3Pairs >>> 2 | invertedLane3Pairs) & 0xf0f0f0fL;
        long invertedLane2 = invertedSpread >>> 32 & 0xaaaaL;
        long invertedLane2Pairs = (invertedLane2 >>> 2 | invertedLane2 >>> 1) & 0x33333333L;
        long invertedLane2Nibbles = (invertedLane2Pairs >>> 2 | invertedLane2Pairs) & 0xf0f0f0fL;
        long invertedLane1 = invertedSpread >>> 16 & 0xaaaaL;
        long invertedLane1Pairs = (invertedLane1 >>> 2 | invertedLane1 >>> 1) & 0x33333333L;
        long invertedLane1Nibbles = (invertedLane1Pairs >>> 2 | invertedLane1Pairs) & 0xf0f0f0fL;
        long invertedLane0 = invertedSpread & 0xaaaaL;
        long invertedLane0Pairs = (invertedLane0 >>> 2 | invertedLane0 >>> 1) & 0x33333333L;
        long invertedLane0Nibbles = (invertedLane0Pairs >>> 2 | invertedLane0Pairs) & 0xf0f0f0fL;
        afterEnabledBytes[0x76f5c54b ^ (0x60104140 & enabledBit ^ 0x1210c04a) + (enabledBit & 0x104040) + ((int) (((invertedLane0Nibbles >>> 4 | invertedLane0Nibbles) & 0xff00ffL)
                + (((invertedLane1Nibbles >>> 4 | invertedLane1Nibbles) & 0xff00ffL) << 8
                | (((invertedLane2Nibbles >>> 4 | invertedLane2Nibbles) & 0xff00ffL) << 16 | ((invertedLane3Nibbles >>> 4 | invertedLane3Nibbles) & 0xff00ffL) << 24))) & 0x64e50500)] = 24;
        afterEnabledBytes[2] = 110;
        afterEnabledBytes[3] = -4;
        afterEnabledBytes[4] = -12;
        afterEnabledBytes[5] = 71;
        afterEnabledBytes[6] = 98;
        afterEnabledBytes[7] = -23;
        afterEnabledBytes[8] = -91;
        afterEnabledBytes[9] = 13;
        // The empty key makes mixBytes return at its first check, so these ten bytes are decoded
        // exactly as stored.
        mixBytes(afterEnabledBytes, new byte[]{});
        String afterEnabled = new String(afterEnabledBytes, charset).intern();
        byte[] afterEntriesBytes = new byte[16];
        afterEntriesBytes[0] = 51;
        afterEntriesBytes[1] = -87;
        afterEntriesBytes[2] = 114;
        afterEntriesBytes[3] = -25;
        afterEntriesBytes[4] = -59;
        afterEntriesBytes[5] = -95;
        afterEntriesBytes[6] = 114;
        afterEntriesBytes[7] = 17;
        afterEntriesBytes[8] = 87;
        afterEntriesBytes[9] = 7;
        afterEntriesBytes[10] = 115;
        afterEntriesBytes[11] = 57;
        afterEntriesBytes[12] = 8;
        afterEntriesBytes[13] = 110;
        int enabledValue = enabled ? 1 : 0;
        int invertedValue = ~enabledValue;
        int maskedValue = 0x2508101c & enabledValue;
        // This slot index comes from enabledValue through fixed masks and a final XOR with a
        // constant.
        afterEntriesBytes[0x7daa1dd3 ^ (~maskedValue & 0x42a1c04) + maskedValue + (0x798001d9 & -560091704 + invertedValue + (-invertedValue - 1 | 0x21625238))] = -16;
        afterEntriesBytes[15] = 103;
        byte[] afterEntriesKey = new byte[16];
        afterEntriesKey[0] = 8;
        afterEntriesKey[1] = -71;
        afterEntriesKey[2] = -2;
        long flagSeed = enabledValue;
        long flagSpread = 6148914691236517205L + ((((flagSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((flagSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long flagLane3 = flagSpread >>> 48 & 0x5555L;
        long flagLane3Pairs = (flagLane3 >>> 1 | flagLane3) & 0x33333333L;
        long flagLane3Nibbles = (flagLane3Pairs >>> 2 | flagLane3Pairs) & 0xf0f0f0fL;
        long flagLane2 = flagSpread >>> 32 & 0x5555L;
        long flagLane2Pairs = (flagLane2 >>> 1 | flagLane2) & 0x33333333L;
        long flagLane2Nibbles = (flagLane2Pairs >>> 2 | flagLane2Pairs) & 0xf0f0f0fL;
        long flagLane1 = flagSpread >>> 16 & 0x5555L;
        long flagLane1Pairs = (flagLane1 >>> 1 | flagLane1) & 0x33333333L;
        long flagLane1Nibbles = (flagLane1Pairs >>> 2 | flagLane1Pairs) & 0xf0f0f0fL;
        long flagLane0 = flagSpread & 0x5555L;
        long flagLane0Pairs = (flagLane0 >>> 1 | flagLane0) & 0x33333333L;
        long flagLane0Nibbles = (flagLane0Pairs >>> 2 | flagLane0Pairs) & 0xf0f0f0fL;
        long packedFlag = (int) (((flagLane0Nibbles >>> 4 | flagLane0Nibbles) & 0xff00ffL) + ((((flagLane1Nibbles >>> 4 | flagLane1Nibbles) & 0xff00ffL) << 8)
                + ((((flagLane2Nibbles >>> 4 | flagLane2Nibbles) & 0xff00ffL) << 16) + (((flagLane3Nibbles >>> 4 | flagLane3Nibbles) & 0xff00ffL) << 24)))) | 0xf681de24;
        long packedFlagSpread = ((((packedFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packedFlag >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packedFlag >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packedFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 1154047408876901444L;
        long packedFlagLane3 = packedFlagSpread >>> 48 & 0xaaaaL;
        long packedFlagLane3Pairs = (packedFlagLane3 >>> 2 | packedFlagLane3 >>> 1) & 0x33333333L;
        long packedFlagLane3Nibbles = (packedFlagLane3Pairs >>> 2 | packedFlagLane3Pairs) & 0xf0f0f0fL;
        long packedFlagLane2 = packedFlagSpread >>> 32 & 0xaaaaL;
        long packedFlagLane2Pairs = (packedFlagLane2 >>> 2 | packedFlagLane2 >>> 1) & 0x33333333L;
        long packedFlagLane2Nibbles = (packedFlagLane2Pairs >>> 2 | packedFlagLane2Pairs) & 0xf0f0f0fL;
        long packedFlagLane1 = packedFlagSpread >>> 16 & 0xaaaaL;
        long packedFlagLane1Pairs = (packedFlagLane1 >>> 2 | packedFlagLane1 >>> 1) & 0x33333333L;
        long packedFlagLane1Nibbles = (packedFlagLane1Pairs >>> 2 | packedFlagLane1Pairs) & 0xf0f0f0fL;
        long packedFlagLane0 = packedFlagSpread & 0xaaaaL;
        long packedFlagLane0Pairs = (packedFlagLane0 >>> 2 | packedFlagLane0 >>> 1) & 0x33333333L;
        long packedFlagLane0Nibbles = (packedFlagLane0Pairs >>> 2 | packedFlagLane0Pairs) & 0xf0f0f0fL;
        int packedIndex = (int) (((packedFlagLane0Nibbles >>> 4 | packedFlagLane0Nibbles) & 0xff00ffL) + ((((packedFlagLane1Nibbles >>> 4 | packedFlagLane1Nibbles) & 0xff00ffL) << 8)
                + (((packedFlagLane2Nibbles >>> 4 | packedFlagLane2Nibbles) & 0xff00ffL) << 16 | ((packedFlagLane3Nibbles >>> 4 | packedFlagLane3Nibbles) & 0xff00ffL) << 24)))
                + (0xc00a1ca & enabledValue | 0xc008014);
        // SumMixer.sum turns packedIndex, itself built from enabledValue through two rounds of
        // spread-and-gather, into the slot that receives -98.
        afterEntriesKey[SumMixer.sum(0x4e01a5fd | packedIndex, 2, 1308730877, packedIndex)] = -98;
        afterEntriesKey[4] = -107;
        afterEntriesKey[5] = -3;
        afterEntriesKey[6] = -15;
        afterEntriesKey[7] = (byte) (((0x433d5a46 | invertedValue) & 0x2300c804) + (0x20008010 & enabledValue | 0xc20110) ^ 0x23c2c96f);
        afterEntriesKey[8] = 27;
        afterEntriesKey[9] = -123;
        afterEntriesKey[10] = 0;
        afterEntriesKey[11] = 113;
        afterEntriesKey[12] = 100;
        int highBits = 0x84011e08 & enabledValue;
        afterEntriesKey[0xa44f1e92
                ^ (~highBits & enabledValue & 0x421a90) + 4332176 + highBits - ((highBits | enabledValue) & 0x421a90) + ((0x22de80f7 | invertedValue) & 0xa40d040f)] = 49;
        afterEntriesKey[14] = -120;
        afterEntriesKey[15] = 115;
        // Data and key are both 16 bytes, a multiple of 4, so no trailing bytes remain and the key
        // covers every data index the word cases read.
        mixBytes(afterEntriesBytes, afterEntriesKey);
        String afterEntries = new String(afterEntriesBytes, charset).intern();
        byte[] suffixBytes = {107};
        int suffixFlag = enabled ? 1 : 0;
        int suffixMix = ((~suffixFlag - suffixFlag + suffixFlag | 0x19afefeb) & 0x8080538) + (0x10002014 & suffixFlag | 0x10017004) ^ 0x18097552;
        long suffixSeed = suffixFlag;
        long suffixSpread = 6148914691236517205L + ((((suffixSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((suffixSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((suffixSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((suffixSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long suffixLane3 = suffixSpread >>> 48 & 0x5555L;
        long suffixLane3Pairs = (suffixLane3 >>> 1 | suffixLane3) & 0x33333333L;
        long suffixLane3Nibbles = (suffixLane3Pairs >>> 2 | suffixLane3Pairs) & 0xf0f0f0fL;
        long suffixLane2 = suffixSpread >>> 32 & 0x5555L;
        long suffixLane2Pairs = (suffixLane2 >>> 1 | suffixLane2) & 0x33333333L;
        long suffixLane2Nibbles = (suffixLane2Pairs >>> 2 | suffixLane2Pairs) & 0xf0f0f0fL;
        long suffixLane1 = suffixSpread >>> 16 & 0x5555L;
        long suffixLane1Pairs = (suffixLane1 >>> 1 | suffixLane1) & 0x33333333L;
        long suffixLane1Nibbles = (suffixLane1Pairs >>> 2 | suffixLane1Pairs) & 0xf0f0f0fL;
        long suffixLane0 = suffixSpread & 0x5555L;
        long suffixLane0Pairs = (suffixLane0 >>> 1 | suffixLane0) & 0x33333333L;
        long suffixLane0Nibbles = (suffixLane0Pairs >>> 2 | suffixLane0Pairs) & 0xf0f0f0fL;
        // The one-byte suffix also gets an empty key, so mixBytes returns at once and the stored
        // byte is decoded as is.
        mixBytes(suffixBytes, new byte[]{});
        String suffix = new String(suffixBytes, charset).intern();
        // StringBuilder.append(boolean) adds true or false, and append(Object) adds the list
        // through String.valueOf.
        return TextJoiner.join(new StringBuilder().append(prefix).append(flag != 0).append(afterEnabled).append(entries).append(afterEntries), label, suffix);
    }

    /**
     * Writes the flag as 1 or 0, the label, entries.size(), and then for each entry title,
     * category, source.getName() and detail, in that order; createFromParcel reads the same
     * sequence back positionally. parcel is null-checked by getClass before anything is written.
     */
    public final void writeToParcel(Parcel parcel) {
        Parcel checkedParcel = null;
        Parcel target = null;
        int enabledBit = 0;
        int state = -467385241;
        Iterator<ThreatRecord> iterator = null;
        while (true) {
            switch (state) {
                case -597591901:
                    return;
                case -467385241:
                    {
                        byte[] scratch = {};
                        // unscrambleBytes gets an empty key and returns at its first check,
                        // leaving the empty scratch array untouched.
                        unscrambleBytes(scratch, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(scratch, charset).intern();
                        parcel.getClass();
                        // The flag picks which of the two next cases records enabledBit; both keep
                        // the checked parcel in target.
                        state = enabled ? 3884701 : -200955631;
                        checkedParcel = parcel;
                        continue;
                    }
                case -200955631:
                    target = checkedParcel;
                    enabledBit = 0;
                    break;
                case 3884701:
                    enabledBit = 1;
                    target = checkedParcel;
                    break;
                case 778874113:
                    {
                        // Each entry adds four strings, and record.source must be non-null because
                        // getName is called on it.
                        ThreatRecord record = iterator.next();
                        parcel.writeString(record.title);
                        parcel.writeString(record.category);
                        parcel.writeString(record.source.getName());
                        parcel.writeString(record.detail);
                        state = 1662062209;
                        continue;
                    }
                case 1441956563:
                    // target and parcel refer to the same Parcel, so the int, the label and the
                    // count all go to one stream ahead of the entries.
                    target.writeInt(enabledBit);
                    parcel.writeString(this.label);
                    parcel.writeInt(entries.size());
                    iterator = entries.iterator();
                    state = 1662062209;
                    continue;
                case 1662062209:
                    // Loop test: more entries lead back to the record-writing case, and an
                    // exhausted iterator leads to the return.
                    state = iterator.hasNext() ? 778874113 : -597591901;
                    continue;
                default:
                    state = 1662062209;
                    continue;
            }
            // Reached only after enabledBit has been set; it sends control to the case that writes
            // the header fields.
            state = 1441956563;
        }
    }

    /**
     * Reader half of the parcel format; both constructors are empty and the class keeps no state,
     * so the shared CREATOR instance can be reused freely.
     */
    public static final class Creator {

        public Creator() {}

        // In-place byte transform of data keyed by key, written as a flattened state machine.
        public static void decodeBytes(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // Runs the same state constants, selector derivation and case bodies as
            // transformBytes, so the notes there apply: aligned words are XORed with the key word
            // at the same offset, trailing bytes with the key byte at their own index, and key
            // bytes may be doubled in place.
            byte[] source = data;
            byte[] target = null;
            int state = -585497720;
            int tailIndex = 0;
            int offset = 0;
            int tail = 0;
            byte[] keyBytes = null;
            while (true) {
                int stateShifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int stateHigh = state >>> 8;
                int folded = ~((~stateHigh | 0xf1cb17fb | stateShifted) - (stateHigh & 0xf1cb17fb | stateShifted));
                int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
                int selector = SumMixer.sum(mixed | 0xe67a7917, 2, mixed, -428181225);
                state = 2100390411;
                int flag = 1;
                switch (selector) {
                    case -1819084085:
                        {
                            int length = target.length;
                            int negTail = 0 - tailIndex;
                            int lengthForRead = target.length;
                            int back = 0 - negTail;
                            byte current = target[(lengthForRead & ~back) - (~lengthForRead & back)];
                            int lengthForKey = target.length;
                            byte keyByte = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey)
                                    + ((negTail | 0x9bfb9859) & lengthForKey)];
                            target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                    - keyByte) - current);
                            tail = 4 - (5 - tailIndex | tailIndex & 2);
                            long index = tailIndex;
                            int belowTwo = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo != 0) {
                                state = 2100390411;
                            } else {
                                state = -897645243;
                            }
                            if (belowTwo != 0) {
                                continue;
                            }
                            break;
                        }
                    case -1350640889:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -897645243 : 1251644638;
                            if (flag != 0) {
                                state = -1469476344;
                            }
                            keyBytes = key;
                            target = source;
                            offset = 0;
                            continue;
                        }
                    case -477594107:
                        {
                            int length = target.length;
                            int negTail = 0 - tailIndex;
                            int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                            byte current = keyBytes[index];
                            int lengthAgain = target.length;
                            byte previous = keyBytes[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
                            int negCurrent = 0 - current;
                            int either = negCurrent | previous;
                            // Both key indexes reduce to length - tailIndex, so this writes
                            // previous + current, twice the byte truncated to a byte, back into
                            // the caller's key array.
                            keyBytes[index] = (byte) ((byte) ((byte) either - (byte) (2 * (byte) negCurrent)) + (byte) (previous ^ negCurrent ^ either));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            int top = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = keyBytes[top];
                            int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetBit = offset & 2;
                            int third = offset + 2 - offsetBit;
                            int keyByte2 = keyBytes[third] & 0xff;
                            int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                            int second = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[second] & 0xff;
                            int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyMid = ~((keyUpper | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyUpper));
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = OrMixer.merge(keyMid, keyByte0, 1, -1 - keyMid | -1 - keyByte0);
                            byte dataTop = target[top];
                            int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[third] & 0xff;
                            int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = MaskMixer.mask(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                            int dataByte1 = target[second] & 0xff;
                            int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataMid = ~((dataUpper | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataUpper));
                            int dataByte0 = target[offset] & 0xff;
                            int dataWord = OrMixer.merge(dataMid, dataByte0, 1, -1 - dataMid | -1 - dataByte0);
                            double keyValue = keyWord;
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // As in transformBytes this is shiftedKey ^ dataWord, since a + b - 2
                            // * (a & b) equals a ^ b.
                            int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            target[offset] = (byte) result;
                            target[second] = (byte) (result >>> 8);
                            target[third] = (byte) (result >>> 16);
                            target[top] = (byte) (result >>> 24);
                            offset = -11 - (-15 - offset | offsetBit);
                            int length = target.length;
                            int negRemainder = ModMixer.remainder(target.length, 4, 0, 0);
                            long position = offset;
                            long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                            int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                            int length = target.length;
                            int negTail = 0 - tail;
                            double last = keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                    + ((negTail | 0x310b7971) & length)];
                            if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            tailIndex = tail;
                            continue;
                        }
                    case 2013813686:
                        {
                            tail = target.length % 4;
                            long tailLength = tail;
                            int none = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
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

        public Creator(SyntheticMarker marker) {}

        /**
         * Looks up a SecurityCheck by name through SecurityCheck.Companion.findByName, the same
         * lookup createFromParcel applies to the third string of each entry.
         */
        public final SecurityCheck securityCheckOf(String key) {
            return SecurityCheck.Companion.findByName(key);
        }

        /**
         * Reads the int flag, the label, a count and then four strings per entry, matching the
         * order writeToParcel writes. The first, second and fourth strings are replaced by an
         * empty string when null, the third is resolved through findByName, and the values go to
         * the ThreatRecord constructor in read order.
         */
        public final ProtectionConfig createFromParcel(Parcel parcel) {
            byte[] scratch = {};
            // decodeBytes gets an empty key and returns at its first check, so this step leaves
            // the empty scratch array as it is.
            decodeBytes(scratch, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(scratch, charset).intern();
            parcel.getClass();
            int enabledValue = parcel.readInt();
            int i = 0;
            boolean enabled = true;
            if (enabledValue != 1) {
                enabled = false;
            }
            String label = parcel.readString();
            int size = parcel.readInt();
            // A negative count is clamped to 0, both so that new ArrayList(size) does not throw
            // IllegalArgumentException and so that the loop reads no entries.
            if (size < 0) {
                size = 0;
            }
            ArrayList<ThreatRecord> entries = new ArrayList<>(size);
            for (; i < size; i++) {
                String title = parcel.readString();
                String note = "";
                if (title == null) {
                    title = "";
                }
                String details = parcel.readString();
                if (details == null) {
                    details = "";
                }
                Creator creator = ProtectionConfig.CREATOR;
                // All four strings are read for every entry whatever their values, keeping the
                // read position in step with writeToParcel; dropping or reordering a read would
                // shift every later field.
                String key = parcel.readString();
                creator.getClass();
                SecurityCheck category = SecurityCheck.Companion.findByName(key);
                String readNote = parcel.readString();
                if (readNote != null) {
                    note = readNote;
                }
                entries.add(new ThreatRecord(title, details, category, note));
            }
            // Passes a fresh non-null ArrayList, so the constructor's null check on entries always
            // passes here.
            return new ProtectionConfig(enabled, entries, label);
        }
    }
}
