/*
 * Turns a list of suspicious-app records into JSON: toJson builds one object per record, and
 * onJson collects those objects into an array and adds it under a single key of the caller's
 * JSONObject. Each object carries a reason, the package name, the first install time, the record
 * time and the requested permissions. The detail and the APK digest are added only when they are
 * non-null. Every key string is built from a byte array that one of three private helpers rewrites
 * in place with a mask and then decodes as UTF-8. The constructor keeps the list it is given, and
 * each onJson call walks that same list again.
 */
package app.zennovo.rasp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ByteListUtil;

/**
 * Implements JsonListener, so a caller can pass a JSONObject to onJson and have the report added
 * to it. The only state is the record list; nothing else is kept between calls.
 */
public final class PackageInfoReporter implements JsonListener {

    /**
     * The records serialized by onJson, in the list's iterator order. This is the constructor's
     * argument itself, so changes made to that list later show up in the next onJson call.
     */
    public final List<SuspiciousAppRecord> checks;

    /**
     * Unmasks and interns a string first, then rejects a null list. A null argument therefore
     * still throws, but only after the decoding work has run.
     */
    public PackageInfoReporter(List<SuspiciousAppRecord> list) {
        byte[] nameBytes = {};
        byte[] nameMask = new byte[17];
        nameMask[0] = -44;
        nameMask[1] = -47;
        nameMask[2] = 59;
        nameMask[3] = -104;
        // Entry 4 is not a literal; it is computed at run time from ClassSeed.of for this class
        // combined with fixed constants, so its value depends on that helper.
        nameMask[4] = (byte) (ClassSeed.of(PackageInfoReporter.class, -1) - 1515404307 ^ 0x5a533c0c);
        nameMask[5] = 30;
        nameMask[6] = (byte) IndexMixer.compute(-1649011349, 2, 996944590, 2);
        nameMask[7] = 82;
        nameMask[8] = -50;
        nameMask[9] = -108;
        nameMask[10] = -5;
        nameMask[11] = -96;
        nameMask[12] = 122;
        nameMask[13] = -50;
        nameMask[14] = -91;
        // The slot is an index computed through IndexMasker, and it must fall within 0 to 16 or
        // the store throws ArrayIndexOutOfBoundsException.
        nameMask[IndexMasker.compute(1122639874, 1341830782, 2, 219190907) ^ 0xf2ef698c] = -6;
        nameMask[16] = 13;
        // Rewrites nameBytes in place; nameMask is used directly as the key, so the helper may
        // also change that array.
        decodeInitBytes(nameBytes, nameMask);
        Charset charset = StandardCharsets.UTF_8;
        // Decodes the unmasked bytes as UTF-8 and interns the result, so equal strings share one
        // instance.
        new String(nameBytes, charset).intern();
        // Throws if list is null.
        list.getClass();
        // Stores the reference after the null check, which keeps the field non-null for every
        // later onJson call.
        this.checks = list;
    }

