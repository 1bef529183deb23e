/*
 * Builds a JSONObject report from an AppSignature and supplies the in-place byte transform that
 * produces each key. buildJson fills byte arrays with constants, passes each name array and its
 * cipher array to decrypt, decodes the result as UTF-8, interns it and uses it as the key for the
 * value of one AppSignature getter. The detail getters fill a second JSONObject, which is put into
 * the outer object before the last entry. decrypt runs a loop in which a state value picks a
 * switch case on each pass: a setup step, an XOR over whole four-byte words, then a byte-by-byte
 * pass over the leftover tail.
 */
package app.zennovo.rasp;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no instance state; both methods are static and the only field is the shared instance.
 */
public final class DeviceInfoJson {

    public static final DeviceInfoJson INSTANCE = new DeviceInfoJson();

    // Builds the report object from the signature; the second group of values is nested under its own key.
    public static final JSONObject buildJson(AppSignature appSignature) throws JSONException {
        byte[] warmupName = {};
        // decrypt returns at once when its source array is empty, so each call here with an empty
        // source leaves its name array exactly as it was created.
        decrypt(warmupName, new byte[]{});
        // UTF-8 decodes every name array into a key; decrypt itself works on raw bytes and knows
        // nothing of the encoding.
        Charset charset = StandardCharsets.UTF_8;
        new String(warmupName, charset).intern();
        JSONObject json = new JSONObject();
        byte[] firstName = {};
        byte[] firstCipher = new byte[8];
        firstCipher[0] = 100;
        firstCipher[1] = -21;
        firstCipher[2] = 60;
        long idx3Seed = LongMixer.mix(4971973988617027584L, 4398117830656L, 0L, 6148914691236517205L);
        // Each 16-bit lane of the seed is masked with 0xaaaa to keep bits 1, 3, ..., 15, then
        // shift-or-mask rounds with 0x33333333, 0x0f0f0f0f and finally 0xff00ff pack those eight
        // bits side by side into the lane's low byte. For example, a lane of 0xaaaa packs to 0xff,
        // and a lane of 0x0002 packs to 0x01.
        long idx3Bits48 = idx3Seed >>> 48 & 0xaaaaL;
        long idx3Pairs48 = (idx3Bits48 >>> 2 | idx3Bits48 >>> 1) & 0x33333333L;
        long idx3Nibbles48 = (idx3Pairs48 >>> 2 | idx3Pairs48) & 0xf0f0f0fL;
        long idx3Bits32 = idx3Seed >>> 32 & 0xaaaaL;
        long idx3Pairs32 = (idx3Bits32 >>> 2 | idx3Bits32 >>> 1) & 0x33333333L;
        long idx3Nibbles32 = (idx3Pairs32 >>> 2 | idx3Pairs32) & 0xf0f0f0fL;
        long idx3Bits16 = idx3Seed >>> 16 & 0xaaaaL;
        long idx3Pairs16 = (idx3Bits16 >>> 2 | idx3Bits16 >>> 1) & 0x33333333L;
        long idx3Nibbles16 = (idx3Pairs16 >>> 2 | idx3Pairs16) & 0xf0f0f0fL;
        long idx3Bits0 = idx3Seed & 0xaaaaL;
        long idx3Pairs0 = (idx3Bits0 >>> 2 | idx3Bits0 >>> 1) & 0x33333333L;
        long idx3Nibbles0 = (idx3Pairs0 >>> 2 | idx3Pairs0) & 0xf0f0f0fL;
        // The four packed lanes land at bits 0, 8, 16 and 24 and never overlap, so the mix of +
        // and | acts as a plain OR: idx3 holds the 32 odd-numbered bits of the seed in order.
        int idx3 = (int) (((idx3Nibbles0 >>> 4 | idx3Nibbles0) & 0xff00ffL) + ((((idx3Nibbles16 >>> 4 | idx3Nibbles16) & 0xff00ffL) << 8)
                + (((idx3Nibbles32 >>> 4 | idx3Nibbles32) & 0xff00ffL) << 16 | ((idx3Nibbles48 >>> 4 | idx3Nibbles48) & 0xff00ffL) << 24)));
        // (a & k) + (a | k) equals a + k, so the index is (idx3 + 0xdc65548) ^ 0xbde67dcb; it must
        // land in 0..7 or the store throws ArrayIndexOutOfBoundsException.
        firstCipher[(idx3 & 0xdc65548) + (idx3 | 0xdc65548) ^ 0xbde67dcb] = -52;
        firstCipher[4] = -20;
        // Same odd-bit packing as for idx3, applied to a second seed.
        long byte5Seed = LongMixer.mix(1157425104234217472L, 22339472331093L, 6148914691236516945L, 6148914691236517205L);
        long byte5Bits48 = byte5Seed >>> 48 & 0xaaaaL;
        long byte5Pairs48 = (byte5Bits48 >>> 2 | byte5Bits48 >>> 1) & 0x33333333L;
        long byte5Nibbles48 = (byte5Pairs48 >>> 2 | byte5Pairs48) & 0xf0f0f0fL;
        long byte5Bits32 = byte5Seed >>> 32 & 0xaaaaL;
        long byte5Pairs32 = (byte5Bits32 >>> 2 | byte5Bits32 >>> 1) & 0x33333333L;
        long byte5Nibbles32 = (byte5Pairs32 >>> 2 | byte5Pairs32) & 0xf0f0f0fL;
        long byte5Bits16 = byte5Seed >>> 16 & 0xaaaaL;
        long byte5Pairs16 = (byte5Bits16 >>> 2 | byte5Bits16 >>> 1) & 0x33333333L;
        long byte5Nibbles16 = (byte5Pairs16 >>> 2 | byte5Pairs16) & 0xf0f0f0fL;
        long byte5Bits0 = byte5Seed & 0xaaaaL;
        long byte5Pairs0 = (byte5Bits0 >>> 2 | byte5Bits0 >>> 1) & 0x33333333L;
        long byte5Nibbles0 = (byte5Pairs0 >>> 2 | byte5Pairs0) & 0xf0f0f0fL;
        // Java binds & before ^ before |, and the byte cast keeps only the low eight bits, so only
        // the low byte of each mask counts: the stored value is ((v & 0x0e) | 0x21) ^ 0x9a, where
        // v is the packed odd bits.
        firstCipher[5] = (byte) (((int) ((byte5Nibbles0 >>> 4 | byte5Nibbles0) & 0xff00ffL | (((byte5Nibbles16 >>> 4 | byte5Nibbles16) & 0xff00ffL) << 8)
                + ((((byte5Nibbles32 >>> 4 | byte5Nibbles32) & 0xff00ffL) << 16) + (((byte5Nibbles48 >>> 4 | byte5Nibbles48) & 0xff00ffL) << 24))) & 0x2076000e
                | 0x8100c021) ^ 0x5e893f9a);
        firstCipher[6] = -50;
        firstCipher[7] = 8;
        // decrypt writes into its first argument, so the length of the name array, not of the
        // cipher, sets how many bytes are transformed.
        decrypt(firstName, firstCipher);
        // JSONObject.put replaces any earlier value stored under an equal key.
        json.put(new String(firstName, charset).intern(), appSignature.getFirstEntry());
        byte[] secondName = {};
        decrypt(secondName, new byte[]{});
        json.put(new String(secondName, charset).intern(), appSignature.getSecondEntry());
        byte[] thirdName = {};
        byte[] thirdCipher = new byte[16];
        thirdCipher[ArithmeticHelper.multiplySubtract(-1253179583, 2, -1253179583, -1253179583)] = -55;
        thirdCipher[1] = -79;
        thirdCipher[2] = 108;
        thirdCipher[3] = -87;
        thirdCipher[4] = -77;
        thirdCipher[5] = -79;
        thirdCipher[6] = -18;
        thirdCipher[7] = -102;
        thirdCipher[8] = 114;
        thirdCipher[9] = 107;
        thirdCipher[10] = 50;
        thirdCipher[11] = 54;
        thirdCipher[12] = -124;
        thirdCipher[13] = -41;
        thirdCipher[14] = -91;
        thirdCipher[15] = 71;
        decrypt(thirdName, thirdCipher);
        json.put(new String(thirdName, charset).intern(), appSignature.getThirdEntry());
        byte[] fourthName = {};
        decrypt(fourthName, new byte[]{});
        json.put(new String(fourthName, charset).intern(), appSignature.getFourthEntry());
        byte[] fifthName = {};
        decrypt(fifthName, new byte[]{});
        json.put(new String(fifthName, charset).intern(), appSignature.getFifthEntry());
        byte[] sixthName = {};
        int discardedMask = ClassSeed.derive(DeviceInfoJson.class, 31) | 0x2284200;
        decrypt(sixthName, new byte[]{});
        json.put(new String(sixthName, charset).intern(), appSignature.getSixthEntry());
        int discardedSum = ClassSeed.derive(DeviceInfoJson.class, 10) - 330954076 ^ 0x13b9f51f;
        long spareSeed = LongMixer.mix(0L, 1099796840449L, 0L, 6148914691236517205L);
        long spareBits48 = spareSeed >>> 48 & 0xaaaaL;
        long sparePairs48 = (spareBits48 >>> 2 | spareBits48 >>> 1) & 0x33333333L;
        long spareNibbles48 = (sparePairs48 >>> 2 | sparePairs48) & 0xf0f0f0fL;
        long spareBits32 = spareSeed >>> 32 & 0xaaaaL;
        long sparePairs32 = (spareBits32 >>> 2 | spareBits32 >>> 1) & 0x33333333L;
        long spareNibbles32 = (sparePairs32 >>> 2 | sparePairs32) & 0xf0f0f0fL;
        long spareBits16 = spareSeed >>> 16 & 0xaaaaL;
        long sparePairs16 = (spareBits16 >>> 2 | spareBits16 >>> 1) & 0x33333333L;
        long spareNibbles16 = (sparePairs16 >>> 2 | sparePairs16) & 0xf0f0f0fL;
        long spareBits0 = spareSeed & 0xaaaaL;
        long sparePairs0 = (spareBits0 >>> 2 | spareBits0 >>> 1) & 0x33333333L;
        long spareNibbles0 = (sparePairs0 >>> 2 | sparePairs0) & 0xf0f0f0fL;
        byte[] seventhName = {};
        decrypt(seventhName, new byte[]{});
        json.put(new String(seventhName, charset).intern(), appSignature.getSeventhEntry());
        byte[] eighthName = {};
        byte[] eighthCipher = new byte[21];
        eighthCipher[0] = 74;
        eighthCipher[1] = 93;
        eighthCipher[2] = -117;
        eighthCipher[3] = 126;
        eighthCipher[4] = -26;
        eighthCipher[5] = 23;
        eighthCipher[6] = 76;
        eighthCipher[7] = 77;
        eighthCipher[8] = 119;
        eighthCipher[547447427 + (ClassSeed.derive(DeviceInfoJson.class, 31) | 0x4081050) ^ 0x24a972da] = -119;
        eighthCipher[10] = -98;
        eighthCipher[11] = -42;
        eighthCipher[12] = -92;
        eighthCipher[13] = 7;
        eighthCipher[14] = 2;
        eighthCipher[15] = -11;
        eighthCipher[16] = -26;
        eighthCipher[17] = -72;
        eighthCipher[18] = 0;
        eighthCipher[19] = -61;
        eighthCipher[20] = 69;
        decrypt(eighthName, eighthCipher);
        json.put(new String(eighthName, charset).intern(), appSignature.getEighthEntry());
        // The detail entries collect in their own JSONObject; detailsKey is decoded now but is
        // used only once details is put into json after the sixth detail.
        byte[] detailsName = {};
        decrypt(detailsName, new byte[]{});
        String detailsKey = new String(detailsName, charset).intern();
        JSONObject details = new JSONObject();
        byte[] detailFirstName = {};
        long fillerSeed = LongMixer.mix(1125899906842624L, 280246616144L, 0L, 6148914691236517205L);
        long fillerBits48 = fillerSeed >>> 48 & 0xaaaaL;
        long fillerPairs48 = (fillerBits48 >>> 2 | fillerBits48 >>> 1) & 0x33333333L;
        long fillerNibbles48 = (fillerPairs48 >>> 2 | fillerPairs48) & 0xf0f0f0fL;
        long fillerBits32 = fillerSeed >>> 32 & 0xaaaaL;
        long fillerPairs32 = (fillerBits32 >>> 2 | fillerBits32 >>> 1) & 0x33333333L;
        long fillerNibbles32 = (fillerPairs32 >>> 2 | fillerPairs32) & 0xf0f0f0fL;
        long fillerBits16 = fillerSeed >>> 16 & 0xaaaaL;
        long fillerPairs16 = (fillerBits16 >>> 2 | fillerBits16 >>> 1) & 0x33333333L;
        long fillerNibbles16 = (fillerPairs16 >>> 2 | fillerPairs16) & 0xf0f0f0fL;
        long fillerBits0 = fillerSeed & 0xaaaaL;
        long fillerPairs0 = (fillerBits0 >>> 2 | fillerBits0 >>> 1) & 0x33333333L;
        long fillerNibbles0 = (fillerPairs0 >>> 2 | fillerPairs0) & 0xf0f0f0fL;
        decrypt(detailFirstName, new byte[]{});
        details.put(new String(detailFirstName, charset).intern(), appSignature.getFirstDetail());
        byte[] detailSecondName = {};
        decrypt(detailSecondName, new byte[]{});
        details.put(new String(detailSecondName, charset).intern(), appSignature.getSecondDetail());
        // This name array starts out holding 19 bytes, so decrypt transforms these bytes in place
        // against the 19-byte cipher.
        byte[] detailThirdName = new byte[19];
        detailThirdName[0] = 82;
        detailThirdName[1] = 70;
        detailThirdName[2] = -93;
        detailThirdName[3] = -105;
        detailThirdName[4] = -125;
        detailThirdName[5] = 92;
        detailThirdName[6] = -5;
        detailThirdName[7] = 119;
        detailThirdName[8] = 45;
        detailThirdName[9] = -38;
        detailThirdName[10] = -37;
        detailThirdName[11] = 21;
        detailThirdName[12] = 79;
        detailThirdName[13] = -99;
        // The index comes from IntMath2 xored with a constant and must stay within 0..18.
        detailThirdName[IntMath2.scaleOffset(-1609029087, -1342439633, 2, 266589454) ^ 0xf01c2afc] = 36;
        detailThirdName[15] = 98;
        detailThirdName[16] = 80;
        detailThirdName[17] = 61;
        detailThirdName[18] = -52;
        byte[] detailThirdCipher = new byte[19];
        detailThirdCipher[0] = 84;
        detailThirdCipher[1] = 27;
        detailThirdCipher[2] = 66;
        detailThirdCipher[3] = 65;
        detailThirdCipher[4] = 116;
        detailThirdCipher[5] = 14;
        detailThirdCipher[6] = 37;
        detailThirdCipher[7] = -68;
        detailThirdCipher[8] = 63;
        detailThirdCipher[9] = -71;
        detailThirdCipher[ArithmeticHelper.multiplySubtract(-1679150721, 2, -1679150729, -1679150723)] = 49;
        detailThirdCipher[11] = -89;
        detailThirdCipher[12] = 89;
        detailThirdCipher[13] = -64;
        detailThirdCipher[14] = -58;
        detailThirdCipher[15] = -91;
        detailThirdCipher[16] = 34;
        detailThirdCipher[17] = 73;
        detailThirdCipher[18] = -75;
        // With 19 bytes the word pass covers indices 0 to 15 (19 - 19 % 4 = 16) and the tail pass
        // handles the last 3. decrypt reads the cipher at the same positions it writes, so the
        // cipher must be at least as long as the name.
        decrypt(detailThirdName, detailThirdCipher);
        details.put(new String(detailThirdName, charset).intern(), appSignature.getThirdDetail());
        byte[] detailFourthName = {};
        byte[] detailFourthCipher = new byte[29];
        detailFourthCipher[0] = 80;
        detailFourthCipher[1] = -7;
        detailFourthCipher[2] = 57;
        detailFourthCipher[3] = 42;
        detailFourthCipher[4] = -38;
        detailFourthCipher[5] = 76;
        detailFourthCipher[6] = 3;
        detailFourthCipher[7] = 93;
        detailFourthCipher[8] = 81;
        detailFourthCipher[9] = -85;
        detailFourthCipher[10] = -51;
        detailFourthCipher[11] = -22;
        detailFourthCipher[12] = 108;
        detailFourthCipher[13] = -63;
        detailFourthCipher[14] = -52;
        detailFourthCipher[IntCombiner.combine(2, -3, 4223112, 1075350280) ^ 0x4058fb80] = -43;
        detailFourthCipher[16] = 121;
        detailFourthCipher[17] = 115;
        detailFourthCipher[18] = 127;
        detailFourthCipher[19] = 55;
        detailFourthCipher[20] = -76;
        detailFourthCipher[21] = -108;
        detailFourthCipher[22] = -18;
        detailFourthCipher[23] = -14;
        detailFourthCipher[24] = 62;
        detailFourthCipher[25] = -116;
        detailFourthCipher[26] = 123;
        detailFourthCipher[27] = -37;
        detailFourthCipher[28] = 110;
        decrypt(detailFourthName, detailFourthCipher);
        details.put(new String(detailFourthName, charset).intern(), appSignature.getFourthDetail());
        byte[] detailFifthName = {};
        byte[] detailFifthCipher = new byte[21];
        detailFifthCipher[0] = 8;
        detailFifthCipher[1] = 55;
        detailFifthCipher[2] = -61;
        detailFifthCipher[3] = 76;
        detailFifthCipher[4] = -125;
        detailFifthCipher[5] = -42;
        detailFifthCipher[6] = -105;
        detailFifthCipher[7] = 17;
        detailFifthCipher[8] = -42;
        detailFifthCipher[9] = 126;
        detailFifthCipher[10] = -75;
        detailFifthCipher[11] = -121;
        detailFifthCipher[12] = -120;
        detailFifthCipher[13] = -65;
        int idx14Class = ClassSeed.derive(DeviceInfoJson.class, 12);
        // (k ^ c) + (c & k) equals k | c, so the mask is 0xb740c05a & (0xaa84b036 | idx14Class).
        int idx14Mask = 0xb740c05a & (0xaa84b036 ^ idx14Class) + (idx14Class & 0xaa84b036);
        // Same odd-bit packing as for idx3.
        long idx14Seed = LongMixer.mix(0L, 71829033320464L, 0L, 6148914691236517205L);
        long idx14Bits48 = idx14Seed >>> 48 & 0xaaaaL;
        long idx14Pairs48 = (idx14Bits48 >>> 2 | idx14Bits48 >>> 1) & 0x33333333L;
        long idx14Nibbles48 = (idx14Pairs48 >>> 2 | idx14Pairs48) & 0xf0f0f0fL;
        long idx14Bits32 = idx14Seed >>> 32 & 0xaaaaL;
        long idx14Pairs32 = (idx14Bits32 >>> 2 | idx14Bits32 >>> 1) & 0x33333333L;
        long idx14Nibbles32 = (idx14Pairs32 >>> 2 | idx14Pairs32) & 0xf0f0f0fL;
        long idx14Bits16 = idx14Seed >>> 16 & 0xaaaaL;
        long idx14Pairs16 = (idx14Bits16 >>> 2 | idx14Bits16 >>> 1) & 0x33333333L;
        long idx14Nibbles16 = (idx14Pairs16 >>> 2 | idx14Pairs16) & 0xf0f0f0fL;
        long idx14Bits0 = idx14Seed & 0xaaaaL;
        long idx14Pairs0 = (idx14Bits0 >>> 2 | idx14Bits0 >>> 1) & 0x33333333L;
        long idx14Nibbles0 = (idx14Pairs0 >>> 2 | idx14Pairs0) & 0xf0f0f0fL;
        int idx14 = (int) (((idx14Nibbles0 >>> 4 | idx14Nibbles0) & 0xff00ffL) + (((idx14Nibbles16 >>> 4 | idx14Nibbles16) & 0xff00ffL) << 8
                | (((idx14Nibbles32 >>> 4 | idx14Nibbles32) & 0xff00ffL) << 16 | ((idx14Nibbles48 >>> 4 | idx14Nibbles48) & 0xff00ffL) << 24)));
        // The computed index must land within 0..20 of the 21-byte cipher.
        detailFifthCipher[0xb7dec250 ^ (idx14 | idx14Mask) - (0x12 & ~idx14Mask & idx14) + ((0x12 | idx14Mask) & idx14)] = 28;
        detailFifthCipher[15] = 22;
        detailFifthCipher[16] = 66;
        detailFifthCipher[17] = -125;
        detailFifthCipher[18] = -120;
        detailFifthCipher[19] = 67;
        detailFifthCipher[20] = -117;
        decrypt(detailFifthName, detailFifthCipher);
        details.put(new String(detailFifthName, charset).intern(), appSignature.getFifthDetail());
        byte[] detailSixthName = {};
        decrypt(detailSixthName, new byte[]{});
        details.put(new String(detailSixthName, charset).intern(), appSignature.getSixthDetail());
        // details goes in only after all six detail entries have been added.
        json.put(detailsKey, details);
        byte[] lastName = {};
        decrypt(lastName, new byte[]{});
        json.put(new String(lastName, charset).intern(), appSignature.getLastEntry());
        return json;
    }

