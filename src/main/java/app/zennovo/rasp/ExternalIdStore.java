/*
 * Stores one external ID string through the key-value methods inherited from RaspBase, and builds
 * every storage key and tag at runtime from byte arrays. Four static routines, decryptBytes,
 * unscrambleBytes, unmaskBytes and xorBytes, rewrite a data array in place from a key array, and
 * each caller turns the result into an interned UTF-8 String. The static initializer builds
 * tagPrefix and tagSuffix with decryptBytes, and the constructor passes the tag from buildTag to
 * the base class. storeValue, fetchValue and runProbe decode their own key with unscrambleBytes,
 * unmaskBytes and xorBytes, then call putString, contains and read, or remove. The first three
 * routines share one shape: a loop whose switch case is chosen from a state integer, handling
 * whole 4-byte words first and then the one to three trailing bytes, while xorBytes works one byte
 * at a time.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.SyntheticMarker;

/**
 * Has no instance fields of its own, so all per-instance state lives in the RaspBase part that the
 * constructor sets up; instance methods reach storage only through the inherited putString,
 * contains, read and remove.
 */
public final class ExternalIdStore extends RaspBase {

    /**
     * Set once in the static initializer from prefixBytes, decoded by decryptBytes with the
     * 11-byte prefixKey, then interned; being static final it cannot change after class loading.
     */
    public static final String tagPrefix;
    /**
     * Set in the static initializer after tagPrefix from suffixBytes and its own key, using the
     * same decode-then-intern steps and the same UTF-8 charset.
     */
    public static final String tagSuffix;
    /**
     * A single shared instance built through the SyntheticMarker constructor with a null marker;
     * that constructor ignores its argument, so the null has no effect.
     */
    public static final Placeholder placeholder;

