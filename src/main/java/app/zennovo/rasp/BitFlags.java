/*
 * Keeps a byte array of flag bits taken from a DeviceIdentity and writes the whole array back to
 * it through updateBit. The constructor takes the array from getDecodedValue. updateBit and
 * applyBit set or clear one bit and then call flush, which passes the array to putEncoded.
 * applyBit takes the byte and bit from a ShieldBuffer.Severity's code and weight, and readOnlyView
 * exposes the same array with no copy. mixBytes transforms a byte array in place under a key, and
 * the spread and gather helpers move bits between plain bytes and the even or odd bits of 16-bit
 * lanes.
 */
package app.zennovo.rasp;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class BitFlags {
    /**
     * Backing store that supplies the initial bytes and receives every flushed state.
     */
    public final DeviceIdentity store;
    /**
     * Flag bytes, one bit per flag; this array is shared with any buffer returned by readOnlyView.
     */
    public final byte[] bits;

    public BitFlags(DeviceIdentity store) {
        byte[] empty = {};
        mixBytes(empty, new byte[]{});
        new String(empty, StandardCharsets.UTF_8).intern();
        // Calling getClass on a null store throws NullPointerException before any field is
        // assigned.
        store.getClass();
        this.store = store;
        byte[] decoded = store.getDecodedValue();
        byte[] label = new byte[19];
        label[0] = -78;
        label[1] = 77;
        label[2] = -1;
        label[3] = -11;
        label[4] = -118;
        label[5] = 102;
        long mixed = MixLongs.combine(73183493944770560L, 71812127134017L, 6148914691236516945L, 6148914691236517205L);
        label[(gatherOddBits(mixed) & 0x110cd032) + 1614807111 ^ 0x714cd071] = 44;
        label[7] = 26;
        label[8] = 26;
        label[9] = 13;
        label[10] = -126;
        label[11] = -102;
        label[12] = 84;
        label[13] = 74;
        label[14] = -30;
        label[15] = -4;
        label[16] = -4;
        label[17] = 21;
        label[18] = -13;
        byte[] labelKey = new byte[19];
        labelKey[0] = -66;
        labelKey[1] = 88;
        labelKey[2] = 117;
        labelKey[3] = -70;
        labelKey[4] = -44;
        labelKey[5] = 58;
        labelKey[6] = 73;
        labelKey[7] = -104;
        labelKey[8] = 98;
        labelKey[9] = 123;
        labelKey[10] = -40;
        labelKey[11] = 20;
        labelKey[12] = 28;
        labelKey[13] = 105;
        labelKey[14] = -76;
        labelKey[15] = -21;
        labelKey[16] = -46;
        labelKey[17] = 59;
        labelKey[MixInts.combine(0, -1, 838991985, 15023758) ^ 0x32e73eec] = -38;
        mixBytes(label, labelKey);
        new String(label, StandardCharsets.UTF_8).intern();
        // A null decoded value fails here with NullPointerException, so bits is never left null.
        decoded.getClass();
        // The array is kept as returned, with no copy made here, so later bit changes write
        // straight into it.
        this.bits = decoded;
    }

    /**
     * Sets the bit when isSet is true and clears it otherwise, then persists the change; the
     * switch maps true to case 1 and false to case -1.
     */
    public final void updateBit(int byteIndex, int bitIndex, boolean isSet) {
        switch (isSet ? 1 : -1) {
            case -1:
                this.clearBit(byteIndex, bitIndex);
                break;
            case 1:
                this.setBit(byteIndex, bitIndex);
                break;
        }
        // Flushes after every call, even when the bit already had the requested value, so the
        // store always receives the full current array.
        this.flush();
    }

    /**
     * Updates the flag named by a severity entry and persists the result.
     */
    public final void applyBit(ShieldBuffer.Severity device, boolean flag) {
        int inverted = ~(flag ? 1 : 0);
        int blend = ((0x77a895c7 | inverted) & 0x99369401) + (0x88160820 & (flag ? 1 : 0) | 0x8828b0);
        BlendInts.combine(blend | 0x99bebc84, 2, -1715553148, blend);
        MixLongs.combine(4995899361637433344L, 21994868311060L, spreadBits(inverted), 6148914691236517205L);
        long masked = 0x9a1940 & (flag ? 1 : 0);
        MixLongs.combine(18014398509481984L, 1100589891585L, spreadBits(masked), 6148914691236517205L);
        byte[] label = {};
        byte[] labelKey = new byte[8];
        long flagBits = spreadBits(flag ? 1 : 0);
        long evenMixed = 6148914691236517205L + flagBits;
        int first = (gatherEvenBits(evenMixed) | 0xf7fbffff) - -403015237;
        long oddMixed = flagBits + 18084835973152773L;
        labelKey[0] = (byte) (0x3885e6f3 ^ first + (gatherOddBits(oddMixed) | 0x2080608b));
        labelKey[1] = 2;
        long widened = 0xfe3b72bc | inverted;
        long shiftedWide = 360288335547072512L + spreadBits(widened);
        int third = gatherOddBits(shiftedWide) + (0x40131 & (flag ? 1 : 0) | 0x41008133);
        labelKey[2] = (byte) (third + 1896862039 - (third & 0x710fd157) * 2);
        labelKey[3] = -33;
        labelKey[4] = (byte) (((-1 - (flag ? 1 : 0) | 0x7fffd7c4) & 0xce8a9808) + (0x80600d0c & (flag ? 1 : 0) | 0x20606506)
                ^ 0xeeeafd37);
        labelKey[5] = -87;
        long merged = inverted | 0x99920125;
        long shiftedMerged = 22818251784323329L + spreadBits(merged);
        int base = gatherOddBits(shiftedMerged);
        long selected = 0x14448010 & (flag ? 1 : 0);
        long mixed = MixLongs.combine(1224979098644774912L, 70643623133184L, spreadBits(selected), 6148914691236517205L);
        labelKey[base + gatherOddBits(mixed) ^ 0x5dde8417] = 125;
        labelKey[7] = -107;
        mixBytes(label, labelKey);
        new String(label, StandardCharsets.UTF_8).intern();
        device.getClass();
        // The severity's code selects the byte and its weight selects the bit within that byte, so
        // both must fit the ranges that setBit and clearBit accept.
        this.updateBit(device.getCode(), device.getWeight(), flag);
    }

    /**
     * Returns a view over the live flag bytes: later setBit or clearBit calls show through it, but
     * callers cannot write through it.
     */
    public final ByteBuffer readOnlyView() {
        ByteBuffer buffer = ByteBuffer.wrap(this.bits).asReadOnlyBuffer();
        byte[] label = new byte[21];
        label[0] = 70;
        label[1] = 48;
        label[2] = 92;
        label[3] = 84;
        label[4] = -98;
        label[5] = 37;
        label[6] = 49;
        label[7] = -26;
        label[8] = -55;
        label[9] = -1;
        label[10] = 54;
        long mixed = MixLongs.combine(5859464590185725952L, 93738806297616L, 6148914691236516945L, 6148914691236517205L);
        int index = gatherOddBits(mixed);
        label[index + 1549084707 - (index | 0x5c552823) + 579359634 ^ 0x7edd7bb8] = 60;
        label[12] = -89;
        label[13] = (byte) (((ClassKeys.keyOf(BitFlags.class, 6) | 0x3c80faca) & 0x2282100d) + 134480944 ^ 0xd579ebc7);
        label[14] = 75;
        label[15] = 101;
        label[16] = 65;
        label[17] = -121;
        label[18] = 73;
        label[19] = 106;
        label[20] = 41;
        mixBytes(label, new byte[]{});
        new String(label, StandardCharsets.UTF_8).intern();
        buffer.getClass();
        return buffer;
    }

    /**
     * ORs one bit into a byte; for example, bitPosition 3 on 0x01 gives 0x09. byteOffset outside
     * the array throws ArrayIndexOutOfBoundsException, and bitPosition 8 to 31 sets a bit above
     * the byte that the cast drops, leaving the byte unchanged.
     */
    public final void setBit(int byteOffset, int bitPosition) {
        this.bits[byteOffset] = (byte) (this.bits[byteOffset] | (1 << bitPosition));
    }

    /**
     * Masks one bit out of a byte; for example, bitOffset 3 on 0x09 gives 0x01. A bitOffset of 8
     * or more leaves the byte as it was, because the mask's low eight bits are all ones.
     */
    public final void clearBit(int byteIndex, int bitOffset) {
        this.bits[byteIndex] = (byte) (this.bits[byteIndex] & ~(1 << bitOffset));
    }

    /**
     * Hands the whole array to the store, not only the bytes that changed.
     */
    public final void flush() {
        this.store.putEncoded(this.bits);
    }

    // Decodes data in place with key, word by word, then the trailing bytes.
    public static void mixBytes(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // The round value drives a state machine: each pass derives a case label from round, and
        // each case sets round to choose the next state.
        int round = 1180709023;
        byte[] target = null;
        while (true) {
            int shifted = (round & 0x1000000) * (round | 0x1000000) + (round & 0xfeffffff) * (~round & 0x1000000);
            int high = round >>> 8;
            int flag = 1;
            int rotated = MixInts.combine(high, shifted, 1, -1 - high | -1 - shifted);
            int offsetRound = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
            round = 1621215041;
            // Case 373627814 is the only return inside the loop, so every other state must
            // eventually set a round that leads to it.
            switch (offsetRound - 814310662 - (offsetRound & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int back = 0 - (0 - remainder);
                        double probe = (byte) keyBytes[(length & ~back) * 2 - (length ^ back)];
                        // Any comparison with NaN is false, so this three-way result is always 1
                        // and flag stays 1.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        round = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            round = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so top
                        // is offset + 3; likewise third works out to offset + 2.
                        int top = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int third = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopShifted | (~keyThirdShifted | 0xb46b5cf6))
                                - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
                        int second = OffsetInts.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = (keySecondShifted + keyUpper - (keySecondShifted & keyUpper) & ~keyFirst) + keyFirst;
                        byte dataTop = (byte) target[top];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataThirdShifted | 0xaf2f3113))
                                - (dataThirdShifted & 0xaf2f3113 | dataTopShifted));
                        int dataSecond = target[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = MixInts.combine(dataSecondShifted, dataUpper, 1,
                                -1 - dataSecondShifted | -1 - dataUpper);
                        int dataWord = dataHigh - 1 - (~(target[offset] & 0xff) | dataHigh);
                        double probe = keyWord;
                        // The same NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is by
                        // zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int keyed = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // (s ^ C) + (s & C) * 2 is s + C, and a + b - (a & b) * 2 is a ^ b, so
                        // each word becomes (keyWord + 0xe715d017) ^ dataWord. The key is read at
                        // the same positions as the data, so it must be at least as long as the
                        // data.
                        int word = keyed + dataWord - (keyed & dataWord) * 2;
                        // The result goes back as four bytes, lowest first, at the positions it
                        // was read from.
                        target[offset] = (byte) word;
                        target[second] = (byte) (word >>> 8);
                        target[third] = (byte) (word >>> 16);
                        target[top] = (byte) (word >>> 24);
                        // Since offset is a multiple of 4, this is offset + 4; for example, 8
                        // becomes 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = ReduceInts.combine(target.length, 4, 0, 0);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is length minus tail.
                        // The word state repeats while offset stays below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            round = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // Number of bytes after the last full word; for a 10-byte array this is 2,
                        // while 0 sends the loop on without the trailing-byte states.
                        remainder = target.length % 4;
                        long pending = remainder;
                        int belowOne = (pending < 1L ? -1 : pending == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            round = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int back = 0 - tailIndex;
                        int index = IndexInts.combine(0, length & 2 | MaskInts.combine(back, -4, 1, length), back * 3, 1);
                        byte current = keyBytes[index];
                        int lengthForRead = target.length;
                        int forward = 0 - back;
                        int combined = forward | lengthForRead;
                        byte other = keyBytes[ShiftInts.combine(forward, 2, combined, lengthForRead ^ forward ^ combined)];
                        // (x ^ y) + 2 * (x & y) is x + y, so one key byte is replaced by the sum
                        // of two key bytes. The caller's key array is changed by this call.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        round = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int back = 0 - tailIndex;
                        int lengthForRead = target.length;
                        int inverse = ~back;
                        byte dataByte = target[(lengthForRead | back) - (0xd8e528c6 & inverse & lengthForRead)
                                + ((back | 0xd8e528c6) & lengthForRead)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey ^ inverse) + (lengthForKey | back) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each trailing byte is XORed with
                        // a key byte.
                        target[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t is t - 1, so the trailing-byte counter counts down, and the
                        // tailIndex < 2 test ends the pass after the last trailing byte.
                        remainder = ~tailIndex + tailIndex * 2;
                        long pending = tailIndex;
                        int belowTwo = (pending < 2L ? -1 : pending == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            round = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so a data length of 10 with tail 2
                        // gives 8 > 0 and starts the word state, while data shorter than 4 bytes
                        // skips it.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            round = 1910359311;
                        } else {
                            round = 1621215041;
                        }
                        // The loop works directly on the caller's arrays, so data is changed in
                        // place.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only from the break statements; it sets the state for the next pass.
            round = -1138188205;
        }
    }

    // Spreads the four low bytes of value onto the even bits of four 16-bit lanes.
    private static long spreadBits(long value) {
        return spreadByte(value >>> 24) << 48 | spreadByte(value >>> 16) << 32 | spreadByte(value >>> 8) << 16
                | spreadByte(value);
    }

    /**
     * The multiply, mask and multiply place the eight bits of a byte on bits 0, 2, … 14; for
     * example, 0xff becomes 0x5555.
     */
    private static long spreadByte(long chunk) {
        return ((chunk & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
    }

    // Collects the odd bits of each 16-bit lane into one byte per lane.
    private static int gatherOddBits(long value) {
        return (int) (oddByte(value >>> 48) << 24 | oddByte(value >>> 32) << 16 | oddByte(value >>> 16) << 8
                | oddByte(value));
    }

    /**
     * Compacts bits 1, 3, … 15 into eight adjacent bits; for example, 0xaaaa gives 0x3333, then
     * 0x0f0f, then 0xff.
     */
    private static long oddByte(long chunk) {
        long part = chunk & 0xaaaaL;
        part = (part >>> 2 | part >>> 1) & 0x33333333L;
        part = (part >>> 2 | part) & 0xf0f0f0fL;
        return (part >>> 4 | part) & 0xff00ffL;
    }

    // Collects the even bits of each 16-bit lane into one byte per lane.
    private static int gatherEvenBits(long value) {
        return (int) (evenByte(value >>> 48) << 24 | evenByte(value >>> 32) << 16 | evenByte(value >>> 16) << 8
                | evenByte(value));
    }

    /**
     * Compacts bits 0, 2, … 14 in the same way, so 0x5555 yields 0xff; this is the inverse of
     * spreadByte for one lane.
     */
    private static long evenByte(long chunk) {
        long part = chunk & 0x5555L;
        part = (part >>> 1 | part) & 0x33333333L;
        part = (part >>> 2 | part) & 0xf0f0f0fL;
        return (part >>> 4 | part) & 0xff00ffL;
    }
}
