/*
 * Reports whether the device is secure by asking a DeviceLockChecker and passing its boolean to
 * the inherited report method, once from initialize(Context) and again on each reload call.
 * Construction hands store and providerHolder to RaspCheck4 first and stores the checker last. Two
 * static helpers change byte arrays in place against a key: mixBytes XORs each data byte with the
 * key byte at the same position, while unpack has one case that transforms a whole 4-byte word and
 * others for trailing bytes. Both run as loops in which an int state selects the next switch case.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Its only added state is the lock checker; the lock query is run again on each initialize or
 * reload and is not cached here.
 */
public final class RaspGuard extends RaspCheck4 {
    /**
     * initialize and reload both call isDeviceSecure on this field, so a null checker makes either
     * throw NullPointerException.
     */
    public final DeviceLockChecker listener;

    public RaspGuard(DeviceLockChecker deviceLockChecker, BitFlags store, ThreatListener providerHolder) {
        super(store, providerHolder);
        byte[] firstLabel = {};
        // unpack rewrites firstLabel in place, so the string built below decodes the transformed
        // bytes as UTF-8.
        unpack(firstLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstLabel, charset).intern();
        byte[] secondLabel = {};
        unpack(secondLabel, new byte[]{});
        new String(secondLabel, charset).intern();
        byte[] thirdLabel = {};
        // Bit compaction of a mixed value; the results are not used.
        long seed = MbaLong.apply(5855805415488487424L, 17592271310913L, 6148914691236516945L, 6148914691236517205L);
        long hiBits = seed >>> 48 & 0xaaaaL;
        long hiPairs = (hiBits >>> 2 | hiBits >>> 1) & 0x33333333L;
        long hiNibbles = (hiPairs >>> 2 | hiPairs) & 0xf0f0f0fL;
        long midBits = seed >>> 32 & 0xaaaaL;
        long midPairs = (midBits >>> 2 | midBits >>> 1) & 0x33333333L;
        long midNibbles = (midPairs >>> 2 | midPairs) & 0xf0f0f0fL;
        long lowBits = seed >>> 16 & 0xaaaaL;
        long lowPairs = (lowBits >>> 2 | lowBits >>> 1) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        long baseBits = seed & 0xaaaaL;
        long basePairs = (baseBits >>> 2 | baseBits >>> 1) & 0x33333333L;
        long baseNibbles = (basePairs >>> 2 | basePairs) & 0xf0f0f0fL;
        unpack(thirdLabel, new byte[]{});
        new String(thirdLabel, charset).intern();
        // Assigned after the super call and the label work, none of which reads this field.
        this.listener = deviceLockChecker;
    }

