/*
 * Static helpers that inspect an app from the Android side. checkAppOp asks AppOpsManager whether
 * an operation is allowed for a uid and package, and isSystemApp reads ApplicationInfo flag bits.
 * transformBytes and restoreBytes rewrite a byte array in place against a key. checkAppOp depends
 * on transformBytes: it passes each byte array through it before turning the bytes into the
 * service name and the operation name it hands to the platform. Neither byte routine keeps state
 * between calls. Apart from the empty-key return, each loops until a case that returns is
 * selected.
 */
package app.zennovo.rasp;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.nio.charset.StandardCharsets;

public final class AppSecurityChecks {

    /**
     * Returns true only when checkOpNoThrow reports mode 0, AppOpsManager.MODE_ALLOWED. Every
     * other mode, a missing or wrongly typed service, and any thrown Throwable all give false.
     */
    public static final boolean checkAppOp(ApplicationInfo applicationInfo, Context context) {
        boolean allowed = false;
        try {
            byte[] serviceName = {};
            // transformBytes rewrites serviceName in place, so the String built on the next line
            // comes from the transformed bytes and not from the literal as written.
            transformBytes(serviceName, new byte[]{});
            Object systemService = context.getSystemService(new String(serviceName, StandardCharsets.UTF_8).intern());
            // Checking the type before casting means an unexpected service object leads to the
            // false return below rather than a ClassCastException.
            AppOpsManager appOpsManager = systemService instanceof AppOpsManager ? (AppOpsManager) systemService : null;
            if (appOpsManager == null) {
                return false;
            }
            byte[] opName = {};
            transformBytes(opName, new byte[]{});
            // The op is checked for the uid and package in the ApplicationInfo passed in, not for
            // the calling process, so the caller chooses which app is queried.
            if (appOpsManager.checkOpNoThrow(new String(opName, StandardCharsets.UTF_8).intern(), applicationInfo.uid,
                    applicationInfo.packageName) == 0) {
                allowed = true;
            }
        } catch (Throwable e) {
            // Any failure while querying the app op is reported as not allowed
            return false;
        }
        return allowed;
    }

    public static final boolean isSystemApp(ApplicationInfo applicationInfo) {
        // FLAG_SYSTEM must be set and FLAG_UPDATED_SYSTEM_APP must not be
        return (applicationInfo.flags & 1) != 0 && (applicationInfo.flags & 128) == 0;
    }

