/*
 * Holds the result of checking one installed package: its PackageInfo, a set of DecodedString
 * signatures, and optional labels, config, message, source and numeric code. The seven-argument
 * constructor throws NullPointerException for a null packageInfo or signatures and then stores all
 * fields. The mask-based constructor and copy$default replace chosen arguments with null or with
 * the given instance's values before they delegate to it. equals and hashCode cover all seven
 * fields, each by stepping a state variable through a switch. unscrambleFirst and unscrambleSecond
 * rewrite a byte array in place against a key; toString, the constructor and copy pass their byte
 * arrays through them before building UTF-8 strings.
 */
package app.zennovo.rasp;

import android.content.pm.PackageInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import unnamed.ObjectEquality;
import unnamed.StringAppender;
import unnamed.SyntheticMarker;

public final class PackageCheckResult {
    /**
     * Final and never null once constructed, because the constructor calls getClass() on it before
     * any field is assigned.
     */
    public final PackageInfo packageInfo;

    /**
     * Final and never null for the same reason as packageInfo, so hashCode can call
     * signatures.hashCode() without a check.
     */
    public final Set<DecodedString> signatures;

    /**
     * Mutable through setLabels and may be null; hashCode counts a null here as 0.
     */
    public Set<String> labels;

    /**
     * Mutable through setConfig; null is allowed and counts as 0 in hashCode.
     */
    public CheckConfig config;

    /**
     * Mutable through setMessage; null is allowed and counts as 0 in hashCode.
     */
    public String message;

    /**
     * Final and nullable; a null source adds 0 to hashCode.
     */
    public final String source;

    /**
     * Final and nullable; unlike the other nullable fields, a null code does not hash as 0 but as
     * a value derived from ClassTag.value.
     */
    public final Integer code;

    // Bits of i mark the arguments that take their default value (null).
    public PackageCheckResult(PackageInfo packageInfo, Set set, Set set2, CheckConfig checkConfig, String str, String str2, Integer num, int i, SyntheticMarker defaultConstructorMarker) {
        // Bits 1 and 2 are never tested, so packageInfo and the first set always pass through and
        // still face the null checks; bits 4, 8, 16, 32 and 64 map in order to labels, config,
        // message, source and code. For example i = 0x18 nulls config and message and keeps the
        // rest. The marker argument is not read.
        this(packageInfo, set, (i & 4) != 0 ? null : set2, (i & 8) != 0 ? null : checkConfig, (i & 16) != 0 ? null : str, (i & 32) != 0 ? null : str2, (i & 64) != 0 ? null : num);
    }

