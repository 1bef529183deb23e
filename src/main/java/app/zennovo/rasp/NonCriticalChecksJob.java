/*
 * Runs a set of non-critical checks against an Android context as a coroutine body, and holds a
 * keyed byte decoder used by its other branch. invoke and invokeTyped build a fresh job that
 * carries the captured NonCriticalChecks and Context and start invokeSuspend with label 0, so the
 * checks run and CheckOutcome.INSTANCE is returned. With any other label, invokeSuspend builds a
 * 47-byte buffer and a 47-byte key, some entries of which are derived from label. It runs decrypt
 * over them and passes the resulting UTF-8 string to CallbackFactory.dispatch. decrypt is static
 * and shares no state with the instance.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CallbackFactory;
import unnamed.CheckOutcome;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.DebugMetadata;
import unnamed.ErrorReporter;
import unnamed.Function2;
import unnamed.SuspendLambda;

/**
 * A two-argument suspend lambda whose only instance state is the resume label and the two captured
 * values; create and invokeTyped copy both captured values into each new instance.
 */
@DebugMetadata(c = "app.zennovo.rasp.security.runner.ZennovoScheduler$runNonCriticalChecks$2$1", f = "ZennovoScheduler.kt", l = {}, m = "invokeSuspend")
public final class NonCriticalChecksJob extends SuspendLambda implements Function2 {
    // Resume point read by invokeSuspend; no shown code assigns it, so it keeps the Java default 0
    // on every instance built here.
    public int label;
    // Checks object whose run method is invoked on the label-0 path.
    public final /* synthetic */ NonCriticalChecks this$0;
    // Context handed unchanged to this$0.run.
    public final /* synthetic */ Context $context;