    static {
        // decryptBytes rewrites this array in place, and the same array is then read as UTF-8 to
        // form tagPrefix.
        byte[] prefixBytes = {};
        // Ten of the eleven slots get literal values below, and one more slot is chosen at runtime
        // from keyIndex.
        byte[] prefixKey = new byte[11];
        prefixKey[0] = -65;
        prefixKey[1] = -72;
        prefixKey[2] = 81;
        prefixKey[3] = -82;
        prefixKey[4] = 76;
        prefixKey[5] = 15;
        prefixKey[6] = 41;
        prefixKey[7] = -114;
        prefixKey[8] = -45;
        // The next line turns keyIndex into a slot with (a | b) - (a & b), which equals a ^ b, so
        // the slot written is keyIndex XOR 0xedbb43ca; that result must fall in 0..10 or the store
        // throws ArrayIndexOutOfBoundsException.
        int keyIndex = BitMix.compute(2, -1, 538132993, -844627519);
        prefixKey[(keyIndex | 0xedbb43ca) - (keyIndex & 0xedbb43ca)] = 125;
        prefixKey[10] = -80;
        // Decoding must finish before the String is built, because the String constructor copies
        // the array contents as they are at that moment.
        decryptBytes(prefixBytes, prefixKey);
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled canonical instance, so any other equal string interned
        // elsewhere is the same reference.
        tagPrefix = new String(prefixBytes, charset).intern();
        long first = LongMixer.compute(22517998136852480L, 87978115612928L, 0L, 6148914691236517205L);
        long topBits = first >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = first >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = first >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = first & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
        int masked = 0x2fd38fac ^ (0x23118144 & packed) * 2 - (packed ^ 0xdcee7ebb);
        long second = LongMixer.compute(281474976710656L, 280586359872L, 0L, 6148914691236517205L);
        long secondTopBits = second >>> 48 & 0xaaaaL;
        long secondTopPairs = (secondTopBits >>> 2 | secondTopBits >>> 1) & 0x33333333L;
        long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
        long secondUpperBits = second >>> 32 & 0xaaaaL;
        long secondUpperPairs = (secondUpperBits >>> 2 | secondUpperBits >>> 1) & 0x33333333L;
        long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
        long secondLowerBits = second >>> 16 & 0xaaaaL;
        long secondLowerPairs = (secondLowerBits >>> 2 | secondLowerBits >>> 1) & 0x33333333L;
        long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
        long secondBottomBits = second & 0xaaaaL;
        long secondBottomPairs = (secondBottomBits >>> 2 | secondBottomBits >>> 1) & 0x33333333L;
        long secondBottomNibbles = (secondBottomPairs >>> 2 | secondBottomPairs) & 0xf0f0f0fL;
        int secondPacked = (int) ((secondBottomNibbles >>> 4 | secondBottomNibbles) & 0xff00ffL
                | (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8
                | (((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16
                | ((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24)));
        // Same decode-then-wrap steps as tagPrefix, with decryptBytes given a separate key
        // literal; the charset picked above is reused for the UTF-8 conversion.
        byte[] suffixBytes = {};
        decryptBytes(suffixBytes, new byte[]{});
        tagSuffix = new String(suffixBytes, charset).intern();
        placeholder = new Placeholder(null);
    }

    /**
     * buildTag runs inside the super argument list, which Java permits because it is static; the
     * base class receives the Android context, the decoded tag and StoreOptions.DEFAULT_OPTIONS.
     */
    public ExternalIdStore(Context context) {
        super(context, buildTag(), StoreOptions.DEFAULT_OPTIONS);
    }

    /**
     * Decodes fresh literal arrays with xorBytes on every call and returns the interned UTF-8
     * text, so repeated construction hands the base class the same String instance.
     */
    private static String buildTag() {
        byte[] tagBytes = {};
        xorBytes(tagBytes, new byte[]{});
        return new String(tagBytes, StandardCharsets.UTF_8).intern();
    }

    // Decodes data in place with key, driven by a flattened state machine
    public static void decryptBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // target and keyBytes stay null until case 180635757 assigns them, so the other cases,
        // which dereference them, can only run without a NullPointerException after that case.
        byte[] dataRef = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        // Each pass first resets state to -365117735, so a case that breaks without its own
        // assignment, or the default, ends on that same value via the assignment after the switch.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // stateMix is state << 24: when bit 24 is set the first product equals state times
            // 2^24 and the second is zero, and when it is clear the roles swap, so either way the
            // result is the left shift under int wraparound.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitMixer.compute(0x26cc2060 & ~stateMix & shifted, shifted, stateMix, (stateMix | 0x26cc2060) & shifted);
            // (m ^ c) + (m & c) * 2 equals m + c, so combined is mixed plus 0x264c5215 with int
            // wraparound.
            int combined = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            // ~x + (x | 1) * 2 equals x ^ 1 (odd x gives x - 1, even x gives x + 1), so the case
            // label is combined ^ 1 ^ 0x3962f1ef.
            switch (~combined + (combined | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // (a ^ b) + (a & b) * 2 is a + b, so index is length - tailIndex. The new
                        // value 2*(other | current) - (other ^ current) equals other + current
                        // truncated to a byte; because keyBytes refers to the caller's key, this
                        // case changes that array.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int tail = 0 - negTail;
                        int merged = tail | otherLength;
                        byte other = keyBytes[Arithmetic.computeLinear(tail, 2, merged, otherLength ^ tail ^ merged)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of bytes after the last whole word, 0 to 3 for
                        // any array, e.g. length 11 gives 3. The sign-bit compare is 1 only when
                        // remainder is below 1, i.e. there is no tail, which selects -458924450;
                        // otherwise the break leads to the assignment after the switch.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // For wordIndex a multiple of 4, wordIndex | 0xfffffffd is -3 and
                        // wordIndex | 0xfffffffe is -2, so byteIndex2 and byteIndex1 are wordIndex
                        // + 2 and wordIndex + 1, e.g. 8 gives 10 and 9; byteIndex3 supplies the
                        // top byte.
                        int byteIndex3 = BitMixer.compute(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                        byte keyTop = (byte) keyBytes[byteIndex3];
                        // keyHigh is keyTop << 24 by the same two-product form used for stateMix;
                        // the byte's sign extension is shifted out.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = wordIndex - 1;
                        int byteIndex2 = previous - (wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[byteIndex2] & 0xff;
                        // For a value in 0..255, bit 16 of its complement is always set, so keyMid
                        // is keyByte2 << 16; keyLow is likewise keyByte1 << 8, and the byte at
                        // wordIndex becomes the lowest byte of keyWord.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = BitMix.compute(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int byteIndex1 = previous - (wordIndex | 0xfffffffe);
                        int keyByte1 = keyBytes[byteIndex1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        // a - 1 - (~b | a) equals a | b, so keyPartial is keyLow | keyPart.
                        int keyPartial = keyLow - 1 - (~keyPart | keyLow);
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitMix.compute(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[byteIndex3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[byteIndex2] & 0xff;
                        // dataMid fills bits 16 to 23 and dataHigh bits 24 to 31, so masking with
                        // ~dataHigh and adding dataHigh is an OR of the two.
                        int dataPart = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte1 = target[byteIndex1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((~dataLow | 0x3652d953 | dataPart) - (dataLow & 0x3652d953 | dataPart));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        double asDouble = keyWord;
                        // Every ordered comparison and == involving NaN is false, so the ternary
                        // yields 1, 1 >>> 31 is 0, and the shift is by zero: shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - (a & b) * 2 equals a ^ b, so resultWord is adjustedKey XOR
                        // dataWord; the four writes that follow store it back little-endian over
                        // the same four bytes.
                        int resultWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[wordIndex] = (byte) resultWord;
                        target[byteIndex1] = (byte) (resultWord >>> 8);
                        target[byteIndex2] = (byte) (resultWord >>> 16);
                        target[byteIndex3] = (byte) (resultWord >>> 24);
                        // (w ^ 4) + (w & 4) * 2 is w + 4; e.g. 4 gives 0 + 8 = 8.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long wordIndexLong = wordIndex;
                        long limit = ArrayIndexHelper.compute(0, length & 2 | OffsetMixer.compute(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // more is the sign bit of the three-way compare, so it is 1 exactly while
                        // wordIndex is below limit; it then selects -1605440657, the same state
                        // the initial case picks when whole words exist, and otherwise -169475207.
                        int more = (wordIndexLong < limit ? -1 : wordIndexLong == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The loop's only return; results are already in the caller's data array,
                    // since target refers to it.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + (a | b) * 2 + 1 equals a + b, so the test is length - length
                        // % 4 <= 0, true when there is no whole word. Length 3 gives 0 and jumps
                        // to -169475207, the state the word step picks after its last word; length
                        // 8 gives 8 and keeps flag 1.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Both working arrays alias the caller's arrays, so every write lands
                        // directly in data and key.
                        keyBytes = key;
                        target = dataRef;
                        wordIndex = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int readLength = target.length;
                        // Each index expression reduces to length - tailIndex, e.g. (a | b) * 2 -
                        // (a ^ b) is a + b with b = -tailIndex. For length 11 and tailIndex 3 the
                        // byte is at 8.
                        byte current = target[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // k - c + 2 * (~k & c) equals k ^ c, so the trailing data byte becomes
                        // data XOR key at the same index; the key must therefore be at least as
                        // long as the data.
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        // The compare below tests the old tailIndex; when it is 1 the byte just
                        // written was at length - 1, the last one, and the state becomes
                        // -458924450, the same state used when there is no tail at all.
                        remainder = StepMixer.compute(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailLong = tailIndex;
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // This index expression reduces to length - remainder by the same additive
                        // identity used in unmaskBytes.
                        double asDouble = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN is always false, so flag stays 1 and the state is
                        // always -746753280; tailIndex takes remainder, the distance from the end
                        // of the next trailing byte.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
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
            state = -365117735;
        }
    }

    // Decodes data in place with key, driven by a flattened state machine
    public static void unscrambleBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Same structure as decryptBytes with different state numbers; target and keyBytes are
        // assigned only in case -1486048729 and are null before it.
        byte[] dataRef = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int wordIndex = 0;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // stateMix is state << 24 as in decryptBytes. (~a | C | b) always covers (a & C) | b
            // bit for bit, so the subtraction has no borrows and leaves ~(a | b); merged is
            // therefore (state >>> 8) | (state << 24), a right rotation of state by 8 bits.
            int merged = ~((~shifted | 0xbeb383ec | stateMix) - (shifted & 0xbeb383ec | stateMix));
            int adjusted = -1171264002 - (merged & 2 | -130029571 - merged);
            state = -1216566512;
            int flag = 1;
            // ~a + (a | 1) * 2 equals a ^ 1, so the case label is adjusted ^ 1 ^ 0xbdd888e4.
            switch (0xbdd888e4 ^ ~adjusted + (adjusted | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double asDouble = (byte) keyBytes[ArrayIndexHelper.compute(0,
                                length & 2 | OffsetMixer.compute(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // The NaN comparison is always false, so flag stays 1 and the state is
                        // always 935800592; tailIndex takes the current remainder.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves data.length % 4. (a & ~b) - (~a & b) equals a
                        // - b, so the test is whether any whole word exists: length 8 keeps flag
                        // 1, while length 2 gives 0 and the state -10521562, which the word step
                        // also picks after its last word.
                        int remainderValue = 0 - (0 - data.length % 4);
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = dataRef;
                        wordIndex = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // index reduces to length - tailIndex, and the second read's expression
                        // reduces to the same index, so other equals current.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int readLength = target.length;
                        byte other = keyBytes[(negTail | readLength) - (0x45569591 & ~negTail & readLength)
                                + ((negTail | 0x45569591) & readLength)];
                        // (o ^ ~c) + (o | c) * 2 + 1 equals o + c, and with both reads equal the
                        // key byte doubles, e.g. 0x21 becomes 0x42. The caller's key array is
                        // changed.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // With wordIndex a multiple of 4 its low two bits are 0, so wordIndex |
                        // 0xfffffffc is -4 and byteIndex3 is wordIndex + 3. The same reasoning
                        // gives byteIndex2 = wordIndex + 2 and byteIndex1 = wordIndex + 1; e.g. 4
                        // gives 7, 6 and 5.
                        int byteIndex3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byteIndex3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int indexPlusTwo = wordIndex + 2;
                        int byteIndex2 = indexPlusTwo - (wordIndex & 2);
                        int keyByte2 = keyBytes[byteIndex2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = BitMix.compute(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int byteIndex1 = indexPlusTwo + (-1 - wordIndex | 0xfffffffe);
                        int keyByte1 = keyBytes[byteIndex1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyPart | keyLow);
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) target[byteIndex3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[byteIndex2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[byteIndex1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        double asDouble = keyWord;
                        // Any comparison with NaN is false, so the shift is by zero and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedHigh = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        // (a ^ ~b) + (a | b) * 2 + 1 and (a ^ b) + (a & b) * 2 both equal a + b,
                        // so withMid and withByte0 add dataMid and dataByte0 onto adjustedHigh.
                        int withMid = (adjustedHigh ^ ~dataMid) + (adjustedHigh | dataMid) * 2 + 1;
                        int withByte0 = (withMid ^ dataByte0) + (withMid & dataByte0) * 2;
                        int dataWord = (withByte0 | dataLow) - (0x8249843b & ~dataLow & withByte0) + ((dataLow | 0x8249843b) & withByte0);
                        // The result is written back little-endian over the same four bytes it was
                        // read from.
                        int resultWord = BitMasker.compute(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        target[wordIndex] = (byte) resultWord;
                        target[byteIndex1] = (byte) (resultWord >>> 8);
                        target[byteIndex2] = (byte) (resultWord >>> 16);
                        target[byteIndex3] = (byte) (resultWord >>> 24);
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long wordIndexLong = wordIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so limit is length - length % 4, the
                        // end of the last whole word; length 11 gives 8, so words start at 0 and 4
                        // and the tail starts at 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (wordIndexLong < limit ? -1 : wordIndexLong == limit ? 0 : 1) >>> 31 & 1;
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
                        // When remainder is 0 the case continues with the state set at the top of
                        // the pass, -1216566512; otherwise the break overrides the 935800592 with
                        // the value assigned after the switch.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int lessThanOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (lessThanOne == 0) {
                            state = 935800592;
                        }
                        if (lessThanOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    // The loop's only return besides the empty-key check; data and key already
                    // hold the results.
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int merged2 = tail | length;
                        int readLength = target.length;
                        // The read index, the key index and the write index all reduce to length -
                        // tailIndex; the write uses (a | b) + (a & b) - 2b, where a ^ b ^ (a | b)
                        // is a & b.
                        byte current = target[(tail ^ readLength) - (~readLength & tail) * 2];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1, so the value written is k ^ 1 ^ c ^ 1,
                        // that is data XOR key.
                        target[merged2 - tail * 2 + (length ^ tail ^ merged2)] = (byte) ((byte) ~keyByte
                                + (byte) (2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + t * 2 equals t - 1, so remainder becomes the next tail index, e.g.
                        // 3 to 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int lessThanTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        // When the old tailIndex is below 2 the last byte has just been written,
                        // and the case continues with the top-of-pass state -1216566512, the same
                        // one used when there is no tail.
                        if (lessThanTwo == 0) {
                            state = 935800592;
                        }
                        if (lessThanTwo != 0) {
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

    // Decodes data in place with key, driven by a flattened state machine
    public static void unmaskBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // Same structure again; target and keyBytes are null until case -1350640889 assigns them
        // to the caller's arrays.
        byte[] dataRef = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // By the same borrow-free subtraction used in unscrambleBytes, merged is (state >>> 8)
            // | (state << 24), state rotated right by 8 bits.
            int merged = ~((~shifted | 0xf1cb17fb | stateMix) - (shifted & 0xf1cb17fb | stateMix));
            int adjusted = -1081514022 - (merged & 2 | -10362931 - merged);
            int selector = BitMasker.compute(adjusted | 0xe67a7917, 2, adjusted, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int readLength = target.length;
                        int tail = 0 - negTail;
                        // The read index reduces to length - tailIndex through (a & ~b) - (~a & b)
                        // = a - b, and the key and write indices reduce to the same position.
                        byte current = target[(readLength & ~tail) - (~readLength & tail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength)
                                + ((negTail | 0x9bfb9859) & keyLength)];
                        // 2 * (k | c) - k - c equals k ^ c, so the trailing byte becomes data XOR
                        // key.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // 4 - (5 - t | t & 2) equals t - 1 for t from 1 to 3: 3 gives 4 - (2 | 2)
                        // = 2, 2 gives 4 - (3 | 2) = 1, and 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailLong = tailIndex;
                        int lessThanTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        // Below 2 means the byte at length - 1 was just written; the state then
                        // stays 2100390411, the same one the remainder check uses when there is no
                        // tail.
                        if (lessThanTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (lessThanTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any C, so this
                        // tests length - length % 4 <= 0, i.e. no whole word.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // The ternary's -897645243 is always replaced: flag set gives -1469476344,
                        // the word state, and flag clear keeps 1251644638, which the word step
                        // also picks after its last word.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = dataRef;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // index and the second read both reduce to length - tailIndex, so other
                        // equals current.
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int readLength = target.length;
                        byte other = keyBytes[(negTail | readLength) * 2 - (readLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // With n = -c the expression is (o | n) + (o & n) - 2n, which is o - n = o
                        // + c; since other equals current, the key byte doubles in the caller's
                        // array.
                        keyBytes[index] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent))
                                + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The loop's only return besides the empty-key check.
                    return;
                case 783648904:
                    {
                        // For wordIndex a multiple of 4, -1 - wordIndex has its low two bits set,
                        // so the OR with 0xfffffffc is -1 and byteIndex3 is wordIndex + 3;
                        // byteIndex2 and byteIndex1 are wordIndex + 2 and + 1.
                        int byteIndex3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byteIndex3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int twoBit = wordIndex & 2;
                        int byteIndex2 = wordIndex + 2 - twoBit;
                        int keyByte2 = keyBytes[byteIndex2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int byteIndex1 = wordIndex + 1 - (wordIndex & 1);
                        int keyByte1 = keyBytes[byteIndex1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyPart | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyPart));
                        int keyByte0 = keyBytes[wordIndex] & 0xff;
                        int keyWord = BitMix.compute(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[byteIndex3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[byteIndex2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = BitMixer.compute(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        int dataByte1 = target[byteIndex1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataPart | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataPart));
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = BitMix.compute(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double asDouble = keyWord;
                        // Comparisons with NaN are false, so the shift is by zero and shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - (a & b) * 2 equals a ^ b, so each whole word is dataWord XOR
                        // keyWord, written back little-endian.
                        int resultWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[wordIndex] = (byte) resultWord;
                        target[byteIndex1] = (byte) (resultWord >>> 8);
                        target[byteIndex2] = (byte) (resultWord >>> 16);
                        target[byteIndex3] = (byte) (resultWord >>> 24);
                        // twoBit is 0 for a multiple of 4, so -11 - (-15 - w) is w + 4; e.g. 8
                        // becomes 12.
                        wordIndex = -11 - (-15 - wordIndex | twoBit);
                        int length = target.length;
                        int adjustment = BitMask.compute(target.length, 4, 0, 0);
                        long wordIndexLong = wordIndex;
                        long limit = (length & ~adjustment) * 2 - (length ^ adjustment);
                        // more is 1 while wordIndex is below limit, which keeps the word state
                        // -1469476344; otherwise the state is 1251644638.
                        int more = (wordIndexLong < limit ? -1 : wordIndexLong == limit ? 0 : 1) >>> 31 & 1;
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
                        int negRemainder = 0 - remainder;
                        // The index reduces to length - remainder; the NaN comparison is always
                        // false, so the state is always -1057239115 and tailIndex takes remainder.
                        double asDouble = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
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
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        // Remainder 0 keeps the top-of-pass state 2100390411; any other value
                        // leads through the break to the assignment after the switch.
                        int lessThanOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (lessThanOne == 0) {
                            state = -897645243;
                        }
                        if (lessThanOne != 0) {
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
     * Decodes the storage key with unscrambleBytes, interns it as UTF-8 and stores externalId
     * under it through the inherited putString; the value is passed on unchanged.
     */
    public final void storeValue(String externalId) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] keyBytes = {};
        long classCode = ((ClassCodeReader.read(ExternalIdStore.class, 13) | 0xaaf4d3ff) & 0x80004818) + 604143618;
        long spread = 4904420012732711957L + ((((classCode >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((classCode >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((classCode >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((classCode & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topBits = spread >>> 48 & 0x5555L;
        long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0x5555L;
        long upperPairs = (upperBits >>> 1 | upperBits) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0x5555L;
        long lowerPairs = (lowerBits >>> 1 | lowerBits) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0x5555L;
        long bottomPairs = (bottomBits >>> 1 | bottomBits) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        unscrambleBytes(keyBytes, new byte[]{});
        putString(new String(keyBytes, charset).intern(), externalId);
    }

    // Combines data in place with key byte by byte, driven by a flattened state machine
    public static void xorBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // keyBytes and target stay null until case 585276366 assigns the caller's arrays.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // stateMix here is state << 24, and a - 1 - (~b | a) equals a | b, so merged is (state
            // >>> 8) | (state << 24), state rotated right by 8 bits.
            int merged = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int adjusted = -1700147435 - (merged & 2 | 2028104049 - merged);
            state = -1396193641;
            // ~a + (a | 1) * 2 equals a ^ 1, so the case label is adjusted ^ 1 ^ 0xaebb822b.
            switch (0xaebb822b ^ ~adjusted + (adjusted | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // With n = -c, (c & ~n) - (~c & n) equals c - n, so the key byte doubles;
                        // e.g. 5 becomes 10 and -128 wraps to 0.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double asDouble = (byte) keyBytes[nextIndex];
                        // A comparison with NaN is always false, so flag stays 1, the state
                        // becomes 614229416, and index advances to nextIndex.
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array selects -1396193641, the state the byte step ends on
                    // once nextIndex reaches target.length; otherwise 1985663266, the byte step's
                    // repeat state.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = target[index];
                        byte keyByte = keyBytes[index];
                        // (k + c) - 2 * (k & c) equals k ^ c, so each data byte is XORed with the
                        // key byte at the same index; a key shorter than the data throws
                        // ArrayIndexOutOfBoundsException.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + (i & 1) * 2 is i + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long nextLong = nextIndex;
                        long limit = target.length;
                        if (((nextLong < limit ? -1 : nextLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Decodes a key with unmaskBytes and asks the inherited contains about it; only when it is
     * present does it decode a second array, also with unmaskBytes, and return read of that text,
     * otherwise null.
     */
    public final String fetchValue() {
        byte[] keyBytes = {};
        unmaskBytes(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        if (contains(new String(keyBytes, charset).intern())) {
            byte[] lookupBytes = {};
            unmaskBytes(lookupBytes, new byte[]{});
            return read(new String(lookupBytes, charset).intern());
        }
        return null;
    }

    /**
     * Builds an 11-byte key, passes it through xorBytes and removes the entry stored under the
     * resulting UTF-8 text through the inherited remove.
     */
    public final void runProbe() {
        byte[] keyBytes = new byte[11];
        keyBytes[0] = -22;
        keyBytes[1] = 12;
        keyBytes[2] = 34;
        keyBytes[3] = -23;
        keyBytes[4] = 78;
        keyBytes[5] = -1;
        keyBytes[6] = 86;
        long mixed = LongMixer.compute(5787406996147798016L, 17940364727637L, 6148914691236516945L, 6148914691236517205L);
        // Each 16-bit quarter of mixed keeps its odd bits (mask 0xaaaa), and the shifts below pack
        // those eight bits into one byte in order; e.g. a quarter of 0xaaaa gives 0xff, and 0x0002
        // gives 0x01.
        long topBits = mixed >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = mixed >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = mixed & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The four packed bytes keep their quarter's position, so selector is the 32 odd bits of
        // mixed in order, masked with 0x2c090501.
        int selector = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x2c090501;
        // The slot comes from BitAdd and an XOR with 0x3cb90756 and must fall in 0..10, or the
        // store throws ArrayIndexOutOfBoundsException.
        keyBytes[BitAdd.compute(279970384, ~selector, 2, -279970386 - selector) ^ 0x3cb90756] = -11;
        keyBytes[8] = -120;
        keyBytes[9] = 54;
        keyBytes[10] = -109;
        long classCode = -2133539200 + (ClassCodeReader.read(ExternalIdStore.class, 32) + 16 | 0x8012061);
        long spread = ((((classCode >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((classCode >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((classCode >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((classCode & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1519125139432739840L;
        long spreadTopBits = spread >>> 48 & 0x5555L;
        long spreadTopPairs = (spreadTopBits >>> 1 | spreadTopBits) & 0x33333333L;
        long spreadTopNibbles = (spreadTopPairs >>> 2 | spreadTopPairs) & 0xf0f0f0fL;
        long spreadUpperBits = spread >>> 32 & 0x5555L;
        long spreadUpperPairs = (spreadUpperBits >>> 1 | spreadUpperBits) & 0x33333333L;
        long spreadUpperNibbles = (spreadUpperPairs >>> 2 | spreadUpperPairs) & 0xf0f0f0fL;
        long spreadLowerBits = spread >>> 16 & 0x5555L;
        long spreadLowerPairs = (spreadLowerBits >>> 1 | spreadLowerBits) & 0x33333333L;
        long spreadLowerNibbles = (spreadLowerPairs >>> 2 | spreadLowerPairs) & 0xf0f0f0fL;
        long spreadBottomBits = spread & 0x5555L;
        long spreadBottomPairs = (spreadBottomBits >>> 1 | spreadBottomBits) & 0x33333333L;
        long spreadBottomNibbles = (spreadBottomPairs >>> 2 | spreadBottomPairs) & 0xf0f0f0fL;
        xorBytes(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        remove(new String(keyBytes, charset).intern());
    }

    /**
     * Holds no state; both constructors are empty, and the static field is built through the
     * marker form with a null argument.
     */
    public static final class Placeholder {
        public Placeholder() {}

        public Placeholder(SyntheticMarker marker) {}
    }
}
