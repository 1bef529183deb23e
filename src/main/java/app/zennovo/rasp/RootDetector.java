package app.zennovo.rasp;

import android.app.ActivityManager;
import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import unnamed.Hasher;

public class RootDetector extends RootCheckBase {

    public final boolean enabled;
    public final Integer flags;

    // Checks the names of running processes against the known suspicious markers.
    public final boolean hasSuspiciousProcess(Context context, boolean deepScan) {
        byte[] tagBytes = new byte[35];
        int inverted = ~(deepScan ? 1 : 0);
        tagBytes[((0xffd7ffc9 | inverted) & 0x84429205) + (0x3000408c & (deepScan ? 1 : 0) | 0x700140ca) ^ 0xf443d2cf] = 30;
        tagBytes[1] = -85;
        tagBytes[2] = -33;
        tagBytes[3] = 103;
        tagBytes[4] = 46;
        tagBytes[5] = 103;
        tagBytes[6] = 1;
        tagBytes[7] = 30;
        tagBytes[8] = -29;
        long invertedLong = inverted;
        long invSpread0 = ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long invSpread1 = (((invertedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long invSpread01 = invSpread1 + invSpread0;
        long invSpread2 = (((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long invSpread3 = (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long invSpread = invSpread3 + (invSpread2 + invSpread01);
        long sum = invSpread + 7612589244202785174L;
        long sum3 = sum >>> 48 & 0xaaaaL;
        long sum3Pairs = (sum3 >>> 2 | sum3 >>> 1) & 0x33333333L;
        long sum3Bits = (sum3Pairs >>> 2 | sum3Pairs) & 0xf0f0f0fL;
        long sum2 = sum >>> 32 & 0xaaaaL;
        long sum2Pairs = (sum2 >>> 2 | sum2 >>> 1) & 0x33333333L;
        long sum2Bits = (sum2Pairs >>> 2 | sum2Pairs) & 0xf0f0f0fL;
        long sum1 = sum >>> 16 & 0xaaaaL;
        long sum1Pairs = (sum1 >>> 2 | sum1 >>> 1) & 0x33333333L;
        long sum1Bits = (sum1Pairs >>> 2 | sum1Pairs) & 0xf0f0f0fL;
        long sum0 = sum & 0xaaaaL;
        long sum0Pairs = (sum0 >>> 2 | sum0 >>> 1) & 0x33333333L;
        long sum0Bits = (sum0Pairs >>> 2 | sum0Pairs) & 0xf0f0f0fL;
        long mixed = ((int) (((sum0Bits >>> 4 | sum0Bits) & 0xff00ffL) + (((sum1Bits >>> 4 | sum1Bits) & 0xff00ffL) << 8
                | (((sum2Bits >>> 4 | sum2Bits) & 0xff00ffL) << 16) + (((sum3Bits >>> 4 | sum3Bits) & 0xff00ffL) << 24))) & 0x28c40398)
                + (0x4e70410 & (deepScan ? 1 : 0) | 0x44232400);
        long mixedSum = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((mixed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4685152363101557076L;
        long mixedSum3 = mixedSum >>> 48 & 0x5555L;
        long mixedSum3Pairs = (mixedSum3 >>> 1 | mixedSum3) & 0x33333333L;
        long mixedSum3Bits = (mixedSum3Pairs >>> 2 | mixedSum3Pairs) & 0xf0f0f0fL;
        long mixedSum2 = mixedSum >>> 32 & 0x5555L;
        long mixedSum2Pairs = (mixedSum2 >>> 1 | mixedSum2) & 0x33333333L;
        long mixedSum2Bits = (mixedSum2Pairs >>> 2 | mixedSum2Pairs) & 0xf0f0f0fL;
        long mixedSum1 = mixedSum >>> 16 & 0x5555L;
        long mixedSum1Pairs = (mixedSum1 >>> 1 | mixedSum1) & 0x33333333L;
        long mixedSum1Bits = (mixedSum1Pairs >>> 2 | mixedSum1Pairs) & 0xf0f0f0fL;
        long mixedSum0 = mixedSum & 0x5555L;
        long mixedSum0Pairs = (mixedSum0 >>> 1 | mixedSum0) & 0x33333333L;
        long mixedSum0Bits = (mixedSum0Pairs >>> 2 | mixedSum0Pairs) & 0xf0f0f0fL;
        tagBytes[9] = (byte) (int) ((mixedSum0Bits >>> 4 | mixedSum0Bits) & 0xff00ffL | (((mixedSum1Bits >>> 4 | mixedSum1Bits) & 0xff00ffL) << 8)
                + ((((mixedSum2Bits >>> 4 | mixedSum2Bits) & 0xff00ffL) << 16) + (((mixedSum3Bits >>> 4 | mixedSum3Bits) & 0xff00ffL) << 24)));
        long firstMix = BitMixer.mix(5838072491955716096L, 70437733421328L, invSpread, 6148914691236517205L);
        long firstMix3 = firstMix >>> 48 & 0xaaaaL;
        long firstMix3Pairs = (firstMix3 >>> 2 | firstMix3 >>> 1) & 0x33333333L;
        long firstMix3Bits = (firstMix3Pairs >>> 2 | firstMix3Pairs) & 0xf0f0f0fL;
        long firstMix2 = firstMix >>> 32 & 0xaaaaL;
        long firstMix2Pairs = (firstMix2 >>> 2 | firstMix2 >>> 1) & 0x33333333L;
        long firstMix2Bits = (firstMix2Pairs >>> 2 | firstMix2Pairs) & 0xf0f0f0fL;
        long firstMix1 = firstMix >>> 16 & 0xaaaaL;
        long firstMix1Pairs = (firstMix1 >>> 2 | firstMix1 >>> 1) & 0x33333333L;
        long firstMix1Bits = (firstMix1Pairs >>> 2 | firstMix1Pairs) & 0xf0f0f0fL;
        long firstMix0 = firstMix & 0xaaaaL;
        long firstMix0Pairs = (firstMix0 >>> 2 | firstMix0 >>> 1) & 0x33333333L;
        long firstMix0Bits = (firstMix0Pairs >>> 2 | firstMix0Pairs) & 0xf0f0f0fL;
        int firstValue = (int) ((firstMix0Bits >>> 4 | firstMix0Bits) & 0xff00ffL | (((firstMix1Bits >>> 4 | firstMix1Bits) & 0xff00ffL) << 8)
                + (((firstMix2Bits >>> 4 | firstMix2Bits) & 0xff00ffL) << 16 | ((firstMix3Bits >>> 4 | firstMix3Bits) & 0xff00ffL) << 24));
        tagBytes[10] = (byte) (((deepScan ? 1 : 0) | 0xe4197400) - (firstValue | 0xe4197400)
                + (firstValue - (deepScan ? 1 : 0) + ((deepScan ? 1 : 0) & 0xe4197400)) + (0x24193004 & (deepScan ? 1 : 0) | 0x304000c) ^ 0x18e28bc8);
        tagBytes[11] = -25;
        int byteSeed = ((0x755043e3 | inverted) & 0x41014603) + (0x210408 & (deepScan ? 1 : 0) | 0x38680008);
        tagBytes[12] = (byte) IntMixer.mix(~byteSeed | 0x7969464f, 2, 2036942415 - byteSeed, 2);
        tagBytes[13] = 28;
        tagBytes[14] = 32;
        tagBytes[15] = 56;
        tagBytes[16] = -69;
        int indexLow = (deepScan ? 1 : 0) & 0xa0011 | 0x290a0292;
        int indexHigh = -((inverted | 0xf7b9bfc4) & 0x50a13101);
        tagBytes[0x79ab3382 ^ (indexLow & ~indexHigh) * 2 - (indexLow ^ indexHigh)] = -13;
        tagBytes[18] = -81;
        tagBytes[19] = 60;
        tagBytes[20] = -1;
        long secondMix = BitMixer.mix(1463951353872121856L, 88258445903168L, invSpread3 + (invSpread2 | invSpread01), 6148914691236517205L);
        long secondMix3 = secondMix >>> 48 & 0xaaaaL;
        long secondMix3Pairs = (secondMix3 >>> 2 | secondMix3 >>> 1) & 0x33333333L;
        long secondMix3Bits = (secondMix3Pairs >>> 2 | secondMix3Pairs) & 0xf0f0f0fL;
        long secondMix2 = secondMix >>> 32 & 0xaaaaL;
        long secondMix2Pairs = (secondMix2 >>> 2 | secondMix2 >>> 1) & 0x33333333L;
        long secondMix2Bits = (secondMix2Pairs >>> 2 | secondMix2Pairs) & 0xf0f0f0fL;
        long secondMix1 = secondMix >>> 16 & 0xaaaaL;
        long secondMix1Pairs = (secondMix1 >>> 2 | secondMix1 >>> 1) & 0x33333333L;
        long secondMix1Bits = (secondMix1Pairs >>> 2 | secondMix1Pairs) & 0xf0f0f0fL;
        long secondMix0 = secondMix & 0xaaaaL;
        long secondMix0Pairs = (secondMix0 >>> 2 | secondMix0 >>> 1) & 0x33333333L;
        long secondMix0Bits = (secondMix0Pairs >>> 2 | secondMix0Pairs) & 0xf0f0f0fL;
        int secondValue = (0x21800c5 & (deepScan ? 1 : 0) ^ 0xa082002) + ((deepScan ? 1 : 0) & 0x2080000) + ((int) ((secondMix0Bits >>> 4 | secondMix0Bits)
                & 0xff00ffL | (((secondMix1Bits >>> 4 | secondMix1Bits) & 0xff00ffL) << 8
                | (((secondMix2Bits >>> 4 | secondMix2Bits) & 0xff00ffL) << 16 | ((secondMix3Bits >>> 4 | secondMix3Bits) & 0xff00ffL) << 24))) & 0x1500ce5);
        tagBytes[IntMixer.mix(~secondValue | 0xb582cf2, 2, 190328050 - secondValue, 2)] = 23;
        tagBytes[22] = -37;
        tagBytes[23] = -5;
        tagBytes[24] = 46;
        tagBytes[25] = -125;
        tagBytes[26] = 36;
        tagBytes[27] = -115;
        tagBytes[28] = 126;
        tagBytes[29] = -35;
        tagBytes[30] = 15;
        tagBytes[31] = 61;
        tagBytes[32] = -123;
        tagBytes[33] = 119;
        tagBytes[34] = -92;
        int keyLengthSeed = ((0xc9275612 | inverted) & 0x37031142) + ((deepScan ? 1 : 0) & 0x36000550 | 0x88610);
        byte[] tagKey = new byte[keyLengthSeed + 923506545 - (keyLengthSeed & 0x370b9771) * 2];
        tagKey[0] = 7;
        tagKey[1] = -42;
        tagKey[2] = 18;
        tagKey[3] = -30;
        tagKey[4] = -44;
        tagKey[5] = -29;
        int flagComplement = -1 - (deepScan ? 1 : 0);
        tagKey[((flagComplement | 0xaec67a9e) & 0x52a0c128) + ((deepScan ? 1 : 0) & 0x50308120 | 0x88100a00) ^ 0xdab0cb2e] = 82;
        int keyIndexSeed = ((inverted | 0x713050e8) & 0xc90020c6) + ((deepScan ? 1 : 0) & 0x88002106 | 0x440121);
        tagKey[(~keyIndexSeed & 0xc94421e0) - (keyIndexSeed & 0xc94421e0) + keyIndexSeed] = 58;
        tagKey[8] = -99;
        long maskedInverted = 0x53d7f37c | inverted;
        long maskedSum = ((((maskedInverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((maskedInverted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedInverted >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((maskedInverted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 23643898312148304L;
        long maskedSum3 = maskedSum >>> 48 & 0xaaaaL;
        long maskedSum3Pairs = (maskedSum3 >>> 2 | maskedSum3 >>> 1) & 0x33333333L;
        long maskedSum3Bits = (maskedSum3Pairs >>> 2 | maskedSum3Pairs) & 0xf0f0f0fL;
        long maskedSum2 = maskedSum >>> 32 & 0xaaaaL;
        long maskedSum2Pairs = (maskedSum2 >>> 2 | maskedSum2 >>> 1) & 0x33333333L;
        long maskedSum2Bits = (maskedSum2Pairs >>> 2 | maskedSum2Pairs) & 0xf0f0f0fL;
        long maskedSum1 = maskedSum >>> 16 & 0xaaaaL;
        long maskedSum1Pairs = (maskedSum1 >>> 2 | maskedSum1 >>> 1) & 0x33333333L;
        long maskedSum1Bits = (maskedSum1Pairs >>> 2 | maskedSum1Pairs) & 0xf0f0f0fL;
        long maskedSum0 = maskedSum & 0xaaaaL;
        long maskedSum0Pairs = (maskedSum0 >>> 2 | maskedSum0 >>> 1) & 0x33333333L;
        long maskedSum0Bits = (maskedSum0Pairs >>> 2 | maskedSum0Pairs) & 0xf0f0f0fL;
        tagKey[(int) ((maskedSum0Bits >>> 4 | maskedSum0Bits) & 0xff00ffL | (((maskedSum1Bits >>> 4 | maskedSum1Bits) & 0xff00ffL) << 8
                | (((maskedSum2Bits >>> 4 | maskedSum2Bits) & 0xff00ffL) << 16) + (((maskedSum3Bits >>> 4 | maskedSum3Bits) & 0xff00ffL) << 24)))
                + (0xc400180 & (deepScan ? 1 : 0) | 0x1431102) ^ 0xf4351b7] = -83;
        tagKey[((0x3ea9d47f | flagComplement) & 0x989422) + (0x500250 & (deepScan ? 1 : 0) | 0x44604250) ^ 0x44f8d678] = -83;
        tagKey[11] = 3;
        tagKey[12] = -17;
        tagKey[13] = 82;
        tagKey[14] = (byte) (((0x22cb151b | inverted) & 0x2149c009) + (0x8922c000 & (deepScan ? 1 : 0) | 0x882200a0) ^ 0x56943f20);
        tagKey[15] = 120;
        tagKey[16] = -31;
        tagKey[17] = -46;
        long otherMasked = 0x93c5b2a6 | inverted;
        long otherMaskedSum = ((((otherMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((otherMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((otherMasked >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((otherMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 5782697856565772288L;
        long otherMaskedSum3 = otherMaskedSum >>> 48 & 0xaaaaL;
        long otherMaskedSum3Pairs = (otherMaskedSum3 >>> 2 | otherMaskedSum3 >>> 1) & 0x33333333L;
        long otherMaskedSum3Bits = (otherMaskedSum3Pairs >>> 2 | otherMaskedSum3Pairs) & 0xf0f0f0fL;
        long otherMaskedSum2 = otherMaskedSum >>> 32 & 0xaaaaL;
        long otherMaskedSum2Pairs = (otherMaskedSum2 >>> 2 | otherMaskedSum2 >>> 1) & 0x33333333L;
        long otherMaskedSum2Bits = (otherMaskedSum2Pairs >>> 2 | otherMaskedSum2Pairs) & 0xf0f0f0fL;
        long otherMaskedSum1 = otherMaskedSum >>> 16 & 0xaaaaL;
        long otherMaskedSum1Pairs = (otherMaskedSum1 >>> 2 | otherMaskedSum1 >>> 1) & 0x33333333L;
        long otherMaskedSum1Bits = (otherMaskedSum1Pairs >>> 2 | otherMaskedSum1Pairs) & 0xf0f0f0fL;
        long otherMaskedSum0 = otherMaskedSum & 0xaaaaL;
        long otherMaskedSum0Pairs = (otherMaskedSum0 >>> 2 | otherMaskedSum0 >>> 1) & 0x33333333L;
        long otherMaskedSum0Bits = (otherMaskedSum0Pairs >>> 2 | otherMaskedSum0Pairs) & 0xf0f0f0fL;
        int otherValue = (int) (((otherMaskedSum0Bits >>> 4 | otherMaskedSum0Bits) & 0xff00ffL) + (((otherMaskedSum1Bits >>> 4 | otherMaskedSum1Bits) & 0xff00ffL) << 8
                | (((otherMaskedSum2Bits >>> 4 | otherMaskedSum2Bits) & 0xff00ffL) << 16) + (((otherMaskedSum3Bits >>> 4 | otherMaskedSum3Bits) & 0xff00ffL) << 24)));
        long flagLong = (long) (deepScan ? 1 : 0);
        long flagSpread0 = ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long flagSpread1 = (((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long flagSpread01 = flagSpread1 + flagSpread0;
        long flagSpread2 = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long flagSpread3 = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long flagSum = flagSpread3 + (flagSpread2 + flagSpread01) + 1170958992860512512L;
        long flagSum3 = flagSum >>> 48 & 0xaaaaL;
        long flagSum3Pairs = (flagSum3 >>> 2 | flagSum3 >>> 1) & 0x33333333L;
        long flagSum3Bits = (flagSum3Pairs >>> 2 | flagSum3Pairs) & 0xf0f0f0fL;
        long flagSum2 = flagSum >>> 32 & 0xaaaaL;
        long flagSum2Pairs = (flagSum2 >>> 2 | flagSum2 >>> 1) & 0x33333333L;
        long flagSum2Bits = (flagSum2Pairs >>> 2 | flagSum2Pairs) & 0xf0f0f0fL;
        long flagSum1 = flagSum >>> 16 & 0xaaaaL;
        long flagSum1Pairs = (flagSum1 >>> 2 | flagSum1 >>> 1) & 0x33333333L;
        long flagSum1Bits = (flagSum1Pairs >>> 2 | flagSum1Pairs) & 0xf0f0f0fL;
        long flagSum0 = flagSum & 0xaaaaL;
        long flagSum0Pairs = (flagSum0 >>> 2 | flagSum0 >>> 1) & 0x33333333L;
        long flagSum0Bits = (flagSum0Pairs >>> 2 | flagSum0Pairs) & 0xf0f0f0fL;
        long flagValue = (int) (((flagSum0Bits >>> 4 | flagSum0Bits) & 0xff00ffL) + ((((flagSum1Bits >>> 4 | flagSum1Bits) & 0xff00ffL) << 8)
                + ((((flagSum2Bits >>> 4 | flagSum2Bits) & 0xff00ffL) << 16) + (((flagSum3Bits >>> 4 | flagSum3Bits) & 0xff00ffL) << 24))));
        long flagValueSum = ((((flagValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6153435883318433365L;
        long flagValueSum3 = flagValueSum >>> 48 & 0xaaaaL;
        long flagValueSum3Pairs = (flagValueSum3 >>> 2 | flagValueSum3 >>> 1) & 0x33333333L;
        long flagValueSum3Bits = (flagValueSum3Pairs >>> 2 | flagValueSum3Pairs) & 0xf0f0f0fL;
        long flagValueSum2 = flagValueSum >>> 32 & 0xaaaaL;
        long flagValueSum2Pairs = (flagValueSum2 >>> 2 | flagValueSum2 >>> 1) & 0x33333333L;
        long flagValueSum2Bits = (flagValueSum2Pairs >>> 2 | flagValueSum2Pairs) & 0xf0f0f0fL;
        long flagValueSum1 = flagValueSum >>> 16 & 0xaaaaL;
        long flagValueSum1Pairs = (flagValueSum1 >>> 2 | flagValueSum1 >>> 1) & 0x33333333L;
        long flagValueSum1Bits = (flagValueSum1Pairs >>> 2 | flagValueSum1Pairs) & 0xf0f0f0fL;
        long flagValueSum0 = flagValueSum & 0xaaaaL;
        long flagValueSum0Pairs = (flagValueSum0 >>> 2 | flagValueSum0 >>> 1) & 0x33333333L;
        long flagValueSum0Bits = (flagValueSum0Pairs >>> 2 | flagValueSum0Pairs) & 0xf0f0f0fL;
        int flagResult = (int) (((flagValueSum0Bits >>> 4 | flagValueSum0Bits) & 0xff00ffL) + ((((flagValueSum1Bits >>> 4 | flagValueSum1Bits) & 0xff00ffL) << 8)
                + (((flagValueSum2Bits >>> 4 | flagValueSum2Bits) & 0xff00ffL) << 16 | ((flagValueSum3Bits >>> 4 | flagValueSum3Bits) & 0xff00ffL) << 24)));
        int negOtherValue = -otherValue;
        tagKey[0xccf44302 ^ (flagResult ^ negOtherValue) - (negOtherValue & ~flagResult) * 2] = 6;
        tagKey[19] = 59;
        tagKey[20] = -70;
        tagKey[21] = 112;
        tagKey[22] = 8;
        tagKey[23] = 8;
        tagKey[24] = -92;
        tagKey[25] = -42;
        tagKey[26] = 127;
        tagKey[27] = -68;
        tagKey[28] = 52;
        tagKey[29] = -86;
        tagKey[30] = 102;
        tagKey[31] = -96;
        tagKey[32] = -23;
        tagKey[33] = -26;
        tagKey[34] = 75;
        decipherRounds(tagBytes, tagKey);
        Charset charset = StandardCharsets.UTF_8;
        String tag = new String(tagBytes, charset).intern();
        byte[] serviceBytes = {};
        decipherRounds(serviceBytes, new byte[]{});
        ActivityManager manager = (ActivityManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> pids = manager.getRunningAppProcesses();
        if (pids == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo rpi : pids) {
            String processName = rpi.processName;
            if (processName != null) {
                if (deepScan) {
                    String[] deepPaths = RootPaths.deepPaths;
                    for (String path : deepPaths) {
                        if (processName.contains(path)) {
                            if (!enabled) {
                                byte[] maskedName = new byte[4];
                                int maskIndex = ((0xb2b75380 | inverted) & 0x40439910) + (0x40408810 & (deepScan ? 1 : 0) ^ 0x1300402);
                                maskedName[IndexMixer.mix(0x41739d12 | maskIndex, 2, 1098095890, maskIndex)] = 67;
                                maskedName[1] = -34;
                                maskedName[2] = -95;
                                maskedName[3] = 101;
                                decipherRounds(maskedName, new byte[]{});
                                Charset nameCharset = StandardCharsets.UTF_8;
                                processName = new String(maskedName, nameCharset).intern();
                            }
                            reportDeepScanMatch(tag, processName);
                            return true;
                        }
                    }
                }
                String[] paths = RootPaths.paths;
                for (String path : paths) {
                    if (processName.contains(path)) {
                        if (!enabled) {
                            byte[] maskedName = {};
                            byte[] nameKey = new byte[8];
                            nameKey[0] = -34;
                            nameKey[1] = 85;
                            nameKey[2] = -40;
                            nameKey[3] = -87;
                            nameKey[4] = -114;
                            nameKey[5] = -92;
                            nameKey[0xf94ddd28 ^ ((inverted | 0xa2e5f5a7) & 0xd80cd424) + ((deepScan ? 1 : 0) & 0x79090002 | 0x2141090a)] = -112;
                            nameKey[7] = 87;
                            decipherRounds(maskedName, nameKey);
                            Charset nameCharset = StandardCharsets.UTF_8;
                            processName = new String(maskedName, nameCharset).intern();
                        }
                        reportProcessMatch(tag, processName);
                        return true;
                    }
                }
                byte[] markerBytes = new byte[6];
                markerBytes[0] = -102;
                markerBytes[1] = 71;
                markerBytes[2] = -49;
                markerBytes[3] = -64;
                markerBytes[4] = 85;
                long markerMix = BitMixer.mix(5788251421077929984L, 22063582811156L, invSpread3 + (invSpread2 | (invSpread1 | invSpread0)), 6148914691236517205L);
                long markerMix3 = markerMix >>> 48 & 0xaaaaL;
                long markerMix3Pairs = (markerMix3 >>> 2 | markerMix3 >>> 1) & 0x33333333L;
                long markerMix3Bits = (markerMix3Pairs >>> 2 | markerMix3Pairs) & 0xf0f0f0fL;
                long markerMix2 = markerMix >>> 32 & 0xaaaaL;
                long markerMix2Pairs = (markerMix2 >>> 2 | markerMix2 >>> 1) & 0x33333333L;
                long markerMix2Bits = (markerMix2Pairs >>> 2 | markerMix2Pairs) & 0xf0f0f0fL;
                long markerMix1 = markerMix >>> 16 & 0xaaaaL;
                long markerMix1Pairs = (markerMix1 >>> 2 | markerMix1 >>> 1) & 0x33333333L;
                long markerMix1Bits = (markerMix1Pairs >>> 2 | markerMix1Pairs) & 0xf0f0f0fL;
                long markerMix0 = markerMix & 0xaaaaL;
                long markerMix0Pairs = (markerMix0 >>> 2 | markerMix0 >>> 1) & 0x33333333L;
                long markerMix0Bits = (markerMix0Pairs >>> 2 | markerMix0Pairs) & 0xf0f0f0fL;
                int markerPart = (int) ((markerMix0Bits >>> 4 | markerMix0Bits) & 0xff00ffL | (((markerMix1Bits >>> 4 | markerMix1Bits) & 0xff00ffL) << 8)
                        + (((markerMix2Bits >>> 4 | markerMix2Bits) & 0xff00ffL) << 16 | ((markerMix3Bits >>> 4 | markerMix3Bits) & 0xff00ffL) << 24))
                        & 0x16604e08;
                long flagMix = Hasher.mix(flagSpread2, flagSpread1 | flagSpread0, flagSpread3, 4701758010980041024L);
                long flagMix3 = flagMix >>> 48 & 0xaaaaL;
                long flagMix3Pairs = (flagMix3 >>> 2 | flagMix3 >>> 1) & 0x33333333L;
                long flagMix3Bits = (flagMix3Pairs >>> 2 | flagMix3Pairs) & 0xf0f0f0fL;
                long flagMix2 = flagMix >>> 32 & 0xaaaaL;
                long flagMix2Pairs = (flagMix2 >>> 2 | flagMix2 >>> 1) & 0x33333333L;
                long flagMix2Bits = (flagMix2Pairs >>> 2 | flagMix2Pairs) & 0xf0f0f0fL;
                long flagMix1 = flagMix >>> 16 & 0xaaaaL;
                long flagMix1Pairs = (flagMix1 >>> 2 | flagMix1 >>> 1) & 0x33333333L;
                long flagMix1Bits = (flagMix1Pairs >>> 2 | flagMix1Pairs) & 0xf0f0f0fL;
                long flagMix0 = flagMix & 0xaaaaL;
                long flagMix0Pairs = (flagMix0 >>> 2 | flagMix0 >>> 1) & 0x33333333L;
                long flagMix0Bits = (flagMix0Pairs >>> 2 | flagMix0Pairs) & 0xf0f0f0fL;
                long flagMixValue = (int) (((flagMix0Bits >>> 4 | flagMix0Bits) & 0xff00ffL) + ((((flagMix1Bits >>> 4 | flagMix1Bits) & 0xff00ffL) << 8)
                        + (((flagMix2Bits >>> 4 | flagMix2Bits) & 0xff00ffL) << 16 | ((flagMix3Bits >>> 4 | flagMix3Bits) & 0xff00ffL) << 24)));
                long flagMixSum = BitMixer.mix(4629700416936869888L, 275951715584L,
                        (((flagMixValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((flagMixValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagMixValue >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((flagMixValue & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long flagMixSum3 = flagMixSum >>> 48 & 0xaaaaL;
                long flagMixSum3Pairs = (flagMixSum3 >>> 2 | flagMixSum3 >>> 1) & 0x33333333L;
                long flagMixSum3Bits = (flagMixSum3Pairs >>> 2 | flagMixSum3Pairs) & 0xf0f0f0fL;
                long flagMixSum2 = flagMixSum >>> 32 & 0xaaaaL;
                long flagMixSum2Pairs = (flagMixSum2 >>> 2 | flagMixSum2 >>> 1) & 0x33333333L;
                long flagMixSum2Bits = (flagMixSum2Pairs >>> 2 | flagMixSum2Pairs) & 0xf0f0f0fL;
                long flagMixSum1 = flagMixSum >>> 16 & 0xaaaaL;
                long flagMixSum1Pairs = (flagMixSum1 >>> 2 | flagMixSum1 >>> 1) & 0x33333333L;
                long flagMixSum1Bits = (flagMixSum1Pairs >>> 2 | flagMixSum1Pairs) & 0xf0f0f0fL;
                long flagMixSum0 = flagMixSum & 0xaaaaL;
                long flagMixSum0Pairs = (flagMixSum0 >>> 2 | flagMixSum0 >>> 1) & 0x33333333L;
                long flagMixSum0Bits = (flagMixSum0Pairs >>> 2 | flagMixSum0Pairs) & 0xf0f0f0fL;
                long markerSeed = markerPart + (int) ((flagMixSum0Bits >>> 4 | flagMixSum0Bits) & 0xff00ffL | (((flagMixSum1Bits >>> 4 | flagMixSum1Bits) & 0xff00ffL) << 8
                        | (((flagMixSum2Bits >>> 4 | flagMixSum2Bits) & 0xff00ffL) << 16 | ((flagMixSum3Bits >>> 4 | flagMixSum3Bits) & 0xff00ffL) << 24)));
                long markerSum = ((((markerSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((markerSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((markerSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((markerSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4707409776967222609L;
                long markerSum3 = markerSum >>> 48 & 0x5555L;
                long markerSum3Pairs = (markerSum3 >>> 1 | markerSum3) & 0x33333333L;
                long markerSum3Bits = (markerSum3Pairs >>> 2 | markerSum3Pairs) & 0xf0f0f0fL;
                long markerSum2 = markerSum >>> 32 & 0x5555L;
                long markerSum2Pairs = (markerSum2 >>> 1 | markerSum2) & 0x33333333L;
                long markerSum2Bits = (markerSum2Pairs >>> 2 | markerSum2Pairs) & 0xf0f0f0fL;
                long markerSum1 = markerSum >>> 16 & 0x5555L;
                long markerSum1Pairs = (markerSum1 >>> 1 | markerSum1) & 0x33333333L;
                long markerSum1Bits = (markerSum1Pairs >>> 2 | markerSum1Pairs) & 0xf0f0f0fL;
                long markerSum0 = markerSum & 0x5555L;
                long markerSum0Pairs = (markerSum0 >>> 1 | markerSum0) & 0x33333333L;
                long markerSum0Bits = (markerSum0Pairs >>> 2 | markerSum0Pairs) & 0xf0f0f0fL;
                markerBytes[(int) (((markerSum0Bits >>> 4 | markerSum0Bits) & 0xff00ffL) + (((markerSum1Bits >>> 4 | markerSum1Bits) & 0xff00ffL) << 8
                        | (((markerSum2Bits >>> 4 | markerSum2Bits) & 0xff00ffL) << 16) + (((markerSum3Bits >>> 4 | markerSum3Bits) & 0xff00ffL) << 24)))] = 29;
                byte[] markerKey = new byte[8];
                markerKey[0] = -81;
                markerKey[1] = 118;
                markerKey[2] = 38;
                markerKey[3] = 36;
                markerKey[(0xffc7f5ff | inverted) - -146328137 + (0x382f00 & (deepScan ? 1 : 0) | 0x3002510) ^ 0xbb8ef5c] = 9;
                markerKey[5] = 46;
                markerKey[0xee9ba9f8
                        ^ (0xf6bb3bff | inverted) - ((0xd6b3137f | inverted) ^ 0xe09b28c2) + (0x2408a9a0 & (deepScan ? 1 : 0) | 0xe00813c)] = -25;
                markerKey[7] = 7;
                decipherRounds(markerBytes, markerKey);
                Charset nameCharset = StandardCharsets.UTF_8;
                if (processName.contains(new String(markerBytes, nameCharset).intern())) {
                    if (!enabled) {
                        byte[] replacementName = {};
                        byte[] replacementKey = new byte[8];
                        replacementKey[0] = (byte) (((inverted | 0x70e518f1) & 0x1815a0a1) + (0x2810a040 & (deepScan ? 1 : 0) | 0x20084446)
                                ^ 0x381de4c4);
                        replacementKey[1] = 25;
                        replacementKey[2] = -7;
                        long flagOffset = 6148914691236517205L + (flagSpread3 | (flagSpread2 | flagSpread01));
                        long flagOffset3 = flagOffset >>> 48 & 0x5555L;
                        long flagOffset3Pairs = (flagOffset3 | flagOffset3 >>> 1) & 0x33333333L;
                        long flagOffset3Bits = (flagOffset3Pairs | flagOffset3Pairs >>> 2) & 0xf0f0f0fL;
                        long flagOffset2 = flagOffset >>> 32 & 0x5555L;
                        long flagOffset2Pairs = (flagOffset2 >>> 1 | flagOffset2) & 0x33333333L;
                        long flagOffset2Bits = (flagOffset2Pairs >>> 2 | flagOffset2Pairs) & 0xf0f0f0fL;
                        long flagOffset1 = flagOffset >>> 16 & 0x5555L;
                        long flagOffset1Pairs = (flagOffset1 >>> 1 | flagOffset1) & 0x33333333L;
                        long flagOffset1Bits = (flagOffset1Pairs >>> 2 | flagOffset1Pairs) & 0xf0f0f0fL;
                        long flagOffset0 = flagOffset & 0x5555L;
                        long flagOffset0Pairs = (flagOffset0 | flagOffset0 >>> 1) & 0x33333333L;
                        long flagOffset0Bits = (flagOffset0Pairs | flagOffset0Pairs >>> 2) & 0xf0f0f0fL;
                        int flagOffsetValue = (int) (((flagOffset1Bits >>> 4 | flagOffset1Bits) & 0xff00ffL) << 8
                                | (((flagOffset2Bits >>> 4 | flagOffset2Bits) & 0xff00ffL) << 16) + (((flagOffset3Bits | flagOffset3Bits >>> 4) & 0xff00ffL) << 24)
                                | (flagOffset0Bits | flagOffset0Bits >>> 4) & 0xff00ffL);
                        int lowPart = 0x53008189 & (0x190fceae ^ flagOffsetValue) + (flagOffsetValue & 0x190fceae);
                        int highPart = (deepScan ? 1 : 0) & 0x46011901 | 0x4111a00;
                        long combined = (highPart & lowPart) * 2 + (highPart ^ lowPart);
                        long combinedSum = 1230891178057351236L + ((((combined >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((combined >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L | (((combined >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
                        long combinedSum3 = combinedSum >>> 48 & 0x5555L;
                        long combinedSum3Pairs = (combinedSum3 | combinedSum3 >>> 1) & 0x33333333L;
                        long combinedSum3Bits = (combinedSum3Pairs | combinedSum3Pairs >>> 2) & 0xf0f0f0fL;
                        long combinedSum2 = combinedSum >>> 32 & 0x5555L;
                        long combinedSum2Pairs = (combinedSum2 >>> 1 | combinedSum2) & 0x33333333L;
                        long combinedSum2Bits = (combinedSum2Pairs >>> 2 | combinedSum2Pairs) & 0xf0f0f0fL;
                        long combinedSum1 = combinedSum >>> 16 & 0x5555L;
                        long combinedSum1Pairs = (combinedSum1 >>> 1 | combinedSum1) & 0x33333333L;
                        long combinedSum1Bits = (combinedSum1Pairs >>> 2 | combinedSum1Pairs) & 0xf0f0f0fL;
                        long combinedSum0 = combinedSum & 0x5555L;
                        long combinedSum0Pairs = (combinedSum0 | combinedSum0 >>> 1) & 0x33333333L;
                        long combinedSum0Bits = (combinedSum0Pairs | combinedSum0Pairs >>> 2) & 0xf0f0f0fL;
                        replacementKey[(int) (((combinedSum0Bits | combinedSum0Bits >>> 4) & 0xff00ffL) + ((((combinedSum1Bits >>> 4 | combinedSum1Bits) & 0xff00ffL) << 8)
                                + (((combinedSum3Bits | combinedSum3Bits >>> 4) & 0xff00ffL) << 24 | ((combinedSum2Bits >>> 4 | combinedSum2Bits) & 0xff00ffL) << 16)))] = 51;
                        replacementKey[4] = 54;
                        replacementKey[5] = 110;
                        replacementKey[6] = -82;
                        replacementKey[7] = -105;
                        decipherRounds(replacementName, replacementKey);
                        processName = new String(replacementName, nameCharset).intern();
                    }
                    reportProcessMatch(tag, processName);
                    return true;
                }
            }
        }
        return false;
    }

}
