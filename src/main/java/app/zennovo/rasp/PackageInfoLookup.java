/*
 * Looks up a package's ApplicationInfo through the package manager and returns null when either
 * the manager or the package is missing. It also transforms a byte array in place with a key,
 * using a loop driven by an int state. On each pass the loop derives a case from the state, runs
 * one step, and sets the next state. The word step handles four bytes at a time as one int, and
 * the tail step handles the remaining length % 4 bytes one at a time. The tail phase also rewrites
 * bytes of the key array.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageInfoLookup {
    public static final PackageInfoLookup INSTANCE = new PackageInfoLookup();

    public static final ApplicationInfo getApplicationInfo(Context context, String packageName) {
        ApplicationInfo applInfo;
        ApplicationInfo lookedUp;
        // A null manager returns null before any lookup, so a null result does not by itself mean
        // the package is absent.
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return null;
        }
        // API 33 and up take the ApplicationInfoFlags overload, and older levels take the int
        // overload; both pass no flags.
        if (Build.VERSION.SDK_INT >= 33) {
            try {
                lookedUp = pm.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0L));
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } else {
            try {
                lookedUp = pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        applInfo = lookedUp;
        return applInfo;
    }

    // Control-flow-flattened transform of the data with the key: whole four-byte words first,
    // then the trailing bytes one by one.
    public static void decryptInPlace(byte[] target, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source only aliases target, so every write below lands in the caller's array.
        byte[] source = target;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordOffset = 0;
        int tailCount = 0;
        // Each pass sets state to the fallback -365117735 before the switch, and the chosen case
        // may replace it; only the -1135475043 case leaves the method.
        int state = 1516727821;
        byte[] data = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = StateMix.combine(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
            int offsetState = (rotated ^ 0x264c5215) + (rotated & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~offsetState + (offsetState | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // index is length + negTail, which is data.length - tailIndex. Because
                        // 2*(a|b) - (a^b) equals a+b, the key byte there becomes itself plus
                        // another key byte, modulo 256, and the caller's key changes.
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int lengthAgain = data.length;
                        int tailIndexCopy = 0 - negTail;
                        int merged = tailIndexCopy | lengthAgain;
                        byte other = keyBytes[Arithmetic.computeLinear(tailIndexCopy, 2, merged, lengthAgain ^ tailIndexCopy ^ merged)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tailCount is the number of bytes past the last whole word; a 10-byte
                        // array gives 2, at offsets 8 and 9.
                        tailCount = data.length % 4;
                        long tailLong = tailCount;
                        // A three-way compare shifted right by 31 is 1 only for -1, so this fires
                        // only when tailCount is 0.
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // The key word and the data word are built the same way. The byte at
                        // wordOffset is the lowest, wordOffset+1 and wordOffset+2 come next, and
                        // the byte at topIndex is the highest.
                        int topIndex = StateMix.combine(0xb82b9fa4 & wordOffset, wordOffset, 3, 0xb82b9fa7 & wordOffset);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = wordOffset - 1;
                        // wordOffset is a multiple of 4, so wordOffset | 0xfffffffd is -3 and
                        // secondIndex is wordOffset + 2; in the same way thirdIndex is wordOffset
                        // + 1.
                        int secondIndex = offsetMinusOne - (wordOffset | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        // For a value under 256, bit 16 of its complement is set, so this product
                        // is keySecond << 16; the later 0x100 form is a shift by 8.
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = WordJoin.join(keySecondShifted, keyTopShifted, 1, -1 - keySecondShifted | -1 - keyTopShifted);
                        int thirdIndex = offsetMinusOne - (wordOffset | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyPartial = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        int keyLast = keyBytes[wordOffset] & 0xff;
                        int keyWord = WordJoin.join(keyPartial, keyLast, 1, -1 - keyPartial | -1 - keyLast);
                        byte dataTop = (byte) data[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = data[secondIndex] & 0xff;
                        int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataThird = data[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataPartial = ~((~dataThirdShifted | 0x3652d953 | dataUpper) - (dataThirdShifted & 0x3652d953 | dataUpper));
                        int dataLast = data[wordOffset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataLast) - (dataPartial & 0x557285b4 | dataLast));
                        double keyWordDouble = keyWord;
                        // Any comparison with NaN is false, so the compare gives 1, 1 >>> 31 is 0,
                        // and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2*(a & b) equals a ^ b, so result is keyMixed XOR dataWord.
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        // The result goes back in the byte order it was read; for example,
                        // 0x11223344 puts 0x44 at wordOffset and 0x11 at topIndex.
                        data[wordOffset] = (byte) result;
                        data[thirdIndex] = (byte) (result >>> 8);
                        data[secondIndex] = (byte) (result >>> 16);
                        data[topIndex] = (byte) (result >>> 24);
                        // This equals wordOffset + 4.
                        wordOffset = (wordOffset ^ 4) + (wordOffset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long offsetLong = wordOffset;
                        // The word step repeats while wordOffset is below this limit, which is
                        // built from the length and its remainder; after that the tail states take
                        // over.
                        long limit = LimitMix.combine(0, length & 2 | MaskMix.combine(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        // The left side equals length - length % 4, the number of bytes in whole
                        // words. Arrays under 4 bytes give 0 and skip the word step.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Every other case reads these aliases, so this case must run first; until
                        // then data and keyBytes are null.
                        keyBytes = key;
                        data = source;
                        wordOffset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int tailIndexCopy = 0 - negTail;
                        int lengthAgain = data.length;
                        // Both indices work out to data.length - tailIndex. Because (k - d) +
                        // 2*(~k & d) equals k ^ d, that data byte is XORed with the key byte at
                        // the same position.
                        byte dataByte = data[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthOnceMore = data.length;
                        byte keyByte = keyBytes[(negTail ^ lengthOnceMore) + (lengthOnceMore & negTail) * 2];
                        data[(length ^ tailIndexCopy) - (~length & tailIndexCopy) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tailCount = CounterMix.combine(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailLong = tailIndex;
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = data.length;
                        int negCount = 0 - tailCount;
                        // The key byte becomes a double and is compared with NaN, which is never
                        // less. flag therefore stays 1 and the next state is -746753280.
                        double keyValue = (byte) keyBytes[(length | negCount) - (0x9dab291 & ~negCount & length) + ((negCount | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // The tail starts at data.length - tailCount.
                        tailIndex = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