    // Obfuscated state machine: the switch selector is derived from the current state on every pass
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // buffer aliases data and keyBuffer aliases key, so every write lands in the caller's
        // arrays. That includes one case that writes into keyBuffer. Key bytes are read at the
        // same indices as data bytes, so key needs at least data.length bytes or an index throws
        // ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] buffer = null;
        // state picks the next case only through the arithmetic at the top of the loop. The
        // literals assigned to state are not themselves case labels.
        int state = -585497720;
        int tailCount = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBuffer = null;
        while (true) {
            // In both branches one factor comes out as 0x1000000, so high is always state << 24.
            // Together with state >>> 8 on the next line, the selector is computed from a rotation
            // of state.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = SelectorArith.apply(mixed | 0xe67a7917, 2, mixed, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        int readLength = buffer.length;
                        int tail = 0 - negTail;
                        // (a & ~b) - (~a & b) equals a - b, so this reads buffer[length -
                        // tailCount]. The key index and store index below reduce to the same
                        // length - tailCount. Example: length 10 and tailCount 2 give index 8.
                        byte current = buffer[(readLength & ~tail) - (~readLength & tail)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBuffer[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength)
                                + ((negTail | 0x9bfb9859) & keyLength)];
                        // (k | c) * 2 - k - c equals k ^ c, so each trailing byte is XORed with
                        // the key byte at the same index. Example: k = 0x0F and c = 0x05 give 0x1E
                        // - 0x14 = 0x0A.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte
                                | current) * 2) - (byte) keyByte) - (byte) current);
                        remainder = 4 - (5 - tailCount | tailCount & 2);
                        long count = tailCount;
                        // The comparison yields -1, 0 or 1, and only -1 has the sign bit, so after
                        // >>> 31 & 1 below is 1 exactly when tailCount < 2.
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
                        // The masked sum reduces to length + negRemainder, that is, data.length
                        // rounded down to a multiple of 4. Length 3 gives 0, so flag is cleared
                        // because there is no whole word. Length 6 gives 4 and keeps flag at 1.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Nothing is copied here; buffer and keyBuffer are the caller's arrays.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        int position = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[position];
                        int readLength = buffer.length;
                        byte other = keyBuffer[(negTail | readLength) * 2 - (readLength ^ negTail)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBuffer[position] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset is always a multiple of 4 here, so ~offset | 0xfffffffc is -1 and
                        // byte3 is offset + 3. Likewise byte2 is offset + 2 and byte1 is offset +
                        // 1. Example: offset 8 gives indices 8, 9, 10 and 11.
                        int byte3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[byte3];
                        // As with state above, keyHigh is keyTop << 24, which places the byte as
                        // the word's top byte. The products on the following lines give keyThird
                        // << 16 and keySecond << 8, because a value from 0 to 255 never has bit 16
                        // or bit 8 set in its complement cleared.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int byte2 = offset + 2 - offsetBit;
                        int keyThird = keyBuffer[byte2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x1bdaa809))
                                - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                        int byte1 = offset + 1 - (offset & 1);
                        int keySecond = keyBuffer[byte1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyPartial = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef))
                                - (keySecondShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[offset] & 0xff;
                        // keyWord is built little-endian from key[offset .. offset+3], with
                        // key[offset] as the low byte. dataWord below is built the same way from
                        // the data bytes.
                        int keyWord = WordArith.apply(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) buffer[byte3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[byte2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = MaskArith.apply(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted,
                                dataHigh, (dataHigh | 0x622bed86) & dataThirdShifted);
                        int dataSecond = buffer[byte1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = ~((dataUpper | (~dataSecondShifted | 0x853f6546))
                                - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = WordArith.apply(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the expression yields 1 and 1 >>>
                        // 31 is 0. The shift is therefore by zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so word is keyWord XOR dataWord.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result is stored back little-endian, low byte first, into the same
                        // four positions it was read from.
                        buffer[offset] = (byte) word;
                        buffer[byte1] = (byte) (word >>> 8);
                        buffer[byte2] = (byte) (word >>> 16);
                        buffer[byte3] = (byte) (word >>> 24);
                        // offsetBit is 0 because offset is a multiple of 4, so this is -11 - (-15
                        // - offset), which is offset + 4. Example: offset 4 becomes 8.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int limitPart = LengthArith.apply(buffer.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~limitPart) * 2 - (length ^ limitPart);
                        // below is 1 while offset is still under the computed limit, which decides
                        // whether another whole word is processed.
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
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBuffer[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        // keyValue compared with NaN again always yields 1, so the <= -1 test
                        // never holds and flag stays 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailCount = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // remainder is the count of trailing bytes that do not fill a 4-byte word,
                        // from 0 to 3, since length is never negative.
                        remainder = buffer.length % 4;
                        long count = remainder;
                        // below is 1 only when remainder is 0, that is, when there is no tail to
                        // handle.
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

    // Obfuscated state machine: the switch selector is derived from the current state on every pass
    public static void restoreBytes(byte[] data, byte[] key) {
        // The layout mirrors transformBytes: whole little-endian words first, then the trailing
        // bytes one at a time, all in place in the caller's arrays. key must again cover
        // data.length bytes.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] keyBuffer = null;
        int tailCount = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // As in transformBytes, high is always state << 24, and it is combined with state >>>
            // 8 to derive the selector.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = MaskArith.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            // (m ^ c) + 2 * (m & c) equals m + c, so mixed is masked plus the constant, modulo
            // 2^32.
            int mixed = (masked ^ 0x264c5215) + (masked & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        int position = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuffer[position];
                        int readLength = buffer.length;
                        int tail = 0 - negTail;
                        int spread = tail | readLength;
                        byte other = keyBuffer[IndexArith.apply(tail, 2, spread, readLength ^ tail ^ spread)];
                        // 2 * (o | c) - (o ^ c) equals o + c, so the key byte at position is
                        // replaced by the byte sum of other and current.
                        keyBuffer[position] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = buffer.length % 4;
                        long count = remainder;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int byte3 = MaskArith.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBuffer[byte3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBefore = offset - 1;
                        // offset is a multiple of 4, so offset | 0xfffffffd is -3 and byte2 is
                        // offset + 2. The same reasoning gives byte1 = offset + 1 on the line
                        // below.
                        int byte2 = offsetBefore - (offset | 0xfffffffd);
                        int keyThird = keyBuffer[byte2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = WordArith.apply(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                        int byte1 = offsetBefore - (offset | 0xfffffffe);
                        int keySecond = keyBuffer[byte1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyPartial = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                        int keyFirst = keyBuffer[offset] & 0xff;
                        int keyWord = WordArith.apply(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                        byte dataTop = (byte) buffer[byte3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[byte2] & 0xff;
                        // dataThird << 16 occupies bits 16 to 23 and dataHigh bits 24 to 31, so
                        // masking and then adding gives the same result as OR.
                        int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                        int dataSecond = buffer[byte1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = ~((~dataSecondShifted | 0x3652d953 | dataUpper)
                                - (dataSecondShifted & 0x3652d953 | dataUpper));
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataFirst) - (dataPartial & 0x557285b4 | dataFirst));
                        double keyValue = keyWord;
                        // The NaN comparison always yields 1, so keyWord is shifted by zero, as in
                        // transformBytes.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // The same XOR identity as in transformBytes: word is adjustedKey ^
                        // dataWord, written back low byte first.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[byte1] = (byte) (word >>> 8);
                        buffer[byte2] = (byte) (word >>> 16);
                        buffer[byte3] = (byte) (word >>> 24);
                        // (o ^ 4) + 2 * (o & 4) equals o + 4, so the loop moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = BoundArith.apply(0, length & 2 | OffsetArith.apply(negRemainder, -4, 1, length),
                                negRemainder * 3, 1);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // a ^ ~b is -(a ^ b) - 1, so the expression reduces to 2 * (a | b) - (a ^
                        // b), which is length + negRemainder. Any data shorter than 4 bytes
                        // therefore clears flag, exactly as in transformBytes.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        int tail = 0 - negTail;
                        int readLength = buffer.length;
                        // Both indices reduce to length - tailCount, so the data byte and the key
                        // byte come from the same position.
                        byte current = buffer[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBuffer[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // k - c + 2 * (~k & c) equals k ^ c, and the target index reduces to
                        // length - tailCount. Each trailing byte is therefore XORed with its key
                        // byte in place.
                        buffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = CountArith.apply(tailCount, 3, ~tailCount * 2, 1);
                        long count = tailCount;
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        // The NaN comparison always yields 1, so flag stays 1 and the next state
                        // is -746753280.
                        double keyValue = (byte) keyBuffer[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailCount = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