    // Transforms target in place using source; the control flow is a flattened state machine.
    public static void decrypt(byte[] target, byte[] source) {
        if (source.length == 0) { return; } // an emptied key leaves the data as it is
        // The setup case copies targetRef into data and source into keyBytes; the other cases work
        // only through those locals.
        byte[] targetRef = target;
        byte[] keyBytes = null;
        // tailIndex is the current offset counted back from the end of data; remainder holds the
        // leftover byte count and later the next tail offset.
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        // Through the mapping at the head of the loop, this starting state selects case 835516413,
        // the setup step.
        int state = -894652659;
        byte[] data = null;
        while (true) {
            // Whether bit 24 of state is set or not, this sum works out to state << 24, because
            // multiplying by 0x1000000 shifts left 24 places.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            // a + b - (a & b) is a | b, and the bits of state >>> 8 and state << 24 never overlap,
            // so stateCombined is state rotated right by 8.
            int stateCombined = stateShifted + stateMix - (stateShifted & stateMix);
            // (a ^ k) + 2(a & k) is a + k, so dispatch is stateCombined + 0x56e7650f.
            int dispatch = (stateCombined ^ 0x56e7650f) + (stateCombined & 0x56e7650f) * 2;
            int fallback = 145880015;
            // This is reset on every pass: a case that continues without setting state goes next
            // to 1298988808, which maps to case 172635213, while fallback starts at 145880015,
            // which maps to case 1888416065.
            state = 1298988808;
            int flag = 1;
            // 0x557ee643 equals 1434379843, and d - k + 2(~d & k) is d ^ k, so the label is
            // (ror8(state) + 0x56e7650f) ^ 0x557ee643. For example, -894652659 (0xcaacaf0d)
            // rotates to 0x0dcaacaf, the addition gives 0x64b211be, and the XOR gives 835516413.
            switch (dispatch - 1434379843 + (~dispatch & 0x557ee643) * 2) {
                // State 196573321 maps here. The case adds the key byte at data.length - tailIndex
                // to the key byte at position, wrapping as a byte: 2(a & ~b) - (a ^ b) is a - b,
                // and b is the negated current byte. It then moves on to the tail-byte case.
                case -1970406716:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int position = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int dataLength = data.length;
                        byte other = keyBytes[(dataLength ^ notNegTail) + (negTail | dataLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a multiple of four, wordIndex | 0xfffffffc is -4, so this is
                        // wordIndex + 3; byte2Index comes out as wordIndex + 2 in the same way.
                        int byte3Index = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        // By the same identity as for state this is keyHigh << 24, so the
                        // sign-extended upper bits of the byte are shifted out.
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int byte2Index = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is always set and
                        // this is keyByte2 << 16.
                        int keyByte2Mix = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((~keyByte2Mix | 0x45bca602 | keyHighMix) - (keyByte2Mix & 0x45bca602 | keyHighMix));
                        int byte1Index = IntFolder.fold(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyPartial2 = (~keyPartial & keyByte1 * (~keyByte1 & 0x100)) + keyPartial;
                        int keyWord = keyPartial2 - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial2);
                        byte dataHigh = (byte) data[byte3Index];
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = data[byte2Index] & 0xff;
                        int dataByte2Mix = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = ~((dataHighMix | (~dataByte2Mix | 0xe56f6087)) - (dataByte2Mix & 0xe56f6087 | dataHighMix));
                        int dataByte1 = data[byte1Index] & 0xff;
                        int dataByte1Mix = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[wordIndex] & 0xff;
                        int dataWord = (dataByte1Mix + dataPartial - (dataByte1Mix & dataPartial) & ~dataByte0) + dataByte0;
                        double keyWordAsDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0; the key word is shifted by zero places.
                        int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result is written back little-endian, lowest byte at wordIndex and
                        // highest at wordIndex + 3, overwriting the data bytes read above.
                        data[wordIndex] = (byte) result;
                        data[byte1Index] = (byte) (result >>> 8);
                        data[byte2Index] = (byte) (result >>> 16);
                        data[byte3Index] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) is a + 4, moving to the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long indexLong = wordIndex;
                        // (a ^ b) + 2(a & b) is a + b, so limit is data.length minus data.length %
                        // 4; for 19 bytes it is 16.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // -1 >>> 31 & 1 is 1, while 0 and 1 give 0, so more is 1 only while
                        // wordIndex < limit. State -826922365 then maps back to this case;
                        // otherwise fallback 145880015 leads to the remainder check.
                        int more = (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            fallback = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                // Reached through the reset state 1298988808. The key-byte test compares with NaN,
                // so it yields 1, which is not <= -1; flag stays 1 and state -34715366 selects the
                // tail-byte case 614184219. The pending remainder becomes the current tailIndex.
                case 172635213:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Works on byte data.length - tailIndex: (a ^ n) + 2(a & n) is a + n with n =
                // -tailIndex, and 2(~t & len) - (len ^ t) is len - t. The value written is key +
                // data - 2(key & data), which is key ^ data.
                case 614184219:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int scrambled = IntScrambler.scramble(negTail, -4, 1, length);
                        int dataLength = data.length;
                        byte dataByte = data[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                        int keyLength = data.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & keyLength) * 2 - (keyLength ^ tail)];
                        data[IntShuffler.shuffle(0, length & 2 | scrambled, negTail * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // 0xebda5001 and 0x1425affe share no bits and sum to -1, so (A | t) + (B |
                        // t) is t - 1; a tailIndex of 3 leaves remainder 2.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailLong = tailIndex;
                        // Below 2, the break leads through the state set after the switch to
                        // return. Otherwise the reset state reruns case 172635213 with remainder
                        // as the new tailIndex, so 3 leftover bytes are handled at offsets 3, 2
                        // and 1.
                        int done = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                // (a ^ r) - 2(~a & r) is a - r, so the test asks whether target has at least one
                // whole four-byte word. If it does, control goes to the word case; if not,
                // fallback 145880015 leads to the remainder check, so an empty target or one of 1
                // to 3 bytes skips the word pass.
                case 835516413:
                    {
                        int length = target.length;
                        int remainderLength = 0 - (0 - target.length % 4);
                        if ((length ^ remainderLength) - (~length & remainderLength) * 2 <= 0) {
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
                        keyBytes = source;
                        data = targetRef;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder is between 0 and 3. At 0 the break ends the call; otherwise
                        // the reset state sends control to the tail setup.
                        remainder = data.length % 4;
                        long remainderLong = remainder;
                        int noRemainder = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (noRemainder != 0) {
                            state = 196573321;
                        }
                        if (noRemainder != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // 196573321 maps to case -1970406716, the key-adding step.
                    state = 196573321;
                    continue;
            }
            // Reached only after a break: -518432968 maps to case -625567707, so the next pass
            // returns.
            state = -518432968;
        }
    }
}
