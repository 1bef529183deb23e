/*
 * Holds one process-wide pair of guards, a ScreenCaptureGuard and a ScreenRecordingGuard, and
 * attaches them to or detaches them from an Activity. The first registerScreenCallbacks call
 * creates both guards through their Companion factories, each with a tag string built from a byte
 * array that decodeBytes rewrites in place. Every register call then hooks each non-null guard to
 * the given activity, and unregisterScreenCallbacks unhooks them. The static fields are the shared
 * state. reverseBlockOps, decodeBytes and decodeBlocks are switch-driven loops that XOR data bytes
 * with key bytes at the same positions.
 */
package app.zennovo.rasp.security.api;

import android.app.Activity;

import app.zennovo.rasp.ArithmeticHelper;
import app.zennovo.rasp.ArithmeticOps;
import app.zennovo.rasp.BitMixer;
import app.zennovo.rasp.IntBlender;
import app.zennovo.rasp.IntReducer;
import app.zennovo.rasp.LongArithmetic;
import app.zennovo.rasp.ScreenCaptureGuard;
import app.zennovo.rasp.ScreenRecordingGuard;
import app.zennovo.rasp.TermCombiner;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static; INSTANCE is the only instance the class creates, and no code shown reads
 * any instance state.
 */
public final class ScreenProtector {
    /**
     * Null until the first registerScreenCallbacks call assigns it. Both register and unregister
     * read it, and no shown code clears it.
     */
    public static ScreenCaptureGuard screenGuard;
    /**
     * Holds the ScreenRecordingGuard under the same lifecycle as screenGuard: set once,
     * null-checked before every use, never cleared here.
     */
    public static ScreenRecordingGuard overlayGuard;
    /**
     * Set to true before the guards are built, and never reset by the code shown. Besides gating
     * creation, its 0/1 value feeds the index and byte arithmetic in each method that reads it, so
     * changing when it flips changes those computed values.
     */
    public static boolean callbacksRegistered;
    /**
     * Assigned exactly once, in the static initializer, from the 21-byte buffer after
     * decodeBlocks; interning makes equal strings share one instance.
     */
    public static final String protectorTag;
    /**
     * Created last in the static block, so protectorTag is already set whenever INSTANCE is
     * reachable.
     */
    public static final ScreenProtector INSTANCE;