    // Unmasks data in place with mask.
    private static void decodeInitBytes(byte[] data, byte[] mask) {
        if (mask.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] target = null;
        // Entry state of the dispatch loop; each pass mixes state into a case selector, and the
        // chosen case sets state for the next pass.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] key = null;
        while (true) {
            // Folds bit 24 of the state together with the state shifted right by 8; the result
            // only feeds the selector below.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int folded = ~((~stateShifted | 0xf1cb17fb | stateBit) - (stateShifted & 0xf1cb17fb | stateBit));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            // StateMixer turns the mixed value into the switch selector. The loop leaves only
            // through the return case.
            int branch = StateMixer.compute(mixed | 0xe67a7917, 2, mixed, -428181225);
            // This is the next state when a case ends without setting one of its own. Most cases
            // overwrite it before they continue.
            state = 2100390411;
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Handles one trailing byte past the last whole 4-byte word, at index
                        // length - tailIndex in both target and key.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int secondLength = target.length;
                        int index = 0 - negIndex;
                        byte current = target[(secondLength & ~index) - (~secondLength & index)];
                        int thirdLength = target.length;
                        byte keyByte = key[(thirdLength | negIndex) - (0x9bfb9859 & ~negIndex & thirdLength) + ((negIndex | 0x9bfb9859) & thirdLength)];
                        // Computes (k|c)*2 - k - c, which equals (k|c) - (k&c), that is k XOR c.
                        // The tail byte is XORed with the key byte at the same index.
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // Steps the tail counter down by one. Traced: tailIndex 3 gives 4-(2|2)=2,
                        // 2 gives 4-(3|2)=1, and 1 gives 4-(4|0)=0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // below is 1 exactly when tailIndex is less than 2, that is, when this was
                        // the last trailing byte, and it selects the next state.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Setup case: decides whether the data holds at least one whole 4-byte
                        // word and points key, target and offset at the start.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The masked expression reduces to length + negRemainder, which is length
                        // - length%4. A 3-byte array gives 0, so flag is cleared and the word loop
                        // is skipped.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // key is the caller's mask array itself, not a copy. The byte-doubling
                        // case below writes into it, so a mask array must not be reused expecting
                        // its original contents.
                        key = mask;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Key-adjust case for a trailing position. It reads the key byte at length
                        // - tailIndex and writes the changed value back into the key.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // (a|b) - (C&~b&a) + ((b|C)&a) equals a+b for any constant C. Example:
                        // a=5, b=-1 gives -1 - 0 + 5 = 4, so keyIndex is length - tailIndex.
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = key[keyIndex];
                        int secondLength = target.length;
                        byte other = key[(negIndex | secondLength) * 2 - (secondLength ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // Both reads use the same index, so current equals other. With x = -c,
                        // (x|c) - 2x + (x&c) = c - x = 2c, so the key byte becomes twice its value
                        // truncated to a byte; 0x41 becomes 0x82.
                        key[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // -1-offset is ~offset, and ~offset | ~3 is ~(offset&3). Because offset is
                        // always a multiple of 4, this yields offset+3.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = (byte) key[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetBit = offset & 2;
                        // offset&2 is 0 for a multiple of 4, so index2 is offset+2; index1 below
                        // is offset+1 by the same reasoning.
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = key[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = key[offset] & 0xff;
                        // Key bytes offset..offset+3 form a little-endian 32-bit word, with
                        // key[offset] as the low byte. The data word below is built the same way
                        // from target.
                        int keyWord = ByteJoiner.compute(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = BitMerger.compute(~dataPart3 & 0x622bed86 & dataPart2, dataPart2, dataPart3, (dataPart3 | 0x622bed86) & dataPart2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = ~((dataUpper | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ByteJoiner.compute(dataHigh, dataByte0, 1, -1 - dataHigh | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1>>>31 is
                        // 0; the key word is shifted by zero places.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a&b) equals a XOR b, so result is the data word XORed with the
                        // key word.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Writes the result back little-endian over the same four bytes, so both
                        // the key and the data must hold at least offset+4 bytes here.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // For offset a multiple of 4, offsetBit is 0 and -11 - (-15 - offset) is
                        // offset+4, so the cursor moves to the next word.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int tailSize = LengthSplitter.compute(target.length, 4, 0, 0);
                        long position = offset;
                        // 2(a&~b) - (a^b) equals a - b, so the word loop runs while offset is
                        // below length minus the LengthSplitter value.
                        long limit = (length & ~tailSize) * 2 - (length ^ tailSize);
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
                        // Probe case: reads the key byte at length - remainder, then copies
                        // remainder into tailIndex for the tail cases.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) key[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        // Because the comparison is against NaN, the expression is 1, the test is
                        // false, and flag keeps its value 1.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Number of bytes after the last whole word: a 10-byte array gives 2, and
                        // a 12-byte array gives 0.
                        remainder = target.length % 4;
                        long count = remainder;
                        // none is 1 only when remainder is 0, that is, when there are no trailing
                        // bytes to handle.
                        int none = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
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
            // Cases that break rather than continue fall through to here, and this assignment
            // fixes the state for the next pass.
            state = -2079636786;
        }
    }

    // Unmasks data in place with mask.
    private static void decodeRecordBytes(byte[] data, byte[] mask) {
        if (mask.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] key = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Entry state for this helper's own dispatch loop. Its selector arithmetic differs from
        // decodeInitBytes, so the state values cannot be shared between the two.
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int folded = stateShifted + stateBit - (stateShifted & stateBit);
            int mixed = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            // The selector is (mixed - 1434379843) plus twice (~mixed & 0x557ee643); only the
            // listed case values do work, and any other value resets the state.
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Key-adjust case: doubles, truncated to a byte, the key byte at length -
                        // tailIndex, writing into the caller's mask array.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int keyIndex = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = key[keyIndex];
                        int secondLength = target.length;
                        // (a ^ ~b) is -(a^b)-1, so the whole index is 2(a|b) - (a^b) = a+b, the
                        // same slot as keyIndex. current and other are therefore one value.
                        byte other = key[(secondLength ^ inverted) + (negIndex | secondLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // With x = -c and y = c, 2(y&~x) - (x^y) equals y - x = 2c; a key byte of
                        // 0x10 becomes 0x20.
                        key[keyIndex] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // offset | ~3 is -4 when offset is a multiple of 4, so index3 is offset -
                        // 1 + 4 = offset+3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) key[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // -1-offset | ~2 is ~(offset&2), which is -1 for a multiple of 4, so
                        // index2 is offset+2.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((~keyPart2 | 0x45bca602 | keyPart3) - (keyPart2 & 0x45bca602 | keyPart3));
                        // index1 comes from BitMerger with offset and 1, and both the key and data
                        // bytes at that position are read and written through it.
                        int index1 = BitMerger.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = key[index1] & 0xff;
                        int keyMiddle = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // Merges the low key byte into bits 8 to 31 to complete the little-endian
                        // key word, matching how dataWord is built below.
                        int keyWord = keyMiddle - 1 - (~(key[offset] & 0xff) | keyMiddle);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyAsDouble = keyWord;
                        // As in decodeInitBytes, comparing with NaN makes the shift amount 0, so
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Unlike decodeInitBytes, the XOR of the two words is passed through one
                        // more fixed arithmetic step before the four bytes are stored.
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2(offset & 4) equals offset + 4, so the cursor always
                        // advances by one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (a^b) + 2(a&b) is a+b, so limit is length - length%4. For a 10-byte
                        // array the limit is 8, words at 0 and 4 are processed, and bytes 8 and 9
                        // are left to the tail cases.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                    return;
                case 172635213:
                    {
                        // Reads the key byte at length - remainder. The NaN comparison leaves flag
                        // at 1, and tailIndex takes the current remainder.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) key[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail-byte case: XORs one trailing data byte with the key byte at length
                        // - tailIndex.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int maskedLength = MaskCombiner.compute(negIndex, -4, 1, length);
                        int secondLength = target.length;
                        // (a^b) + 2(a&b) is a+b, so this reads target[length - tailIndex]; the key
                        // index below reduces to the same position.
                        byte current = target[(secondLength ^ negIndex) + (secondLength & negIndex) * 2];
                        int thirdLength = target.length;
                        int index = 0 - negIndex;
                        byte keyByte = key[(~index & thirdLength) * 2 - (thirdLength ^ index)];
                        // k + c - 2(k&c) is k XOR c. The destination index is produced by
                        // IndexCombiner from the length and tailIndex.
                        target[IndexCombiner.compute(0, length & 2 | maskedLength, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, so (A|t) + (~A|t) equals t -
                        // 1. A tailIndex of 3 gives a remainder of 2.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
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
                        // Setup case: sets flag from whether whole words exist, then aims key at
                        // the mask and target at the data from offset 0.
                        int length = data.length;
                        int remainderValue = 0 - (0 - data.length % 4);
                        // (a^b) - 2(~a&b) equals a - b, so the test is length - length%4 <= 0.
                        // That is true for arrays of 0 to 3 bytes, which skip the word loop.
                        if ((length ^ remainderValue) - (~length & remainderValue) * 2 <= 0) {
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
                        // The mask is used by reference, so the key-adjust case changes the
                        // caller's array.
                        key = mask;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Counts the bytes after the last whole word; a zero count routes straight
                        // past the tail handling.
                        remainder = target.length % 4;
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
                    state = 196573321;
                    continue;
            }
            // State used after any case that leaves the switch by break.
            state = -518432968;
        }
    }

    /**
     * Builds one JSON object for a record. The reason, package, install-time, record-time and
     * permissions keys are always put; the detail and hash keys depend on the values described
     * below. JSONException from put propagates to the caller.
     */
    public final JSONObject toJson(SuspiciousAppRecord record) throws JSONException {
        // Package data comes from the record's info. The package name, install time, permissions
        // and APK path below are all read from this PackageInfo.
        PackageInfo packageInfo = record.getInfo().getPackageInfo();
        JSONObject object = new JSONObject();
        byte[] reasonKeyBytes = {};
        decodeRecordBytes(reasonKeyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Each key string is made by unmasking a byte array in place and decoding it as UTF-8,
        // then interning it.
        String reasonKey = new String(reasonKeyBytes, charset).intern();
        // Only the first reason is reported; ByteListUtil.firstOrNull gives null for an empty
        // list, which triggers the fallback below.
        String reason = (String) ByteListUtil.firstOrNull(record.getInfo().getReasons());
        // When there is no reason, a fallback string is decoded, so reason is never null by the
        // time it is put.
        if (reason == null) {
            byte[] fallbackBytes = {};
            long scrambled = LongScrambler.scramble(18014398509481984L, 17448325381L, 260L, 6148914691236517205L);
            long chunk3 = scrambled >>> 48 & 0xaaaaL;
            long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
            long chunk2 = scrambled >>> 32 & 0xaaaaL;
            long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
            long chunk1 = scrambled >>> 16 & 0xaaaaL;
            long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
            long chunk0 = scrambled & 0xaaaaL;
            long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            decodeRecordBytes(fallbackBytes, new byte[]{});
            // new String never returns null, so the reason value put below is always a string.
            reason = new String(fallbackBytes, charset).intern();
        }
        // org.json's put replaces any earlier value under the same key, so the key strings must
        // differ for every field to survive.
        object.put(reasonKey, reason);
        byte[] packageKeyBytes = {};
        decodeRecordBytes(packageKeyBytes, new byte[]{});
        // org.json's put with a null value removes the key, so a null packageName leaves this key
        // out.
        object.put(new String(packageKeyBytes, charset).intern(), packageInfo.packageName);
        long scrambled = LongScrambler.scramble(1531505348282679296L, 23437654364225L, 6148914691236516945L, 6148914691236517205L);
        long chunk3 = scrambled >>> 48 & 0xaaaaL;
        long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long chunk2 = scrambled >>> 32 & 0xaaaaL;
        long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long chunk1 = scrambled >>> 16 & 0xaaaaL;
        long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long chunk0 = scrambled & 0xaaaaL;
        long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        long packed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
        long spread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 73202460521402432L;
        long spreadChunk3 = spread >>> 48 & 0xaaaaL;
        long spreadPairs3 = (spreadChunk3 >>> 2 | spreadChunk3 >>> 1) & 0x33333333L;
        long spreadNibbles3 = (spreadPairs3 >>> 2 | spreadPairs3) & 0xf0f0f0fL;
        long spreadChunk2 = spread >>> 32 & 0xaaaaL;
        long spreadPairs2 = (spreadChunk2 >>> 2 | spreadChunk2 >>> 1) & 0x33333333L;
        long spreadNibbles2 = (spreadPairs2 >>> 2 | spreadPairs2) & 0xf0f0f0fL;
        long spreadChunk1 = spread >>> 16 & 0xaaaaL;
        long spreadPairs1 = (spreadChunk1 >>> 2 | spreadChunk1 >>> 1) & 0x33333333L;
        long spreadNibbles1 = (spreadPairs1 >>> 2 | spreadPairs1) & 0xf0f0f0fL;
        long spreadChunk0 = spread & 0xaaaaL;
        long spreadPairs0 = (spreadChunk0 >>> 2 | spreadChunk0 >>> 1) & 0x33333333L;
        long spreadNibbles0 = (spreadPairs0 >>> 2 | spreadPairs0) & 0xf0f0f0fL;
        long repacked = (int) ((spreadNibbles0 >>> 4 | spreadNibbles0) & 0xff00ffL | (((spreadNibbles1 >>> 4 | spreadNibbles1) & 0xff00ffL) << 8)
                + ((((spreadNibbles2 >>> 4 | spreadNibbles2) & 0xff00ffL) << 16) + (((spreadNibbles3 >>> 4 | spreadNibbles3) & 0xff00ffL) << 24))) - 2012979167;
        long respread = ((((repacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((repacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((repacked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((repacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 1446011744723222528L;
        long evenChunk3 = respread >>> 48 & 0x5555L;
        long evenPairs3 = (evenChunk3 >>> 1 | evenChunk3) & 0x33333333L;
        long evenNibbles3 = (evenPairs3 >>> 2 | evenPairs3) & 0xf0f0f0fL;
        long evenChunk2 = respread >>> 32 & 0x5555L;
        long evenPairs2 = (evenChunk2 >>> 1 | evenChunk2) & 0x33333333L;
        long evenNibbles2 = (evenPairs2 >>> 2 | evenPairs2) & 0xf0f0f0fL;
        long evenChunk1 = respread >>> 16 & 0x5555L;
        long evenPairs1 = (evenChunk1 >>> 1 | evenChunk1) & 0x33333333L;
        long evenNibbles1 = (evenPairs1 >>> 2 | evenPairs1) & 0xf0f0f0fL;
        long evenChunk0 = respread & 0x5555L;
        long evenPairs0 = (evenChunk0 >>> 1 | evenChunk0) & 0x33333333L;
        long evenNibbles0 = (evenPairs0 >>> 2 | evenPairs0) & 0xf0f0f0fL;
        byte[] installKeyBytes = {};
        decodeRecordBytes(installKeyBytes, new byte[]{});
        // firstInstallTime is a long in milliseconds from PackageInfo, stored as a JSON number.
        object.put(new String(installKeyBytes, charset).intern(), packageInfo.firstInstallTime);
        byte[] timeKeyBytes = new byte[15];
        timeKeyBytes[0] = (byte) (TermMixer.compute(469425525, 2, -469425526, 1) ^ 0x1bfadd1d);
        timeKeyBytes[1] = -22;
        timeKeyBytes[2] = 58;
        timeKeyBytes[3] = 13;
        timeKeyBytes[4] = 18;
        timeKeyBytes[5] = -4;
        timeKeyBytes[6] = -49;
        timeKeyBytes[7] = -120;
        timeKeyBytes[8] = -126;
        timeKeyBytes[9] = -34;
        timeKeyBytes[10] = -95;
        timeKeyBytes[11] = -6;
        // Index 12 is written through a computed expression built on ClassSeed.of; the other
        // fourteen slots are literals.
        timeKeyBytes[(ClassSeed.of(PackageInfoReporter.class, 17) | 0x7d5edffb) - 945079786 ^ 0xc7ab3a19] = -101;
        timeKeyBytes[13] = -48;
        timeKeyBytes[14] = 83;
        decodeRecordBytes(timeKeyBytes, new byte[]{});
        // The record's own time value is stored next to the install time, under its own key.
        object.put(new String(timeKeyBytes, charset).intern(), record.getTimeMillis());
        byte[] permissionsKeyBytes = {};
        byte[] permissionsMask = new byte[11];
        permissionsMask[((ClassSeed.of(PackageInfoReporter.class, 17) | 0xd9c21e20) & 0x9b1a326) + 1644691482 ^ 0x6bb9a33e] = -43;
        permissionsMask[1] = -124;
        permissionsMask[2] = -121;
        permissionsMask[3] = -110;
        permissionsMask[4] = -89;
        permissionsMask[5] = 13;
        permissionsMask[6] = -18;
        permissionsMask[7] = -116;
        permissionsMask[8] = -3;
        permissionsMask[9] = 35;
        permissionsMask[10] = -62;
        // decodeRecordBytes uses permissionsMask as its key in place, so this mask array may be
        // changed afterwards.
        decodeRecordBytes(permissionsKeyBytes, permissionsMask);
        // Always put, even when the package requests nothing; in that case the value is an empty
        // array.
        object.put(new String(permissionsKeyBytes, charset).intern(), getRequestedPermissions(packageInfo));
        // The detail key is added only for a non-null detail, so consumers must treat it as
        // optional.
        if (record.getDetail() != null) {
            byte[] detailKeyBytes = new byte[19];
            detailKeyBytes[0] = -54;
            detailKeyBytes[1] = -74;
            detailKeyBytes[2] = -101;
            detailKeyBytes[3] = -61;
            detailKeyBytes[4] = 116;
            detailKeyBytes[5] = 63;
            detailKeyBytes[6] = 62;
            detailKeyBytes[7] = -80;
            detailKeyBytes[8] = 64;
            detailKeyBytes[9] = -74;
            detailKeyBytes[10] = 92;
            detailKeyBytes[11] = -34;
            detailKeyBytes[12] = 60;
            detailKeyBytes[13] = -34;
            detailKeyBytes[14] = 113;
            detailKeyBytes[((ClassSeed.of(PackageInfoReporter.class, 17) | 0x295de8ce) & 0x608065c9) + 155291680 ^ 0x69c1f5e6] = 94;
            detailKeyBytes[16] = -82;
            detailKeyBytes[17] = (byte) (~-((ClassSeed.of(PackageInfoReporter.class, 17) | 0x5e8c8fe2) & 0xf1024605) + 9703489 ^ 0xf196566d);
            detailKeyBytes[18] = 46;
            byte[] detailMask = new byte[19];
            detailMask[0] = -57;
            detailMask[1] = -22;
            detailMask[2] = 126;
            detailMask[3] = 21;
            detailMask[4] = 113;
            detailMask[5] = 101;
            detailMask[6] = -32;
            detailMask[7] = 115;
            detailMask[8] = 88;
            detailMask[9] = -31;
            detailMask[10] = -67;
            detailMask[11] = 14;
            detailMask[12] = 63;
            detailMask[13] = -65;
            detailMask[14] = -112;
            detailMask[15] = -119;
            detailMask[16] = -36;
            detailMask[17] = 75;
            detailMask[ClassSeed.of(PackageInfoReporter.class, 17) + 1582754889 ^ 0x5e56ec24] = 75;
            // Both arrays are 19 bytes long; the word loop reads key bytes at the same offsets as
            // data bytes, so the mask must be at least as long as the data.
            decodeRecordBytes(detailKeyBytes, detailMask);
            object.put(new String(detailKeyBytes, charset).intern(), record.getDetail());
        }
        // May read and digest the APK file on every call, so toJson can be slow for large
        // packages.
        String apkHash = getApkHash(packageInfo);
        // A null digest means no readable source path, and the hash key is then left out.
        if (apkHash != null) {
            byte[] hashKeyBytes = {};
            byte[] hashMask = new byte[8];
            hashMask[0] = 61;
            hashMask[IndexMixer.compute(-2, 2, -1, 2)] = -46;
            hashMask[2] = -11;
            hashMask[3] = 39;
            hashMask[4] = 98;
            hashMask[5] = 81;
            hashMask[6] = -94;
            hashMask[7] = 106;
            decodeRecordBytes(hashKeyBytes, hashMask);
            object.put(new String(hashKeyBytes, charset).intern(), apkHash);
        }
        return object;
    }

    /**
     * Copies the requested permission names into a new JSON array in their original order, keeping
     * duplicates; a null array yields an empty JSONArray rather than null.
     */
    public final JSONArray getRequestedPermissions(PackageInfo info) {
        JSONArray array = new JSONArray();
        String[] requestedPermissions = info.requestedPermissions;
        if (requestedPermissions != null) {
            for (String permission : requestedPermissions) {
                array.put(permission);
            }
        }
        return array;
    }

    /**
     * Serializes every record in checks and puts the resulting array into object under one key.
     * Traced: state 1670041694 runs setup, 1660695338 tests hasNext, 1727694218 appends one
     * record, and -948796918 ends the loop.
     */
    @Override
    public void onJson(JSONObject object) throws JSONException {
        JSONArray output = null;
        Iterator<SuspiciousAppRecord> iterator = null;
        JSONArray built = null;
        int state = 1670041694;
        while (state != -948796918) {
            if (state != 1660695338) {
                if (state != 1670041694) {
                    if (state == 1727694218) {
                        // Each record is converted by toJson. If any conversion throws, the
                        // exception escapes before the final put, so object is left without the
                        // array.
                        built.put(toJson(iterator.next()));
                    }
                } else {
                    byte[] nameBytes = new byte[4];
                    nameBytes[0x6fd0999a ^ 1708165248 + (ClassSeed.of(PackageInfoReporter.class, 36) + 18 | 0xa00111a)] = -48;
                    nameBytes[1] = -4;
                    nameBytes[2] = -107;
                    nameBytes[3] = 31;
                    decodeOutputBytes(nameBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(nameBytes, charset).intern();
                    // Throws if object is null.
                    object.getClass();
                    // built and output refer to the same array; the loop fills built, and output
                    // is what is finally put.
                    built = new JSONArray();
                    // The iterator is taken from the live list, so the list must not be changed
                    // structurally while onJson runs.
                    iterator = checks.iterator();
                    output = built;
                }
                state = 1660695338;
                continue;
            }
            // An empty list goes straight to the exit state, and an empty array is still put.
            if (iterator.hasNext()) {
                state = 1727694218;
                continue;
            }
            state = -948796918;
        }
        byte[] keyBytes = new byte[15];
        keyBytes[0] = 64;
        keyBytes[1] = -111;
        keyBytes[2] = 116;
        keyBytes[3] = -44;
        keyBytes[4] = 6;
        keyBytes[5] = 8;
        keyBytes[6] = 90;
        keyBytes[7] = 51;
        keyBytes[8] = -122;
        long scrambled = LongScrambler.scramble(90071992547409920L, 4759177154577L, 6148914691236516945L, 6148914691236517205L);
        long chunk3 = scrambled >>> 48 & 0xaaaaL;
        long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long chunk2 = scrambled >>> 32 & 0xaaaaL;
        long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long chunk1 = scrambled >>> 16 & 0xaaaaL;
        long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long chunk0 = scrambled & 0xaaaaL;
        long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        keyBytes[9] = (byte) (((int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)) & 0xb07e254) - 1811409903
                ^ 0x9f0ff64b);
        keyBytes[10] = 71;
        keyBytes[11] = -126;
        keyBytes[12] = 33;
        keyBytes[13] = -3;
        keyBytes[14] = -19;
        long otherScrambled = LongScrambler.scramble(4923560292622794752L, 1397228655620L, 6148914691236516945L, 6148914691236517205L);
        long otherChunk3 = otherScrambled >>> 48 & 0xaaaaL;
        long otherPairs3 = (otherChunk3 >>> 2 | otherChunk3 >>> 1) & 0x33333333L;
        long otherNibbles3 = (otherPairs3 >>> 2 | otherPairs3) & 0xf0f0f0fL;
        long otherChunk2 = otherScrambled >>> 32 & 0xaaaaL;
        long otherPairs2 = (otherChunk2 >>> 2 | otherChunk2 >>> 1) & 0x33333333L;
        long otherNibbles2 = (otherPairs2 >>> 2 | otherPairs2) & 0xf0f0f0fL;
        long otherChunk1 = otherScrambled >>> 16 & 0xaaaaL;
        long otherPairs1 = (otherChunk1 >>> 2 | otherChunk1 >>> 1) & 0x33333333L;
        long otherNibbles1 = (otherPairs1 >>> 2 | otherPairs1) & 0xf0f0f0fL;
        long otherChunk0 = otherScrambled & 0xaaaaL;
        long otherPairs0 = (otherChunk0 >>> 2 | otherChunk0 >>> 1) & 0x33333333L;
        long otherNibbles0 = (otherPairs0 >>> 2 | otherPairs0) & 0xf0f0f0fL;
        int unpacked = (int) ((otherNibbles0 >>> 4 | otherNibbles0) & 0xff00ffL | (((otherNibbles1 >>> 4 | otherNibbles1) & 0xff00ffL) << 8
                | (((otherNibbles2 >>> 4 | otherNibbles2) & 0xff00ffL) << 16) + (((otherNibbles3 >>> 4 | otherNibbles3) & 0xff00ffL) << 24)));
        int adjusted = (unpacked | 0x1a000574) - (unpacked ^ 0x1a000574) + 72351771;
        decodeOutputBytes(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The array is attached only after all records have been converted, and it replaces any
        // earlier value stored under the same key.
        object.put(new String(keyBytes, charset).intern(), output);
    }

    /**
     * Finds the APK path from applicationInfo.publicSourceDir and hands that file to the shared
     * PackageScanner digest routine.
     */
    public final String getApkHash(PackageInfo packageInfo) {
        String str;
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // Returns null when either applicationInfo or its publicSourceDir is missing, before any
        // file is opened.
        if (applicationInfo == null || (str = applicationInfo.publicSourceDir) == null) {
            return null;
        }
        // Whatever computeFileDigest returns is passed through unchanged, including null, and
        // toJson then omits the hash key.
        return PackageScanner.companion.computeFileDigest(new File(str));
    }

    // Unmasks data in place with mask.
    private static void decodeOutputBytes(byte[] data, byte[] mask) {
        if (mask.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] key = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Entry state for the third helper's dispatch loop; its selector is mixed through
        // BitMerger and a final XOR, unlike the other two helpers.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int merged = BitMerger.compute(0x26cc2060 & ~stateBit & stateShifted, stateShifted, stateBit, (stateBit | 0x26cc2060) & stateShifted);
            int mixed = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            // ~mixed + 2(mixed|1) is then XORed with a constant to give the selector, and
            // unmatched values break to the reset below.
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Key-adjust case: replaces the key byte at length - tailIndex in the
                        // caller's mask array.
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = key[keyIndex];
                        int secondLength = target.length;
                        int index = 0 - negIndex;
                        int combined = index | secondLength;
                        // The second key index comes from XorMixer, using tailIndex and the array
                        // length.
                        byte other = key[XorMixer.compute(index, 2, combined, secondLength ^ index ^ combined)];
                        // 2(o|c) - (o^c) equals o + c, so the key byte becomes the sum of the two
                        // bytes read, truncated to a byte.
                        key[keyIndex] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the trailing bytes; zero skips the tail cases.
                        remainder = target.length % 4;
                        long count = remainder;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // index3 comes from BitMerger with offset and 3, and index2 and index1
                        // below reduce to offset+2 and offset+1.
                        int index3 = BitMerger.compute(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte3 = (byte) key[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // offset - 1 - (offset | ~2) equals offset + (~offset & 2), which is
                        // offset+2 for a multiple of 4.
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ByteJoiner.compute(keyPart2, keyPart3, 1, -1 - keyPart2 | -1 - keyPart3);
                        // By the same identity with ~1, this is offset + (~offset & 1), which is
                        // offset+1.
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = ByteJoiner.compute(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataUpper = (dataByte2 * (~dataByte2 & 0x10000) & ~dataPart3) + dataPart3;
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = ~((~dataPart1 | 0x3652d953 | dataUpper) - (dataPart1 & 0x3652d953 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataHigh | 0x557285b4 | dataByte0) - (dataHigh & 0x557285b4 | dataByte0));
                        double keyAsDouble = keyWord;
                        // Comparing with NaN makes the shift amount 0, so shiftedKey is keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // The key word passes through a fixed arithmetic step before use, which
                        // differs from the other two helpers.
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a&b) is a XOR b; the adjusted key word is XORed into the data
                        // word and written back little-endian below.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Advances the cursor by exactly 4, since (offset ^ 4) + 2(offset & 4) is
                        // offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // The loop limit is built through IndexCombiner and MaskCombiner from the
                        // length and length%4.
                        long limit = IndexCombiner.compute(0, length & 2 | MaskCombiner.compute(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Setup case: checks for whole words, then binds key to the mask, target
                        // to the data, and the cursor to 0.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + 2(a|b) + 1 equals a+b, so the test is length - length%4 <= 0,
                        // true for arrays shorter than 4 bytes.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The mask is used by reference, so the key-adjust case writes into the
                        // caller's array.
                        key = mask;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail-byte case: XORs target[length - tailIndex] with key[length -
                        // tailIndex].
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int secondLength = target.length;
                        // 2(a|b) - (a^b) is a+b, so this reads target at length - tailIndex; the
                        // key index is the same.
                        byte current = target[(secondLength | negIndex) * 2 - (secondLength ^ negIndex)];
                        int thirdLength = target.length;
                        byte keyByte = key[(negIndex ^ thirdLength) + (thirdLength & negIndex) * 2];
                        // (k - c) + 2(~k&c) equals k XOR c; the destination (a^b) - 2(~a&b)
                        // reduces to length - tailIndex.
                        target[(length ^ index) - (~length & index) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // The next tail counter comes from TermMixer; when tailIndex was below 2
                        // the next state is set directly.
                        remainder = TermMixer.compute(tailIndex, 3, ~tailIndex * 2, 1);
                        long position = tailIndex;
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Probe case: reads the key byte at length - remainder; the NaN comparison
                        // keeps flag at 1, and tailIndex takes the current remainder.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) key[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reset state used after any break, including unmatched selector values.
            state = -365117735;
        }
    }
}
