/*
 * Checks whether an Android Keystore key is backed by secure hardware, and also holds an in-place
 * byte transform. isKeyHardwareBacked first runs the transform over a fixed seven-byte array, then
 * picks a check by SDK level. Below API 31 it reads KeyInfo.isInsideSecureHardware. From API 31 on
 * it calls isTrustedSecurityLevel through the shared instance, and falls back to
 * isInsideSecureHardware if that method is missing at runtime. decode is a loop in which a state
 * value picks, through arithmetic, which step runs next: setup, whole four-byte words, or trailing
 * bytes.
 */
package app.zennovo.rasp;

import android.os.Build;
import android.security.keystore.KeyInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class HardwareKeyChecker {
    /**
     * Shared instance, needed because isKeyHardwareBacked is static but isTrustedSecurityLevel is
     * an instance method.
     */
    public static final HardwareKeyChecker instance = new HardwareKeyChecker();

    // Transforms data in place, four bytes at a time and then the trailing bytes, using the bytes of key.
    public static void decode(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state. Each pass turns state into a case label, and each case stores the next
        // state, until a case returns.
        int state = -1003175592;
        int tailCount = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            // Equals state << 24 whether or not bit 24 is set. Together with high = state >>> 8,
            // the two pieces share no bits.
            int shifted = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            // Because high and shifted share no bits, this reduces to high | shifted, which is
            // state rotated right by eight bits; for example 0x12345678 becomes 0x78123456.
            int mixed = ~((~high | 0xbeb383ec | shifted) - (high & 0xbeb383ec | shifted));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // Default next state, kept by any case that continues without assigning its own.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailCount;
                        double value = (byte) keyBuf[KeyIndex.compute(0, length & 2 | KeyIndexPart.compute(negTail, -4, 1, length), negTail * 3, 1)];
                        // Every comparison with NaN is false, so the ternary yields 1, the test
                        // against -1 fails, and flag stays 1.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int rem = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests length - rem <= 0. It is
                        // true only when there is no whole word: length 3 gives 0, while length 7
                        // gives 4 and keeps flag at 1.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        // A zero flag overrides the state chosen on the line above.
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // keyBuf is the caller's key array itself, so any write to keyBuf changes
                        // key.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int pos = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[pos];
                        int lengthAgain = dataBuf.length;
                        // Both reads resolve to index length - tailIndex, so other equals current.
                        // The stored value (x ^ ~x) + 2x + 1 is then 2x, which is written into the
                        // caller's key array.
                        byte other = keyBuf[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        keyBuf[pos] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // Word byte positions: pos3 is offset + 3 (offset 4 gives 4 - 1 - (-4) =
                        // 7), pos2 is offset + 2 and pos1 is offset + 1. These hold because offset
                        // stays a multiple of 4.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[pos3];
                        // Puts the signed byte at bits 24 to 31. keyMid and keyLow below place
                        // masked bytes at bits 16 and 8, which builds a little-endian word.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int pos2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuf[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordCombine.compute(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int pos1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[pos1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyNoByte0 = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        // keyNoByte0 has its low eight bits clear, so this reduces to keyNoByte0 |
                        // keyByte0.
                        int keyWord = ~((keyByte0 | (~keyNoByte0 | 0xd2faa664)) - (keyNoByte0 & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBuf[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double keyValue = keyWord;
                        // The shift amount is 0, because the NaN comparison yields 1 and 1 >>> 31
                        // is 0; keyShifted therefore equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataHighPart = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataHighMid = (dataHighPart ^ ~dataMid) + (dataHighPart | dataMid) * 2 + 1;
                        int dataWithByte0 = (dataHighMid ^ dataByte0) + (dataHighMid & dataByte0) * 2;
                        int dataWord = (dataWithByte0 | dataLow) - (0x8249843b & ~dataLow & dataWithByte0) + ((dataLow | 0x8249843b) & dataWithByte0);
                        int result = XorMix.compute(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // Writes the result back little-endian, with the low byte at offset.
                        dataBuf[offset] = (byte) result;
                        dataBuf[pos1] = (byte) (result >>> 8);
                        dataBuf[pos2] = (byte) (result >>> 16);
                        dataBuf[pos3] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) is a + 4, so offset runs 0, 4, 8 and so on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRem = 0 - dataBuf.length % 4;
                        long current = offset;
                        // limit is length + negRem, that is, length minus length % 4. For length
                        // 10 the word step stops once offset reaches 8, which leaves two trailing
                        // bytes.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                        // The trailing count is 0 to 3. empty is 1 only for 0, and in that case
                        // the step continues with the default next state.
                        tailCount = dataBuf.length % 4;
                        long tail = tailCount;
                        int empty = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (empty == 0) {
                            state = 935800592;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int lengthAgain = dataBuf.length;
                        // Every index here reduces to length - tailIndex; for example, (i ^ L) -
                        // 2(~L & i) is L - i. With length 7 and tailIndex 3, byte 4 is the one
                        // updated.
                        byte current = dataBuf[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
                        int lengthThird = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
                        // ~k + 2(k | 1) equals k ^ 1, and the two ^ 1 cancel, so the trailing byte
                        // becomes the key byte XOR the data byte at the same position.
                        dataBuf[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ current ^ 1);
                        // ~t + 2t is t - 1. belowTwo becomes 1 once tailIndex is below 2, which is
                        // the last trailing byte.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        int belowTwo = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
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
            state = -1058029970;
        }
    }

    /**
     * Only the codes -1, 1 and 2 return true; 0, -2 and any other code return false.
     * getSecurityLevel needs API 31, which isKeyHardwareBacked checks before calling this.
     */
    public final boolean isTrustedSecurityLevel(KeyInfo keyInfo) {
        // Unknown-secure (-1), trusted environment (1) and StrongBox (2) count as secure.
        switch (keyInfo.getSecurityLevel()) {
            case 0, -2:
                return false;
            case 1:
            case 2, -1:
                return true;
            default:
                return false;
        }
    }

    /**
     * Passes straight through to KeyInfo.isInsideSecureHardware, which Android deprecates from API
     * 31 in favour of getSecurityLevel.
     */
    public final boolean isInsideSecureHardware(KeyInfo keyInfo) {
        return keyInfo.isInsideSecureHardware();
    }

    /**
     * The result depends only on the SDK level and the KeyInfo queries below; the array work at
     * the start does not feed into it.
     */
    public static final boolean isKeyHardwareBacked(KeyInfo key) {
        // Decoded and interned, but not otherwise used.
        byte[] encoded = new byte[7];
        encoded[0] = -2;
        encoded[1] = -12;
        encoded[2] = -90;
        encoded[3] = -24;
        encoded[4] = -78;
        encoded[ProductSum.compute(1032816706, 2, -1032816707, 1) ^ 0x3d8f8847] = -68;
        encoded[6] = -80;
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();

        // KeyInfo.getSecurityLevel() exists from API 31 on.
        if (Build.VERSION.SDK_INT < 31) {
            return key.isInsideSecureHardware();
        }

        boolean trusted;
        // Catching NoSuchMethodError covers runtimes that report API 31 or later but lack
        // getSecurityLevel. In that case the result falls back to isInsideSecureHardware.
        try {
            trusted = instance.isTrustedSecurityLevel(key);
        } catch (NoSuchMethodError e) {
            trusted = key.isInsideSecureHardware();
        }
        return trusted;
    }
}