    // Stores the two captured values; completion goes to the superclass together with the arity 2.
    public NonCriticalChecksJob(NonCriticalChecks checks, Context ctx, Continuation completion) {
        super(2, completion);
        this.this$0 = checks;
        this.$context = ctx;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void decrypt(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Each pass derives a case selector from state through the mixing steps below. A case then
        // sets state for the next pass and continues, returns, or breaks, and a break resets state
        // at the loop end.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = IntMath3.combine(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int sum = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
            // Default next state; most cases overwrite it before continuing.
            state = -365117735;
            int flag = 1;
            switch (~sum + (sum | 1) * 2 ^ 0x3962f1ef) {
                // Adjusts the key in place. index works out to length minus tailIndex, because (a
                // ^ b) + 2*(a & b) equals a + b. The stored value 2*(o | k) - (o ^ k) equals o +
                // k, so the key byte at that index becomes itself plus another key byte, wrapped
                // to a byte.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte keyByte = keyBytes[index];
                        int otherLength = target.length;
                        int tail = 0 - negTail;
                        int combined = tail | otherLength;
                        byte otherByte = keyBytes[MixedOffset.apply(tail, 2, combined, otherLength ^ tail ^ combined)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (otherByte | keyByte)) - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                // Checks for leftover bytes after the whole words. With 47 bytes, remainder is 3,
                // the test remainder < 1 fails and the break resets state; only a length divisible
                // by 4 takes state -458924450 here.
                case -1725904394:
                    {
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Combine one 4-byte word of the key with the matching word of the data
                        int index3 = IntMath3.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[index3];
                        // For a sign-extended byte this equals keyHigh << 24: a negative byte has
                        // bit 24 set and takes the first product, while a non-negative one has it
                        // clear and takes the second, e.g. -1 gives 0xff000000.
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // index2 and index1 resolve to offset + 2 and offset + 1, because offset
                        // is a multiple of 4, so offset | 0xfffffffd is -3 and offset | 0xfffffffe
                        // is -2; offset 8 gives 7 - (-3) = 10 and 7 - (-2) = 9.
                        int previous = offset - 1;
                        int index2 = previous - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and the
                        // product is keyByte2 * 65536; keyShift1 likewise multiplies by 256, so
                        // each key byte sits in its own byte lane before being combined.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = MixedOr.apply(keyShift2, keyTop, 1, -1 - keyShift2 | -1 - keyTop);
                        int index1 = previous - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart2 = keyShift1 - 1 - (~keyPart | keyShift1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = MixedOr.apply(keyPart2, keyByte0, 1, -1 - keyPart2 | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTop) + dataTop;
                        int dataByte1 = target[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart2 = ~((~dataShift1 | 0x3652d953 | dataPart) - (dataShift1 & 0x3652d953 | dataPart));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPart2 | 0x557285b4 | dataByte0) - (dataPart2 & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2*(a & b) equals a ^ b, so the data word is XORed with the
                        // adjusted key word and written back, low byte first, into the same four
                        // positions.
                        int result = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (o ^ 4) + 2*(o & 4) equals o + 4 for any o, so this advances to the next
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = offset;
                        // limit comes from MixedBound over the length and its remainder mod 4.
                        // While offset stays below it, state -1605440657 repeats the word step;
                        // otherwise control moves on through state -169475207.
                        long limit = MixedBound.apply(0, length & 2 | MixedMask.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only return inside the loop.
                case -1135475043:
                    return;
                // Setup step. The test reduces to length + negRemainder, that is length - length %
                // 4, the number of bytes in whole words. For 47 bytes it is 44 and state
                // -1605440657, the value the word step uses to repeat, is set; for 3 bytes it is
                // 0, so flag drops to 0 and state -169475207 is used instead.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The key and data arrays are aliased, not copied, so every write lands
                        // directly in the caller's arrays.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Handles one trailing byte. Every index here reduces to length - tailIndex
                // through the a + b and a - b identities with negTail = -tailIndex. The stored
                // value k - d + 2*(~k & d) equals k ^ d, so the data byte is XORed with the key
                // byte at the same position.
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = MixedStep.apply(tailIndex, 3, ~tailIndex * 2, 1);
                        long tailValue = tailIndex;
                        // A tailIndex below 2 takes state -458924450; otherwise the break resets
                        // state.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Sets tailIndex from remainder and picks the next state from a key byte compared
                // with NaN. That comparison is never less or equal, so the ternary gives 1, flag
                // stays 1 and state becomes -746753280.
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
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
                // Unmatched selectors fall through to the reset below.
                default:
                    break;
            }
            // Reached only by break, so the next pass starts from this fixed state.
            state = -365117735;
        }
    }

    // Ignores value and builds a fresh job carrying the same checks and context, with the given
    // continuation.
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NonCriticalChecksJob(this.this$0, this.$context, continuation);
    }

    // Untyped entry point: casts both arguments, which throws ClassCastException on other types,
    // then delegates.
    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeTyped((CoroutineScope) scope, (Continuation) continuation);
    }

    // On label 0, throwOnFailure sees the incoming result before anything runs; then the checks
    // run on the stored context.
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label == 0) {
            ErrorReporter.throwOnFailure(result);
            this.this$0.run(this.$context);
            return CheckOutcome.INSTANCE;
        }
        // Any other label: decode an embedded string and hand it to the dispatcher
        byte[] encoded = new byte[47];
        encoded[0] = 0;
        encoded[1] = -110;
        encoded[2] = 21;
        encoded[3] = -56;
        encoded[4] = 12;
        encoded[5] = 62;
        encoded[6] = -119;
        encoded[7] = -85;
        encoded[8] = 51;
        encoded[9] = -39;
        encoded[10] = 118;
        encoded[11] = -56;
        // notLabel and label feed several bytes and indexes below, so the decoded text depends on
        // label.
        int notLabel = ~label;
        // Sign-extended to long; only its low 32 bits are read below, one byte at a time.
        long inverted = notLabel;
        // Spread the bits of each byte apart, mix them, then gather the odd bits back
        long spread = MixedLong.apply(4995899361637433344L, 75953292186640L,
                ((((inverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((inverted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((inverted >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((inverted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        // Each group below takes the odd bits of one 16-bit lane (mask 0xaaaa) and packs them into
        // a byte. Masking with 0x33333333, 0xf0f0f0f and then 0xff00ff closes the gaps between
        // bits step by step.
        long odd3 = spread >>> 48 & 0xaaaaL;
        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
        long odd2 = spread >>> 32 & 0xaaaaL;
        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
        long odd1 = spread >>> 16 & 0xaaaaL;
        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
        long odd0 = spread & 0xaaaaL;
        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
        // The four packed bytes are joined into oddBits, lane 0 lowest.
        int oddBits = (int) (((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL) + (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL) << 8
                | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16 | ((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24)));
        // Only the low 8 bits of this expression survive the byte cast.
        encoded[12] = (byte) (0x382be1a6 ^ 673841331 + oddBits - (oddBits | 0x282a00b3) + (0x90193 & label | 0x1001e100));
        encoded[13] = -41;
        encoded[14] = -32;
        encoded[15] = -9;
        encoded[16] = 124;
        encoded[17] = -77;
        encoded[18] = 29;
        encoded[19] = 97;
        encoded[20] = -85;
        encoded[21] = 17;
        encoded[22] = 126;
        encoded[23] = 117;
        encoded[24] = 116;
        encoded[25] = 37;
        encoded[26] = -32;
        encoded[27] = -95;
        encoded[28] = -94;
        // This index is computed from label rather than written as a literal, so the entry it
        // fills depends on label.
        encoded[((0x6706b9c | notLabel) & 0x646cc084) + (label & 0x621ca402 | 0x2102422) ^ 0x667ce4bb] = 56;
        encoded[30] = -65;
        encoded[31] = 70;
        encoded[32] = 82;
        encoded[33] = 96;
        encoded[34] = 28;
        encoded[35] = -120;
        // Another entry derived from label; the byte cast keeps the low 8 bits.
        encoded[36] = (byte) (((~notLabel & label & 0x3e6aaac0) + 1047177920 + notLabel - ((label | notLabel) & 0x3e6aaac0) & 0x46c7460a)
                + (label & 0xc085c40a | 0x81008140) ^ 0x383838fa);
        encoded[37] = -77;
        encoded[38] = 50;
        encoded[39] = -76;
        encoded[40] = 23;
        encoded[41] = 47;
        encoded[42] = 45;
        // As above, the target index is computed from label.
        encoded[(label | 0x8d027a42) - (notLabel | 0xcf8efa7e) + ((notLabel | 0x478ee87c) - label + (label & 0x8d027a42))
                + (label & 0x8805130f | 0x45050d) ^ 0x8d477f64] = 19;
        encoded[44] = 21;
        encoded[45] = -119;
        encoded[46] = -75;
        // mask is sign-extended to long. The spread, fixed offset and odd-bit packing that follow
        // repeat the oddBits scheme, and maskBits becomes one key entry.
        long mask = notLabel | 0x979ff76d;
        long maskSpread = ((((mask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((mask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((mask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4504720681223169L;
        long maskOdd3 = maskSpread >>> 48 & 0xaaaaL;
        long maskOdd3Pairs = (maskOdd3 >>> 2 | maskOdd3 >>> 1) & 0x33333333L;
        long maskOdd3Nibbles = (maskOdd3Pairs >>> 2 | maskOdd3Pairs) & 0xf0f0f0fL;
        long maskOdd2 = maskSpread >>> 32 & 0xaaaaL;
        long maskOdd2Pairs = (maskOdd2 >>> 2 | maskOdd2 >>> 1) & 0x33333333L;
        long maskOdd2Nibbles = (maskOdd2Pairs >>> 2 | maskOdd2Pairs) & 0xf0f0f0fL;
        long maskOdd1 = maskSpread >>> 16 & 0xaaaaL;
        long maskOdd1Pairs = (maskOdd1 >>> 2 | maskOdd1 >>> 1) & 0x33333333L;
        long maskOdd1Nibbles = (maskOdd1Pairs >>> 2 | maskOdd1Pairs) & 0xf0f0f0fL;
        long maskOdd0 = maskSpread & 0xaaaaL;
        long maskOdd0Pairs = (maskOdd0 >>> 2 | maskOdd0 >>> 1) & 0x33333333L;
        long maskOdd0Nibbles = (maskOdd0Pairs >>> 2 | maskOdd0Pairs) & 0xf0f0f0fL;
        int maskBits = (int) (((maskOdd0Nibbles >>> 4 | maskOdd0Nibbles) & 0xff00ffL) + (((maskOdd1Nibbles >>> 4 | maskOdd1Nibbles) & 0xff00ffL) << 8
                | (((maskOdd2Nibbles >>> 4 | maskOdd2Nibbles) & 0xff00ffL) << 16) + (((maskOdd3Nibbles >>> 4 | maskOdd3Nibbles) & 0xff00ffL) << 24)))
                + ((0xfddfeb7f | label) - -35656833 | 0x23241410) ^ 0xd8c8c95f;
        // evenSeed passes through the same byte-spreading step, but the lanes are packed from
        // their even bits (mask 0x5555) instead of the odd ones.
        long evenSeed = ((label - 1 - label * 2 | 0x140f567e) & 0x34038b48) + (0x20008903 & label | 0x42040483);
        long evenSpread = 4630075625632175377L + ((((evenSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((evenSeed >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((evenSeed >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((evenSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long even3 = evenSpread >>> 48 & 0x5555L;
        long even3Pairs = (even3 >>> 1 | even3) & 0x33333333L;
        long even3Nibbles = (even3Pairs >>> 2 | even3Pairs) & 0xf0f0f0fL;
        long even2 = evenSpread >>> 32 & 0x5555L;
        long even2Pairs = (even2 >>> 1 | even2) & 0x33333333L;
        long even2Nibbles = (even2Pairs >>> 2 | even2Pairs) & 0xf0f0f0fL;
        long even1 = evenSpread >>> 16 & 0x5555L;
        long even1Pairs = (even1 >>> 1 | even1) & 0x33333333L;
        long even1Nibbles = (even1Pairs >>> 2 | even1Pairs) & 0xf0f0f0fL;
        long even0 = evenSpread & 0x5555L;
        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
        // The key holds 47 entries, as many as encoded, so the word and tail steps in decrypt,
        // which read key bytes at the same indexes as data bytes, stay in bounds; three entries
        // are computed from label.
        decrypt(encoded, new byte[]{122, -61, -113, -117, 67, 26, -4, 114, 43, 123, 41, -94, 119, -118, -101, -73, 115, -95, -114,
                (byte) maskBits, -37, 51, 49, 60, 106, 28, -92,
                (byte) (int) (((even1Nibbles >>> 4 | even1Nibbles) & 0xff00ffL) << 8
                | (((even2Nibbles >>> 4 | even2Nibbles) & 0xff00ffL) << 16) + (((even3Nibbles >>> 4 | even3Nibbles) & 0xff00ffL) << 24)
                | (even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL), -28, 35, -16,
                (byte) (0xd7322405
                ^ (0xd2320044 & notLabel + (-notLabel - 1 | 0xa6e35c18) + 1495049192) + (label & 0x83222401 | 0x5002409)), -119, -25,
                -118, -29, -17, 99, 103, -62, 124, 16, 110, 78, 124, -25, -48});
        // The decoded bytes are read as UTF-8 and the interned string goes to
        // CallbackFactory.dispatch; this branch returns null rather than CheckOutcome.INSTANCE.
        Charset charset = StandardCharsets.UTF_8;
        CallbackFactory.dispatch(new String(encoded, charset).intern());
        return null;
    }

    // Builds a new job rather than reusing this one, so its label is 0 and invokeSuspend takes the
    // check-running branch, with CheckOutcome.INSTANCE as the result that throwOnFailure inspects.
    public final Object invokeTyped(CoroutineScope coroutineScope, Continuation continuation) {
        return new NonCriticalChecksJob(this.this$0, this.$context, continuation).invokeSuspend(CheckOutcome.INSTANCE);
    }
}
