/*
 * Runs the background step that builds a ZennovoStorage. ZennovoStorage.Companion.createStorage
 * hands a CreateStorageContinuation to ContextRunner.withContext; the typed invoke makes a fresh
 * copy bound to the given continuation and calls invokeSuspend. While label is 0, invokeSuspend
 * builds a DeviceIdentity (over an AssetExtractor) and an ExternalIdStore from the stored context,
 * wraps them in a new ZennovoStorage and returns it. Any other label assembles a 47-byte message,
 * passes it through transformBytes and hands the resulting text to Failures.raise. transformBytes
 * is a self-contained state machine over a data array and a key array and shares no fields with
 * the coroutine code.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CheckOutcome;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.DebugMetadata;
import unnamed.ErrorReporter;
import unnamed.Failures;
import unnamed.Function2;
import unnamed.SuspendLambda;

@DebugMetadata(c = "app.zennovo.rasp.security.storage.ZennovoStorage$Companion$create$2", f = "ZennovoStorage.kt", l = {}, m = "invokeSuspend")
public final class CreateStorageContinuation extends SuspendLambda implements Function2 {
    // Android context captured at construction; create and invoke both pass it unchanged to the
    // copies they make, and invokeSuspend hands it to each component it builds.
    public final Context context;

    // Resume point of the step. It starts at 0 by Java default, and only the value 0 leads
    // invokeSuspend to build storage.
    public int label;

    public CreateStorageContinuation(Context context, Continuation continuation) {
        // Arity 2 matches the two arguments (scope, continuation) taken by the Function2 invoke
        // below.
        super(2, continuation);
        this.context = context;
    }

    /**
     * Transforms {@code data} in place using {@code key}.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The data is processed as little-endian 32-bit words at offsets 0, 4, 8 … below
        // data.length - data.length % 4, each mixed with the key word at the same offsets. The
        // leftover tail bytes are then handled one at a time at index length - i. Key is indexed
        // at the same positions as data, so a key shorter than data can throw
        // ArrayIndexOutOfBoundsException.
        byte[] input = data;
        byte[] keyReverse = null;
        int i = 0;
        int pad = 0;
        int tail = 0;
        // pos is the state register: each pass mixes it into a selector for the switch, and each
        // case stores the pos for the next pass.
        int pos = -894652659;
        byte[] dataReverse = null;
        while (true) {
            // For any int this equals pos << 24. The first product is non-zero only when bit 24 of
            // pos is set, and the second only when it is clear; either way the surviving term is
            // pos times 0x1000000.
            int high = (pos & 0x1000000) * (pos | 0x1000000) + (pos & 0xfeffffff) * (~pos & 0x1000000);
            int low = pos >>> 8;
            // low + high - (low & high) equals low | high, so merged is pos rotated by 8 bits (pos
            // >>> 8 joined with pos << 24).
            int merged = low + high - (low & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int fallback = 145880015;
            // Default next state for this pass. A case that breaks out of the switch has it
            // replaced by the value assigned after the switch.
            pos = 1298988808;
            // flag starts at 1 in each pass and is cleared only by the length check in the setup
            // case; in the tail case the NaN comparison can never clear it.
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataReverse.length;
                        int negI = 0 - i;
                        int notNegI = ~negI;
                        // Both this index and the one read into neighbour reduce to length - i,
                        // because the masked terms recombine into a plain sum; the same key byte
                        // is therefore read twice.
                        int target = (length | negI) - (0x23ed3929 & notNegI & length) + ((negI | 0x23ed3929) & length);
                        byte current = keyReverse[target];
                        int length1 = dataReverse.length;
                        byte neighbour = keyReverse[(length1 ^ notNegI) + (negI | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2(x & ~y) - (x ^ y) equals x - y. With x = current and y = -current,
                        // this stores twice the key byte cut to 8 bits, so 0x41 becomes 0x82.
                        keyReverse[target] = (byte) ((byte) (2 * (byte) (neighbour & ~negCurrent)) - (byte) (neighbour ^ negCurrent));
                        pos = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // pad is a multiple of 4 here, so pad | 0xfffffffc is -4 and idx3 is pad +
                        // 3. Likewise idx2 on the next index line works out to pad + 2, and idx1
                        // comes from OpaqueAdd.
                        int idx3 = pad - 1 - (pad | 0xfffffffc);
                        byte keyByte3 = (byte) keyReverse[idx3];
                        // keyHigh is the signed key byte shifted left by 24, by the same identity
                        // as at the top of the loop. Multiplying an unsigned byte by (~b &
                        // 0x10000) or (~b & 0x100) is a shift by 16 or 8, because that bit of ~b
                        // is always set for 0..255.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = pad + 3 + (-1 - pad | 0xfffffffd);
                        int keyByte2 = keyReverse[idx2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyWord = ~((~keyShift2 | 0x45bca602 | keyHigh) - (keyShift2 & 0x45bca602 | keyHigh));
                        int idx1 = OpaqueAdd.compute(0x29123d34 & pad, pad, 1, 0x29123d35 & pad);
                        int keyByte1 = keyReverse[idx1] & 0xff;
                        int keyPartial = (~keyWord & keyByte1 * (~keyByte1 & 0x100)) + keyWord;
                        int keyValue = keyPartial - 1 - (~(keyReverse[pad] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) dataReverse[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataReverse[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataWord = ~((dataHigh | (~dataShift2 | 0xe56f6087)) - (dataShift2 & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataReverse[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataReverse[pad] & 0xff;
                        int dataValue = (dataShift1 + dataWord - (dataShift1 & dataWord) & ~dataByte0) + dataByte0;
                        double keyAsDouble = keyValue;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and shiftedKey always equals keyValue.
                        int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so xored is the key word XORed with the data
                        // word before the final adjustment.
                        int xored = shiftedKey + dataValue - (shiftedKey & dataValue) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The 32-bit result is written back least significant byte first, the same
                        // order the words were read in.
                        dataReverse[pad] = (byte) result;
                        dataReverse[idx1] = (byte) (result >>> 8);
                        dataReverse[idx2] = (byte) (result >>> 16);
                        dataReverse[idx3] = (byte) (result >>> 24);
                        // (pad ^ 4) + (pad & 4) * 2 equals pad + 4, moving to the next word.
                        pad = (pad ^ 4) + (pad & 4) * 2;
                        int length = dataReverse.length;
                        int negTail = 0 - dataReverse.length % 4;
                        long padLong = pad;
                        // limit is length - length % 4. For a 10-byte array it is 8, so words
                        // start at 0 and 4, and the word step stops repeating once pad reaches 8.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int more = (padLong < limit ? -1 : padLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            pos = -826922365;
                            continue;
                        }
                        pos = fallback;
                        continue;
                    }
                // The only return from the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = dataReverse.length;
                        int negTail = 0 - tail;
                        // (length ^ -tail) + (length & -tail) * 2 equals length - tail, the first
                        // byte after the last word. That byte is only compared with NaN, which
                        // never succeeds, so flag stays 1 and the first branch always sets pos.
                        double keyAsDouble = (byte) keyReverse[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            pos = -34715366;
                        } else {
                            pos = 196573321;
                        }
                        // i starts at tail and counts down, so tail bytes are visited at length -
                        // i, from the first byte after the words to the last byte.
                        i = tail;
                        continue;
                    }
                case 614184219:
                    {
                        int length = dataReverse.length;
                        int negI = 0 - i;
                        int term = OpaqueTerm.compute(negI, -4, 1, length);
                        int length1 = dataReverse.length;
                        // Both this data index and the key index below reduce to length - i, and
                        // (k + d) - 2(k & d) is k ^ d. The byte stored is the data byte XORed with
                        // the key byte at that position, written at the index OpaqueLinear
                        // returns.
                        byte dataByte = dataReverse[(length1 ^ negI) + (length1 & negI) * 2];
                        int length2 = dataReverse.length;
                        int back = 0 - negI;
                        byte keyByte = keyReverse[(~back & length2) * 2 - (length2 ^ back)];
                        dataReverse[OpaqueLinear.compute(0, length & 2 | term, negI * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (0xebda5001 | i) + (0x1425affe | i) equals i - 1: the constants are
                        // bitwise complements, so the two terms' OR is -1 and their AND is i. When
                        // i is 1, the final byte at length - 1 has just been handled and the step
                        // breaks out.
                        tail = (0xebda5001 | i) + (0x1425affe | i);
                        long iLong = i;
                        int done = (iLong < 2L ? -1 : iLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            pos = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tailCount = 0 - (0 - data.length % 4);
                        // (length ^ t) - (~length & t) * 2 equals length - t, the byte count
                        // covered by whole words. For 3-byte data it is 3 - 3 = 0, so flag is
                        // cleared and control goes to fallback.
                        if ((length ^ tailCount) - (~length & tailCount) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            pos = -826922365;
                        } else {
                            pos = fallback;
                        }
                        // The working arrays are the caller's own arrays, so every write below
                        // changes data, and key too, in place.
                        keyReverse = key;
                        dataReverse = input;
                        pad = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail is the byte count after the last whole word, 0 to 3. When it is 0
                        // the case breaks out of the switch, so the next state comes from the
                        // assignment after the switch.
                        tail = dataReverse.length % 4;
                        long tailLong = tail;
                        int single = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (single != 0) {
                            pos = 196573321;
                        }
                        if (single != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Unmatched selectors move to a fixed next state instead of leaving the loop.
                    pos = 196573321;
                    continue;
            }
            pos = -518432968;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateStorageContinuation(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object res) {
        // On label 0, res goes to ErrorReporter.throwOnFailure before any component is created.
        int state = label;
        if (state == 0) {
            ErrorReporter.throwOnFailure(res);
            // The null third argument fills the ConstructorMarker parameter, which that
            // constructor does not read.
            ZennovoStorage zennovoStorage = new ZennovoStorage(new DeviceIdentity(this.context, new AssetExtractor(this.context)), new ExternalIdStore(this.context), null);
            return zennovoStorage;
        }
        // Unexpected label.
        byte[] data = new byte[47];
        // The message bytes are fixed except slot 10 and one further slot whose index is computed;
        // both are derived from state.
        data[0] = 96;
        data[1] = -108;
        data[2] = 93;
        data[3] = 2;
        data[4] = -25;
        data[5] = -44;
        data[6] = 93;
        data[7] = -41;
        data[8] = 118;
        data[9] = 125;
        int inverted = ~state;
        int maskedState = state & 0x61014830;
        data[10] = (byte) (maskedState + 1696598065 + (-maskedState - 1 | 0x9adff7cf) + ((inverted | 0x39c6052d) & 0x18c54408) ^ 0x821ab3ef);
        data[11] = -28;
        data[12] = -28;
        data[13] = -2;
        data[14] = -9;
        data[15] = 23;
        data[16] = 98;
        data[17] = -41;
        data[18] = 117;
        data[19] = 98;
        data[20] = -48;
        data[21] = -126;
        data[22] = 18;
        data[23] = -122;
        data[24] = 68;
        data[25] = -13;
        data[26] = -14;
        data[27] = 16;
        data[28] = -11;
        data[29] = 58;
        data[30] = -50;
        data[31] = 1;
        data[32] = -84;
        data[33] = -29;
        data[34] = -52;
        data[35] = -115;
        data[36] = -20;
        int indexMask = state & 0x80404004;
        int indexBase = ~(indexMask - 2143279869 + (-indexMask - 1 | 0x7fbfdafd));
        int indexOffset = -((0x4b763e79 | inverted) & 0x43224044);
        data[OpaqueOffset.compute(~indexOffset, indexBase, 2, indexBase + indexOffset + 1) ^ 0xc3626563] = -17;
        data[38] = 95;
        data[39] = -5;
        data[40] = 126;
        data[41] = -101;
        data[42] = -98;
        data[43] = -75;
        data[44] = 63;
        data[45] = -81;
        data[46] = 5;
        // The repeated pattern (b * 0x0101010101010101 & 0x8040201008040201) * 0x0102040810204081
        // >>> 49 & 0x5555 spreads the 8 bits of one byte onto every other bit of a 16-bit lane,
        // one lane per byte of seed.
        long seed = 0x5c4d95e3 | inverted;
        long interleaved = 4901042639224439105L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The Pairs and Nibbles steps squeeze alternate bits back together two, four and then
        // eight positions at a time, packing each 16-bit lane back into one byte.
        long part3 = interleaved >>> 48 & 0xaaaaL;
        long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
        long part2 = interleaved >>> 32 & 0xaaaaL;
        long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = interleaved >>> 16 & 0xaaaaL;
        long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = interleaved & 0xaaaaL;
        long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
        long part0Nibbles = (part0Pairs >>> 2 | part0Pairs) & 0xf0f0f0fL;
        int compacted = (int) ((part0Nibbles >>> 4 | part0Nibbles) & 0xff00ffL | (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16 | ((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)))
                + (0xa2002238 & state | 0x50010022) ^ 0xf20da219;
        long stateBits = state;
        long stateInterleaved = ((((stateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((stateBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((stateBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((stateBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long statePart3 = stateInterleaved >>> 48 & 0x5555L;
        long statePart3Pairs = (statePart3 >>> 1 | statePart3) & 0x33333333L;
        long statePart3Nibbles = (statePart3Pairs >>> 2 | statePart3Pairs) & 0xf0f0f0fL;
        long statePart2 = stateInterleaved >>> 32 & 0x5555L;
        long statePart2Pairs = (statePart2 >>> 1 | statePart2) & 0x33333333L;
        long statePart2Nibbles = (statePart2Pairs >>> 2 | statePart2Pairs) & 0xf0f0f0fL;
        long statePart1 = stateInterleaved >>> 16 & 0x5555L;
        long statePart1Pairs = (statePart1 >>> 1 | statePart1) & 0x33333333L;
        long statePart1Nibbles = (statePart1Pairs >>> 2 | statePart1Pairs) & 0xf0f0f0fL;
        long statePart0 = stateInterleaved & 0x5555L;
        long statePart0Pairs = (statePart0 >>> 1 | statePart0) & 0x33333333L;
        long statePart0Nibbles = (statePart0Pairs >>> 2 | statePart0Pairs) & 0xf0f0f0fL;
        int stateCompacted = ((int) ((statePart0Nibbles >>> 4 | statePart0Nibbles) & 0xff00ffL | (((statePart1Nibbles >>> 4 | statePart1Nibbles) & 0xff00ffL) << 8)
                + ((((statePart2Nibbles >>> 4 | statePart2Nibbles) & 0xff00ffL) << 16) + (((statePart3Nibbles >>> 4 | statePart3Nibbles) & 0xff00ffL) << 24))) | 0xdac80e04)
                & 0xd8488560;
        long maskedBits = 0x20138960 & state;
        long maskedInterleaved = OpaqueLong.compute(289356276058554368L, 1121057767424L,
                ((((maskedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((maskedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long maskedPart3 = maskedInterleaved >>> 48 & 0xaaaaL;
        long maskedPart3Pairs = (maskedPart3 >>> 2 | maskedPart3 >>> 1) & 0x33333333L;
        long maskedPart3Nibbles = (maskedPart3Pairs >>> 2 | maskedPart3Pairs) & 0xf0f0f0fL;
        long maskedPart2 = maskedInterleaved >>> 32 & 0xaaaaL;
        long maskedPart2Pairs = (maskedPart2 >>> 2 | maskedPart2 >>> 1) & 0x33333333L;
        long maskedPart2Nibbles = (maskedPart2Pairs >>> 2 | maskedPart2Pairs) & 0xf0f0f0fL;
        long maskedPart1 = maskedInterleaved >>> 16 & 0xaaaaL;
        long maskedPart1Pairs = (maskedPart1 >>> 2 | maskedPart1 >>> 1) & 0x33333333L;
        long maskedPart1Nibbles = (maskedPart1Pairs >>> 2 | maskedPart1Pairs) & 0xf0f0f0fL;
        long maskedPart0 = maskedInterleaved & 0xaaaaL;
        long maskedPart0Pairs = (maskedPart0 >>> 2 | maskedPart0 >>> 1) & 0x33333333L;
        long maskedPart0Nibbles = (maskedPart0Pairs >>> 2 | maskedPart0Pairs) & 0xf0f0f0fL;
        int lowMask = state & 0x103200c0 | 0x1000074a;
        int highMask = -((0xb2ccde3f | inverted) & 0xa2724091);
        int combinedMask = highMask | lowMask;
        // With an empty key, transformBytes returns at its first check, so the bytes are decoded
        // exactly as built.
        transformBytes(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The text is decoded as UTF-8, interned and passed to Failures.raise; the null return
        // below is reached only if raise returns normally.
        Failures.raise(new String(data, charset).intern());
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge for the untyped Function2 call; arguments of other types fail with
        // ClassCastException at the casts.
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope scope, Continuation continuation) {
        // Each call runs a new instance, leaving this instance's label untouched;
        // CheckOutcome.INSTANCE is the result value passed into the first step.
        return new CreateStorageContinuation(this.context, continuation).invokeSuspend(CheckOutcome.INSTANCE);
    }
}
