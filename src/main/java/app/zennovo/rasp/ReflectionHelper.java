/*
 * Resolves a class and a public String-taking method by reflection, using names kept as byte
 * arrays, calls the method with the caller's key and parses its String result as an int. Before a
 * name becomes a UTF-8 string, its array goes through decrypt, which rewrites it in place and
 * returns nothing. decrypt loops, mapping state to a switch label each pass: one case XORs a word
 * built from four key bytes into four data bytes, another XORs single trailing bytes, and one
 * rewrites key bytes.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import unnamed.TextChecks;

/**
 * Чтение целочисленного значения через рефлексию; имена класса и метода хранятся в байтовых масках.
 */
public final class ReflectionHelper {
    /**
     * Shared instance; every method here is static, so it holds no state of its own.
     */
    public static final ReflectionHelper INSTANCE = new ReflectionHelper();

    /**
     * Вызывает статический метод скрытого класса с ключом и возвращает результат как int,
     * при неудаче возвращает 0.
     */
    @SuppressLint("PrivateApi")
    public static final int parseReflectedInt(String key) {
        byte[] prefix = {};
        decrypt(prefix, new byte[]{});
        new String(prefix, StandardCharsets.UTF_8).intern();
        try {
            byte[] encodedClass = {111, 39, 13, 19, -44, 81, 68, 32, -49, 23, -91, -69, 64, 17, 107, 42, -90, -19, -17, 105, -6, 96, -18, -5, 62, 49, -36};
            byte[] keyClass = {};
            byte[] keyMethod = {};

            decrypt(encodedClass, keyClass);
            String className = new String(encodedClass, StandardCharsets.UTF_8).intern();

            Class<?> clazz = Class.forName(className);

            byte[] m1 = {};
            decrypt(m1, keyClass);
            new String(m1, StandardCharsets.UTF_8).intern();

            byte[] m2 = {};
            decrypt(m2, keyClass);
            String methodName = new String(m2, StandardCharsets.UTF_8).intern();
            // Only a public method taking exactly one String matches; otherwise
            // NoSuchMethodException ends in 0.
            Method method = clazz.getMethod(methodName, String.class);

            byte[] m3 = {};
            decrypt(m3, keyMethod);
            new String(m3, StandardCharsets.UTF_8).intern();

            // The null receiver works only for a static method; for an instance method invoke
            // throws NullPointerException, caught as 0.
            Object result = method.invoke(null, key);
            if (!(result instanceof String)) return 0;
            String str = (String) result;
            if (TextChecks.isBlankCharSequence((CharSequence) str)) return 0;

            // Пустые строки отсеяны выше
            return Integer.parseInt(str);
        } catch (Exception e) {
            // Text such as "12a" or " 42" with a leading space makes parseInt throw and lands
            // here, so a failure looks like a genuine "0"; Errors are not caught.
            return 0;
        }
    }