    static {
        // Every slot but one is written with a literal index; the remaining slot is filled by the
        // computed-index store below.
        byte[] encoded = new byte[21];
        encoded[0] = 21;
        encoded[1] = 99;
        encoded[2] = 105;
        encoded[3] = -62;
        encoded[4] = 34;
        encoded[5] = 52;
        // Read while the class is still initializing, when the field still holds Java's default
        // false, so flag is 0 and inverted is -1 at this point.
        int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
        int inverted = ~flag;
        // The index is pure arithmetic on flag and constants; if it ever fell outside 0..20 the
        // ArrayIndexOutOfBoundsException would surface as a failed class initialization.
        encoded[(0x1feab20a | inverted) - 1543496958 - (0xbfeabb0a | inverted) + (0x104480 | (flag | 0x5feff67f) - 1609561727) ^ 0xa4105f84] = 0;
        encoded[7] = -80;
        encoded[8] = -81;
        encoded[9] = 10;
        encoded[10] = 27;
        encoded[11] = -72;
        encoded[12] = -89;
        encoded[13] = -2;
        encoded[14] = -8;
        encoded[15] = 92;
        encoded[16] = -119;
        encoded[17] = -73;
        encoded[18] = 51;
        encoded[19] = 0;
        encoded[20] = 46;
        long seed = inverted | 0xb99a9878;
        long spread = 1189711267093L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top = spread >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int mask = flag & 0x50850587;
        // The tag bytes are decoded in place before being turned into a string.
        decodeBlocks(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The bytes are read as UTF-8, so decodeBlocks must leave a valid encoding here or the
        // String constructor substitutes replacement characters.
        protectorTag = new String(encoded, charset).intern();
        INSTANCE = new ScreenProtector();
    }

    // Obfuscated in-place transformation of the first array with the second one.
    public static void reverseBlockOps(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // These locals live outside the loop because each switch case performs one step, and later
        // steps read the arrays and indices an earlier step bound.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // This starting value selects the setup step on the first pass.
        int state = -1850458006;
        byte[] dataBytes = null;
        // Each pass turns state into a case label with fixed arithmetic. A case that ends with
        // continue keeps the state it set; a case that breaks falls to the reset at the loop's
        // end.
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int folded = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            // The form c - ((x & 2) | (d - x)) reduces to x plus a constant here: bit 1 of (d - x)
            // is set whenever bit 1 of folded is, so the OR never changes the subtrahend.
            int dispatch = -1700147435 - (folded & 2 | 2028104049 - folded);
            // Assigned before the switch so that a case which picks no successor still continues
            // with a defined state.
            state = -1396193641;
            switch (0xaebb822b ^ ~dispatch + (dispatch | 1) * 2) {
                // Since (a & ~b) - (~a & b) equals a - b, and b is -current here, the key byte
                // becomes twice its value modulo 256; for example 5 becomes 10 and 100 becomes
                // -56. The write goes into the caller's key array.
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        // Every comparison with NaN is false, so this ternary always yields 1, the
                        // test fails, and flag stays 1.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // Commits the index prepared by the XOR step, so the next XOR works on the
                        // following position.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                // Setup step: binds the arrays and starts at index 0. An empty data array clears
                // flag and sends the loop to the reset state instead of the XOR step.
                case 585276366:
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        // Data and key are read at the same index, so key must have at least as
                        // many bytes as data or this step throws ArrayIndexOutOfBoundsException.
                        byte current = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2(k & d) equals k ^ d; for example 0x5A with key 0x0F gives
                        // 0x55. XOR twice with the same key restores the byte.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) (keyByte & current) * 2));
                        // (i ^ 1) + 2(i & 1) equals i + 1: an even i gains 1 from the XOR, while
                        // an odd i loses 1 and gains 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long size = dataBytes.length;
                        // The signed comparison yields -1, 0 or 1, and >>> 31 & 1 keeps 1 only for
                        // -1, so the XOR step repeats while next < size and breaks once the end is
                        // reached.
                        if (((next < size ? -1 : next == size ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached only after a break; the loop continues from this fixed state.
            state = -1396193641;
        }
    }

    // Obfuscated in-place decoding that works on 4-byte words and then on the remaining tail bytes.
    public static void decodeBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] target = null;
        // Starting state, which selects the setup step on the first pass.
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int nextTail = 0;
        byte[] keyBytes = null;
        while (true) {
            int product = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int folded = ~((~high | 0xf1cb17fb | product) - (high & 0xf1cb17fb | product));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            // Unlike in decodeBlocks, the case label also depends on the ArithmeticHelper.evaluate
            // result, so changing either this arithmetic or that helper changes which step runs.
            int dispatch = ArithmeticHelper.evaluate(mixed | 0xe67a7917, 2, mixed, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (dispatch) {
                // Tail step. Each index below reduces to length - tailIndex, for example (L & ~t)
                // - (~L & t) = L - t. With length 7 and tailIndex 3, position 4 is handled, just
                // after the last whole word.
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int lengthForData = target.length;
                        int posTail = 0 - negTail;
                        byte dataByte = target[(lengthForData & ~posTail) - (~lengthForData & posTail)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey) + ((negTail | 0x9bfb9859) & lengthForKey)];
                        // 2(k | d) - k - d equals k ^ d, so this is the same byte XOR that the
                        // word step applies.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Steps tailIndex down by one: 3 gives 4 - (2 | 2) = 2, 2 gives 4 - (3 |
                        // 2) = 1, and 1 gives 4 - (4 | 0) = 0.
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // below is 1 only when tailIndex is under 2, that is, once the last byte
                        // of the array has been processed.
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
                // Setup step. The length test simplifies to length - length % 4, so arrays shorter
                // than four bytes skip the word step; length 3 gives 0 and clears flag.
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
                        // From here on target is the caller's data array, so every write below
                        // changes it in place.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Both key reads use index length - tailIndex. The update reduces to (a | b) + (a
                // & b) - 2a = b - a with a = -current and b = current, so the key byte is doubled
                // modulo 256, in the caller's array.
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[keyIndex];
                        int lengthForKey = target.length;
                        byte other = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        int negated = 0 - (byte) current;
                        int combined = negated | other;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Word step. For a wordIndex that is a multiple of four, ~wordIndex ends in binary
                // 11, so the OR with 0xfffffffc is -1 and topIndex is wordIndex + 3. The other two
                // index expressions give +2 and +1, so wordIndex 8 covers bytes 8 to 11.
                case 783648904:
                    {
                        int topIndex = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        // (k & 0x1000000)*(k | 0x1000000) + (k & 0xfeffffff)*(~k & 0x1000000)
                        // equals k << 24 for the sign-extended byte: for k >= 0 only the second
                        // product survives, and for k < 0 only the first.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int evenBit = wordIndex & 2;
                        int thirdIndex = wordIndex + 2 - evenBit;
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        // keyThird is 0..255, so ~keyThird & 0x10000 is always 0x10000 and this is
                        // keyThird << 16; the same pattern gives << 8 for the second byte.
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        // ~((a | ~b | C) - ((b & C) | a)) equals a | b when a and b share no bits,
                        // as the shifted bytes here do, so the key word is assembled with the
                        // lowest index in the lowest byte.
                        int keyUpper = ~((keyTopBits | (~keyThirdBits | 0x1bdaa809)) - (keyThirdBits & 0x1bdaa809 | keyTopBits));
                        int secondIndex = wordIndex + 1 - (wordIndex & 1);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyHigh = ~((keyUpper | (~keySecondBits | 0x4f34c9ef)) - (keySecondBits & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[wordIndex] & 0xff;
                        // BitMixer.mix adds the low byte; the data word is built the same way,
                        // with IntBlender.blend merging its top two bytes.
                        int keyWord = BitMixer.mix(keyHigh, keyFirst, 1, -1 - keyHigh | -1 - keyFirst);
                        byte dataTop = (byte) target[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = IntBlender.blend(~dataTopBits & 0x622bed86 & dataThirdBits, dataThirdBits, dataTopBits, (dataTopBits | 0x622bed86) & dataThirdBits);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = ~((dataUpper | (~dataSecondBits | 0x853f6546)) - (dataSecondBits & 0x853f6546 | dataUpper));
                        int dataFirst = target[wordIndex] & 0xff;
                        int dataWord = BitMixer.mix(dataHigh, dataFirst, 1, -1 - dataHigh | -1 - dataFirst);
                        double value = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the key word is
                        // shifted by zero and used unchanged.
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result is stored back lowest byte first, matching how both words
                        // were read, so each data byte is XORed with the key byte at the same
                        // index.
                        target[wordIndex] = (byte) result;
                        target[secondIndex] = (byte) (result >>> 8);
                        target[thirdIndex] = (byte) (result >>> 16);
                        target[topIndex] = (byte) (result >>> 24);
                        // evenBit is 0 for a multiple of four, so -11 - (-15 - w) = w + 4, which
                        // moves to the next word.
                        wordIndex = -11 - (-15 - wordIndex | evenBit);
                        int length = target.length;
                        int remainder = IntReducer.reduce(target.length, 4, 0, 0);
                        long position = wordIndex;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is the length minus the
                        // IntReducer.reduce result; the word step repeats while wordIndex stays
                        // below it.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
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
                // The key byte at length - nextTail is compared with NaN, which is always false,
                // so flag stays 1. The step then commits nextTail as the tail position to process.
                case 1758587480:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTail;
                        double value = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                // Starts the tail: nextTail is length % 4, so length 10 leaves two tail bytes.
                // below is 1 only when that remainder is 0.
                case 2013813686:
                    {
                        nextTail = target.length % 4;
                        long remainder = nextTail;
                        int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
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
            // Reached after a break; the loop continues from this state.
            state = -2079636786;
        }
    }

    // Obfuscated in-place decoding that works on 4-byte words and then on the remaining tail bytes.
    public static void decodeBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int nextTail = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int product = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            // high + p - (high & p) equals high | p. The next line's (m ^ C) + 2(m & C) equals m +
            // C, so the label is a fixed function of state alone.
            int merged = high + product - (high & product);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Holds the successor for steps that choose between two next states; it is reset on
            // every pass.
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Both key reads resolve to index length - tailIndex, since (L ^ ~n) + 2(n | L) +
                // 1 equals L + n. Because 2(b & ~a) - (b ^ a) equals b - a with a = -current, the
                // caller's key byte is doubled modulo 256.
                case -1970406716:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int invNegTail = ~negTail;
                        int keyIndex = (length | negTail) - (0x23ed3929 & invNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[keyIndex];
                        int lengthForKey = target.length;
                        byte other = keyBytes[(lengthForKey ^ invNegTail) + (negTail | lengthForKey) * 2 + 1];
                        int negated = 0 - (byte) current;
                        keyBytes[keyIndex] = (byte) ((byte) (2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // w | 0xfffffffc is -4 when w is a multiple of four, so topIndex is w + 3;
                        // thirdIndex is w + 2 by the same reasoning, and secondIndex comes from
                        // IntBlender.blend.
                        int topIndex = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int thirdIndex = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((~keyThirdBits | 0x45bca602 | keyTopBits) - (keyThirdBits & 0x45bca602 | keyTopBits));
                        int secondIndex = IntBlender.blend(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keyHigh = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        // a - 1 - (~b | a) equals a | b, which ORs the lowest key byte into bits 0
                        // to 7 of the assembled word.
                        int keyWord = keyHigh - 1 - (~(keyBytes[wordIndex] & 0xff) | keyHigh);
                        byte dataTop = (byte) target[topIndex];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopBits | (~dataThirdBits | 0xe56f6087)) - (dataThirdBits & 0xe56f6087 | dataTopBits));
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = target[wordIndex] & 0xff;
                        int dataWord = (dataSecondBits + dataUpper - (dataSecondBits & dataUpper) & ~dataFirst) + dataFirst;
                        double value = keyWord;
                        // The shift amount is 0, because the NaN comparison yields 1 and 1 >>> 31
                        // is 0.
                        int shiftedKey = keyWord << ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) >>> 31);
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Bit 1 of (-1983400303 - combined) is set whenever bit 1 of combined is,
                        // so this equals combined + 659933421 + 1983400303 with int wraparound.
                        // The stored word is therefore the XOR plus a fixed amount, which
                        // decodeBytes does not add.
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        target[wordIndex] = (byte) result;
                        target[secondIndex] = (byte) (result >>> 8);
                        target[thirdIndex] = (byte) (result >>> 16);
                        target[topIndex] = (byte) (result >>> 24);
                        // (w ^ 4) + 2(w & 4) equals w + 4 and moves to the next word; the limit
                        // computed next, (a ^ b) + 2(a & b) = a + b, is length - length % 4.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = wordIndex;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // While whole words remain, the loop re-enters the word step; otherwise
                        // fallback holds the successor to use instead.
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
                // Tail probe: the NaN comparison is always false, so flag stays 1, and tailIndex
                // takes the value from nextTail.
                case 172635213:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTail;
                        double value = (byte) keyBytes[(length ^ negNext) + (length & negNext) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                // Tail step: the data read is at (L ^ n) + 2(L & n) = L - t and the key read at
                // 2(L & ~t) - (L ^ t) = L - t. The write index comes from TermCombiner.combine,
                // and the stored value is key ^ data.
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int offset = ArithmeticOps.apply(negTail, -4, 1, length);
                        int lengthForData = target.length;
                        byte dataByte = target[(lengthForData ^ negTail) + (lengthForData & negTail) * 2];
                        int lengthForKey = target.length;
                        int posTail = 0 - negTail;
                        byte keyByte = keyBytes[(~posTail & lengthForKey) * 2 - (lengthForKey ^ posTail)];
                        target[TermCombiner.combine(0, length & 2 | offset, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so (A | t) + (~A | t) equals
                        // t - 1; tailIndex 3 yields 2.
                        nextTail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // Once tailIndex drops below 2 the last tail byte has been handled, and
                        // the loop leaves the tail step.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup step: remainder is data.length % 4, and (a ^ b) - 2(~a & b) equals a - b.
                // Arrays shorter than four bytes therefore skip the word step.
                case 835516413:
                    {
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
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                // Starts the tail with nextTail = length % 4; a remainder of 0 means no tail bytes
                // follow the words.
                case 1888416065:
                    {
                        nextTail = target.length % 4;
                        long remainder = nextTail;
                        int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    /**
     * Creates the guards on the first call only, each built with the activity then given and kept
     * for the process. Every call then registers each existing guard on the supplied activity. The
     * arithmetic ahead of the null check only fills local values and byte arrays.
     */
    public static final void registerScreenCallbacks(Activity activity) {
        // 0 on the first call and 1 on later ones, since the field is set below; this value drives
        // the bit arithmetic that follows.
        int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
        long flagBits = flag;
        // Each byte of flagBits is multiplied by 0x0101010101010101 to copy it into all eight
        // bytes, masked to keep one distinct bit per copy, then multiplied and shifted so its
        // eight bits land on the even positions of a 16-bit field. Four such fields hold all 32
        // input bits.
        long spread = ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        // Reverses the spreading: masking the even bits, then folding pairs, nibbles and finally
        // bytes with the ff00ff mask packs each 16-bit field back into 8 bits. The 0xaaaa variants
        // elsewhere do the same for odd bits after a shift by one.
        long top = spread >>> 48 & 0x5555L;
        long topPairs = (top >>> 1 | top) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spread >>> 32 & 0x5555L;
        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spread >>> 16 & 0x5555L;
        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spread & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        long packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24));
        // LongArithmetic.compute combines the re-spread packed value with constants; its result is
        // gathered the same way below.
        long mixed = LongArithmetic.compute(4971973988617027584L, 89357151392772L,
                (((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                6148914691236517205L);
        long mixedTop = mixed >>> 48 & 0xaaaaL;
        long mixedTopPairs = (mixedTop >>> 2 | mixedTop >>> 1) & 0x33333333L;
        long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
        long mixedUpper = mixed >>> 32 & 0xaaaaL;
        long mixedUpperPairs = (mixedUpper >>> 2 | mixedUpper >>> 1) & 0x33333333L;
        long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
        long mixedLower = mixed >>> 16 & 0xaaaaL;
        long mixedLowerPairs = (mixedLower >>> 2 | mixedLower >>> 1) & 0x33333333L;
        long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
        long mixedBottom = mixed & 0xaaaaL;
        long mixedBottomPairs = (mixedBottom >>> 2 | mixedBottom >>> 1) & 0x33333333L;
        long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
        byte[] paramName = {};
        byte[] paramKey = new byte[8];
        paramKey[0] = 105;
        paramKey[1] = 110;
        paramKey[2] = 108;
        paramKey[3] = -68;
        paramKey[4] = 98;
        paramKey[5] = 123;
        int inverted = ~flag;
        int slot = ((inverted - flag + flag | 0xdc4ac72d) & 0x94013245) + ((flag | 0xbffe8f3f) - -1073836225 | 0x4800c190);
        paramKey[(slot | 0xdc01f3d3) - (slot & 0xdc01f3d3)] = 88;
        paramKey[7] = (byte) (0xd3368b16 ^ ((inverted | 0x54b7b477) & 0x28c91488) + (flag & 0x2c4800a8 | 0x4006020));
        decodeBytes(paramName, paramKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(paramName, charset).intern();
        // Null check of the parameter.
        activity.getClass();
        // The flag is set before either guard is built. If a create call throws, later calls skip
        // creation, and the null checks below then register nothing.
        if (!ScreenProtector.callbacksRegistered) {
            ScreenProtector.callbacksRegistered = true;
            ScreenCaptureGuard.Companion captureFactory = ScreenCaptureGuard.Companion;
            byte[] captureTag = new byte[21];
            captureTag[0] = -92;
            captureTag[1] = -114;
            captureTag[2] = -69;
            captureTag[3] = -67;
            // Read after the field became true, so currentFlag is 1 and currentInverted is -2 for
            // all captureTag arithmetic.
            int currentFlag = ScreenProtector.callbacksRegistered ? 1 : 0;
            int currentInverted = ~currentFlag;
            int lowMask = (0x5369fc82 ^ currentInverted) + (currentInverted & 0x5369fc82) & 0x14170aca;
            long currentBits = currentFlag;
            long currentSpread = ((((currentBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((currentBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((currentBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((currentBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4790658330267712L;
            long currentTop = currentSpread >>> 48 & 0xaaaaL;
            long currentTopPairs = (currentTop >>> 2 | currentTop >>> 1) & 0x33333333L;
            long currentTopNibbles = (currentTopPairs >>> 2 | currentTopPairs) & 0xf0f0f0fL;
            long currentUpper = currentSpread >>> 32 & 0xaaaaL;
            long currentUpperPairs = (currentUpper >>> 2 | currentUpper >>> 1) & 0x33333333L;
            long currentUpperNibbles = (currentUpperPairs >>> 2 | currentUpperPairs) & 0xf0f0f0fL;
            long currentLower = currentSpread >>> 16 & 0xaaaaL;
            long currentLowerPairs = (currentLower >>> 2 | currentLower >>> 1) & 0x33333333L;
            long currentLowerNibbles = (currentLowerPairs >>> 2 | currentLowerPairs) & 0xf0f0f0fL;
            long currentBottom = currentSpread & 0xaaaaL;
            long currentBottomPairs = (currentBottom >>> 2 | currentBottom >>> 1) & 0x33333333L;
            long currentBottomNibbles = (currentBottomPairs >>> 2 | currentBottomPairs) & 0xf0f0f0fL;
            // The byte is derived from the gathered bits of currentSpread combined with fixed
            // masks, so it depends on currentFlag being 1 here.
            captureTag[4] = (byte) (lowMask + ((int) ((currentBottomNibbles >>> 4 | currentBottomNibbles) & 0xff00ffL
                    | (((currentLowerNibbles >>> 4 | currentLowerNibbles) & 0xff00ffL) << 8
                    | (((currentUpperNibbles >>> 4 | currentUpperNibbles) & 0xff00ffL) << 16
                    | ((currentTopNibbles >>> 4 | currentTopNibbles) & 0xff00ffL) << 24))) | 0x9204010)
                    ^ 0xe2c8b54a);
            // A computed index, as in the static block; a value outside 0..20 would throw
            // ArrayIndexOutOfBoundsException while the guards are being set up.
            captureTag[(0xacf379df | currentInverted) - 2129616635 - (0xadf3f9df | currentInverted) + (0x1008200 & currentFlag | 0xa090680) ^ 0x8b19a780] = 94;
            long invertedBits = currentInverted;
            long invertedMixed = LongArithmetic.compute(1445936955362639872L, 93820676018256L,
                    ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long invertedTop = invertedMixed >>> 48 & 0xaaaaL;
            long invertedTopPairs = (invertedTop >>> 2 | invertedTop >>> 1) & 0x33333333L;
            long invertedTopNibbles = (invertedTopPairs >>> 2 | invertedTopPairs) & 0xf0f0f0fL;
            long invertedUpper = invertedMixed >>> 32 & 0xaaaaL;
            long invertedUpperPairs = (invertedUpper >>> 2 | invertedUpper >>> 1) & 0x33333333L;
            long invertedUpperNibbles = (invertedUpperPairs >>> 2 | invertedUpperPairs) & 0xf0f0f0fL;
            long invertedLower = invertedMixed >>> 16 & 0xaaaaL;
            long invertedLowerPairs = (invertedLower >>> 2 | invertedLower >>> 1) & 0x33333333L;
            long invertedLowerNibbles = (invertedLowerPairs >>> 2 | invertedLowerPairs) & 0xf0f0f0fL;
            long invertedBottom = invertedMixed & 0xaaaaL;
            long invertedBottomPairs = (invertedBottom >>> 2 | invertedBottom >>> 1) & 0x33333333L;
            long invertedBottomNibbles = (invertedBottomPairs >>> 2 | invertedBottomPairs) & 0xf0f0f0fL;
            captureTag[6] = (byte) (((int) (((invertedBottomNibbles >>> 4 | invertedBottomNibbles) & 0xff00ffL)
                    + ((((invertedLowerNibbles >>> 4 | invertedLowerNibbles) & 0xff00ffL) << 8)
                    + ((((invertedUpperNibbles >>> 4 | invertedUpperNibbles) & 0xff00ffL) << 16)
                    + (((invertedTopNibbles >>> 4 | invertedTopNibbles) & 0xff00ffL) << 24)))) & 0x18900e8)
                    + (0x1a0a0 & currentFlag | 0x202e010) ^ 0xfc741f59);
            captureTag[7] = -93;
            captureTag[8] = 77;
            captureTag[9] = -20;
            captureTag[10] = 37;
            captureTag[11] = 27;
            captureTag[12] = -76;
            captureTag[13] = -18;
            captureTag[14] = 102;
            captureTag[15] = 8;
            captureTag[16] = -63;
            captureTag[17] = -127;
            captureTag[18] = 36;
            captureTag[19] = 53;
            captureTag[0xbf675c23 ^ ((currentInverted | 0x24e65468) & 0x9f660432) + (currentFlag & 0xbb014816 | 0x20015805)] = 49;
            // The buffer is rewritten in place before the String is built from it, so the tag
            // passed to create reflects decodeBytes's output, not the literals.
            decodeBytes(captureTag, new byte[]{});
            // The guard is tied to the activity of this first call, and the same guard object is
            // reused for every later activity.
            ScreenProtector.screenGuard = captureFactory.create(activity, new String(captureTag, charset).intern());
            ScreenRecordingGuard.Companion recordingFactory = ScreenRecordingGuard.Companion;
            // Also 1, because the field was set to true above; every recordingKey entry computed
            // from it assumes that value.
            int recordFlag = ScreenProtector.callbacksRegistered ? 1 : 0;
            byte[] recordingTag = {};
            byte[] recordingKey = new byte[21];
            recordingKey[0] = -117;
            recordingKey[1] = -52;
            recordingKey[2] = 34;
            recordingKey[3] = 31;
            recordingKey[4] = -37;
            recordingKey[5] = -64;
            recordingKey[6] = 43;
            recordingKey[7] = -57;
            recordingKey[8] = 118;
            recordingKey[9] = -52;
            recordingKey[10] = 95;
            recordingKey[11] = -43;
            long recordBits = recordFlag;
            long recordSpread = ((((recordBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((recordBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((recordBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((recordBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long recordTop = recordSpread >>> 48 & 0x5555L;
            long recordTopPairs = (recordTop >>> 1 | recordTop) & 0x33333333L;
            long recordTopNibbles = (recordTopPairs >>> 2 | recordTopPairs) & 0xf0f0f0fL;
            long recordUpper = recordSpread >>> 32 & 0x5555L;
            long recordUpperPairs = (recordUpper >>> 1 | recordUpper) & 0x33333333L;
            long recordUpperNibbles = (recordUpperPairs >>> 2 | recordUpperPairs) & 0xf0f0f0fL;
            long recordLower = recordSpread >>> 16 & 0x5555L;
            long recordLowerPairs = (recordLower >>> 1 | recordLower) & 0x33333333L;
            long recordLowerNibbles = (recordLowerPairs >>> 2 | recordLowerPairs) & 0xf0f0f0fL;
            long recordBottom = recordSpread & 0x5555L;
            long recordBottomPairs = (recordBottom >>> 1 | recordBottom) & 0x33333333L;
            long recordBottomNibbles = (recordBottomPairs >>> 2 | recordBottomPairs) & 0xf0f0f0fL;
            // recordOffset and the masked-bits value below are added to form the recordingKey
            // index, using the same spread, add and gather steps as captureTag.
            int recordOffset = ((int) ((recordBottomNibbles >>> 4 | recordBottomNibbles) & 0xff00ffL
                    | (((recordLowerNibbles >>> 4 | recordLowerNibbles) & 0xff00ffL) << 8)
                    + ((((recordUpperNibbles >>> 4 | recordUpperNibbles) & 0xff00ffL) << 16)
                    + (((recordTopNibbles >>> 4 | recordTopNibbles) & 0xff00ffL) << 24))) | 0x75fff4f7)
                    - 1902048502;
            long maskedBits = 0xaa002b08 & recordFlag;
            long maskedSpread = ((((maskedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((maskedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((maskedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6437145067455355237L;
            long maskedTop = maskedSpread >>> 48 & 0xaaaaL;
            long maskedTopPairs = (maskedTop >>> 2 | maskedTop >>> 1) & 0x33333333L;
            long maskedTopNibbles = (maskedTopPairs | maskedTopPairs >>> 2) & 0xf0f0f0fL;
            long maskedUpper = maskedSpread >>> 32 & 0xaaaaL;
            long maskedUpperPairs = (maskedUpper >>> 2 | maskedUpper >>> 1) & 0x33333333L;
            long maskedUpperNibbles = (maskedUpperPairs | maskedUpperPairs >>> 2) & 0xf0f0f0fL;
            long maskedLower = maskedSpread >>> 16 & 0xaaaaL;
            long maskedLowerPairs = (maskedLower >>> 2 | maskedLower >>> 1) & 0x33333333L;
            long maskedLowerNibbles = (maskedLowerPairs | maskedLowerPairs >>> 2) & 0xf0f0f0fL;
            long maskedBottom = maskedSpread & 0xaaaaL;
            long maskedBottomPairs = (maskedBottom >>> 2 | maskedBottom >>> 1) & 0x33333333L;
            long maskedBottomNibbles = (maskedBottomPairs | maskedBottomPairs >>> 2) & 0xf0f0f0fL;
            recordingKey[recordOffset + (int) (((maskedBottomNibbles | maskedBottomNibbles >>> 4) & 0xff00ffL)
                    + (((maskedTopNibbles | maskedTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((maskedUpperNibbles | maskedUpperNibbles >>> 4) & 0xff00ffL) << 16
                    | ((maskedLowerNibbles | maskedLowerNibbles >>> 4) & 0xff00ffL) << 8)) ^ 0xaea12ba1] = -18;
            recordingKey[13] = 126;
            recordingKey[14] = -127;
            recordingKey[15] = -79;
            recordingKey[16] = 30;
            recordingKey[17] = (byte) (0xcf0ad4b2 ^ ((-1 - recordFlag | 0x618e138e) & 0x8b0ad440) + (recordFlag & 0xca00c462 | 0x440000a2));
            recordingKey[18] = 92;
            recordingKey[19] = 11;
            recordingKey[20] = -49;
            // The tag string comes from recordingTag as decodeBytes leaves it, with recordingKey
            // serving as the key.
            decodeBytes(recordingTag, recordingKey);
            ScreenProtector.overlayGuard = recordingFactory.create(activity, new String(recordingTag, charset).intern());
        }
        // Runs on every call, including later ones with other activities. Each non-null guard gets
        // registerCallback with the activity passed now, not the one used at creation.
        ScreenCaptureGuard capture = ScreenProtector.screenGuard;
        if (capture != null) {
            capture.registerCallback(activity);
        }
        ScreenRecordingGuard recording = ScreenProtector.overlayGuard;
        if (recording != null) {
            recording.registerCallback(activity);
        }
    }

    /**
     * Unhooks each non-null guard from the activity, the capture guard first and then the
     * recording guard. It leaves both fields and callbacksRegistered as they are, so a later
     * register call reuses the same guard objects without recreating them.
     */
    public static final void unregisterScreenCallbacks(Activity activity) {
        ScreenCaptureGuard captureGuard = null;
        ScreenRecordingGuard recordingGuard = null;
        // The default case jumps back here and restarts from the first step; every state set in
        // the shown cases has a matching label.
        restart: while (true) {
            int state = 470685957;
            while (true) {
                switch (state) {
                    case -1445619127:
                        break;
                    case -869113555:
                        return;
                    // First step: fills paramName, runs reverseBlockOps on it, checks the activity
                    // for null, and chooses the next step depending on whether screenGuard is set.
                    case 470685957:
                        {
                            byte[] paramName = new byte[8];
                            paramName[0] = -13;
                            // 0 before any registration and 1 after it, so inverted is -1 or -2
                            // and the computed paramName slot and bytes use that value.
                            int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
                            int inverted = ~flag;
                            long invertedBits = inverted;
                            long spread = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((invertedBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((invertedBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 7684646923081968298L;
                            long top = spread >>> 48 & 0xaaaaL;
                            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0xaaaaL;
                            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = spread >>> 16 & 0xaaaaL;
                            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long bottom = spread & 0xaaaaL;
                            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
                            paramName[((int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))
                                    | 0xe97ff7bc) + 377489476 + (0xc0450004 | (flag | 0x82800004) - (0x82800004 ^ flag))
                                    ^ 0xd6c50846] = (byte) (0xd909c45c
                                    ^ (0x8109c400 & flag ^ 0x1094002) + (0x1094000 & flag) + ((0x5e401170 | inverted) & 0xd8008430));
                            paramName[2] = -61;
                            paramName[3] = 5;
                            paramName[4] = -38;
                            paramName[5] = 32;
                            paramName[6] = 56;
                            // lastMix and the byte after it are fixed functions of flag and
                            // inverted, in the same style as the static block's index expression.
                            int lastMix = (0x2800065d & -48480652 - (~inverted | 0xfd1c3e75)) + (flag & 0x4100180a | 0x51203822);
                            paramName[7] = (byte) (lastMix + 2032156248 - (0x79203e58 & lastMix) * 2);
                            reverseBlockOps(paramName, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(paramName, charset).intern();
                            // Null check of the parameter.
                            activity.getClass();
                            captureGuard = screenGuard;
                            // A missing capture guard skips straight to the break, which still
                            // leads to the recording-guard check.
                            state = captureGuard != null ? 516933280 : -1445619127;
                            continue;
                        }
                    case 516933280:
                        // Breaking here reaches the state set after the switch, so the recording
                        // guard is always checked next.
                        captureGuard.unregisterCallback(activity);
                        break;
                    case 1195299793:
                        // Falls through to the terminal state once the recording guard is
                        // unregistered.
                        recordingGuard.unregisterCallback(activity);
                        // falls through
                    case 1030854882:
                        state = -869113555;
                        continue;
                    case 1031206783:
                        // The field is read at this step rather than at entry, so a recording
                        // guard present by now is the one unregistered.
                        recordingGuard = ScreenProtector.overlayGuard;
                        state = recordingGuard != null ? 1195299793 : 1030854882;
                        continue;
                    default:
                        continue restart;
                }
                // Any case that breaks continues with the recording-guard lookup.
                state = 1031206783;
            }
        }
    }
}
