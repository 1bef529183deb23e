/*
 * Wraps one detector evaluation in a suspendable two-argument function and sends its result back
 * through the owning detector. invoke(scope, completion) builds a fresh instance bound to the same
 * owner and runs invokeSuspend with the unit value; create makes the same kind of copy. With label
 * 0 the step evaluates the detector through an IndexedLambda, hands the resulting RaspFlags to
 * publish and finishes with the unit value. Any other label rebuilds a message from byte literals
 * and label-derived values, decodes it in place with transformBytes and passes the UTF-8 text to
 * Failures.raise. buildResult maps the detector's external-input probe onto a RaspFlags value.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.DebugInfo;
import unnamed.Failures;
import unnamed.IndexedLambda;
import unnamed.ResultChecks;
import unnamed.SuspendContinuation;
import unnamed.SuspendLambdaBase;
import unnamed.TaskScope;
import unnamed.TwoArgFunction;
import unnamed.UnitValue;

@DebugInfo(c = "app.zennovo.rasp.security.automation.AutomationDetector$checkExternalInput$1", f = "AutomationDetector.kt", l = {}, m = "invokeSuspend")
public final class ExternalInputCheck extends SuspendLambdaBase implements TwoArgFunction {
    // Resume point read by invokeSuspend: 0 runs the evaluation and every other value takes the
    // message branch. No code in this class assigns it, so an instance made here starts at 0
    // unless another caller sets it.
    public int label;
    // Detector passed to evaluate and publish; create and invoke copy it into each new instance,
    // so every run works on the same detector while each run gets its own completion.
    public final AutomationDetector owner;

    public ExternalInputCheck(AutomationDetector detector, SuspendContinuation completion) {
        super(2, completion);
        this.owner = detector;
    }

    /**
     * Transforms data in place with the key bytes, four bytes at a time and then the remaining tail.
     * The control flow is flattened into a state machine.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        // keyBytes and target stay null until the setup case assigns them; the word, tail and key
        // steps dereference them, so they rely on that case running first.
        byte[] keyBytes = null;
        // Starting state. The switch key at each pass is a fixed function of state alone, so the
        // same state always selects the same case.
        int state = -1003175592;
        int tailIndex = 0;
        int tailCursor = 0;
        int offset = 0;
        byte[] target = null;
        // Each pass recomputes the case from state. A case ends with continue to keep the state it
        // chose, or with break to take the state set after the switch; inside the loop only the
        // return case exits.
        while (true) {
            // (s & 0x1000000) * (s | 0x1000000) + (s & 0xfeffffff) * (~s & 0x1000000) equals s <<
            // 24: when bit 24 of s is set the first product is 0x1000000 * s and the second is
            // zero, otherwise the reverse. The key and data words reuse this pattern.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // Default next state, kept by any case that continues without assigning one; flag is
            // also reset to 1 on every pass.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Every comparison with NaN is false, so the ternary always yields 1, flag stays 1
                // and this case always moves to 935800592. It also copies tailIndex into
                // tailCursor for the tail and key steps.
                case -1922532006:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        double keyValue = keyBytes[IndexMix.combine(0, length & 2 | OffsetMix.combine(negTail, -4, 1, length), negTail * 3, 1)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailCursor = tailIndex;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so remainder is length % 4, and (length & ~r) -
                        // (~length & r) is length - r. flag drops to 0 when there is no whole
                        // four-byte word: length 3 gives 3 - 3 = 0, length 10 gives 8.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        // With no whole word the earlier choice is replaced by -10521562.
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // Points keyBytes and target at the caller's arrays, so all writes below
                        // land in data and key themselves; offset restarts at 0.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negCursor = 0 - tailCursor;
                        // (a | b) * 2 - (a ^ b) is a + b, so index is length - tailCursor. Key
                        // bytes are read at the same indices as data bytes, so a key shorter than
                        // the data makes these reads throw ArrayIndexOutOfBoundsException.
                        int index = (length | negCursor) * 2 - (length ^ negCursor);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte other = keyBytes[(negCursor | length1) - (0x45569591 & ~negCursor & length1) + ((negCursor | 0x45569591) & length1)];
                        // (o ^ ~c) + 2(o | c) + 1 equals o + c in byte arithmetic, so the key byte
                        // at index becomes its sum with a second key byte; this writes into the
                        // caller's key array.
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // With offset a multiple of 4 these formulas reduce to offset + 3, offset
                        // + 2 and offset + 1: for offset 8, 8 | 0xfffffffc is -4, so index3 = 8 -
                        // 1 + 4 = 11, and ~8 | 0xfffffffe is -1, so index1 = 10 - 1 = 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = keyBytes[index3];
                        // keyHigh is the key byte at offset + 3 shifted left by 24; keyMid and
                        // keyLow are the masked bytes at offset + 2 and offset + 1 shifted by 16
                        // and 8, since ~b & 0x10000 and ~b & 0x100 are set for any b from 0 to
                        // 255.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ByteMix.combine(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper3 = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Folds the three shifted key bytes with the byte at offset into one
                        // 32-bit key word.
                        int keyWord = ~((keyByte0 | (~keyUpper3 | 0xd2faa664)) - (keyUpper3 & 0xd2faa664 | keyByte0));
                        byte dataByte3 = target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Both NaN comparisons are false, the ternary yields 1 and 1 >>> 31 is 0,
                        // so shiftedKey is keyWord unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int part1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        // part2 and part3 are additions written through identities: (a ^ ~b) + 2(a
                        // | b) + 1 = a + b and (a ^ b) + 2(a & b) = a + b, adding the middle data
                        // byte and then the byte at offset.
                        int part2 = (part1 ^ ~dataMid) + (part1 | dataMid) * 2 + 1;
                        int part3 = (part2 ^ dataByte0) + (part2 & dataByte0) * 2;
                        int dataWord = (part3 | dataLow) - (0x8249843b & ~dataLow & part3) + ((dataLow | 0x8249843b) & part3);
                        // The data and key words are combined by
                        // ArithmeticHelper.multiplySubtract; the result goes back little-endian,
                        // low byte at offset and top byte at offset + 3.
                        int word = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) is offset + 4. limit is length + (-(length
                        // % 4)), the end of the last whole word: for length 10, words start at 0
                        // and 4 and the loop stops when offset reaches 8, leaving two tail bytes.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetValue = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // >>> 31 & 1 turns the -1 of a smaller offset into 1 and both 0 and 1 into
                        // 0, so more is 1 only while offset < limit.
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // Leaving the word loop sets the same state the setup chooses when there
                        // is no whole word.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Tail length is length % 4, from 0 to 3; none is 1 only when it is 0.
                        tailIndex = target.length % 4;
                        long tailValue = tailIndex;
                        int none = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negCursor = 0 - tailCursor;
                        // All three indices reduce to length - cursor, e.g. (c ^ len) - 2(~len &
                        // c) = len - c; with length 10 a cursor of 2 touches index 8 and a cursor
                        // of 1 index 9.
                        int cursor = 0 - negCursor;
                        int combined = cursor | length;
                        int length1 = target.length;
                        byte dataByte = target[(cursor ^ length1) - (~length1 & cursor) * 2];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negCursor | length2) * 2 - (length2 ^ negCursor)];
                        // ~k + 2(k | 1) is k ^ 1 (k - 1 for odd k, k + 1 for even), and the
                        // trailing ^ 1 cancels it, so the tail byte becomes data ^ key at the same
                        // index.
                        target[combined - cursor * 2 + (length ^ cursor ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~c + 2c is c - 1, so tailIndex counts down; more is 1 only when
                        // tailCursor is below 2.
                        tailIndex = ~tailCursor + tailCursor * 2;
                        long cursorValue = tailCursor;
                        int more = (cursorValue < 2L ? -1 : cursorValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any switch key outside the listed cases moves to 935800592.
                    state = 935800592;
                    continue;
            }
            // Reached only through a break.
            state = -1058029970;
        }
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        return new ExternalInputCheck(this.owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((TaskScope) scope, (SuspendContinuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Copies the resume point into a local; only label 0 reaches the normal unit result.
        int label = this.label;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            AutomationDetector detector = this.owner;
            // The IndexedLambda built from 6 and the detector is what evaluate runs; its RaspFlags
            // result goes straight to publish on the same owner, so nothing is kept on this
            // instance.
            RaspFlags checkResult = AutomationDetector.evaluate(detector, new IndexedLambda(6, detector));
            AutomationDetector.publish(this.owner, checkResult);
            return UnitValue.INSTANCE;
        }
        // Any other label builds an encoded message and its key, decodes it and fails with it.
        byte[] encoded = new byte[47];
        // Slots are filled one by one; a few positions and values are computed from label, and any
        // computed index outside 0 to 46 would throw ArrayIndexOutOfBoundsException before
        // decoding.
        encoded[0] = -44;
        encoded[1] = -57;
        encoded[2] = -73;
        encoded[3] = 64;
        int inverted = ~label;
        encoded[((0x949760d2 | inverted) & 0x1b102862) + (0xb009c20 & label | 0x4009401) ^ 0x1f10bc67] = 8;
        encoded[5] = -74;
        encoded[6] = 92;
        encoded[7] = 56;
        encoded[8] = -34;
        encoded[9] = 28;
        encoded[10] = -117;
        encoded[11] = -30;
        encoded[12] = 91;
        encoded[13] = 51;
        encoded[14] = 106;
        encoded[15] = -20;
        encoded[16] = 85;
        encoded[17] = 104;
        encoded[18] = -12;
        encoded[((0x3dd901b3 | inverted) & 0x42857cd2) + (0x6a447d40 & label | 0x28480104) ^ 0x6acd7dc5] = 111;
        long maskA = 0x6ee05fa8 | inverted;
        // Multiplying a byte by the repeated-ones constant, keeping one bit per byte and
        // multiplying again moves the byte's eight bits onto the even positions of a 16-bit lane;
        // the four lanes of maskA are packed into one long before the constant is added.
        long spreadA = ((((maskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & maskA) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L | (((maskA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 6057342959374827584L;
        // Gathers the odd-position bits of each lane back into a byte by masking with 0xaaaa and
        // folding through pairs, nibbles and bytes.
        long laneA3 = spreadA >>> 48 & 0xaaaaL;
        long pairsA3 = (laneA3 >>> 2 | laneA3 >>> 1) & 0x33333333L;
        long nibblesA3 = (pairsA3 | pairsA3 >>> 2) & 0xf0f0f0fL;
        long laneA2 = spreadA >>> 32 & 0xaaaaL;
        long pairsA2 = (laneA2 >>> 2 | laneA2 >>> 1) & 0x33333333L;
        long nibblesA2 = (pairsA2 | pairsA2 >>> 2) & 0xf0f0f0fL;
        long laneA1 = spreadA >>> 16 & 0xaaaaL;
        long pairsA1 = (laneA1 >>> 2 | laneA1 >>> 1) & 0x33333333L;
        long nibblesA1 = (pairsA1 | pairsA1 >>> 2) & 0xf0f0f0fL;
        long laneA0 = spreadA & 0xaaaaL;
        long pairsA0 = (laneA0 >>> 2 | laneA0 >>> 1) & 0x33333333L;
        long nibblesA0 = (pairsA0 | pairsA0 >>> 2) & 0xf0f0f0fL;
        // The four gathered bytes are reassembled into an int at shifts 0, 8, 16 and 24.
        int partA = (int) (((nibblesA0 | nibblesA0 >>> 4) & 0xff00ffL) + ((((nibblesA1 | nibblesA1 >>> 4) & 0xff00ffL) << 8)
                + (((nibblesA3 | nibblesA3 >>> 4) & 0xff00ffL) << 24 | ((nibblesA2 | nibblesA2 >>> 4) & 0xff00ffL) << 16)));
        long maskB = 0x901e0060 & label;
        long spreadB = ((((maskB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | (((0xffL & maskB) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((maskB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((maskB >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 6220976683321223525L;
        long laneB3 = spreadB >>> 48 & 0xaaaaL;
        long pairsB3 = (laneB3 >>> 2 | laneB3 >>> 1) & 0x33333333L;
        long nibblesB3 = (pairsB3 | pairsB3 >>> 2) & 0xf0f0f0fL;
        long laneB2 = spreadB >>> 32 & 0xaaaaL;
        long pairsB2 = (laneB2 >>> 2 | laneB2 >>> 1) & 0x33333333L;
        long nibblesB2 = (pairsB2 | pairsB2 >>> 2) & 0xf0f0f0fL;
        long laneB1 = spreadB >>> 16 & 0xaaaaL;
        long pairsB1 = (laneB1 >>> 2 | laneB1 >>> 1) & 0x33333333L;
        long nibblesB1 = (pairsB1 | pairsB1 >>> 2) & 0xf0f0f0fL;
        long laneB0 = spreadB & 0xaaaaL;
        long pairsB0 = (laneB0 >>> 2 | laneB0 >>> 1) & 0x33333333L;
        long nibblesB0 = (pairsB0 | pairsB0 >>> 2) & 0xf0f0f0fL;
        // Only the low eight bits survive the byte cast, and carries only move upward, so only the
        // low bytes of partA and the B value affect this slot.
        encoded[20] = (byte) (partA + (int) (((nibblesB0 | nibblesB0 >>> 4) & 0xff00ffL) + ((((nibblesB1 | nibblesB1 >>> 4) & 0xff00ffL) << 8)
                + ((((nibblesB2 | nibblesB2 >>> 4) & 0xff00ffL) << 16) + (((nibblesB3 | nibblesB3 >>> 4) & 0xff00ffL) << 24)))) ^ 0xbc1b5ca);
        long labelBits = label;
        long labelLane0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long labelLane1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long labelLane2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long labelLane3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // labelLane0 to labelLane3 hold label's four bytes spread onto even bit positions;
        // spreadLabel and lowLanes reuse them so later slots need not spread label again.
        long spreadLabel = labelLane1 + labelLane0 | labelLane2 | labelLane3;
        long spreadC = 6148914691236517205L + spreadLabel;
        // This gather masks with 0x5555 and takes the even-position bits, where the A and B
        // gathers take the odd ones.
        long laneC3 = spreadC >>> 48 & 0x5555L;
        long pairsC3 = (laneC3 >>> 1 | laneC3) & 0x33333333L;
        long nibblesC3 = (pairsC3 >>> 2 | pairsC3) & 0xf0f0f0fL;
        long laneC2 = spreadC >>> 32 & 0x5555L;
        long pairsC2 = (laneC2 >>> 1 | laneC2) & 0x33333333L;
        long nibblesC2 = (pairsC2 >>> 2 | pairsC2) & 0xf0f0f0fL;
        long laneC1 = spreadC >>> 16 & 0x5555L;
        long pairsC1 = (laneC1 >>> 1 | laneC1) & 0x33333333L;
        long nibblesC1 = (pairsC1 >>> 2 | pairsC1) & 0xf0f0f0fL;
        long laneC0 = spreadC & 0x5555L;
        long pairsC0 = (laneC0 >>> 1 | laneC0) & 0x33333333L;
        long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
        encoded[21] = (byte) ((((int) (((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL) + (((nibblesC1 >>> 4 | nibblesC1) & 0xff00ffL) << 8
                | (((nibblesC2 >>> 4 | nibblesC2) & 0xff00ffL) << 16 | ((nibblesC3 >>> 4 | nibblesC3) & 0xff00ffL) << 24))) | 0x381fd5a7)
                & 0x802600e) + (0x41002018 & label | 0x41800030) ^ 0xb67d9fd4);
        encoded[22] = 75;
        encoded[23] = 3;
        encoded[((0x217f9994 | inverted) & 0x80894c04) + (0x80844430 & label | 0x9040030) ^ 0x898d4c2c] = -18;
        encoded[25] = 83;
        encoded[26] = 19;
        encoded[27] = 7;
        encoded[28] = 5;
        long maskD = ((0x68a2a1a7 | inverted) & 0x62290103) + (0x38b0000 & label | 0x18200c8);
        long spreadD = ((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((0xffL & maskD) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1442634318785630484L;
        long laneD3 = spreadD >>> 48 & 0x5555L;
        long pairsD3 = (laneD3 >>> 1 | laneD3) & 0x33333333L;
        long nibblesD3 = (pairsD3 >>> 2 | pairsD3) & 0xf0f0f0fL;
        long laneD2 = spreadD >>> 32 & 0x5555L;
        long pairsD2 = (laneD2 >>> 1 | laneD2) & 0x33333333L;
        long nibblesD2 = (pairsD2 >>> 2 | pairsD2) & 0xf0f0f0fL;
        long laneD1 = spreadD >>> 16 & 0x5555L;
        long pairsD1 = (laneD1 >>> 1 | laneD1) & 0x33333333L;
        long nibblesD1 = (pairsD1 >>> 2 | pairsD1) & 0xf0f0f0fL;
        long laneD0 = spreadD & 0x5555L;
        long pairsD0 = (laneD0 >>> 1 | laneD0) & 0x33333333L;
        long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
        // The slot index is itself a gathered value and must fall within 0 to 46 like the other
        // computed indices.
        encoded[(int) (((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL) + (((nibblesD1 >>> 4 | nibblesD1) & 0xff00ffL) << 8
                | (((nibblesD2 >>> 4 | nibblesD2) & 0xff00ffL) << 16 | ((nibblesD3 >>> 4 | nibblesD3) & 0xff00ffL) << 24)))] = -128;
        encoded[30] = -59;
        encoded[31] = 78;
        encoded[32] = 54;
        encoded[33] = -63;
        encoded[34] = -25;
        int complement = -1 - label;
        encoded[((0x389ccd23 | complement) & 0x814421) + (0x1004a & label | 0x1040004a) ^ 0x10c14448] = -110;
        encoded[36] = 121;
        encoded[37] = -118;
        encoded[38] = -23;
        encoded[39] = -94;
        encoded[40] = -104;
        encoded[41] = -115;
        encoded[42] = 125;
        encoded[43] = -74;
        encoded[44] = -37;
        encoded[45] = 52;
        encoded[46] = 127;
        // The key length is computed from label too; transformBytes reads key bytes at the same
        // indices as message bytes, so a key shorter than 47 would throw during decoding.
        byte[] cipherKey = new byte[((label - 1 - label * 2 | 0xfd210aeb) & 0xc4404834) + (0x29404314 & label | 0x29000301) ^ 0xed404b1a];
        cipherKey[0] = 27;
        cipherKey[1] = -44;
        cipherKey[2] = 69;
        cipherKey[3] = -49;
        cipherKey[4] = -116;
        cipherKey[5] = -41;
        cipherKey[6] = -95;
        cipherKey[7] = -70;
        cipherKey[8] = -91;
        cipherKey[9] = 120;
        cipherKey[10] = -104;
        long lowLanes = labelLane2 + (labelLane0 | labelLane1);
        long spreadE = 6148914691236517205L + (labelLane3 | lowLanes);
        long laneE3 = spreadE >>> 48 & 0x5555L;
        long pairsE3 = (laneE3 | laneE3 >>> 1) & 0x33333333L;
        long nibblesE3 = (pairsE3 | pairsE3 >>> 2) & 0xf0f0f0fL;
        long laneE2 = spreadE >>> 32 & 0x5555L;
        long pairsE2 = (laneE2 >>> 1 | laneE2) & 0x33333333L;
        long nibblesE2 = (pairsE2 >>> 2 | pairsE2) & 0xf0f0f0fL;
        long laneE1 = spreadE >>> 16 & 0x5555L;
        long pairsE1 = (laneE1 >>> 1 | laneE1) & 0x33333333L;
        long nibblesE1 = (pairsE1 >>> 2 | pairsE1) & 0xf0f0f0fL;
        long laneE0 = spreadE & 0x5555L;
        long pairsE0 = (laneE0 | laneE0 >>> 1) & 0x33333333L;
        long nibblesE0 = (pairsE0 | pairsE0 >>> 2) & 0xf0f0f0fL;
        long maskF = (int) (((nibblesE1 >>> 4 | nibblesE1) & 0xff00ffL) << 8
                | (((nibblesE2 >>> 4 | nibblesE2) & 0xff00ffL) << 16) + (((nibblesE3 | nibblesE3 >>> 4) & 0xff00ffL) << 24)
                | (nibblesE0 | nibblesE0 >>> 4) & 0xff00ffL) | 0x5ec32709;
        long spreadF = 22822653052064016L + ((((maskF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & maskF) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((maskF >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((maskF >>> 16
                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32));
        long laneF3 = spreadF >>> 48 & 0xaaaaL;
        long pairsF3 = (laneF3 >>> 2 | laneF3 >>> 1) & 0x33333333L;
        long nibblesF3 = (pairsF3 | pairsF3 >>> 2) & 0xf0f0f0fL;
        long laneF2 = spreadF >>> 32 & 0xaaaaL;
        long pairsF2 = (laneF2 >>> 2 | laneF2 >>> 1) & 0x33333333L;
        long nibblesF2 = (pairsF2 >>> 2 | pairsF2) & 0xf0f0f0fL;
        long laneF1 = spreadF >>> 16 & 0xaaaaL;
        long pairsF1 = (laneF1 >>> 2 | laneF1 >>> 1) & 0x33333333L;
        long nibblesF1 = (pairsF1 >>> 2 | pairsF1) & 0xf0f0f0fL;
        long laneF0 = 0xaaaaL & spreadF;
        long pairsF0 = (laneF0 >>> 2 | laneF0 >>> 1) & 0x33333333L;
        long nibblesF0 = (pairsF0 | pairsF0 >>> 2) & 0xf0f0f0fL;
        int partF = (int) ((nibblesF0 | nibblesF0 >>> 4) & 0xff00ffL | (((nibblesF1 >>> 4 | nibblesF1) & 0xff00ffL) << 8)
                + (((nibblesF3 | nibblesF3 >>> 4) & 0xff00ffL) << 24 | ((nibblesF2 >>> 4 | nibblesF2) & 0xff00ffL) << 16));
        long spreadG = labelLane3 + lowLanes + 73470535199101204L;
        long laneG3 = spreadG >>> 48 & 0xaaaaL;
        long pairsG3 = (laneG3 >>> 2 | laneG3 >>> 1) & 0x33333333L;
        long nibblesG3 = (pairsG3 | pairsG3 >>> 2) & 0xf0f0f0fL;
        long laneG2 = spreadG >>> 32 & 0xaaaaL;
        long pairsG2 = (laneG2 >>> 2 | laneG2 >>> 1) & 0x33333333L;
        long nibblesG2 = (pairsG2 | pairsG2 >>> 2) & 0xf0f0f0fL;
        long laneG1 = spreadG >>> 16 & 0xaaaaL;
        long pairsG1 = (laneG1 >>> 2 | laneG1 >>> 1) & 0x33333333L;
        long nibblesG1 = (pairsG1 | pairsG1 >>> 2) & 0xf0f0f0fL;
        long laneG0 = spreadG & 0xaaaaL;
        long pairsG0 = (laneG0 >>> 2 | laneG0 >>> 1) & 0x33333333L;
        long nibblesG0 = (pairsG0 | pairsG0 >>> 2) & 0xf0f0f0fL;
        // Here the position is computed and the value is a literal.
        cipherKey[0x1f77435d ^ partF + ((int) ((nibblesG0 | nibblesG0 >>> 4) & 0xff00ffL | (((nibblesG1 | nibblesG1 >>> 4) & 0xff00ffL) << 8)
                + (((nibblesG3 | nibblesG3 >>> 4) & 0xff00ffL) << 24 | ((nibblesG2 | nibblesG2 >>> 4) & 0xff00ffL) << 16)) | 0x12004302)] = 55;
        cipherKey[0xc0bebea0 ^ (0x802a2eac | label) - (complement | 0xbe7e3fbf) + ((0xbe7c1d17 | complement) - label + (0x802a2eac & label))
                + (0x408632a8 & label | 0x40949000)] = -118;
        cipherKey[13] = 77;
        cipherKey[14] = -71;
        cipherKey[15] = 105;
        cipherKey[16] = -39;
        cipherKey[17] = 55;
        cipherKey[18] = 3;
        cipherKey[19] = -76;
        cipherKey[20] = 37;
        cipherKey[21] = -86;
        cipherKey[22] = -40;
        cipherKey[23] = 69;
        cipherKey[24] = -75;
        cipherKey[25] = 40;
        cipherKey[26] = -21;
        // (a ^ b) + (a & b) is a | b, so mixedH is 0xf945987a | inverted; partH is mixedH &
        // 3467833, since a + b - (a | b) = a & b.
        int mixedH = (0xf945987a ^ inverted) + (0xf945987a & inverted);
        int partH = 3467833 + mixedH - (mixedH | 0x34ea39);
        long spreadH = 289361773952565249L + spreadLabel;
        long laneH3 = spreadH >>> 48 & 0xaaaaL;
        long pairsH3 = (laneH3 >>> 2 | laneH3 >>> 1) & 0x33333333L;
        long nibblesH3 = (pairsH3 | pairsH3 >>> 2) & 0xf0f0f0fL;
        long laneH2 = spreadH >>> 32 & 0xaaaaL;
        long pairsH2 = (laneH2 >>> 2 | laneH2 >>> 1) & 0x33333333L;
        long nibblesH2 = (pairsH2 | pairsH2 >>> 2) & 0xf0f0f0fL;
        long laneH1 = spreadH >>> 16 & 0xaaaaL;
        long pairsH1 = (laneH1 >>> 2 | laneH1 >>> 1) & 0x33333333L;
        long nibblesH1 = (pairsH1 | pairsH1 >>> 2) & 0xf0f0f0fL;
        long laneH0 = spreadH & 0xaaaaL;
        long pairsH0 = (laneH0 >>> 2 | laneH0 >>> 1) & 0x33333333L;
        long nibblesH0 = (pairsH0 | pairsH0 >>> 2) & 0xf0f0f0fL;
        cipherKey[27] = (byte) (0xae34eba6 ^ partH + ((int) (((nibblesH0 | nibblesH0 >>> 4) & 0xff00ffL) + ((((nibblesH1 | nibblesH1 >>> 4)
                & 0xff00ffL) << 8) + (((nibblesH3 | nibblesH3 >>> 4) & 0xff00ffL) << 24 | ((nibblesH2 | nibblesH2 >>> 4) & 0xff00ffL) << 16)))
                | 0xae000180));
        cipherKey[28] = -58;
        cipherKey[29] = 6;
        cipherKey[30] = 82;
        cipherKey[31] = -106;
        cipherKey[32] = -6;
        cipherKey[33] = -39;
        cipherKey[34] = 48;
        cipherKey[35] = -127;
        cipherKey[36] = 117;
        cipherKey[37] = 88;
        cipherKey[38] = 56;
        cipherKey[39] = 106;
        cipherKey[40] = 78;
        cipherKey[41] = 20;
        cipherKey[42] = -102;
        int partI = (0xeee977ed | inverted) & 0x90217520;
        long maskI = label & 0x1042801b;
        // LongMix.combine merges the spread lanes of maskI with fixed constants before the odd-bit
        // gather.
        long spreadI = LongMix.combine(288230376151711744L, 17610443850053L,
                ((((maskI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskI >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((0xffL & maskI) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long laneI3 = spreadI >>> 48 & 0xaaaaL;
        long pairsI3 = (laneI3 >>> 2 | laneI3 >>> 1) & 0x33333333L;
        long nibblesI3 = (pairsI3 | pairsI3 >>> 2) & 0xf0f0f0fL;
        long laneI2 = spreadI >>> 32 & 0xaaaaL;
        long pairsI2 = (laneI2 >>> 2 | laneI2 >>> 1) & 0x33333333L;
        long nibblesI2 = (pairsI2 | pairsI2 >>> 2) & 0xf0f0f0fL;
        long laneI1 = spreadI >>> 16 & 0xaaaaL;
        long pairsI1 = (laneI1 >>> 2 | laneI1 >>> 1) & 0x33333333L;
        long nibblesI1 = (pairsI1 | pairsI1 >>> 2) & 0xf0f0f0fL;
        long laneI0 = spreadI & 0xaaaaL;
        long pairsI0 = (laneI0 >>> 2 | laneI0 >>> 1) & 0x33333333L;
        long nibblesI0 = (pairsI0 | pairsI0 >>> 2) & 0xf0f0f0fL;
        cipherKey[0xb063fd10 ^ partI + (int) (((nibblesI0 | nibblesI0 >>> 4) & 0xff00ffL) + ((((nibblesI1 | nibblesI1 >>> 4) & 0xff00ffL) << 8)
                + ((((nibblesI2 | nibblesI2 >>> 4) & 0xff00ffL) << 16) + (((nibblesI3 | nibblesI3 >>> 4) & 0xff00ffL) << 24))))] = 108;
        cipherKey[44] = -78;
        cipherKey[45] = 90;
        cipherKey[46] = 26;
        // Decodes the message in place; the key array may be written as well, so neither buffer is
        // reused afterwards.
        transformBytes(encoded, cipherKey);
        Charset charset = StandardCharsets.UTF_8;
        // The UTF-8 text of the decoded bytes is interned and handed to Failures.raise; the null
        // return is reached only if raise returns normally.
        Failures.raise(new String(encoded, charset).intern());
        return null;
    }

    public static final RaspFlags buildResult(AutomationDetector detector) {
        boolean detected = AutomationDetector.detectExternalInput(detector);
        // The first flag is the negation of detectExternalInput, so a detected input yields false
        // there; the other two are always true.
        return new RaspFlags(!detected, true, true);
    }

    public final Object invoke(TaskScope scope, SuspendContinuation completion) {
        // Each call makes a new instance, so label and loop state never carry over between runs;
        // the unit value is the initial result passed to invokeSuspend.
        return new ExternalInputCheck(this.owner, completion).invokeSuspend(UnitValue.INSTANCE);
    }
}