    /**
     * Преобразует data на месте, используя key; порядок шагов задаёт запутанный автомат состояний.
     */
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] input = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            // Equals state << 24: if bit 24 is set the first product is state * 2^24 and the
            // second is zero, otherwise the reverse.
            int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | flipped) - (shifted & 0xf1cb17fb | flipped));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int label = ArithmeticHelper.multiplySubtract(folded | 0xe67a7917, 2, folded, -428181225);
            // state is overwritten before the switch, so each continuing case must assign the next
            // state, and a breaking case falls through to the assignment after the switch.
            state = 2100390411;
            int flag = 1;
            switch (label) {
                case -1819084085: {
                    int length = target.length;
                    int negIndex = 0 - tailIndex;
                    int length1 = target.length;
                    int index = 0 - negIndex;
                    // (a & ~b) - (~a & b) equals a - b, so this reads target[length - tailIndex];
                    // the key byte uses the same index, so key must be at least as long as data.
                    byte current = target[(length1 & ~index) - (~length1 & index)];
                    int length2 = target.length;
                    byte keyByte = keyBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                    // 2 * (k | c) - k - c equals k ^ c, so the trailing data byte is XORed with
                    // its key byte.
                    target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                            - (byte) keyByte) - (byte) current);
                    // With & binding tighter than |, tailIndex 1, 2, 3 give 4|0, 3|2, 2|2, so
                    // remainder becomes 0, 1, 2, one below tailIndex.
                    remainder = 4 - (5 - tailIndex | tailIndex & 2);
                    long tail = tailIndex;
                    // The compare yields -1 only when tailIndex < 2, and -1 >>> 31 & 1 is 1, so
                    // more is 1 only then.
                    int more = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (more != 0) {
                        continue;
                    }
                    break;
                }
                case -1350640889: {
                    int length = data.length;
                    int negRemainder = 0 - data.length % 4;
                    // The left side simplifies to length - length % 4: length 3 gives 0 and clears
                    // flag, length 6 gives 4 and keeps it.
                    if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                        flag = 0;
                    }
                    state = flag != 0 ? -897645243 : 1251644638;
                    if (flag != 0) {
                        state = -1469476344;
                    }
                    // keyBytes and target alias the caller's arrays, so every write below lands in
                    // key and data directly.
                    keyBytes = key;
                    target = input;
                    offset = 0;
                    continue;
                }
                case -477594107: {
                    int length = target.length;
                    int negIndex = 0 - tailIndex;
                    int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                    byte first = keyBytes[index];
                    int length1 = target.length;
                    byte second = keyBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                    int negFirst = 0 - (byte) first;
                    int combined = negFirst | second;
                    // Both reads use index length - tailIndex, so with n = -first this is
                    // (second|n) + (second&n) - 2n = 2 * first: the key byte doubles modulo 256
                    // inside the caller's key.
                    keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ combined));
                    state = -1057239115;
                    continue;
                }
                case 769572960:
                    return;
                case 783648904: {
                    // For offset a multiple of 4, ~offset ORed with 0xfffffffc is -1, so index3 is
                    // offset + 3; index2 and index1 are offset + 2 and offset + 1.
                    int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                    byte keyHigh = (byte) keyBytes[index3];
                    int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int offsetBit2 = offset & 2;
                    int index2 = offset + 2 - offsetBit2;
                    int keyByte2 = keyBytes[index2] & 0xff;
                    // keyByte2 is at most 255, so bit 16 of its complement is set and this is
                    // keyByte2 << 16; the byte1 terms give << 8 likewise.
                    int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHighShifted | (~keyByte2Shifted | 0x1bdaa809)) - (keyByte2Shifted & 0x1bdaa809 | keyHighShifted));
                    int index1 = offset + 1 - (offset & 1);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpper3 = ~((keyUpper | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyUpper));
                    int keyByte0 = keyBytes[offset] & 0xff;
                    int keyWord = BitMixer.mix(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                    byte dataHigh = (byte) target[index3];
                    int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = IntMixer.mix(~dataHighShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted, dataHighShifted,
                            (dataHighShifted | 0x622bed86) & dataByte2Shifted);
                    int dataByte1 = target[index1] & 0xff;
                    int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpper3 = ~((dataUpper | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataUpper));
                    int dataByte0 = target[offset] & 0xff;
                    int dataWord = BitMixer.mix(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the compare yields 1, and 1 >>> 31 is
                    // 0, so keyWord is shifted by zero.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // x + y - 2 * (x & y) equals x ^ y; the result is stored low byte first.
                    int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    target[offset] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // With offsetBit2 zero this is -11 - (-15 - offset), i.e. offset + 4.
                    offset = -11 - (-15 - offset | offsetBit2);
                    int length = target.length;
                    int lengthRemainder = IntMath4.remainderAdjust(target.length, 4, 0, 0);
                    long nextOffset = offset;
                    // (a & ~b) * 2 - (a ^ b) equals a - b, so words continue while offset is below
                    // length minus the remainderAdjust result.
                    long alignedLength = (length & ~lengthRemainder) * 2 - (length ^ lengthRemainder);
                    int more = (nextOffset < alignedLength ? -1 : nextOffset == alignedLength ? 0 : 1) >>> 31 & 1;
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
                case 1758587480: {
                    int length = target.length;
                    int negRemainder = 0 - remainder;
                    double value = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                    // Both NaN comparisons are false, so the expression is 1 and flag is not
                    // cleared here.
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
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
                case 2013813686: {
                    remainder = target.length % 4;
                    long rem = remainder;
                    // An array length is never negative, so less is 1 only when the length is a
                    // multiple of 4.
                    int less = (rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1;
                    if (less == 0) {
                        state = -897645243;
                    }
                    if (less != 0) {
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
}
