package app.zennovo.rasp;

import android.os.Build;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.ArrayHelpers;

public final class RaspChecks3 {

    /**
     * Holds the ABI check; seed and key feed only the byte and index arithmetic of the decoding
     * state.
     */
    public static final class DeviceCheck {
        public static final Defaults defaults;
        /**
         * Both fields decide which array slots the decoding state writes and with which bytes, so
         * any change to them moves those stores.
         */
        public int seed;
        public final int key;

        // Flattened state machine: true only when Build.SUPPORTED_ABIS exists and contains the given ABI.
        public final boolean isAbiSupported(String abi) {
            // Starts as an empty array so the variable is definitely assigned; it is only read
            // after the SUPPORTED_ABIS state has replaced it.
            String[] abis = new String[0];
            int state = -758874834;
            // The loop leaves only through a return; a state with no case goes to default and from
            // there to the false exit.
            while (true) {
                switch (state) {
                    // This state moves to a value with no case, so a null ABI list ends up
                    // returning false.
                    case -1911258419:
                        state = -1074588938;
                        continue;
                    case -1226870646:
                        // A NoSuchFieldError here also breaks out to the decoding state and then
                        // returns false.
                        try {
                            return ArrayHelpers.contains(abis, abi);
                        } catch (NoSuchFieldError ignored) {
                            break;
                        }
                    case -758874834:
                        try {
                            // Reading the field inside the try turns a missing SUPPORTED_ABIS at
                            // run time into a NoSuchFieldError that is caught, not thrown to the
                            // caller.
                            abis = Build.SUPPORTED_ABIS;
                            state = abis != null ? -1226870646 : -1911258419;
                            continue;
                        } catch (NoSuchFieldError ignored) {
                            break;
                        }
                    // The only exit that returns false; every failure path ends here.
                    case 1303428698:
                        return false;
                    // Reached only from a caught NoSuchFieldError. The block has no continue, so
                    // it falls through into default and the method returns false.
                    case 1987001034:
                        {
                            // The two strings decoded here are not used.
                            byte[] firstData = {61, -86, 120, 61, 14, 43, -102, 41, -22, -78, 104, -5, 13, -37, -29, 95};
                            byte[] firstKey = new byte[16];
                            firstKey[0] = 92;
                            firstKey[1] = -11;
                            firstKey[2] = 21;
                            firstKey[3] = 97;
                            firstKey[4] = 86;
                            firstKey[5] = 115;
                            firstKey[6] = -58;
                            firstKey[7] = 89;
                            firstKey[8] = 120;
                            int seedValue = this.seed;
                            // Only the low 32 bits count, because every lane below shifts by at
                            // most 24 and masks with 0xff.
                            long maskedSeed = ~seedValue | 0x5b83488;
                            // Each byte of maskedSeed is spread onto the even bits of its own
                            // 16-bit lane, lanes at bits 0, 16, 32 and 48. For example, byte 0x03
                            // becomes 0x0005 and 0xff becomes 0x5555.
                            long interleaved1 = 4786191312355408L + ((((maskedSeed >>> 24 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedSeed >>> 16
                                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                    & 0x5555L) << 32) + ((((maskedSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeed & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            // Takes the odd bits of each lane after the addition. This line, the
                            // two below and the final shift by 4 pack them back into one byte. For
                            // example, lane 0xaaaa gives 0xff and lane 0x0002 gives 0x01.
                            long high1 = interleaved1 >>> 48 & 0xaaaaL;
                            long highPairs1 = (high1 >>> 2 | high1 >>> 1) & 0x33333333L;
                            long highNibbles1 = (highPairs1 >>> 2 | highPairs1) & 0xf0f0f0fL;
                            long midHigh1 = interleaved1 >>> 32 & 0xaaaaL;
                            long midHighPairs1 = (midHigh1 >>> 2 | midHigh1 >>> 1) & 0x33333333L;
                            long midHighNibbles1 = (midHighPairs1 >>> 2 | midHighPairs1) & 0xf0f0f0fL;
                            long midLow1 = interleaved1 >>> 16 & 0xaaaaL;
                            long midLowPairs1 = (midLow1 >>> 2 | midLow1 >>> 1) & 0x33333333L;
                            long midLowNibbles1 = (midLowPairs1 >>> 2 | midLowPairs1) & 0xf0f0f0fL;
                            long low1 = interleaved1 & 0xaaaaL;
                            long lowPairs1 = (low1 >>> 2 | low1 >>> 1) & 0x33333333L;
                            long lowNibbles1 = (lowPairs1 >>> 2 | lowPairs1) & 0xf0f0f0fL;
                            // The computed index must fall in 0..15. Otherwise
                            // ArrayIndexOutOfBoundsException escapes, because this state has no
                            // try.
                            firstKey[0x2d1a1625 ^ (int) (((lowNibbles1 >>> 4 | lowNibbles1) & 0xff00ffL)
                                    + ((((midLowNibbles1 >>> 4 | midLowNibbles1) & 0xff00ffL) << 8)
                                    + (((midHighNibbles1 >>> 4 | midHighNibbles1) & 0xff00ffL) << 16
                                    | ((highNibbles1 >>> 4 | highNibbles1) & 0xff00ffL) << 24)))
                                    + (seedValue & 0xa0024 | 0x28080620)] = 14;
                            firstKey[10] = -9;
                            firstKey[11] = -42;
                            firstKey[12] = 104;
                            firstKey[13] = -39;
                            firstKey[14] = 118;
                            firstKey[15] = 70;
                            decode(firstData, firstKey);
                            Charset charset = StandardCharsets.UTF_8;
                            new String(firstData, charset).intern();
                            byte[] secondData = new byte[48];
                            secondData[0] = 28;
                            secondData[1] = -2;
                            secondData[2] = -43;
                            secondData[3] = 61;
                            secondData[4] = -85;
                            secondData[5] = -47;
                            secondData[6] = 95;
                            int currentSeed = this.seed;
                            // offset plus the packed value at the store below must land in 0..47
                            // of secondData, or the store throws.
                            int offset = (-1 - currentSeed | 0x333b85f0) & 0x64020064;
                            long maskedSeed2 = currentSeed & 0x44000285;
                            long interleaved2 = ((((maskedSeed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskedSeed2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((maskedSeed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedSeed2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6149196166213506390L;
                            long high2 = interleaved2 >>> 48 & 0xaaaaL;
                            long highPairs2 = (high2 >>> 2 | high2 >>> 1) & 0x33333333L;
                            long highNibbles2 = (highPairs2 >>> 2 | highPairs2) & 0xf0f0f0fL;
                            long midHigh2 = interleaved2 >>> 32 & 0xaaaaL;
                            long midHighPairs2 = (midHigh2 >>> 2 | midHigh2 >>> 1) & 0x33333333L;
                            long midHighNibbles2 = (midHighPairs2 >>> 2 | midHighPairs2) & 0xf0f0f0fL;
                            long midLow2 = interleaved2 >>> 16 & 0xaaaaL;
                            long midLowPairs2 = (midLow2 >>> 2 | midLow2 >>> 1) & 0x33333333L;
                            long midLowNibbles2 = (midLowPairs2 >>> 2 | midLowPairs2) & 0xf0f0f0fL;
                            long low2 = interleaved2 & 0xaaaaL;
                            long lowPairs2 = (low2 >>> 2 | low2 >>> 1) & 0x33333333L;
                            long lowNibbles2 = (lowPairs2 >>> 2 | lowPairs2) & 0xf0f0f0fL;
                            secondData[offset + (int) ((lowNibbles2 >>> 4 | lowNibbles2) & 0xff00ffL
                                    | (((midLowNibbles2 >>> 4 | midLowNibbles2) & 0xff00ffL) << 8
                                    | (((midHighNibbles2 >>> 4 | midHighNibbles2) & 0xff00ffL) << 16
                                    | ((highNibbles2 >>> 4 | highNibbles2) & 0xff00ffL) << 24)))
                                    ^ 0x650202e2] = 86;
                            secondData[8] = 2;
                            secondData[9] = -21;
                            secondData[10] = 41;
                            secondData[11] = -121;
                            secondData[12] = 50;
                            secondData[13] = 80;
                            secondData[14] = 113;
                            int keyValue = this.key;
                            int invertedKey = ~keyValue;
                            // The cast keeps only the low 8 bits of the int expression, so only
                            // those bits of key have any effect.
                            secondData[15] = (byte) (((invertedKey | 0x11132697) & 0x12101410) + (keyValue & 0x83801000 | 0x81800040)
                                    ^ 0x6c6febf8);
                            secondData[16] = -56;
                            secondData[17] = -123;
                            // offset2 and the combined value below form an index into secondData
                            // that must stay within 0..47.
                            int offset2 = (invertedKey | 0x7b70399b) + 883884035 - (invertedKey | 0x7fff399b);
                            long maskedKey = (keyValue | 0xfb70fdb7) - -76481097;
                            long interleaved3 = BitArithmetic.combine(1152921504606846976L, 268701760L,
                                    ((((maskedKey >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((maskedKey >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((maskedKey >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedKey & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                                    6148914691236517205L);
                            long high3 = interleaved3 >>> 48 & 0xaaaaL;
                            long highPairs3 = (high3 >>> 2 | high3 >>> 1) & 0x33333333L;
                            long highNibbles3 = (highPairs3 >>> 2 | highPairs3) & 0xf0f0f0fL;
                            long midHigh3 = interleaved3 >>> 32 & 0xaaaaL;
                            long midHighPairs3 = (midHigh3 >>> 2 | midHigh3 >>> 1) & 0x33333333L;
                            long midHighNibbles3 = (midHighPairs3 >>> 2 | midHighPairs3) & 0xf0f0f0fL;
                            long midLow3 = interleaved3 >>> 16 & 0xaaaaL;
                            long midLowPairs3 = (midLow3 >>> 2 | midLow3 >>> 1) & 0x33333333L;
                            long midLowNibbles3 = (midLowPairs3 >>> 2 | midLowPairs3) & 0xf0f0f0fL;
                            long low3 = interleaved3 & 0xaaaaL;
                            long lowPairs3 = (low3 >>> 2 | low3 >>> 1) & 0x33333333L;
                            long lowNibbles3 = (lowPairs3 >>> 2 | lowPairs3) & 0xf0f0f0fL;
                            secondData[offset2 + (int) (((lowNibbles3 >>> 4 | lowNibbles3) & 0xff00ffL)
                                    + (((midLowNibbles3 >>> 4 | midLowNibbles3) & 0xff00ffL) << 8
                                    | (((midHighNibbles3 >>> 4 | midHighNibbles3) & 0xff00ffL) << 16)
                                    + (((highNibbles3 >>> 4 | highNibbles3) & 0xff00ffL) << 24)))
                                    ^ 0x74af4259] = -19;
                            secondData[19] = 115;
                            secondData[20] = -115;
                            secondData[21] = -87;
                            secondData[22] = -90;
                            secondData[23] = (byte) (((0x335ea7a0 | invertedKey) & 0x85498405) + (0x84010095 & keyValue | 0x28000290)
                                    ^ 0x52b6790c);
                            secondData[24] = -128;
                            secondData[25] = 27;
                            secondData[26] = -41;
                            secondData[27] = 106;
                            secondData[28] = 35;
                            secondData[29] = -115;
                            secondData[30] = -93;
                            secondData[31] = -31;
                            secondData[32] = 123;
                            secondData[33] = 96;
                            secondData[34] = 18;
                            secondData[35] = 87;
                            int invertedSeed = ~currentSeed;
                            // Under int wraparound, subtracting and then adding currentSeed
                            // cancels, so seedTerm always equals invertedSeed.
                            int seedTerm = invertedSeed - currentSeed + currentSeed;
                            secondData[36] = (byte) ((currentSeed | 0x9010805a) - (seedTerm | 0xb239b7df)
                                    + ((seedTerm | 0xb239b7d7) - currentSeed + (currentSeed & 0x9010805a))
                                    + (currentSeed & 0x5000008 | 0x5851400)
                                    ^ 0x6a6a6bf6);
                            secondData[37] = -32;
                            secondData[38] = -50;
                            secondData[39] = -67;
                            secondData[40] = -91;
                            secondData[41] = 25;
                            secondData[42] = 82;
                            secondData[43] = -79;
                            secondData[44] = (byte) ((~((keyValue | 0xaca93251 | invertedKey) - (keyValue & 0x5356cdae | invertedKey)) & 0x2a211575)
                                    + ((currentSeed | 0x28a110d1) - (keyValue | 0x28a110d1)
                                    + (keyValue - currentSeed + (currentSeed & 0x28a110d1)) | 0x4860080)
                                    ^ 0xd158ea2f);
                            secondData[45] = 51;
                            secondData[46] = -48;
                            secondData[47] = 62;
                            byte[] secondKey = new byte[48];
                            secondKey[0] = 66;
                            secondKey[1] = -68;
                            int offset3 = (keyValue & 0x9820200) + 144900609 - (keyValue & 0x8820200)
                                    + ((invertedKey | 0xda53bd9e) & 0x93101500);
                            // This index must fall in 0..47 of secondKey. Nothing catches an
                            // out-of-range value here.
                            secondKey[(offset3 & 0x644ce8fc) * 2 + (-1682761981 - offset3)] = -111;
                            secondKey[3] = 107;
                            secondKey[4] = -62;
                            secondKey[5] = (byte) (((0x3d500446 | invertedSeed) & 0x2a1a5c04) + (currentSeed & 0x424a5810 | 0x51600010)
                                    ^ 0x7b7a5c35);
                            secondKey[6] = 19;
                            secondKey[7] = 87;
                            secondKey[8] = 84;
                            secondKey[9] = -73;
                            secondKey[10] = 54;
                            secondKey[11] = -64;
                            secondKey[12] = 60;
                            secondKey[13] = 99;
                            secondKey[0x58db534c
                                    ^ ((invertedKey | 0x3473241a) & 0x18d34200) + ((keyValue | 0xf777bcbd) - -143147843 | 0x40081142)] = -4;
                            secondKey[15] = -27;
                            secondKey[16] = -92;
                            secondKey[17] = 38;
                            secondKey[18] = 111;
                            secondKey[19] = 54;
                            secondKey[20] = -45;
                            secondKey[21] = -71;
                            secondKey[22] = -50;
                            secondKey[23] = 5;
                            secondKey[24] = -46;
                            secondKey[25] = -89;
                            secondKey[26] = -99;
                            secondKey[27] = 93;
                            secondKey[28] = 89;
                            secondKey[29] = 8;
                            secondKey[30] = -34;
                            int offset4 = ((invertedSeed | 0xed590897) & 0xc0f00c39) + (0x4a264a8 & currentSeed | 0xc02e080);
                            // Only the low byte of the int sum is stored.
                            secondKey[31] = (byte) ((offset4 & 0xccf2ec8c) * 2 + (856494963 - offset4));
                            secondKey[32] = 29;
                            secondKey[33] = 98;
                            secondKey[34] = 48;
                            secondKey[35] = 43;
                            secondKey[36] = -47;
                            secondKey[37] = -17;
                            secondKey[38] = 121;
                            long seedBits = currentSeed;
                            long interleaved4 = ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((seedBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((seedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6148914691236517205L;
                            // This block takes the even bits (0x5555) instead of the odd ones. So
                            // the first compaction step shifts by 1 with no initial shift down,
                            // and a lane of 0x5555 packs back to 0xff.
                            long high4 = interleaved4 >>> 48 & 0x5555L;
                            long highPairs4 = (high4 >>> 1 | high4) & 0x33333333L;
                            long highNibbles4 = (highPairs4 >>> 2 | highPairs4) & 0xf0f0f0fL;
                            long midHigh4 = interleaved4 >>> 32 & 0x5555L;
                            long midHighPairs4 = (midHigh4 >>> 1 | midHigh4) & 0x33333333L;
                            long midHighNibbles4 = (midHighPairs4 >>> 2 | midHighPairs4) & 0xf0f0f0fL;
                            long midLow4 = interleaved4 >>> 16 & 0x5555L;
                            long midLowPairs4 = (midLow4 >>> 1 | midLow4) & 0x33333333L;
                            long midLowNibbles4 = (midLowPairs4 >>> 2 | midLowPairs4) & 0xf0f0f0fL;
                            long low4 = interleaved4 & 0x5555L;
                            long lowPairs4 = (low4 | low4 >>> 1) & 0x33333333L;
                            long lowNibbles4 = (lowPairs4 | lowPairs4 >>> 2) & 0xf0f0f0fL;
                            // The packed value, after the OR, AND, add and XOR, must give an index
                            // in 0..47, or the store throws.
                            secondKey[(((int) ((lowNibbles4 | lowNibbles4 >>> 4) & 0xff00ffL
                                    | (((midHighNibbles4 >>> 4 | midHighNibbles4) & 0xff00ffL) << 16
                                    | ((highNibbles4 >>> 4 | highNibbles4) & 0xff00ffL) << 24
                                    | ((midLowNibbles4 >>> 4 | midLowNibbles4) & 0xff00ffL) << 8))
                                    | 0xc1c9f4ea) & 0x5846c118) + (currentSeed & 0x19160194 | 0x1101084) ^ 0x5956d1bb] = 24;
                            secondKey[40] = -43;
                            secondKey[41] = 122;
                            secondKey[42] = 92;
                            secondKey[43] = -16;
                            secondKey[44] = -100;
                            secondKey[45] = -122;
                            secondKey[46] = -90;
                            secondKey[47] = 115;
                            decode(secondData, secondKey);
                            new String(secondData, charset).intern();
                        }
                    // Reached on fall-through from the decoding state and for any unmatched state.
                    // Both lead to return false.
                    default:
                        state = 1303428698;
                        continue;
                }
                // Reached only through a break from a caught NoSuchFieldError, so the decoding
                // state runs before the false exit.
                state = 1987001034;
            }
        }
    }
}
