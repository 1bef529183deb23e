/*
 * Part of a device check that asks the package manager which activities answer an intent action
 * built at runtime, and reports the first answering package that isSuspiciousPackage accepts. The
 * action bytes become text after decodeBytes runs on them with a 26-byte key, and some of those
 * key bytes come from the enabled field. Two private routines change an array in place with a key.
 * They first handle every whole four-byte little-endian word, then the one to three bytes left
 * over, and in each a loop's state value picks the next block. getSourceDirs and
 * getActivitySourceDir turn package names or resolved activities into the APK paths held in
 * ApplicationInfo.sourceDir.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Check built on BaseRaspCheck; a hit is reported through reporter2, and an exception during the
 * check gives a plain false.
 */
public class RootDetector extends BaseRaspCheck {
    /**
     * Read only as 1 or 0 when deriving one action position and three key bytes in
     * checkResolvableActivities, so the decoded action depends on its value.
     */
    public final boolean enabled;
    /**
     * Receives the package name of the first accepted activity through storeValue, just before
     * checkResolvableActivities returns true.
     */
    public final DetectionReporter reporter2;

    // Transforms the data with the key word by word, then handles the trailing bytes.
    private static void mixWithKey(byte[] data, byte[] key) {
        // The setup block points target at this array and keyBytes at key, so every write lands in
        // the caller's data and key arrays in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        // Start value of the dispatch state. Each pass scrambles state into a case value, so the
        // order of blocks follows from these constants and the helper arithmetic, not from their
        // order in the source.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // For any int x this expression equals x << 24. When bit 24 is clear the first product
            // is zero and the second is x * 0x1000000; when it is set the second term is zero and
            // the first is the same product mod 2^32.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = WordMix.apply(0x26cc2060 & ~highBits & shifted, shifted, highBits, (highBits | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Tail key step: index is length + (-tail) because (a ^ b) + 2(a & b) is a + b.
                // The byte there becomes the sum, mod 256, of itself and the byte at the IndexMath
                // position, since 2(o | c) - (o ^ c) equals o + c.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        int posTail = 0 - negTail;
                        int orMask = posTail | targetLength;
                        byte other = keyBytes[IndexMath.apply(posTail, 2, orMask, targetLength ^ posTail ^ orMask)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remaining is the count of bytes after the last whole word, 0 to 3. The
                        // three-way compare gives -1 only for 0, and >>> 31 & 1 turns that into 1.
                        // So a length of 8 sets -458924450, while a length of 10 (remaining 2)
                        // breaks out and the state becomes -365117735.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        if (((remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // One whole word: the bytes at offset, index1, index2 and index3 of key
                        // and data are joined little-endian, lowest byte at offset. offset is a
                        // multiple of four, so offset | 0xfffffffd is -3 and offset | 0xfffffffe
                        // is -2, making index2 offset + 2 and index1 offset + 1. The key is read
                        // at the data's positions, so it must be at least as long as the words
                        // processed.
                        int index3 = WordMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = WordJoin.apply(keyPart2, keyTopShifted, 1, -1 - keyPart2 | -1 - keyTopShifted);
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordJoin.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataPart1 | 0x3652d953 | dataHigh) - (dataPart1 & 0x3652d953 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the new word is adjustedKey XOR
                        // dataWord; it is stored back byte by byte, lowest byte at offset.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) is offset + 4, the start of the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // An offset below this bound sets -1605440657; otherwise the state becomes
                        // -169475207.
                        long limit = BoundMath.apply(0, length & 2 | AlignMath.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Setup. (a ^ ~b) + 2(a | b) + 1 equals a + b, so the test is length -
                        // length % 4 <= 0. A length of 3 has no whole word and clears flag (state
                        // -169475207), while a length of 10 gives 8 and keeps it (state
                        // -1605440657).
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // These assignments run on both branches, so whichever block comes next
                        // finds keyBytes, target and offset set.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int targetLength = target.length;
                        // Reads and writes position length - tail: 2(a | b) - (a ^ b) is a + b and
                        // (a ^ c) - 2(~a & c) is a - c. For example, length 10 with tail 2 works
                        // on position 8.
                        byte current = target[(targetLength | negTail) * 2 - (targetLength ^ negTail)];
                        int currentLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ currentLength) + (currentLength & negTail) * 2];
                        // k - c + 2(~k & c) equals k ^ c, so the data byte is XORed with the key
                        // byte at the same position.
                        target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remaining = CountMath.apply(tail, 3, ~tail * 2, 1);
                        long tailLong = tail;
                        // A tail below 2 sets -458924450; otherwise the switch is left and the
                        // state becomes -365117735.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The key index reduces to length - remaining whatever the constant: (a |
                        // b) - (C & ~b & a) + ((b | C) & a) is (a | b) + (a & b), i.e. a + b. The
                        // NaN compare always yields 1, so flag stays set, the state is -746753280
                        // and tail takes remaining.
                        double keyValue = (byte) keyBytes[(length | negRemaining) - (0x9dab291 & ~negRemaining & length) + ((negRemaining | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remaining;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Combines the data with the key word by word, then handles the trailing bytes.
    private static void xorWithKey(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        // Start value of the dispatch state; as in mixWithKey, the case is derived from state
        // through helper arithmetic on every pass.
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        while (true) {
            // Equals state << 24 by the same identity used in mixWithKey.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = StateMath.apply(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int targetLength = target.length;
                        int posTail = 0 - negTail;
                        // current is at length - tail ((a & ~c) - (~a & c) is a - c). The key byte
                        // is at length - tail too, because that index reduces to (a | b) + (a & b)
                        // for any constant.
                        byte current = target[(targetLength & ~posTail) - (~targetLength & posTail)];
                        int currentLength = target.length;
                        byte keyByte = keyBytes[(currentLength | negTail) - (0x9bfb9859 & ~negTail & currentLength) + ((negTail | 0x9bfb9859) & currentLength)];
                        // 2(k | c) - k - c equals k ^ c, so the data byte is XORed with the key
                        // byte at the same position.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For tail 3, 2 and 1 this gives 2, 1 and 0, so remaining is tail - 1; for
                        // example, tail 3 gives 5 - 3 = 2, 3 & 2 = 2 and 4 - (2 | 2) = 2.
                        remaining = 4 - (5 - tail | tail & 2);
                        long tailLong = tail;
                        // A tail below 2 means the byte just handled was the array's last one; the
                        // pass continues with 2100390411. Otherwise the switch is left and the
                        // state becomes -2079636786.
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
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
                        // Setup, as in mixWithKey. The left side reduces to length - length % 4,
                        // so an array under four bytes gets state 1251644638 and a longer one gets
                        // -1469476344.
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
                        int negTail = 0 - tail;
                        // Both key reads use position length - tail, because each index expression
                        // reduces to length + (-tail).
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        byte other = keyBytes[(negTail | targetLength) * 2 - (targetLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int orMask = negCurrent | other;
                        // With n = -c, o ^ n ^ (o | n) is o & n, so the value is (o | n) + (o & n)
                        // - 2n = o + c. Since o and c are the same byte, it is doubled mod 256
                        // (0x41 becomes 0x82) in the caller's key array.
                        keyBytes[index] = (byte) ((byte) ((byte) orMask - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ orMask));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Same word layout as in mixWithKey. offset is a multiple of four, so
                        // ~offset | 0xfffffffc is -1, making index3 offset + 3. offset & 2 and
                        // offset & 1 are 0, making index2 offset + 2 and index1 offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopShifted | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyTopShifted));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordJoin.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = WordMix.apply(~dataTopShifted & 0x622bed86 & dataPart2, dataPart2, dataTopShifted, (dataTopShifted | 0x622bed86) & dataPart2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = WordJoin.apply(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey equals keyWord because the NaN shift is zero, and a + b - 2(a
                        // & b) is a ^ b, so each whole data word is XORed with the key word at the
                        // same offset.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // offsetBit is 0 here, so this is -11 - (-15 - offset) = offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int remainder = LengthMath.apply(target.length, 4, 0, 0);
                        long offsetLong = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the bound is length minus
                        // remainder. With length 10 and remainder 2, offsets 0 and 4 set
                        // -1469476344 and offset 8 sets 1251644638.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The index reduces to length - remaining as in mixWithKey. The NaN
                        // compare always yields 1, so flag stays set, the state is -1057239115 and
                        // tail takes remaining.
                        double keyValue = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
                                + ((negRemaining | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tail = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // With no leftover bytes the pass continues with the 2100390411 set at its
                        // top. Otherwise the switch is left and the state becomes -2079636786.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        int below = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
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

    /**
     * Collects the sourceDir of each name that PackageInfoLookup.getApplicationInfo2 resolves, in
     * input order. Names with null info or null sourceDir are skipped, duplicate names give
     * duplicate paths, and an empty input gives an empty array.
     */
    public final String[] getSourceDirs(Context context, String[] packageNames) {
        List<String> sourceDirs = new ArrayList<>();
        for (String name : packageNames) {
            ApplicationInfo appInfo = PackageInfoLookup.getApplicationInfo2(context, name);
            if (appInfo != null && appInfo.sourceDir != null) {
                sourceDirs.add(appInfo.sourceDir);
            }
        }
        return sourceDirs.toArray(new String[sourceDirs.size()]);
    }

    /**
     * Walks from a resolved activity to its application's sourceDir. Returns null when resolve,
     * its activityInfo or that applicationInfo is null.
     */
    public static String getActivitySourceDir(ResolveInfo resolve) {
        if (resolve != null) {
            ActivityInfo activityInfo = resolve.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo appInfo = activityInfo.applicationInfo;
                if (appInfo != null) {
                    return appInfo.sourceDir;
                }
            }
        }
        return null;
    }

    /**
     * Returns true once isSuspiciousPackage accepts a package that answers the decoded action, and
     * false when none does.
     */
    public final boolean checkResolvableActivities(PackageManager pm) {
        try {
            // The intent action is stored encoded and decoded at runtime.
            byte[] action = new byte[26];
            action[0] = -118;
            action[1] = -120;
            action[2] = -82;
            action[3] = -120;
            action[4] = 76;
            action[5] = -127;
            action[6] = -52;
            action[7] = -117;
            action[8] = 121;
            action[9] = 120;
            action[10] = 2;
            action[11] = -12;
            action[12] = 104;
            action[13] = 37;
            action[14] = 72;
            action[15] = -10;
            action[16] = 55;
            action[17] = 121;
            action[18] = -72;
            action[19] = 9;
            action[20] = 112;
            action[21] = -49;
            action[22] = 63;
            int flag = this.enabled ? 1 : 0;
            int inverted = ~flag;
            // This position and the key bytes built below come from enabled through bit
            // arithmetic, so the decoded action depends on that field.
            action[((inverted | 0xe858055a) & 0x5ca98093) + (flag & 0x14a19081 | 0x80121040) ^ 0xdcbb90c4] = 38;
            action[24] = 73;
            action[25] = 104;
            int keyByte3 = (1437775313 - (~inverted | 0x55b2b5d2) & 0x8c84c71a)
                    + ~((flag | 0xacf6ffbf | flag & 0x8b044248) - (flag & 0xdb0d4248)) ^ 0x207238a0;
            // maskBits is spread by multiply-and-mask steps and gathered back through the Pairs,
            // Nibbles and Bytes values; the result forms the sixth key byte in the call below.
            long maskBits = 0x723f3cf6 | inverted;
            long spread = 1154048504093479185L + ((((maskBits >>> 24 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskBits >>> 16
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((maskBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskBits & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long topPairs = spread >>> 48 & 0xaaaaL;
            long topNibbles = (topPairs >>> 2 | topPairs >>> 1) & 0x33333333L;
            long topBytes = (topNibbles >>> 2 | topNibbles) & 0xf0f0f0fL;
            long upperPairs = spread >>> 32 & 0xaaaaL;
            long upperNibbles = (upperPairs >>> 2 | upperPairs >>> 1) & 0x33333333L;
            long upperBytes = (upperNibbles >>> 2 | upperNibbles) & 0xf0f0f0fL;
            long lowerPairs = spread >>> 16 & 0xaaaaL;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs >>> 1) & 0x33333333L;
            long lowerBytes = (lowerNibbles >>> 2 | lowerNibbles) & 0xf0f0f0fL;
            long bottomPairs = spread & 0xaaaaL;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs >>> 1) & 0x33333333L;
            long bottomBytes = (bottomNibbles >>> 2 | bottomNibbles) & 0xf0f0f0fL;
            // The key has 26 entries, one per action byte; action is read as UTF-8 text only after
            // decodeBytes has run on it.
            decodeBytes(action, new byte[]{-21, -26, -54, (byte) keyByte3, 35,
                    (byte) (0x8d6f1a97 ^ 813744425 - (~(0x3000010b & flag) | 0x3080c12a) + (int) ((bottomBytes
                    >>> 4 | bottomBytes) & 0xff00ffL | (((lowerBytes >>> 4 | lowerBytes) & 0xff00ffL) << 8)
                    + ((((upperBytes >>> 4 | upperBytes) & 0xff00ffL) << 16) + (((topBytes >>> 4 | topBytes) & 0xff00ffL) << 24)))),
                    -88, -91, 16, 22,
                    (byte) (((inverted | 0x7148b56) & 0x2d0c1798)
                    + (1748538504 + flag - (flag | 0x68389488) | 0x40728000) ^ 0x6d7e97ee), -111, 6, 81, 102,
                    -105, 84, 13, -47, 102, 30, -31, 114, 103, 0, 38});
            String intentAction = new String(action, StandardCharsets.UTF_8).intern();
            // 131072 is PackageManager.MATCH_ALL, so the platform does not filter the matching
            // activities it returns.
            for (ResolveInfo resolve : pm.queryIntentActivities(new Intent(intentAction), 131072)) {
                if (resolve.activityInfo != null && resolve.activityInfo.packageName != null) {
                    String packageName = resolve.activityInfo.packageName;
                    // Entries without activityInfo or packageName are skipped. Only the first
                    // accepted package is stored and reported, and later matches are not examined.
                    if (isSuspiciousPackage(pm, packageName)) {
                        reporter2.storeValue(packageName);
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
}