    @Override
    public void initialize(Context context) {
        // Bit compaction of mixed values; the results are not used.
        long seed = MbaLong.apply(72057594037927936L, 4398113685504L, 0L, 6148914691236517205L);
        long hiBits = seed >>> 48 & 0xaaaaL;
        long hiPairs = (hiBits >>> 2 | hiBits >>> 1) & 0x33333333L;
        long hiNibbles = (hiPairs | hiPairs >>> 2) & 0xf0f0f0fL;
        long midBits = seed >>> 32 & 0xaaaaL;
        long midPairs = (midBits >>> 2 | midBits >>> 1) & 0x33333333L;
        long midNibbles = (midPairs >>> 2 | midPairs) & 0xf0f0f0fL;
        long lowBits = seed >>> 16 & 0xaaaaL;
        long lowPairs = (lowBits >>> 2 | lowBits >>> 1) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        long baseBits = seed & 0xaaaaL;
        long basePairs = (baseBits >>> 2 | baseBits >>> 1) & 0x33333333L;
        long baseNibbles = (basePairs >>> 2 | basePairs) & 0xf0f0f0fL;
        byte[] label = {};
        long keySeed = MbaLong.apply(5629499534213120L, 275163119621L, 0L, 6148914691236517205L);
        long keyHiBits = keySeed >>> 48 & 0xaaaaL;
        long keyHiPairs = (keyHiBits >>> 2 | keyHiBits >>> 1) & 0x33333333L;
        long keyHiNibbles = (keyHiPairs >>> 2 | keyHiPairs) & 0xf0f0f0fL;
        long keyMidBits = keySeed >>> 32 & 0xaaaaL;
        long keyMidPairs = (keyMidBits >>> 2 | keyMidBits >>> 1) & 0x33333333L;
        long keyMidNibbles = (keyMidPairs >>> 2 | keyMidPairs) & 0xf0f0f0fL;
        long keyLowBits = keySeed >>> 16 & 0xaaaaL;
        long keyLowPairs = (keyLowBits >>> 2 | keyLowBits >>> 1) & 0x33333333L;
        long keyLowNibbles = (keyLowPairs >>> 2 | keyLowPairs) & 0xf0f0f0fL;
        long keyBaseBits = keySeed & 0xaaaaL;
        long keyBasePairs = (keyBaseBits >>> 2 | keyBaseBits >>> 1) & 0x33333333L;
        long keyBaseNibbles = (keyBasePairs | keyBasePairs >>> 2) & 0xf0f0f0fL;
        int packed = (int) ((keyBaseNibbles | keyBaseNibbles >>> 4) & 0xff00ffL
                | (((keyLowNibbles >>> 4 | keyLowNibbles) & 0xff00ffL) << 8)
                + (((keyMidNibbles >>> 4 | keyMidNibbles) & 0xff00ffL) << 16
                        | ((keyHiNibbles >>> 4 | keyHiNibbles) & 0xff00ffL) << 24));
        // mixBytes XORs label with the key byte for byte, so the key has to be at least as long as
        // label.
        mixBytes(label, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(label, charset).intern();
        // The lock state is read at this moment; a later change is seen when reload queries the
        // checker again.
        report(this.listener.isDeviceSecure());
    }

    /**
     * Repeats the query and report of initialize without needing a Context.
     */
    public final void reload() {
        report(this.listener.isDeviceSecure());
    }

    // Transforms data in place using key; the loop is a flattened state machine.
    private static void mixBytes(byte[] data, byte[] key) {
        // Traced through its states, the method sets data[i] ^= key[i] for each i below
        // data.length, so a key shorter than data throws ArrayIndexOutOfBoundsException, and empty
        // data changes nothing. Example: data {0x0F, 0xF0} with key {0xFF, 0xFF} becomes {0xF0,
        // 0x0F}.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // The dispatch below maps this start state to case 585276366, which sets up target,
        // keyBytes and nextIndex.
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // The product-sum equals state << 24, which shares no bits with high = state >>> 8, so
            // low is state rotated right by 8 bits; the start state 0x91B4406A gives 0x6A91B440.
            int low = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (low & 2 | 2028104049 - low);
            // Preset to the state that dispatches to the return case 399486784, kept unless the
            // case chooses another.
            state = -1396193641;
            // ~folded + (folded | 1) * 2 equals folded ^ 1, so the case key is folded ^
            // 0xaebb822a; for the start state folded is -1940317724 and the key is 585276366.
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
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
                        // Every comparison with NaN is false, so the expression yields 1, flag
                        // stays 1 and the state becomes 614229416, which dispatches to the XOR
                        // case 1733787683.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index takes the position advanced by the previous XOR step, 0 on the
                        // first pass.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data sends the loop to the exit state; otherwise state 1985663266
                    // starts the per-byte cycle at index 0.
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
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2 * (k & d) equals k ^ d, so e.g. data 0x0F with key 0xFF
                        // becomes 0xF0.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long limit = target.length;
                        // A comparison result of -1 has bit 31 set, so this tests nextIndex <
                        // target.length; while true, state 1985663266 leads back through case
                        // -360299937, otherwise the break ends the loop.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Reached after the last data byte; this state dispatches to the return case.
            state = -1396193641;
        }
    }

