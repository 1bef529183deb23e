/*
 * Builds an immutable holder for a key, label, tag and three string arrays supplied by a
 * DeviceEnvironment.StringLists, plus a primary path taken from the first entry of one of those
 * arrays. Before it assigns any field, the constructor fills two pairs of byte arrays, runs
 * mixBytes over each pair and interns the resulting strings without keeping them. mixBytes is a
 * state-driven loop whose cases combine the first array with the second, either in 4-byte words or
 * in the single bytes left over. Its cases share only the loop's local variables.
 */
package app.zennovo.rasp;

import java.nio.charset.StandardCharsets;

/**
 * Holds a key, label and tag plus three string lists taken from DeviceEnvironment.StringLists; the field
 * names differ from their sources, as the constructor shows.
 */
public final class RaspConfig2 {
    public final String[] allowedHashes;
    public final String[] allowedInstallers;
    public final String[] allowedPaths;
    public final String key;
    public final String label;
    public final String tag;
    public final String primaryPath;

    public RaspConfig2(String key, DeviceEnvironment.StringLists allowlists, String label, String tag) {
        // Both arrays hold 18 bytes. mixBytes reads arr2 at the same indices it writes in arr1, so
        // arr2 needs at least as many bytes as arr1.
        byte[] encoded = {-40, -16, 48, 65, 62, 45, 79, 37, 83, 16, -50, 92, -118, 113, -59, 87, 22, -43};
        byte[] bytes = {31, -85, -48, -47, -121, 116, -75, -41, -106, -98, 84, -34, 73, 58, 121, -37, 123, -80};
        mixBytes(encoded, bytes);
        // intern() places the resulting string in the JVM string pool and the reference is
        // dropped, so no field is set from this step.
        new String(encoded, StandardCharsets.UTF_8).intern();

        byte[] bytesA = new byte[15];
        bytesA[0] = 31;
        bytesA[1] = -24;
        bytesA[2] = -75;
        bytesA[3] = 65;
        // Slot 4 is the only index from 0 to 14 not written directly, so it keeps its zero default
        // unless this computed index lands on it.
        bytesA[~-((ClassMix.apply(RaspConfig2.class, 9) | 0x12d153a6) & 0x588760b1) + 555780689 ^ 0x79a7eaf5] = 82;
        bytesA[5] = 26;
        bytesA[6] = -6;
        bytesA[7] = 10;
        bytesA[8] = 8;
        bytesA[9] = -14;
        bytesA[10] = -9;
        bytesA[11] = 91;
        bytesA[12] = 87;
        bytesA[13] = -77;
        bytesA[14] = -63;
        byte[] bytesB = new byte[15];
        bytesB[0] = -94;
        bytesB[1] = -91;
        bytesB[2] = 87;
        // The index for the next element is derived from the odd bits of a computed 64-bit value
        long seed = LongMix.apply(5782621921543716864L, 92638237692944L, 6148914691236516945L, 6148914691236517205L);
        // Masking with 0xaaaa keeps the odd bits of this 16-bit slice, and the next two lines fold
        // pairs and then nibbles together, pulling those bits toward the low end.
        long bits48 = seed >>> 48 & 0xaaaaL;
        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long bits32 = seed >>> 32 & 0xaaaaL;
        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long bits16 = seed >>> 16 & 0xaaaaL;
        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long bits0 = seed & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // The gathered bits of the slices at shifts 0, 16, 32 and 48 are placed at shifts 0, 8, 16
        // and 24, then masked with 0x4ca0c0a4 and offset by a constant.
        int packed = ((int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16) + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24))) & 0x4ca0c0a4)
                - 2146952888;
        // (a | c) - (a & c) equals a ^ c, so the index is packed XOR 0xcca8d9ef. Slot 3 is the
        // only slot of bytesB not written directly.
        bytesB[(packed | 0xcca8d9ef) - (packed & 0xcca8d9ef)] = -12;
        bytesB[4] = -124;
        bytesB[5] = 104;
        bytesB[6] = 26;
        bytesB[7] = 4;
        bytesB[8] = -33;
        bytesB[9] = -74;
        bytesB[10] = 6;
        bytesB[11] = -48;
        bytesB[12] = 62;
        bytesB[13] = -35;
        bytesB[14] = -90;
        mixBytes(bytesA, bytesB);
        new String(bytesA, StandardCharsets.UTF_8).intern();

        this.key = key;
        this.label = label;
        this.tag = tag;
        // These two fields keep whatever array the getter returns, with no substitution for null,
        // unlike allowedInstallers below.
        this.allowedHashes = allowlists.getSuspiciousPackages();
        this.allowedPaths = allowlists.getSuspiciousNames();
        String[] suspiciousPaths = allowlists.getSuspiciousPaths();
        // A null list is replaced by an empty array, so getAllowedInstallers never returns null.
        this.allowedInstallers = suspiciousPaths != null ? suspiciousPaths : new String[0];
        // This reads allowedPaths, so it must stay after that field is assigned; an empty array
        // gives null.
        this.primaryPath = allowedPaths.length == 0 ? null : allowedPaths[0];
    }

    // Transforms arr1 in place using arr2; the next step is chosen from an encoded state value.
    public static void mixBytes(byte[] arr1, byte[] arr2) {
        if (arr2.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] arr1Y = arr1;
        byte[] ptrY = null;
        // Each loop pass turns state into a case label, and each case writes the state for the
        // next pass.
        int state = -1003175592;
        int len1 = 0;
        int y = 0;
        int pos = 0;
        byte[] ptrX = null;
        while (true) {
            // This equals state << 24 modulo 2^32: with bit 24 clear, the second product is state
            // * 0x1000000, and with it set, the first product gives the same low bits.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateLow = state >>> 8;
            int rotated = ~((~stateLow | 0xbeb383ec | stateHigh) - (stateLow & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (rotated & 2 | -130029571 - rotated);
            // Preset before the switch so a case that leaves state alone still moves on; a case
            // that breaks out of the switch gets -1058029970 at the bottom instead.
            state = -1216566512;
            int flag = 1;
            // ~s + 2 * (s | 1) equals s ^ 1 (odd s gives s - 1, even s gives s + 1), so the label
            // is 0xbdd888e4 ^ selector ^ 1.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = ptrX.length;
                        int negY = 0 - len1;
                        double probe = ptrY[IndexMix.apply(0, length & 2 | TermFolder.fold(negY, -4, 1, length), negY * 3, 1)];
                        // Any comparison with NaN is false, so this expression is 1 and flag stays
                        // 1, which leads to state 935800592.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        // y carries the leftover byte count into the single-byte cases.
                        y = len1;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = arr1.length;
                        int rem = 0 - (0 - arr1.length % 4);
                        // (a & ~b) - (~a & b) equals a - b. Flag is therefore cleared only when
                        // length - length % 4 is not positive, meaning arr1 has no whole 4-byte
                        // word; for 18 bytes the value is 16.
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // ptrY and ptrX alias arr2 and arr1, so writes through them change the
                        // caller's arrays in place.
                        ptrY = arr2;
                        ptrX = arr1Y;
                        pos = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = ptrX.length;
                        int negY = 0 - y;
                        // (a | b) * 2 - (a ^ b) equals a + b, so idx is length - y.
                        int idx = (length | negY) * 2 - (length ^ negY);
                        byte keyByte = ptrY[idx];
                        int length1 = ptrX.length;
                        byte otherByte = ptrY[(negY | length1) - (0x45569591 & ~negY & length1) + ((negY | 0x45569591) & length1)];
                        // (o ^ ~k) + 2 * (o | k) + 1 equals o + k, so the slot in arr2 becomes the
                        // byte sum of otherByte and keyByte.
                        ptrY[idx] = (byte) ((byte) ((byte) (otherByte ^ ~keyByte) + (byte) (2 * (byte) (otherByte | keyByte))) + 1);
                        state = 935800592;
                        continue;
                    }
                case 256719606:
                    {
                        // one 4-byte word of arr1 combined with the matching word of arr2
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte key3 = ptrY[idx3];
                        // Same construction as stateHigh, giving key3 << 24. key2 and key1 are
                        // read unsigned (0 to 255), so the 0x10000 and 0x100 masks below are
                        // always set and give key2 << 16 and key1 << 8.
                        int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int next = pos + 2;
                        int idx2 = next - (pos & 2);
                        int key2 = ptrY[idx2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = ShiftJoin.apply(key2Shifted, key3Shifted, 1, -1 - key2Shifted | -1 - key3Shifted);
                        int idx1 = next + (-1 - pos | 0xfffffffe);
                        int key1 = ptrY[idx1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper = key1Shifted - 1 - (~keyHigh | key1Shifted);
                        int key0 = ptrY[pos] & 0xff;
                        int keyWord = ~((key0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | key0));
                        byte data3 = ptrX[idx3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = ptrX[idx2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int data1 = ptrX[idx1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int data0 = ptrX[pos] & 0xff;
                        double keyWordValue = keyWord;
                        // Comparing keyWordValue with NaN gives 1, and 1 >>> 31 is 0, so
                        // shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int sum3 = -659933419 - (1983400305 - data3Shifted | data3Shifted & 2);
                        int sum2 = (sum3 ^ ~data2Shifted) + (sum3 | data2Shifted) * 2 + 1;
                        int sum0 = (sum2 ^ data0) + (sum2 & data0) * 2;
                        int dataWord = (sum0 | data1Shifted) - (0x8249843b & ~data1Shifted & sum0) + ((data1Shifted | 0x8249843b) & sum0);
                        int result = ArithmeticHelper.multiplySubtract(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The result is split back into the same four slots, with the low byte at
                        // pos.
                        ptrX[pos] = (byte) result;
                        ptrX[idx1] = (byte) (result >>> 8);
                        ptrX[idx2] = (byte) (result >>> 16);
                        ptrX[idx3] = (byte) (result >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 equals pos + 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = ptrX.length;
                        int negRem = 0 - ptrX.length % 4;
                        long posLong = pos;
                        // limit is length + negRem, which is length - length % 4. For 18 bytes the
                        // words start at 0, 4, 8 and 12, and more drops to 0 once pos reaches 16.
                        long limit = (length | negRem) * 2 - (length ^ negRem);
                        int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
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
                        // len1 counts the bytes past the last whole word: 2 for the 18-byte pair
                        // and 3 for the 15-byte pair. none is 1 only when len1 is 0.
                        len1 = ptrX.length % 4;
                        long remLong = len1;
                        int none = (remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31 & 1;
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
                        // one trailing byte of arr1 combined with arr2
                        int length = ptrX.length;
                        int negY = 0 - y;
                        int posY = 0 - negY;
                        int combined = posY | length;
                        int length1 = ptrX.length;
                        // The read, key and write indices all reduce to length - y; for example, y
                        // = 2 on 18 bytes touches slot 16.
                        byte dataByte = ptrX[(posY ^ length1) - (~length1 & posY) * 2];
                        int length2 = ptrX.length;
                        byte keyByte = ptrY[(negY | length2) * 2 - (length2 ^ negY)];
                        // ~k + 2 * (k | 1) equals k ^ 1 and the final ^ 1 cancels it, so the slot
                        // becomes dataByte ^ keyByte.
                        ptrX[combined - posY * 2 + (length ^ posY ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ dataByte ^ 1);
                        // ~y + 2 * y equals y - 1, and last is 1 when y is below 2.
                        len1 = ~y + y * 2;
                        long yLong = y;
                        int last = (yLong < 2L ? -1 : yLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (last == 0) {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any state that maps to an unlisted label falls back to 935800592.
                    state = 935800592;
                    continue;
            }
            state = -1058029970;
        }
    }

    /**
     * The array getters return the field arrays themselves, so a caller's writes change this
     * object's contents even though the fields are final.
     */
    public final String[] getAllowedPaths() { return allowedPaths; }
    public final String[] getAllowedInstallers() { return allowedInstallers; }
    public final String getTag() { return tag; }
    public final String getKey() { return key; }
    public final String getPrimaryPath() { return primaryPath; }
    public final String getLabel() { return label; }
    public final String[] getAllowedHashes() { return allowedHashes; }
}