    // Flattened state machine that combines data with key in place, four bytes at a time, then the remaining bytes.
    public static void unscrambleFirst(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source only aliases data; the steps write through target, which is later bound to the
        // same array, so the caller's data array itself is changed.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int index = 0;
        int pos = 0;
        int rem = 0;
        byte[] keyBuf = null;
        while (true) {
            // high equals state multiplied by 0x1000000, which moves the low byte of state to bits
            // 24 to 31, while low holds state shifted right by 8; both feed the expression that
            // KeyMixer.mix turns into the case to run.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = ~((~low | 0xf1cb17fb | high) - (low & 0xf1cb17fb | high));
            int shifted = -1081514022 - (rotated & 2 | -10362931 - rotated);
            int caseKey = KeyMixer.mix(shifted | 0xe67a7917, 2, shifted, -428181225);
            // Each pass sets state to this value before the switch, so a case that continues
            // without assigning state runs whatever step this value selects next.
            state = 2100390411;
            int flag = 1;
            switch (caseKey) {
                case -1819084085:
                    {
                        // Tail step: with L the data length, all three index expressions reduce to
                        // L - index, and (r | l) * 2 - r - l equals r ^ l, so the data byte at L -
                        // index is XORed with the key byte at the same position.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int lengthLeft = target.length;
                        int back = 0 - negIndex;
                        byte left = target[(lengthLeft & ~back) - (~lengthLeft & back)];
                        int lengthRight = target.length;
                        byte right = keyBuf[(lengthRight | negIndex) - (0x9bfb9859 & ~negIndex & lengthRight) + ((negIndex | 0x9bfb9859) & lengthRight)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                - (byte) right) - (byte) left);
                        // For index 1 to 4 this yields index - 1: index 3 gives 4 - (2 | 2) = 2
                        // and index 1 gives 4 - (4 | 0) = 0. below is 1 only when index is under
                        // 2, that is once the byte at L - 1 is done, and it chooses between
                        // continuing and breaking out.
                        rem = 4 - (5 - index | index & 2);
                        long wide = index;
                        int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Setup step: binds keyBuf to key and target to data and resets pos. The
                        // tested sum reduces to length - length % 4, the bytes covered by whole
                        // words, so flag becomes 0 for fewer than four bytes; length 3 gives 3 - 3
                        // = 0.
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length | negRem) - (0x3831aa16 & ~negRem & length) + ((negRem | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuf = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both key indexes reduce to L - index, so current and other are the same
                        // key byte c; the arithmetic equals other - negCurrent, that is c + c, and
                        // stores twice the byte, modulo 256, back into the caller's key array.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int slot = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuf[slot];
                        int lengthOther = target.length;
                        byte other = keyBuf[(negIndex | lengthOther) * 2 - (lengthOther ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int merged = negCurrent | other;
                        keyBuf[slot] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ merged));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Word step: for pos a multiple of 4, idx3 is pos + 3 - (pos & 3) = pos +
                        // 3, idx2 is pos + 2 and idx1 is pos + 1, so bytes pos to pos + 3 of both
                        // key and data are gathered into 32-bit words.
                        int idx3 = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte top = (byte) keyBuf[idx3];
                        // The product pattern equals top * 0x1000000, putting the low 8 bits of
                        // this byte into bits 24 to 31; shift2 and shift1 put the bytes at idx2
                        // and idx1 into bits 16 to 23 and 8 to 15, since ~b & 0x10000 and ~b &
                        // 0x100 are just those powers for any b from 0 to 255.
                        int topShift = (top & 0x1000000) * (top | 0x1000000) + (top & 0xfeffffff) * (~top & 0x1000000);
                        int bit2 = pos & 2;
                        int idx2 = pos + 2 - bit2;
                        int byte2 = keyBuf[idx2] & 0xff;
                        int shift2 = byte2 * (~byte2 & 0x10000);
                        int partA = ~((topShift | (~shift2 | 0x1bdaa809)) - (shift2 & 0x1bdaa809 | topShift));
                        int idx1 = pos + 1 - (pos & 1);
                        int byte1 = keyBuf[idx1] & 0xff;
                        int shift1 = byte1 * (~byte1 & 0x100);
                        int partB = ~((partA | (~shift1 | 0x4f34c9ef)) - (shift1 & 0x4f34c9ef | partA));
                        int byte0 = keyBuf[pos] & 0xff;
                        int keyWord = WordMerger.merge(partB, byte0, 1, -1 - partB | -1 - byte0);
                        byte dataTop = (byte) target[idx3];
                        int dataTopShift = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartA = WordMasker.mask(~dataTopShift & 0x622bed86 & dataShift2, dataShift2, dataTopShift, (dataTopShift | 0x622bed86) & dataShift2);
                        int dataByte1 = target[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartB = ~((dataPartA | (~dataShift1 | 0x853f6546)) - (dataShift1 & 0x853f6546 | dataPartA));
                        int dataByte0 = target[pos] & 0xff;
                        int dataWord = WordMerger.merge(dataPartB, dataByte0, 1, -1 - dataPartB | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Any comparison with Double.NaN is false, so the ternary always yields 1,
                        // 1 >>> 31 is 0, and keyShifted is keyWord unchanged.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so the data word is XORed with the key
                        // word; 0x0F and 0x03 give 15 + 3 - 6 = 12, which is 0x0C.
                        int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        // Writing the low byte back at pos and the high byte at idx3 keeps the
                        // same little-endian layout the gather used.
                        target[pos] = (byte) mixedWord;
                        target[idx1] = (byte) (mixedWord >>> 8);
                        target[idx2] = (byte) (mixedWord >>> 16);
                        target[idx3] = (byte) (mixedWord >>> 24);
                        // With bit2 zero for an aligned pos, this is -11 - (-15 - pos) = pos + 4,
                        // the start of the next word.
                        pos = -11 - (-15 - pos | bit2);
                        int length = target.length;
                        int remainder = RemainderMath.compute(target.length, 4, 0, 0);
                        long wide = pos;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so below is 1 while pos is less
                        // than the length minus the value RemainderMath.compute returns.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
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
                        // The key read reduces to index L - rem, so key must reach that index.
                        // Because the NaN comparison never gives -1, flag stays 1 and the next
                        // state is always -1057239115, with index starting at rem.
                        int length = target.length;
                        int negRem = 0 - rem;
                        double value = (byte) keyBuf[(length | negRem) - (0x310b7971 & ~negRem & length) + ((negRem | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        index = rem;
                        continue;
                    }
                case 2013813686:
                    {
                        // rem counts the bytes after the last whole word, and below is 1 only when
                        // rem is 0: length 8 gives rem 0, length 7 gives rem 3.
                        rem = target.length % 4;
                        long wide = rem;
                        int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched case value falls back to -897645243.
                    state = -897645243;
                    continue;
            }
            // Cases that break out of the switch end here, and this assignment replaces any state
            // they had set.
            state = -2079636786;
        }
    }

    // Flattened state machine that transforms data with key in place, four bytes at a time, then the remaining bytes.
    public static void unscrambleSecond(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // As in unscrambleFirst, data is changed in place through target.
        byte[] source = data;
        byte[] keyBuf = null;
        int index = 0;
        int pos = 0;
        int rem = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // high is state * 0x1000000 and low is state >>> 8; low + high - (low & high) equals
            // low | high, so rotated is state rotated right by 8 bits.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = low + high - (low & high);
            // (r ^ C) + (r & C) * 2 equals r + C, so offset is rotated + 0x56e7650f.
            int offset = (rotated ^ 0x56e7650f) + (rotated & 0x56e7650f) * 2;
            // fallback is reset each pass; a step that assigns state = fallback without raising it
            // to 196573321 moves to state 145880015.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            // The switch value equals offset ^ 0x557ee643, since 0x557ee643 is 1434379843 and a -
            // C + 2 * (~a & C) equals a ^ C. For the start state -894652659, which is 0xCAACAF0D,
            // the rotation gives 0x0DCAACAF, the addition 0x64B211BE, and the XOR 0x31CCF7FD =
            // 835516413, the setup case.
            switch (offset - 1434379843 + (~offset & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Both key indexes reduce to L - index, and 2 * (other & ~negCurrent) -
                        // (other ^ negCurrent) equals other - negCurrent, so the key byte c at
                        // that slot becomes 2c modulo 256 in the caller's array.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int inverted = ~negIndex;
                        int slot = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuf[slot];
                        int lengthOther = target.length;
                        byte other = keyBuf[(lengthOther ^ inverted) + (negIndex | lengthOther) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBuf[slot] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Word step: for pos a multiple of 4, idx3 is pos - 1 - (-4) = pos + 3 and
                        // idx2 is pos + 3 + (-1) = pos + 2, while idx1 comes from WordMasker.mask;
                        // key and data words use the same little-endian layout as unscrambleFirst.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte top = (byte) keyBuf[idx3];
                        int topShift = (top & 0x1000000) * (top | 0x1000000) + (top & 0xfeffffff) * (~top & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int byte2 = keyBuf[idx2] & 0xff;
                        int shift2 = byte2 * (~byte2 & 0x10000);
                        int partA = ~((~shift2 | 0x45bca602 | topShift) - (shift2 & 0x45bca602 | topShift));
                        int idx1 = WordMasker.mask(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int byte1 = keyBuf[idx1] & 0xff;
                        int partB = (~partA & byte1 * (~byte1 & 0x100)) + partA;
                        // partB - 1 - (~b | partB) equals partB | b, which puts the key byte at
                        // pos into bits 0 to 7; the dataWord line does the same for the data byte.
                        int keyWord = partB - 1 - (~(keyBuf[pos] & 0xff) | partB);
                        byte dataTop = (byte) target[idx3];
                        int dataTopShift = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartA = ~((dataTopShift | (~dataShift2 | 0xe56f6087)) - (dataShift2 & 0xe56f6087 | dataTopShift));
                        int dataByte1 = target[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[pos] & 0xff;
                        int dataWord = (dataShift1 + dataPartA - (dataShift1 & dataPartA) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // As in unscrambleFirst, the NaN comparison makes the shift 0, so
                        // keyShifted equals keyWord and the next line XORs it with the data word.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int mixedWord = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[pos] = (byte) mixedWord;
                        target[idx1] = (byte) (mixedWord >>> 8);
                        target[idx2] = (byte) (mixedWord >>> 16);
                        target[idx3] = (byte) (mixedWord >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negRem = 0 - target.length % 4;
                        long wide = pos;
                        // limit reduces to length - length % 4; for length 10 the words start at 0
                        // and 4, and the two tail bytes 8 and 9 are left over.
                        long limit = (length ^ negRem) + (length & negRem) * 2;
                        int below = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        // While words remain, state -826922365 selects this word step again;
                        // otherwise fallback leads to 145880015, which selects the remainder check
                        // in case 1888416065.
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Starts the tail: the key read reduces to index L - rem, the NaN
                        // comparison leaves flag at 1, so state becomes -34715366, which selects
                        // case 614184219, and index takes rem.
                        int length = target.length;
                        int negRem = 0 - rem;
                        double value = (byte) keyBuf[(length ^ negRem) + (length & negRem) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        index = rem;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail step: current is data at L - index and other is key at L - index,
                        // as both index forms reduce to L minus index; other + current - 2 *
                        // (other & current) is their XOR, stored at the index built by
                        // AlignMath.apply and IndexMixer.mix.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int adjusted = AlignMath.apply(negIndex, -4, 1, length);
                        int lengthCurrent = target.length;
                        byte current = target[(lengthCurrent ^ negIndex) + (lengthCurrent & negIndex) * 2];
                        int lengthOther = target.length;
                        int back = 0 - negIndex;
                        byte other = keyBuf[(~back & lengthOther) * 2 - (lengthOther ^ back)];
                        target[IndexMixer.mix(0, length & 2 | adjusted, negIndex * 3, 1)] = (byte) ((byte) ((byte) other + (byte) current)
                                - (byte) ((byte) (other & current) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements, and (C | x) + (~C |
                        // x) equals x - 1, so rem becomes index - 1; index 3 gives 2.
                        rem = (0xebda5001 | index) + (0x1425affe | index);
                        long wide = index;
                        // Below 2, the break leads to state -518432968, which selects the return
                        // case -625567707; otherwise the pass continues through state 1298988808,
                        // case 172635213, which sets index to rem. For length 7, index runs 3, 2,
                        // 1 and reads bytes 4, 5 and 6.
                        int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Setup step: the test reduces to length - length % 4 <= 0, so flag is 0
                        // for fewer than four bytes, an empty array included. Flag 1 leads to
                        // -826922365, the word step, and flag 0 to 145880015, the remainder check.
                        // The step then binds keyBuf to key and target to data and resets pos.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        keyBuf = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // When rem is 0 the break leads to the return case; otherwise the pass
                        // continues with state 1298988808, which selects case 172635213. Length 8
                        // returns here, length 10 goes on with rem 2.
                        rem = target.length % 4;
                        long wide = rem;
                        int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any other value moves to 196573321, which selects case -1970406716.
                    state = 196573321;
                    continue;
            }
            // Cases that break end here, and -518432968 selects the return case -625567707,
            // replacing any state the case had set.
            state = -518432968;
        }
    }

    public final Set<String> getLabels() {
        return labels;
    }

    public final CheckConfig getConfig() {
        return config;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        // other is assigned only after the instanceof check and is read only by the steps that
        // follow it.
        PackageCheckResult other = null;
        // The start state is the identity check. The steps then run in a fixed chain: instanceof,
        // cast and packageInfo, then signatures, labels, config, message, source and code, each
        // compared with ObjectEquality.areEqual; the first mismatch returns false.
        int state = -1337207549;
        while (true) {
            switch (state) {
                case -2081766095:
                case -1846977540:
                    return false;
                case -1771288759:
                    // A signatures mismatch breaks out, and the state set after the switch returns
                    // false on the next pass.
                    if (!ObjectEquality.areEqual(signatures, other.signatures)) {
                        break;
                    }
                    state = 633276574;
                    continue;
                case -1660717894:
                    state = !ObjectEquality.areEqual(source, other.source) ? 695808818 : 408564305;
                    continue;
                case -1337207549:
                    state = this == o ? 1845656090 : 1674065278;
                    continue;
                case -712016427:
                case -491251776:
                case -335892195:
                    return false;
                case -244508209:
                    state = !ObjectEquality.areEqual(config, other.config) ? 1508168694 : -40968111;
                    continue;
                case -40968111:
                    state = !ObjectEquality.areEqual(message, other.message) ? 2054662958 : -1660717894;
                    continue;
                case 408564305:
                    state = !ObjectEquality.areEqual(code, other.code) ? -335892195 : 2119584268;
                    continue;
                case 475702509:
                    other = (PackageCheckResult) o;
                    state = !ObjectEquality.areEqual(packageInfo, other.packageInfo) ? -1846977540 : -1771288759;
                    continue;
                case 633276574:
                    state = !ObjectEquality.areEqual(labels, other.labels) ? -712016427 : -244508209;
                    continue;
                case 695808818:
                case 1508168694:
                    return false;
                case 1674065278:
                    state = !(o instanceof PackageCheckResult) ? -2081766095 : 475702509;
                    continue;
                case 1845656090:
                    return true;
                case 2054662958:
                    return false;
                case 2119584268:
                    // Reached only after all seven fields matched.
                    return true;
                default:
                    break;
            }
            // Breaking cases, a signatures mismatch or an unknown state, land here and return
            // false on the next pass.
            state = -491251776;
        }
    }

    public final String getSource() {
        return source;
    }

    public final Integer getCode() {
        return code;
    }

    /**
     * The componentN accessors return the fields in the seven-argument constructor's parameter
     * order, so component6 is source.
     */
    public final String component6() {
        return source;
    }

    @Override
    public int hashCode() {
        // The start state hashes packageInfo and signatures; the chain then folds in labels,
        // config, message, source and code in that order, multiplying the running sum by 31 after
        // each field.
        int state = 1588414045;
        int sourceBase = 0;
        int sourceHash = 0;
        int hashBase = 0;
        int afterMessage = 0;
        int configBase = 0;
        int configHash = 0;
        int messageHash = 0;
        int messageBase = 0;
        int configSum = 0;
        int sourceSum = 0;
        int codeHash = 0;
        int codeBase = 0;
        int afterLabels = 0;
        int labelsBase = 0;
        // labelsHash is declared inside the outer loop so that the jump back with continue outer
        // resets it to 0 when labels is null.
        outer: while (true) {
            int labelsHash = 0;
            while (true) {
                switch (state) {
                    case -1610593449:
                        sourceSum = (sourceBase + sourceHash) * 31;
                        state = code == null ? 626147798 : -455765939;
                        continue;
                    case -1503948615:
                        labelsBase = hashBase;
                        state = 1437410388;
                        continue outer;
                    case -1399285756:
                        sourceHash = source.hashCode();
                        sourceBase = afterMessage;
                        state = -1610593449;
                        continue;
                    case -1358416558:
                        sourceBase = afterMessage;
                        state = -1610593449;
                        sourceHash = 0;
                        continue;
                    case -1320724672:
                        configSum = (configBase + configHash) * 31;
                        state = message == null ? 1199961805 : -477628472;
                        continue;
                    case -642893756:
                        {
                            // messageHash - ~messageBase - 1 equals messageHash + messageBase.
                            int sum = messageHash - ~messageBase - 1;
                            afterMessage = (~sum & 0x1f) * (sum & ~0x1f) + (sum & 0x1f) * (sum | 0x1f);
                            // A null source breaks out, and the state set after the switch,
                            // -1358416558, adds 0 for it.
                            if (source == null) {
                                break;
                            }
                            state = -1399285756;
                            continue;
                        }
                    case -477628472:
                        messageHash = message.hashCode();
                        messageBase = configSum;
                        state = -642893756;
                        continue;
                    case -455765939:
                        codeHash = code.hashCode();
                        codeBase = sourceSum;
                        state = -150569166;
                        continue;
                    case -150569166:
                        // The last value is combined by HashMixer.combine from codeHash and
                        // codeBase rather than plainly summed.
                        return HashMixer.combine(codeHash | codeBase, 2, ~codeBase ^ codeHash, 1);
                    case 76021172:
                        configBase = afterLabels;
                        state = -1320724672;
                        configHash = 0;
                        continue;
                    case 301706637:
                        labelsHash = labels.hashCode();
                        labelsBase = hashBase;
                        state = 1437410388;
                        continue;
                    case 378351053:
                        configHash = config.hashCode();
                        configBase = afterLabels;
                        state = -1320724672;
                        continue;
                    case 626147798:
                        // A null code gets a value derived from ClassTag.value instead of 0.
                        codeHash = ClassTag.value(PackageCheckResult.class, -2) - 94296566 ^ 0xfa6125e5;
                        codeBase = sourceSum;
                        state = -150569166;
                        continue;
                    case 1199961805:
                        messageBase = configSum;
                        state = -642893756;
                        messageHash = 0;
                        continue;
                    case 1437410388:
                        {
                            int sum = labelsBase + labelsHash;
                            afterLabels = (~sum & 0x1f) * (sum & ~0x1f) + (sum & 0x1f) * (sum | 0x1f);
                            state = config == null ? 76021172 : 378351053;
                            continue;
                        }
                    case 1588414045:
                        {
                            int scaled = packageInfo.hashCode() * 31;
                            int sum = signatures.hashCode() + scaled;
                            // (~s & 31) * (s & ~31) + (s & 31) * (s | 31) equals s * 31;
                            // packageInfo hash 1 and signatures hash 2 give (31 + 2) * 31 = 1023.
                            hashBase = (~sum & 0x1f) * (sum & ~0x1f) + (sum & 0x1f) * (sum | 0x1f);
                            state = labels == null ? -1503948615 : 301706637;
                            continue;
                        }
                    default:
                        break;
                }
                // Breaking cases, a null source or an unknown state, continue here with the
                // zero-hash source step.
                state = -1358416558;
            }
        }
    }

    public final Integer component7() {
        return code;
    }

    public final String component5() {
        return message;
    }

    public final CheckConfig component4() {
        return config;
    }

    public final PackageInfo component1() {
        return packageInfo;
    }

    public final Set<DecodedString> component2() {
        return signatures;
    }

    public final Set<String> component3() {
        return labels;
    }

    @Override
    public String toString() {
        // The fields are copied into locals. Each separator is built from a byte array and
        // interned as a UTF-8 string, and the output then alternates field values with separators
        // in constructor order, code last.
        PackageInfo packageInfo = this.packageInfo;
        Set<DecodedString> signatures = this.signatures;
        Set<String> labels = this.labels;
        CheckConfig config = this.config;
        String message = this.message;
        String source = this.source;
        Integer code = this.code;
        // unscrambleSecond changes headBytes in place and reads headKey; with data of length 0 it
        // moves from setup straight to the remainder check and returns without writing either
        // array.
        byte[] headBytes = {};
        byte[] headKey = new byte[26];
        headKey[0] = 64;
        headKey[1] = -94;
        long mixed = LongMixer.mix(0L, 17592455598336L, 0L, 6148914691236517205L);
        long chunk3 = mixed >>> 48 & 0xaaaaL;
        long pairs3 = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long chunk2 = mixed >>> 32 & 0xaaaaL;
        long pairs2 = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long chunk1 = mixed >>> 16 & 0xaaaaL;
        long pairs1 = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long chunk0 = mixed & 0xaaaaL;
        long pairs0 = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // The index of this slot is computed at run time from LongMixer.mix.
        headKey[0xa5e465d3 ^ -1515970431 + (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))] = -92;
        headKey[3] = 28;
        headKey[4] = 12;
        headKey[5] = 59;
        headKey[6] = -88;
        headKey[7] = 28;
        headKey[8] = 37;
        headKey[9] = -114;
        headKey[10] = 19;
        headKey[11] = -49;
        headKey[12] = 102;
        headKey[13] = -54;
        headKey[14] = -6;
        headKey[15] = 12;
        headKey[16] = -69;
        headKey[17] = -55;
        headKey[18] = 99;
        headKey[19] = 103;
        headKey[20] = 85;
        headKey[21] = 23;
        headKey[22] = -51;
        headKey[23] = 95;
        headKey[24] = 115;
        headKey[25] = -22;
        unscrambleSecond(headBytes, headKey);
        Charset charset = StandardCharsets.UTF_8;
        String head = new String(headBytes, charset).intern();
        byte[] afterPackageBytes = {};
        // An empty key makes unscrambleSecond return at once, so such arrays are converted
        // unchanged.
        unscrambleSecond(afterPackageBytes, new byte[]{});
        String afterPackage = new String(afterPackageBytes, charset).intern();
        byte[] afterSignaturesBytes = {};
        unscrambleSecond(afterSignaturesBytes, new byte[]{});
        String afterSignatures = new String(afterSignaturesBytes, charset).intern();
        byte[] afterLabelsBytes = {};
        long seed = ((ClassTag.value(PackageCheckResult.class, 16) | 0x781352e6) & 0xe14cc249) + 200742;
        long spread = 6053137332780143616L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long evenChunk3 = spread >>> 48 & 0x5555L;
        long evenPairs3 = (evenChunk3 >>> 1 | evenChunk3) & 0x33333333L;
        long evenNibbles3 = (evenPairs3 >>> 2 | evenPairs3) & 0xf0f0f0fL;
        long evenChunk2 = spread >>> 32 & 0x5555L;
        long evenPairs2 = (evenChunk2 >>> 1 | evenChunk2) & 0x33333333L;
        long evenNibbles2 = (evenPairs2 >>> 2 | evenPairs2) & 0xf0f0f0fL;
        long evenChunk1 = spread >>> 16 & 0x5555L;
        long evenPairs1 = (evenChunk1 >>> 1 | evenChunk1) & 0x33333333L;
        long evenNibbles1 = (evenPairs1 >>> 2 | evenPairs1) & 0xf0f0f0fL;
        long evenChunk0 = spread & 0x5555L;
        long evenPairs0 = (evenChunk0 >>> 1 | evenChunk0) & 0x33333333L;
        long evenNibbles0 = (evenPairs0 >>> 2 | evenPairs0) & 0xf0f0f0fL;
        // The key length is derived at run time from ClassTag.value; the fifteen writes below need
        // it to be at least 15.
        byte[] afterLabelsKey = new byte[(int) (((evenNibbles0 >>> 4 | evenNibbles0) & 0xff00ffL) + ((((evenNibbles1 >>> 4 | evenNibbles1) & 0xff00ffL) << 8)
                + (((evenNibbles2 >>> 4 | evenNibbles2) & 0xff00ffL) << 16 | ((evenNibbles3 >>> 4 | evenNibbles3) & 0xff00ffL) << 24)))];
        afterLabelsKey[0] = 104;
        afterLabelsKey[1] = 35;
        afterLabelsKey[2] = 30;
        afterLabelsKey[3] = -10;
        afterLabelsKey[4] = 82;
        afterLabelsKey[5] = -77;
        afterLabelsKey[6] = -89;
        afterLabelsKey[7] = -27;
        afterLabelsKey[8] = 34;
        afterLabelsKey[9] = 110;
        afterLabelsKey[10] = 46;
        afterLabelsKey[11] = -9;
        afterLabelsKey[12] = 82;
        afterLabelsKey[13] = -122;
        afterLabelsKey[14] = 83;
        unscrambleSecond(afterLabelsBytes, afterLabelsKey);
        String afterLabels = new String(afterLabelsBytes, charset).intern();
        byte[] afterConfigBytes = {};
        unscrambleSecond(afterConfigBytes, new byte[]{});
        String afterConfig = new String(afterConfigBytes, charset).intern();
        byte[] afterMessageBytes = {};
        unscrambleSecond(afterMessageBytes, new byte[]{});
        String afterMessage = new String(afterMessageBytes, charset).intern();
        byte[] afterSourceBytes = {};
        unscrambleSecond(afterSourceBytes, new byte[]{});
        String afterSource = new String(afterSourceBytes, charset).intern();
        byte[] tailBytes = {97};
        unscrambleSecond(tailBytes, new byte[]{});
        String tail = new String(tailBytes, charset).intern();
        StringBuilder builder = new StringBuilder();
        builder.append(head);
        // StringBuilder.append(Object) writes a null as the text null, so nullable fields such as
        // labels, config and code need no check.
        builder.append(packageInfo);
        builder.append(afterPackage);
        builder.append(signatures);
        builder.append(afterSignatures);
        builder.append(labels);
        builder.append(afterLabels);
        builder.append(config);
        builder.append(afterConfig);
        // StringAppender.appendAll receives these four values in output order, between the config
        // separator and code.
        StringAppender.appendAll(builder, message, afterMessage, source, afterSource);
        return builder.append(code).append(tail).toString();
    }

    public PackageCheckResult(PackageInfo packageInfo, Set<DecodedString> signatures, Set<String> labels, CheckConfig config, String message, String source, Integer code) {
        // Every byte array here goes to unscrambleSecond with an empty key, so it comes back
        // unchanged and the interned strings are discarded; only the getClass() calls affect
        // behavior.
        byte[] firstText = new byte[11];
        firstText[0] = -67;
        firstText[1] = 40;
        firstText[2] = 99;
        firstText[3] = -47;
        firstText[4] = 51;
        firstText[5] = 123;
        firstText[6] = 111;
        // seed and the index of the next write are computed at run time from ClassTag.value.
        int seed = 73494820 + (ClassTag.value(PackageCheckResult.class, 35) + 16 | 0x330400d0);
        firstText[7] = (byte) ByteMixer.mix(0xc89a8e68 | ~seed, 2, -929395096 - seed, 2);
        firstText[((ClassTag.value(PackageCheckResult.class, 16) | 0xa2ea29c0) & 0x49628c65) + 277626888 ^ 0x59eecc65] = -127;
        firstText[9] = -107;
        firstText[10] = -127;
        unscrambleSecond(firstText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstText, charset).intern();
        // getClass() throws NullPointerException for a null packageInfo, before any field is set.
        packageInfo.getClass();
        byte[] secondText = new byte[7];
        secondText[0] = -15;
        secondText[1] = 124;
        secondText[2] = 117;
        secondText[3] = 110;
        secondText[4] = 11;
        secondText[HashMixer.combine(-371056605, 2, 371056604, 1) ^ 0xe9e22026] = -70;
        secondText[6] = 127;
        unscrambleSecond(secondText, new byte[]{});
        new String(secondText, charset).intern();
        // The same check for signatures; labels, config, message, source and code may be null.
        signatures.getClass();
        this.packageInfo = packageInfo;
        this.signatures = signatures;
        this.labels = labels;
        this.config = config;
        this.message = message;
        this.source = source;
        this.code = code;
    }

    public final Set<DecodedString> getSignatures() {
        return signatures;
    }

    public final PackageCheckResult copy(PackageInfo packageInfo, Set<DecodedString> signatures, Set<String> set, CheckConfig checkConfig, String str, String str2, Integer num) {
        // unscrambleFirst returns at once for an empty key, and the resulting strings are
        // discarded.
        byte[] firstText = {};
        unscrambleFirst(firstText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstText, charset).intern();
        // A null packageInfo or signatures throws here, and the constructor checks them again.
        packageInfo.getClass();
        byte[] secondText = {};
        unscrambleFirst(secondText, new byte[]{});
        new String(secondText, charset).intern();
        signatures.getClass();
        // The receiver's own fields are not read; the result is built from the arguments alone.
        return new PackageCheckResult(packageInfo, signatures, set, checkConfig, str, str2, num);
    }

    // Bits of mask mark the arguments that are taken from original instead.
    public static PackageCheckResult copy$default(PackageCheckResult original, PackageInfo packageInfo, Set signatures, Set labels, CheckConfig config, String message,
            String source, Integer code, int mask, Object marker) {
        // For example mask = 0x30 keeps the message and source of original and takes the other
        // five values from the arguments; marker is not read.
        PackageCheckResult self = original;
        CheckConfig newConfig = config;
        String newMessage = message;
        String newSource = source;
        Integer newCode = code;
        int flags = 0;
        PackageCheckResult receiver = null;
        PackageInfo chosenInfo = null;
        Set chosenSignatures = null;
        Set chosenLabels = null;
        CheckConfig chosenConfig = null;
        // Start state. The steps test mask bits in order: 1 packageInfo, 2 signatures, 4 labels, 8
        // config through flags, 16 message, 32 source and 64 code. Each set bit replaces that
        // argument with the field of original, and the last step calls copy on original.
        int state = -471208438;
        PackageInfo newInfo = packageInfo;
        Set newSignatures = signatures;
        Set newLabels = labels;
        while (true) {
            switch (state) {
                case -1289965062:
                    if ((mask & 0x40) != 0) {
                        state = 1246081252;
                        continue;
                    }
                    break;
                case -1153128309:
                    newConfig = original.config;
                    state = 215188666;
                    continue;
                case -680095926:
                    newLabels = original.labels;
                    state = 1680177599;
                    continue;
                case -564927133:
                    state = 1600314215;
                    receiver = self;
                    chosenInfo = newInfo;
                    chosenSignatures = newSignatures;
                    chosenLabels = newLabels;
                    chosenConfig = newConfig;
                    continue;
                case -477596005:
                    if ((mask & 4) != 0) {
                        state = -680095926;
                        continue;
                    }
                    state = 1680177599;
                    continue;
                case -471208438:
                    if ((mask & 1) != 0) {
                        state = 2078403335;
                        continue;
                    }
                    state = 2040012678;
                    continue;
                case -256141272:
                    if ((flags & 8) != 0) {
                        state = -1153128309;
                        continue;
                    }
                    state = 215188666;
                    continue;
                case 215188666:
                    if ((mask & 0x10) != 0) {
                        state = 1219918165;
                        continue;
                    }
                    state = 359232331;
                    continue;
                case 359232331:
                    // (mask | 0xffffffdf) + 33 is nonzero only when bit 0x20 is set: set, it is -1
                    // + 33 = 32; clear, it is -33 + 33 = 0.
                    if ((mask | 0xffffffdf) + 33 != 0) {
                        state = 587828303;
                        continue;
                    }
                    state = -1289965062;
                    continue;
                case 587828303:
                    newSource = original.source;
                    state = -1289965062;
                    continue;
                case 1116002907:
                    newSignatures = original.signatures;
                    state = -477596005;
                    continue;
                case 1219918165:
                    newMessage = original.message;
                    state = 359232331;
                    continue;
                case 1246081252:
                    newCode = original.code;
                    // This case and a clear 0x40 bit both break to the state set after the switch,
                    // which gathers the chosen values before the copy call.
                    break;
                case 1600314215:
                    return receiver.copy(chosenInfo, chosenSignatures, chosenLabels, chosenConfig, newMessage, newSource, newCode);
                case 1680177599:
                    state = -256141272;
                    // flags takes a copy of mask, and the config step reads that copy.
                    flags = mask;
                    continue;
                case 2040012678:
                    if ((mask & 2) != 0) {
                        state = 1116002907;
                        continue;
                    }
                    state = -477596005;
                    continue;
                case 2078403335:
                    newInfo = original.packageInfo;
                    state = 2040012678;
                    continue;
                default:
                    // An unknown state restarts at the packageInfo replacement step.
                    state = 2078403335;
                    continue;
            }
            state = -564927133;
        }
    }

    /**
     * Changing message, config or labels changes the results of equals and hashCode, including for
     * an instance already held in a hash-based collection.
     */
    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setConfig(CheckConfig config) {
        this.config = config;
    }

    public final void setLabels(Set<String> labels) {
        this.labels = labels;
    }

    public final PackageInfo getPackageInfo() {
        return packageInfo;
    }
}
