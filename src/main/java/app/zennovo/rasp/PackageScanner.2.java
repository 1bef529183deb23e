package app.zennovo.rasp;

public final class PackageScanner extends ThreatScanner {

    public final ScanPolicy config;

    // Transforms data in place, keyed by keyMaterial: whole 4-byte words first, then the trailing bytes.
    private static void unmixBlocks(byte[] data, byte[] keyMaterial) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tailLen = 0;
        int i = 0;
        int j = 0;
        int state = 1180709023;
        byte[] targetBytes = null;
        while (true) {
            int mixedBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = IntMix.mix(shifted, mixedBit, 1, -1 - shifted | -1 - mixedBit);
            int selector = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Each pass resets state first. A case that does not assign it again runs on with this
            // value.
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = targetBytes.length;
                        int offset = 0 - (0 - tailLen);
                        // offset is the low bits of length, so the index is length - tailLen.
                        // Comparing with NaN always yields 1, so flag stays 1 here.
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        j = tailLen;
                        continue;
                    }
                case -870579640:
                    {
                        // When i is a multiple of 4, this gives i + 3. For example, i = 8 gives 8
                        // - 1 - (-4) = 11.
                        int idx3 = i - 1 - (i | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        // For a sign-extended byte, this equals keyByte3 << 24. Whichever of the
                        // two terms has bit 24 set carries the shift.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // When i is a multiple of 4, the OR term is -1, so this gives i + 2.
                        int idx2 = i + 3 + (-1 - i | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int idx1 = IndexMix.mix(0xf821c5cc & i, i, 1, 0xf821c5cd & i);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[i] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte targetByte3 = (byte) targetBytes[idx3];
                        int targetHigh = (targetByte3 & 0x1000000) * (targetByte3 | 0x1000000) + (targetByte3 & 0xfeffffff) * (~targetByte3 & 0x1000000);
                        int targetByte2 = targetBytes[idx2] & 0xff;
                        int targetMid = targetByte2 * (~targetByte2 & 0x10000);
                        int targetUpper = ~((targetHigh | (~targetMid | 0xaf2f3113)) - (targetMid & 0xaf2f3113 | targetHigh));
                        int targetByte1 = targetBytes[idx1] & 0xff;
                        int targetLow = targetByte1 * (~targetByte1 & 0x100);
                        int targetPartial = IntMix.mix(targetLow, targetUpper, 1, -1 - targetLow | -1 - targetUpper);
                        int targetWord = targetPartial - 1 - (~(targetBytes[i] & 0xff) | targetPartial);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift leaves keyWord unchanged.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // The two lines below reduce to (keyWord + 0xe715d017) XOR targetWord. (x
                        // ^ c) + 2*(x & c) equals x + c, and s + t - 2*(s & t) equals s ^ t.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = salted + targetWord - (salted & targetWord) * 2;
                        // The word goes back little-endian into the same four slots it was read
                        // from, so data is changed in place.
                        targetBytes[i] = (byte) result;
                        targetBytes[idx1] = (byte) (result >>> 8);
                        targetBytes[idx2] = (byte) (result >>> 16);
                        targetBytes[idx3] = (byte) (result >>> 24);
                        // This adds 4, because (i ^ 4) + 2*(i & 4) equals i + 4.
                        i = (i ^ 4) + (i & 4) * 2;
                        int length = targetBytes.length;
                        int remainder = LengthMix.mix(targetBytes.length, 4, 0, 0);
                        long position = i;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // tailLen counts the bytes after the last whole word. A value of 0 takes
                        // the state that skips the tail step.
                        tailLen = targetBytes.length % 4;
                        long tail = tailLen;
                        int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = targetBytes.length;
                        int negPos = 0 - j;
                        int keyIndex = OffsetMix.mix(0, length & 2 | ProductMix.mix(negPos, -4, 1, length), negPos * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int otherLength = targetBytes.length;
                        int pos = 0 - negPos;
                        int combinedPos = pos | otherLength;
                        byte other = keyBytes[SumMix.mix(pos, 2, combinedPos, otherLength ^ pos ^ combinedPos)];
                        // The new key byte is the byte sum of other and current, since (a ^ b) +
                        // 2*(a & b) equals a + b.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = targetBytes.length;
                        int negPos = 0 - j;
                        int otherLength = targetBytes.length;
                        int notNegPos = ~negPos;
                        byte targetByte = targetBytes[(otherLength | negPos) - (0xd8e528c6 & notNegPos & otherLength) + ((negPos | 0xd8e528c6) & otherLength)];
                        int keyLength = targetBytes.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegPos) + (keyLength | negPos) * 2 + 1];
                        // This stores keyByte XOR targetByte, since a - b + 2*(~a & b) equals a ^
                        // b.
                        targetBytes[(length | negPos) * 2 - (length ^ negPos)] = (byte) ((byte) ((byte) keyByte - (byte) targetByte)
                                + (byte) ((byte) (~keyByte & targetByte) * 2));
                        // This sets tailLen to j - 1, one fewer trailing byte left.
                        tailLen = ~j + j * 2;
                        long pos = j;
                        int done = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // remainder is exactly the low bits of length, so this is length rounded
                        // down to a multiple of 4. Input shorter than 4 bytes has no whole word,
                        // and flag drops to 0.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes aliases the caller's keyMaterial, so the byte update in the key
                        // step below writes into that array.
                        keyBytes = keyMaterial;
                        targetBytes = source;
                        i = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

}