    // Transforms data in place word by word using key; the loop is a flattened state machine.
    public static void unpack(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // source keeps the data reference; case 1548321255 copies it into target, which the later
        // cases index.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int flag = 1;
            // stateBits equals state << 24 by the same identity as in mixBytes; the case key is
            // derived from it and high through OrMixer.mix.
            int combined = OrMixer.mix(high, stateBits, 1, -1 - high | -1 - stateBits);
            int shifted = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Preset next state, kept by a case that neither assigns another value nor breaks,
            // such as the word step after its last word.
            state = 1621215041;
            switch (shifted - 814310662 - (shifted & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - remainder);
                        // (length & ~tail) * 2 - (length ^ tail) equals length - remainder, the
                        // first trailing byte. The NaN comparison yields 1, so flag stays 1 and
                        // the state becomes 1565752577.
                        double value = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailIndex counts trailing bytes still to handle; case 975213712 lowers
                        // it through remainder.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // offset - 1 - (offset | ~3) equals offset + (~offset & 3), which is
                        // offset + 3 while offset is a multiple of 4.
                        int topIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyTopByte = (byte) keyBytes[topIndex];
                        // Same identity as stateBits: the key byte shifted into bits 24-31.
                        int keyTop = (keyTopByte & 0x1000000) * (keyTopByte | 0x1000000) + (keyTopByte & 0xfeffffff) * (~keyTopByte & 0x1000000);
                        // With offset a multiple of 4, (~offset | 0xfffffffd) is -1, giving offset
                        // + 2.
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        // keyThird is under 256, so bit 16 of ~keyThird is set and the product is
                        // keyThird << 16; the same reasoning gives << 8 for the second byte.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        // Because keyTop and keyThirdShifted share no bits, this reduces to keyTop
                        // | keyThirdShifted.
                        int keyUpper = ~((keyTop | (~keyThirdShifted | 0xb46b5cf6)) - (keyThirdShifted & 0xb46b5cf6 | keyTop));
                        int secondIndex = IntMath3.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        // a + b - (a & b) is a | b and (x & ~f) + f is x | f, so the byte at
                        // offset lands in bits 0-7 and the one at topIndex in bits 24-31.
                        int keyWord = (keySecondShifted + keyUpper - (keySecondShifted & keyUpper) & ~keyFirst) + keyFirst;
                        byte dataTopByte = (byte) target[topIndex];
                        int dataTop = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000) + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTop | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTop));
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = OrMixer.mix(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                        // Equals dataHigh + (byte & ~dataHigh), adding the bits of the byte at
                        // offset that dataHigh lacks.
                        int dataWord = dataHigh - 1 - (~(target[offset] & 0xff) | dataHigh);
                        double keyValue = keyWord;
                        // A comparison with NaN yields 1 and 1 >>> 31 is 0, so keyShifted equals
                        // keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + 2 * (a & c) equals a + c, so this is keyWord + 0xe715d017 with
                        // int wraparound; a keyWord of 0 gives 0xe715d017.
                        int keyMasked = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b.
                        int result = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                        // Stored low byte first, matching the order in which the words were read.
                        target[offset] = (byte) result;
                        target[secondIndex] = (byte) (result >>> 8);
                        target[thirdIndex] = (byte) (result >>> 16);
                        target[topIndex] = (byte) (result >>> 24);
                        // Equals offset + 4, keeping offset a multiple of 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = MbaRemainder.apply(target.length, 4, 0, 0);
                        long position = offset;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so the state moves to 1910359311
                        // while another whole word fits before length - tail.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        remainder = target.length % 4;
                        long tail = remainder;
                        // below is 1 only when remainder is 0, selecting state 986083301; 1 to 3
                        // trailing bytes break to state -1138188205.
                        int below = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = MbaIndex.apply(0, length & 2 | MbaTerm.apply(negTail, -4, 1, length), negTail * 3, 1);
                        byte keyByte = keyBytes[keyIndex];
                        int otherLength = target.length;
                        int tail = 0 - negTail;
                        int tailMask = tail | otherLength;
                        byte otherByte = keyBytes[MbaMerge.apply(tail, 2, tailMask, otherLength ^ tail ^ tailMask)];
                        keyBytes[keyIndex] = (byte) ((byte) (otherByte ^ keyByte) + (byte) (2 * (byte) (otherByte & keyByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int readLength = target.length;
                        int notNegTail = ~negTail;
                        // This reduces to readLength - tailIndex, as do the key and write indices
                        // below; with length 6, tailIndex 2 handles position 4 and tailIndex 1
                        // position 5.
                        byte dataByte = target[(readLength | negTail) - (0xd8e528c6 & notNegTail & readLength) + ((negTail | 0xd8e528c6) & readLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d; unlike the word step no constant is
                        // added to the key.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t equals t - 1.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        // tailIndex 0 or 1 selects state 986083301, as when there is no tail;
                        // larger values break to -1138188205.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, the bytes in
                        // whole words; length 10 gives 8. State 1910359311 is chosen only when at
                        // least one whole word exists.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Chosen after a break, which the two tail cases take when trailing bytes remain.
            state = -1138188205;
        }
    }
}
