package app.zennovo.rasp;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import androidx.security.BNatives;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import unnamed.CheckCallback;
import unnamed.CheckOutcome;
import unnamed.Hasher;
import unnamed.TextJoiner;

public class RootDetector extends RootCheckBase {

    // No code reads these and no static initializer for them is in the tree, so they are not final.
    public static String PRIMARY_TAG;
    public static String SECONDARY_TAG;
    public static String marker;
    public static String TEXT;
    public static String EXTRA_TEXT;
    public static String checkName;
    /**
     * Read only inside the build state, as flag = 1 when true and 0 when false.
     * The only input to the computed bytes; it is reduced to the int 1 or 0 before any arithmetic
     * uses it.
     * Read three times by isFileMissing; because the field is final, every read inside one call
     * sees the same value, so enabledBit and enabledBit2 always agree.
     * Read only as a 0/1 flag inside hasTestKeys, where it is mixed into every computed key byte,
     * data byte and key index.
     * Read as 0 or 1 by each verify method. That value seeds all of the arithmetic that fills the
     * non-literal array slots.
     * Turned into 0 or 1 at the start of each computation; every derived label byte, key byte,
     * index and result bit below is a function of that single bit.
     * Read only as 1 or 0 when deriving one action position and three key bytes in
     * checkResolvableActivities, so the decoded action depends on its value.
     */
    public final boolean enabled;
    public final Integer flags;
    /**
     * Volatile so a result written by checkAndStore on one thread is visible to readers on other
     * threads without locking. Only results that report isRootFlag() are stored here.
     */
    public volatile RaspFlags cachedResult;
    /**
     * Source of the value that checkPackageManager tests, and the place it deletes that value when
     * isSuspiciousPackage returns false for it.
     * Receives the package name of the first accepted activity through storeValue, just before
     * checkResolvableActivities returns true.
     */
    public final SecureStorage reporter2;

    public RootDetector(RaspChecker3 checker, BitFlags settings, ThreatListener reporter, SecureStorage reporter2) {
        super(checker, settings, reporter);
        this.reporter2 = reporter2;
        // No argument carries these: true keeps the real names in reports (the false branches put
        // decoded stand-ins there); null leaves off the command probe that buildResult runs for 2 or 3.
        this.enabled = true;
        this.flags = null;
    }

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
        tagBytes[12] = (byte) BitFold.apply(~byteSeed | 0x7969464f, 2, 2036942415 - byteSeed, 2);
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
        tagBytes[BitFold.apply(~secondValue | 0xb582cf2, 2, 190328050 - secondValue, 2)] = 23;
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
        unmixBlocks(tagBytes, tagKey);
        Charset charset = StandardCharsets.UTF_8;
        String tag = new String(tagBytes, charset).intern();
        byte[] serviceBytes = {};
        unmixBlocks(serviceBytes, new byte[]{});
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
                    String[] deepPaths = RootPaths.secondList;
                    for (String path : deepPaths) {
                        if (processName.contains(path)) {
                            if (!enabled) {
                                byte[] maskedName = new byte[4];
                                int maskIndex = ((0xb2b75380 | inverted) & 0x40439910) + (0x40408810 & (deepScan ? 1 : 0) ^ 0x1300402);
                                maskedName[IndexMixer.mix(0x41739d12 | maskIndex, 2, 1098095890, maskIndex)] = 67;
                                maskedName[1] = -34;
                                maskedName[2] = -95;
                                maskedName[3] = 101;
                                unmixBlocks(maskedName, new byte[]{});
                                Charset nameCharset = StandardCharsets.UTF_8;
                                processName = new String(maskedName, nameCharset).intern();
                            }
                            report(tag, processName);
                            return true;
                        }
                    }
                }
                String[] paths = RootPaths.firstList;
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
                            unmixBlocks(maskedName, nameKey);
                            Charset nameCharset = StandardCharsets.UTF_8;
                            processName = new String(maskedName, nameCharset).intern();
                        }
                        report(tag, processName);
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
                unmixBlocks(markerBytes, markerKey);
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
                        unmixBlocks(replacementName, replacementKey);
                        processName = new String(replacementName, nameCharset).intern();
                    }
                    report(tag, processName);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the root, environment and hook checks and combines them into one result.
     * Encoded strings are decrypted in place before they are used.
     */
    public final RaspFlags buildResult(Context context) {
        int suspicious = hasTestKeys() | checkRootArtifacts(context) ? 1 : 0;
        int enabledBit = this.enabled ? 1 : 0;
        byte[] targetBytes = {};
        unmixBlocks(targetBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String target = new String(targetBytes, charset).intern();
        byte[] digestBytes = new byte[1];
        int enabledBit1 = this.enabled ? 1 : 0;
        int notEnabled1 = ~enabledBit1;
        digestBytes[((notEnabled1 | 0x74f54148) & 0x331e9000) + (enabledBit1 & 0x30a9080 | 0x2096) ^ 0x331eb096] = -8;
        unmixBlocks(digestBytes, new byte[]{});
        int suspicious2 = suspicious | (verifyDigest(target, new String(digestBytes, charset).intern()) ? 1 : 0) | (hasSuBinaryFile() ? 1 : 0);
        int pathsFound = isFileMissing() ? 1 : 0;
        int enabledBit5 = this.enabled ? 1 : 0;
        int rootMask = ~((~pathsFound | enabledBit5 | suspicious2) - (suspicious2 | pathsFound & enabledBit5)) | (runNativeCheck() ? 1 : 0);
        Integer flagsValue = this.flags;
        flagCheck: {
            if (flagsValue != null) {
                if (flagsValue.intValue() != 2) {
                    int intValue = this.flags;
                    int innerEnabled = this.enabled ? 1 : 0;
                    int innerLow = (-1 - innerEnabled | 0x42b6fc9d) & 0xe24964;
                    int innerHigh = innerEnabled & 0x44017a | 0x2104201a;
                    if (intValue != ((innerHigh | innerLow) - (~innerLow & innerEnabled & innerHigh) + ((innerEnabled | innerLow) & innerHigh) ^ 0x21e6697d)) {
                        break flagCheck;
                    }
                }
                byte[] packageBytes = {-48, 58};
                byte[] packageKey = new byte[8];
                packageKey[0] = -18;
                packageKey[1] = 79;
                packageKey[2] = -93;
                packageKey[3] = -1;
                int keyEnabled = this.enabled ? 1 : 0;
                int keyNotEnabled = ~keyEnabled;
                packageKey[((keyNotEnabled | 0x799a786b) & 0xa14b000d) + (keyEnabled - 2075058170 - (keyEnabled | 0x84512006) | 0x44142002) ^ 0xe55f200b] = -116;
                packageKey[5] = -113;
                packageKey[6] = 75;
                int keyMask = (keyNotEnabled | 0xb30fd75d) & 0x21569600;
                long enabledWide = keyEnabled;
                long interleaved = 4683832672907165700L + ((((enabledWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((enabledWide >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enabledWide >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((enabledWide
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long top = interleaved >>> 48 & 0xaaaaL;
                long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
                long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                long upper = interleaved >>> 32 & 0xaaaaL;
                long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                long lower = interleaved >>> 16 & 0xaaaaL;
                long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                long bottom = interleaved & 0xaaaaL;
                long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
                long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                packageKey[7] = (byte) (0x4e0029fd ^ keyMask + ((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles)
                        & 0xff00ffL) << 8
                        | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x90a94003));
                unmixBlocks(packageBytes, packageKey);
                rootMask |= canLoadClass(new String(packageBytes, charset).intern()) ? 1 : 0;
            }
        }
        int flagBit = flagBool() ? 1 : 0;
        int enabledBit6 = this.enabled ? 1 : 0;
        long writableWide = (long) (collectSuspiciousEntries() ? 1 : 0);
        long combined = (~rootMask & enabledBit6 & flagBit) + flagBit + rootMask - ((rootMask | enabledBit6) & flagBit);
        long interleaved = ((((writableWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((writableWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((writableWide & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L | (((writableWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + (((((combined >>> 24 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((combined >>> 16 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((combined
                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((combined >>> 8
                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)))
                + 6148914691236517205L;
        long top = interleaved >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs | topPairs >>> 2) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        int rootResult = (int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles | topNibbles >>> 4) & 0xff00ffL) << 24)))
                | (checkBlock(context, false) ? 1 : 0) | (scanForThreats(false) ? 1 : 0) | (checkPackages(context, false) ? 1 : 0)
                | (hasSuspiciousProcess(context, false) ? 1 : 0) | (verifyIntegrity() ? 1 : 0);
        int integrity = checkIntegrity() ? 1 : 0;
        int providerMask = (checkPackageManager(context.getPackageManager()) ? 1 : 0) | integrity + rootResult + 1 + (-rootResult - 1 | -integrity - 1) | (tryStartActivity(context) ? 1 : 0) | (checkSystemProperty() ? 1 : 0);
        int sourceBit = checkPackageSource() ? 1 : 0;
        byte[] prefixBytes = {-36, -55};
        unmixBlocks(prefixBytes, new byte[]{});
        int sourceMask = sourceBit | (checkSuspectPrefix(new String(prefixBytes, charset).intern()) ? 1 : 0);
        int envBit = checkEnvironment() ? 1 : 0;
        int envMask = envBit - 1 - (~sourceMask | envBit);
        byte[] binaryBytes = {};
        unmixBlocks(binaryBytes, new byte[]{});
        int binaryBit = hasRootBinary(new String(binaryBytes, charset).intern()) ? 1 : 0;
        byte[] secondPackageBytes = new byte[7];
        secondPackageBytes[0] = 97;
        secondPackageBytes[1] = -28;
        secondPackageBytes[2] = -8;
        secondPackageBytes[3] = 113;
        int enabledBit7 = this.enabled ? 1 : 0;
        secondPackageBytes[0xe31c1705 ^ -1038614017 - (~(enabledBit7 & 0xa00c0200) | 0xc2180200) + ((-1 - enabledBit7 | 0xd103bf47) & 0x21041501)] = 89;
        secondPackageBytes[((~enabledBit7 | 0xc7758cad) & 0x81c50841) + (0x68808040 & enabledBit7 | 0x6808d002) ^ 0xe9cdd846] = 52;
        secondPackageBytes[6] = 59;
        unmixBlocks(secondPackageBytes, new byte[]{});
        int packageBit = canLoadClass(new String(secondPackageBytes, charset).intern()) ? 1 : 0;
        int binaryMask = packageBit + binaryBit - (binaryBit & packageBit);
        byte[] secondPrefixBytes = {};
        byte[] prefixKey = new byte[8];
        prefixKey[0] = 9;
        int enabledBit8 = this.enabled ? 1 : 0;
        int notEnabled8 = ~enabledBit8;
        prefixKey[1] = (byte) (((notEnabled8 | 0xdf6fd933) & 0x3d08081c) + (enabledBit8 & 0x2002000d | 0x2360c1) ^ 0x3d2b688f);
        prefixKey[2] = 62;
        int lowMask = (notEnabled8 | 0xe70afc0d) & 0x4600814a;
        int highMask = (enabledBit8 | 0x1000142) - (enabledBit8 ^ 0x1000142) | 0x1010890;
        prefixKey[BitMath.combine(highMask | lowMask, 2, highMask ^ ~lowMask, 1) ^ 0x470189d9] = -65;
        prefixKey[4] = -121;
        int indexLow = (0xb9fda558 | notEnabled8) & 0x8240160;
        int indexHigh = 0x41100021 & enabledBit8 | 0x41100005;
        prefixKey[0x49340160 ^ (indexHigh & indexLow) + (indexLow | indexHigh)] = -75;
        prefixKey[6] = -109;
        prefixKey[7] = -57;
        unmixBlocks(secondPrefixBytes, prefixKey);
        int signatureMask = (checkSuspectPrefix(new String(secondPrefixBytes, charset).intern()) ? 1 : 0) | binaryMask | (checkSignatureList() ? 1 : 0);
        int rootState = providerMask == 0 && envMask == 0 ? reportFindings(context) ? 1 : 0 : providerMask;
        int installerMask = (checkInstallerStore() ? 1 : 0) | signatureMask;
        long hookWide = (long) (runHookCheck() ? 1 : 0);
        long installerWide = installerMask;
        long hookInterleaved = ((((hookWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((hookWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((hookWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((hookWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((installerWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((installerWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((installerWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((installerWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
                + 6148914691236517205L;
        long hookTop = hookInterleaved >>> 48 & 0xaaaaL;
        long hookTopPairs = (hookTop >>> 2 | hookTop >>> 1) & 0x33333333L;
        long hookTopNibbles = (hookTopPairs | hookTopPairs >>> 2) & 0xf0f0f0fL;
        long hookUpper = hookInterleaved >>> 32 & 0xaaaaL;
        long hookUpperPairs = (hookUpper >>> 2 | hookUpper >>> 1) & 0x33333333L;
        long hookUpperNibbles = (hookUpperPairs | hookUpperPairs >>> 2) & 0xf0f0f0fL;
        long hookLower = hookInterleaved >>> 16 & 0xaaaaL;
        long hookLowerPairs = (hookLower >>> 2 | hookLower >>> 1) & 0x33333333L;
        long hookLowerNibbles = (hookLowerPairs | hookLowerPairs >>> 2) & 0xf0f0f0fL;
        long hookBottom = hookInterleaved & 0xaaaaL;
        long hookBottomPairs = (hookBottom >>> 2 | hookBottom >>> 1) & 0x33333333L;
        long hookBottomNibbles = (hookBottomPairs | hookBottomPairs >>> 2) & 0xf0f0f0fL;
        int hookMask = (int) ((hookBottomNibbles | hookBottomNibbles >>> 4) & 0xff00ffL | (((hookLowerNibbles | hookLowerNibbles >>> 4) & 0xff00ffL) << 8)
                + (((hookTopNibbles | hookTopNibbles >>> 4) & 0xff00ffL) << 24 | ((hookUpperNibbles | hookUpperNibbles >>> 4) & 0xff00ffL) << 16)) | (loadKeys() ? 1 : 0)
                | (checkHookFrameworks() ? 1 : 0) | (checkHookedMethods() ? 1 : 0) | (checkNative() ? 1 : 0);
        int injectedBit = checkInjectedLibraries() ? 1 : 0;
        return new RaspFlags(rootState == 0, envMask == 0, injectedBit + 1 + (hookMask + (-injectedBit - 1 | -hookMask - 1)) == 0);
    }

    /*
     * Runs one root check: it queries the native layer and, when that yields a non-empty result,
     * rebuilds a label from two byte arrays and reports the label together with the result.
     * runNativeCheck is driven by an int state in an endless loop. A start state makes the native
     * call, a test state checks the result, a build state decodes and reports, and an exit state
     * returns false. The enabled field is turned into a 0/1 flag that is mixed into the expressions
     * choosing several array indexes, one array length and some byte values.
     */
    /**
     * Asks the native layer for a finding; when it returns a non-empty result, decodes the
     * finding label and reports it together with that result.
     */
    public final boolean runNativeCheck() {
        // Stays null until the start state stores the unwrapped native result. The test state
        // dereferences it only after a non-null check has moved the loop there.
        String nativeResult = null;
        // The start state. The loop only ever sets four values: start, test (-721537110), build
        // (66276535) and exit (47302076).
        int state = -18679341;
        while (true) {
            if (state != -721537110) {
                if (state != -18679341) {
                    if (state == 47302076) {
                        // False means nothing was reported, because the native result was either
                        // null or empty.
                        return false;
                    }
                    if (state == 66276535) {
                        // Holds the encoded label. Any slot that no write below reaches stays 0
                        // when it is decoded.
                        byte[] encoded = new byte[30];
                        encoded[0] = -63;
                        encoded[1] = 80;
                        encoded[2] = -75;
                        encoded[3] = -89;
                        encoded[4] = 77;
                        encoded[5] = -65;
                        encoded[6] = 70;
                        int flag = this.enabled ? 1 : 0;
                        // notFlag is -1 when flag is 0 and -2 when flag is 1.
                        int notFlag = ~flag;
                        // The index is computed from flag and notFlag. It must land in 0..29, or
                        // the write throws ArrayIndexOutOfBoundsException.
                        encoded[(~((flag | 0x4999f014 | notFlag) - (flag & 0xb6660feb | notFlag)) & 0x93600081)
                                + (flag & 0x1800060 | 0x985064) ^ 0x93f850e2] = -109;
                        encoded[8] = -3;
                        encoded[9] = -34;
                        encoded[10] = -26;
                        encoded[11] = 36;
                        encoded[12] = 106;
                        encoded[13] = 105;
                        // The byte cast keeps only the low 8 bits of the 32-bit expression.
                        encoded[14] = (byte) (((0xddc82e7b | notFlag) & 0x51822800) + (flag & 0x24020000 | 0x24210502)
                                ^ 0x75a32d47);
                        encoded[15] = 13;
                        // Equals notFlag for every input, because int addition and subtraction
                        // wrap, so adding flag back cancels the subtraction.
                        int notFlagCopy = notFlag - flag + flag;
                        int flagMask = flag & 0x2400880 | 0x12610d10;
                        int negatedMix = -((notFlagCopy + 1630712887 + (-notFlagCopy - 1 | 0x9ecd4bc9) | 0x9efd4f7b)
                                + 1627566213);
                        // As with encoded[14], only the low 8 bits of this mix of flagMask and
                        // negatedMix are stored.
                        encoded[16] = (byte) (0x7363bd99 ^ (~negatedMix & flagMask) - (negatedMix & ~flagMask));
                        // Sign extension makes widened -1L or -2L, but the shifts below only read
                        // its low 32 bits, one byte at a time.
                        long widened = notFlag;
                        // Each byte is spread so that its 8 bits sit at the even positions of a
                        // 16-bit lane (mask 0x5555). Byte 0 fills bits 0..15, byte 1 fills bits
                        // 16..31, and the next two statements place bytes 2 and 3 at 32 and 48.
                        long spread01 = (((widened >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((widened & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                        long spread2 = (((widened >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long spread3 = (((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // The lanes never overlap, so the inner addition acts as an OR. The
                        // constant is added across the whole 64 bits, so carries can move into the
                        // odd positions and across lanes.
                        long sumA = (spread3 | spread2 + spread01) + -7303032739389401499L;
                        // Keeps only the odd-position bits of the top lane. This line and the next
                        // two fold those 8 bits together toward the bottom of the value.
                        long sumA48 = sumA >>> 48 & 0xaaaaL;
                        long sumA48Pairs = (sumA48 >>> 2 | sumA48 >>> 1) & 0x33333333L;
                        long sumA48Nibbles = (sumA48Pairs >>> 2 | sumA48Pairs) & 0xf0f0f0fL;
                        long sumA32 = sumA >>> 32 & 0xaaaaL;
                        long sumA32Pairs = (sumA32 >>> 2 | sumA32 >>> 1) & 0x33333333L;
                        long sumA32Nibbles = (sumA32Pairs >>> 2 | sumA32Pairs) & 0xf0f0f0fL;
                        long sumA16 = sumA >>> 16 & 0xaaaaL;
                        long sumA16Pairs = (sumA16 >>> 2 | sumA16 >>> 1) & 0x33333333L;
                        long sumA16Nibbles = (sumA16Pairs >>> 2 | sumA16Pairs) & 0xf0f0f0fL;
                        long sumA0 = sumA & 0xaaaaL;
                        long sumA0Pairs = (sumA0 >>> 2 | sumA0 >>> 1) & 0x33333333L;
                        long sumA0Nibbles = (sumA0Pairs >>> 2 | sumA0Pairs) & 0xf0f0f0fL;
                        // Joins the four compacted lane bytes into 32 bits. The int cast then
                        // sign-extends the result back into the long.
                        long compactA = (int) ((sumA0Nibbles >>> 4 | sumA0Nibbles) & 0xff00ffL
                                | (((sumA16Nibbles >>> 4 | sumA16Nibbles) & 0xff00ffL) << 8)
                                + ((((sumA32Nibbles >>> 4 | sumA32Nibbles) & 0xff00ffL) << 16)
                                + (((sumA48Nibbles >>> 4 | sumA48Nibbles) & 0xff00ffL) << 24)));
                        // Spreads compactA's four bytes with the same even-position scheme and
                        // adds another constant. The next block then gathers the odd bits again.
                        long sumB = 4611690416546267412L + ((((compactA >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((compactA >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((compactA >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                + (((compactA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)));
                        long sumB48 = sumB >>> 48 & 0xaaaaL;
                        long sumB48Pairs = (sumB48 >>> 2 | sumB48 >>> 1) & 0x33333333L;
                        long sumB48Nibbles = (sumB48Pairs >>> 2 | sumB48Pairs) & 0xf0f0f0fL;
                        long sumB32 = sumB >>> 32 & 0xaaaaL;
                        long sumB32Pairs = (sumB32 >>> 2 | sumB32 >>> 1) & 0x33333333L;
                        long sumB32Nibbles = (sumB32Pairs >>> 2 | sumB32Pairs) & 0xf0f0f0fL;
                        long sumB16 = sumB >>> 16 & 0xaaaaL;
                        long sumB16Pairs = (sumB16 >>> 2 | sumB16 >>> 1) & 0x33333333L;
                        long sumB16Nibbles = (sumB16Pairs >>> 2 | sumB16Pairs) & 0xf0f0f0fL;
                        long sumB0 = sumB & 0xaaaaL;
                        long sumB0Pairs = (sumB0 >>> 2 | sumB0 >>> 1) & 0x33333333L;
                        long sumB0Nibbles = (sumB0Pairs >>> 2 | sumB0Pairs) & 0xf0f0f0fL;
                        // This index comes from the gathered bits of sumB plus terms in flag. Like
                        // the one on encoded[7]'s line group, it must fall in 0..29.
                        encoded[(int) ((sumB0Nibbles >>> 4 | sumB0Nibbles) & 0xff00ffL
                                | (((sumB16Nibbles >>> 4 | sumB16Nibbles) & 0xff00ffL) << 8
                                | (((sumB32Nibbles >>> 4 | sumB32Nibbles) & 0xff00ffL) << 16)
                                + (((sumB48Nibbles >>> 4 | sumB48Nibbles) & 0xff00ffL) << 24)))
                                + (0xc242 & flag | 0x1240d240) ^ 0x9260fec7] = -61;
                        encoded[18] = -70;
                        encoded[19] = 76;
                        encoded[20] = -46;
                        encoded[21] = -98;
                        encoded[22] = -116;
                        encoded[23] = -82;
                        encoded[24] = 51;
                        encoded[25] = -127;
                        encoded[26] = 33;
                        encoded[27] = -38;
                        encoded[28] = -46;
                        encoded[29] = 23;
                        // Reuses the spreads of notFlag with a different constant and a different
                        // grouping, so sumC can differ from sumA even for the same flag.
                        long sumC = spread3 + (spread2 | spread01) + -6510350570109704858L;
                        long sumC48 = sumC >>> 48 & 0xaaaaL;
                        long sumC48Pairs = (sumC48 >>> 2 | sumC48 >>> 1) & 0x33333333L;
                        long sumC48Nibbles = (sumC48Pairs >>> 2 | sumC48Pairs) & 0xf0f0f0fL;
                        long sumC32 = sumC >>> 32 & 0xaaaaL;
                        long sumC32Pairs = (sumC32 >>> 2 | sumC32 >>> 1) & 0x33333333L;
                        long sumC32Nibbles = (sumC32Pairs >>> 2 | sumC32Pairs) & 0xf0f0f0fL;
                        long sumC16 = sumC >>> 16 & 0xaaaaL;
                        long sumC16Pairs = (sumC16 >>> 2 | sumC16 >>> 1) & 0x33333333L;
                        long sumC16Nibbles = (sumC16Pairs >>> 2 | sumC16Pairs) & 0xf0f0f0fL;
                        long sumC0 = sumC & 0xaaaaL;
                        long sumC0Pairs = (sumC0 >>> 2 | sumC0 >>> 1) & 0x33333333L;
                        long sumC0Nibbles = (sumC0Pairs >>> 2 | sumC0Pairs) & 0xf0f0f0fL;
                        // The key's length is computed, but key[0] through key[29] are all written
                        // below. The length must therefore be at least 30, or one of those writes
                        // throws.
                        byte[] key = new byte[((int) (((sumC0Nibbles >>> 4 | sumC0Nibbles) & 0xff00ffL)
                                + (((sumC16Nibbles >>> 4 | sumC16Nibbles) & 0xff00ffL) << 8
                                | (((sumC32Nibbles >>> 4 | sumC32Nibbles) & 0xff00ffL) << 16
                                | ((sumC48Nibbles >>> 4 | sumC48Nibbles) & 0xff00ffL) << 24)))
                                & 0xb838d14) + (0x2029d10 & flag | 0x40201201) ^ 0x4ba39f0b];
                        key[0] = -89;
                        key[1] = 57;
                        key[2] = -37;
                        int keyMask = 0x324018ea & flag | 0x1af;
                        int negatedKeyMask = -((0x8cafe439 | notFlag) & 0x32c57c50);
                        // The byte cast again keeps the low 8 bits of this mask expression.
                        key[3] = (byte) ((~negatedKeyMask & keyMask) * 2 - (keyMask ^ negatedKeyMask) ^ 0xcd3a823c);
                        key[4] = 30;
                        key[5] = -54;
                        key[6] = 53;
                        key[7] = -29;
                        key[8] = -108;
                        key[9] = -67;
                        key[10] = -113;
                        key[11] = 75;
                        // A computed index that, like the others, must fall inside the key's
                        // bounds.
                        key[((notFlag | 0xcf9b8cc0) & 0xce687b18) + (0xe07758 & flag | 0x10908441) ^ 0xdef8ff55] = 31;
                        key[13] = 26;
                        key[14] = 14;
                        key[15] = 104;
                        key[16] = 127;
                        key[17] = -83;
                        key[18] = -33;
                        key[19] = 32;
                        key[20] = -127;
                        key[21] = -21;
                        key[22] = -61;
                        key[23] = -40;
                        key[24] = 86;
                        key[25] = -13;
                        key[26] = 77;
                        key[27] = -69;
                        key[28] = -85;
                        key[29] = 100;
                        // reverseBlocks receives both arrays. The next lines turn encoded into
                        // text, so this call has to run first.
                        reverseBlocks(encoded, key);
                        Charset charset = StandardCharsets.UTF_8;
                        // intern makes equal labels share one String instance. report gets
                        // the label alongside the non-empty native result.
                        report(new String(encoded, charset).intern(), nativeResult);
                        // True is returned only after report has been called.
                        return true;
                    }
                } else {
                    // A fresh random seed is drawn on every call. Only its two low bytes are used.
                    int seed = ThreadLocalRandom.current().nextInt();
                    byte lowByte = (byte) seed;
                    byte highByte = (byte) (seed >>> 8);
                    // The same two bytes go both to the native call and to ByteCipher.unwrap,
                    // together with a new CheckCallback built from this and 5.
                    nativeResult = ByteCipher.unwrap(BNatives.a.ae(lowByte, highByte), lowByte, highByte,
                            new CheckCallback(this, 5));
                    // A null result skips the test state and falls through to the exit state.
                    if (nativeResult != null) {
                        state = -721537110;
                        continue;
                    }
                }
            } else if (!nativeResult.isEmpty()) {
                // Only a non-empty result leads to the build state. An empty one falls through to
                // the exit state.
                state = 66276535;
                continue;
            }
            // Reached after a null or empty result, so the next pass returns false.
            state = 47302076;
        }
    }

    /*
     * Builds a marker string from two 40-byte blocks and passes it to report together with the caller's
     * input. A few bytes, and one array index, are not literals; they are computed from the enabled
     * flag through bit spreading, compaction and masking. Both blocks must be fully written before
     * unmixBlocks runs. After that call, group1 holds the bytes that are decoded as UTF-8.
     */
    /*
     * The instance state that resolveMarker reads is the enabled flag; report and unmixBlocks are
     * called unqualified, so they resolve through this class or RootCheckBase.
     */
    /**
     * Always returns CheckOutcome.INSTANCE, whatever report does with the marker; the only other
     * result of the call is what report does with the string and input.
     */
    public final CheckOutcome resolveMarker(String input) {
        // Two encoded byte blocks, combined in place by unmixBlocks; some entries and
        // indices are derived from the flag through opaque arithmetic.
        byte[] group1 = new byte[40];
        group1[0] = (byte) 177;
        group1[1] = (byte) 30;
        group1[2] = (byte) 42;
        group1[3] = (byte) 236;
        group1[4] = (byte) 68;
        group1[5] = (byte) 52;
        group1[6] = (byte) 216;
        group1[7] = (byte) 93;
        group1[8] = (byte) 55;
        group1[9] = (byte) 52;
        group1[10] = (byte) 111;
        group1[11] = (byte) 119;
        group1[12] = (byte) 172;
        group1[13] = (byte) 142;
        group1[14] = (byte) 157;
        group1[15] = (byte) 163;
        group1[16] = (byte) 245;
        group1[17] = (byte) 240;
        group1[18] = (byte) 188;
        group1[19] = (byte) 145;
        group1[20] = (byte) 65;
        group1[21] = (byte) 214;
        group1[22] = (byte) 9;
        // state is 1 when enabled and 0 otherwise, so inverted is -2 or -1; every derived value
        // below has exactly two possible results.
        int state = this.enabled ? 1 : 0;
        int inverted = ~state;
        // The narrowing cast keeps only the low 8 bits of the int expression, so all higher bits
        // of the arithmetic are discarded.
        group1[23] = (byte) ((215065256 - (~inverted | 0xcd1a2a9) & 0x64902158)
                + ((state | 0x9ffffaad) + 1610614099 | 0x5482) ^ 0x9b6f8a0f);
        group1[24] = (byte)40;
        group1[25] = (byte)106;
        group1[26] = (byte)168;
        group1[27] = (byte)40;
        group1[28] = (byte)162;
        group1[29] = (byte)235;
        group1[30] = (byte)99;
        group1[31] = (byte)109;
        group1[32] = (byte)114;
        group1[33] = (byte)201;
        group1[34] = (byte)0;
        group1[35] = (byte)160;
        group1[36] = (byte)41;
        group1[37] = (byte)20;
        group1[38] = (byte)230;
        group1[39] = (byte)2;
        // Among slots 0 to 39, group2[13] is the only one never assigned a literal; the computed
        // index below is the only other write into this array before index 36.
        byte[] group2 = new byte[40];
        group2[0] = (byte) 193;
        group2[1] = (byte) 157;
        group2[2] = (byte) 90;
        group2[3] = (byte) 174;
        group2[4] = (byte) 12;
        group2[5] = (byte) 141;
        group2[6] = (byte) 149;
        group2[7] = (byte) 79;
        group2[8] = (byte) 95;
        group2[9] = (byte) 135;
        group2[10] = (byte) 5;
        group2[11] = (byte) 55;
        group2[12] = (byte) 195;
        // Each byte of wide is multiplied by 0x0101010101010101, masked with 0x8040201008040201,
        // multiplied by 0x0102040810204081 and shifted down by 49, which spreads its 8 bits onto
        // the even positions of a 16-bit lane. For state 1, only the lowest lane receives a bit,
        // so spreadLow is 1 and spreadHigh is 0.
        long wide = state;
        long spreadLow = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadHigh = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long sum1 = 6148914691236517205L + (spreadHigh | spreadLow);
        // These steps reverse the spreading. The even bits of each 16-bit lane are folded together
        // by pairs, then by nibbles, then by bytes, so each lane shrinks back to 8 bits.
        long evenHigh = sum1 >>> 48 & 0x5555L;
        long evenHighPairs = (evenHigh >>> 1 | evenHigh) & 0x33333333L;
        long evenHighNibbles = (evenHighPairs >>> 2 | evenHighPairs) & 0xf0f0f0fL;
        long evenUpper = sum1 >>> 32 & 0x5555L;
        long evenUpperPairs = (evenUpper >>> 1 | evenUpper) & 0x33333333L;
        long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
        long evenLower = sum1 >>> 16 & 0x5555L;
        long evenLowerPairs = (evenLower >>> 1 | evenLower) & 0x33333333L;
        long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
        long evenLow = sum1 & 0x5555L;
        long evenLowPairs = (evenLow >>> 1 | evenLow) & 0x33333333L;
        long evenLowNibbles = (evenLowPairs >>> 2 | evenLowPairs) & 0xf0f0f0fL;
        // The four compacted lanes are rejoined into 32 bits. The int cast drops anything above
        // bit 31 before the value is widened back to long.
        long packed = (int) (((evenLowNibbles >>> 4 | evenLowNibbles) & 0xff00ffL)
                + ((((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8)
                + (((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16
                | ((evenHighNibbles >>> 4 | evenHighNibbles) & 0xff00ffL) << 24)));
        // The packed value is spread again with the same multiply trick, and a constant is added.
        // The addition wraps silently on long overflow.
        long respread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -6168355246526784918L;
        // This compaction uses the odd bit positions (mask 0xaaaa, shifted right by one) instead
        // of the even ones, so it reads the other half of each lane.
        long oddHigh = respread >>> 48 & 0xaaaaL;
        long oddHighPairs = (oddHigh >>> 2 | oddHigh >>> 1) & 0x33333333L;
        long oddHighNibbles = (oddHighPairs >>> 2 | oddHighPairs) & 0xf0f0f0fL;
        long oddUpper = respread >>> 32 & 0xaaaaL;
        long oddUpperPairs = (oddUpper >>> 2 | oddUpper >>> 1) & 0x33333333L;
        long oddUpperNibbles = (oddUpperPairs >>> 2 | oddUpperPairs) & 0xf0f0f0fL;
        long oddLower = respread >>> 16 & 0xaaaaL;
        long oddLowerPairs = (oddLower >>> 2 | oddLower >>> 1) & 0x33333333L;
        long oddLowerNibbles = (oddLowerPairs >>> 2 | oddLowerPairs) & 0xf0f0f0fL;
        long oddLow = respread & 0xaaaaL;
        long oddLowPairs = (oddLow >>> 2 | oddLow >>> 1) & 0x33333333L;
        long oddLowNibbles = (oddLowPairs >>> 2 | oddLowPairs) & 0xf0f0f0fL;
        int oddPacked = (int) (((oddLowNibbles >>> 4 | oddLowNibbles) & 0xff00ffL)
                + ((((oddLowerNibbles >>> 4 | oddLowerNibbles) & 0xff00ffL) << 8)
                + ((((oddUpperNibbles >>> 4 | oddUpperNibbles) & 0xff00ffL) << 16)
                + (((oddHighNibbles >>> 4 | oddHighNibbles) & 0xff00ffL) << 24))));
        // The index must fall within 0 to 39 for both values of state; otherwise this line throws
        // ArrayIndexOutOfBoundsException.
        group2[0xb5627ffd ^ -1604165232 + oddPacked - (oddPacked | 0xa0626190)
                + (state & 0x15421400 | 0x15001e60)] = (byte) 27;
        group2[14] = (byte) 195;
        group2[15] = (byte) 230;
        group2[16] = (byte) 134;
        group2[17] = (byte) 193;
        group2[18] = (byte) 188;
        group2[19] = (byte) 11;
        group2[20] = (byte) 13;
        group2[21] = (byte) 226;
        group2[22] = (byte) 57;
        group2[23] = (byte) 201;
        group2[24] = (byte) 50;
        group2[25] = (byte) 78;
        group2[26] = (byte) 199;
        group2[27] = (byte) 115;
        group2[28] = (byte) 176;
        group2[29] = (byte) 239;
        group2[30] = (byte) 240;
        group2[31] = (byte) 54;
        group2[32] = (byte) 239;
        group2[33] = (byte) 207;
        group2[34] = (byte) 88;
        group2[35] = (byte) 224;
        // maskedInverse depends on the flag only through inverted, which is -2 or -1.
        int maskedInverse = (0xf8c9b69d | inverted) & 0xa4505510;
        // sum2 reuses the spread values from above but adds a different constant, and then goes
        // through the same odd-bit compaction.
        long sum2 = spreadHigh + spreadLow + 1229483798052552704L;
        long sum2High = sum2 >>> 48 & 0xaaaaL;
        long sum2HighPairs = (sum2High >>> 2 | sum2High >>> 1) & 0x33333333L;
        long sum2HighNibbles = (sum2HighPairs | sum2HighPairs >>> 2) & 0xf0f0f0fL;
        long sum2Upper = sum2 >>> 32 & 0xaaaaL;
        long sum2UpperPairs = (sum2Upper >>> 2 | sum2Upper >>> 1) & 0x33333333L;
        long sum2UpperNibbles = (sum2UpperPairs >>> 2 | sum2UpperPairs) & 0xf0f0f0fL;
        long sum2Lower = sum2 >>> 16 & 0xaaaaL;
        long sum2LowerPairs = (sum2Lower >>> 2 | sum2Lower >>> 1) & 0x33333333L;
        long sum2LowerNibbles = (sum2LowerPairs >>> 2 | sum2LowerPairs) & 0xf0f0f0fL;
        long sum2Low = sum2 & 0xaaaaL;
        long sum2LowPairs = (sum2Low >>> 2 | sum2Low >>> 1) & 0x33333333L;
        long sum2LowNibbles = (sum2LowPairs >>> 2 | sum2LowPairs) & 0xf0f0f0fL;
        // As with group1[23], only the low byte of this int expression is stored.
        group2[36] = (byte) (maskedInverse + ((int) (((sum2LowerNibbles >>> 4 | sum2LowerNibbles) & 0xff00ffL) << 8
                | (((sum2UpperNibbles >>> 4 | sum2UpperNibbles) & 0xff00ffL) << 16)
                + (((sum2HighNibbles | sum2HighNibbles >>> 4) & 0xff00ffL) << 24)
                | (sum2LowNibbles | sum2LowNibbles >>> 4) & 0xff00ffL) | 0x50042280) ^ 0xf45477c3);
        group2[37] = (byte) 165;
        group2[38] = (byte) 116;
        group2[39] = (byte) 135;
        // This call mixes the two blocks in place. It must come after every write above, and
        // group1 must be what is decoded afterwards.
        unmixBlocks(group1, group2);
        // The String constructor replaces malformed UTF-8 sequences rather than throwing. intern
        // returns the canonical pooled instance of the string.
        report(new String(group1, StandardCharsets.UTF_8).intern(), input);
        return CheckOutcome.INSTANCE;
    }

    /*
     * Tests whether one filesystem path is absent and, only when it is, passes two more strings to
     * report before returning true. The path and both reported strings start as byte arrays that go
     * through unmixBlocks with key arrays of matching length and are then read as UTF-8.
     * Several bytes, array indices and one array length are computed from this.enabled rather than
     * written as literals, using bit-spreading multiplies, additions on spread words and compaction
     * back to 32-bit ints. Control runs through a state loop in a fixed order: build and test the
     * path, record the outcome, branch, report on absence, then return the recorded flag.
     */
    /*
     * Uses unmixBlocks (declared in this class) and report unqualified; report comes from RootCheckBase or
     * its ancestors; the method below reads only the enabled field, and every computed value varies
     * with it only through enabledBit, which is 0 or 1.
     */
    /**
     * Returns true when the file at a decoded path does not exist; in that case a second
     * decoded pair of strings is passed to {@code report}.
     * Array indices and some byte values are hidden behind bit-interleaving arithmetic: the
     * per-quarter steps compact the even (0x5555) or odd (0xaaaa) bits back into a word.
     */
    public final boolean isFileMissing() {
        // Entry state of the loop; the order of work is set by the state constants each case
        // assigns, not by the order the cases are written in.
        int state = -1928756224;
        // Written only in case 1344703226, so the value returned is the outcome of the exists test
        // whichever path reaches the exit.
        boolean result = false;
        // Carries the exists outcome from the two recording cases to the branch in case
        // 1344703226.
        boolean fileMissing = false;
        // Each pass runs one case; every case either returns or sets state and continues, so the
        // loop ends only through case 472370329 or an exception.
        while (true) {
            switch (state) {
                // Builds the candidate path, tests it and picks the recording state; all locals
                // are scoped to this block.
                case -1928756224:
                    {
                        // Path buffer of 26 bytes; slots 6, 14 and 17 get no literal write, so
                        // their contents come only from the computed-index writes below, any
                        // computed index outside 0..25 throws ArrayIndexOutOfBoundsException, and
                        // a slot never written keeps the default 0.
                        byte[] grantParts = new byte[26];
                        grantParts[0] = 96;
                        grantParts[1] = -62;
                        grantParts[2] = 78;
                        grantParts[3] = -126;
                        grantParts[4] = 36;
                        grantParts[5] = -112;
                        // enabledBit is the only runtime input to the index and key arithmetic in
                        // this block: true gives 1, false gives 0.
                        int enabledBit = this.enabled ? 1 : 0;
                        long enabledLong = enabledBit;
                        // Spreads a byte onto the even bit positions of a 16-bit lane: the first
                        // multiply copies the byte into all eight byte slots, the mask keeps bit k
                        // of slot k, and the second multiply with the shift by 49 lines bit k up
                        // at position 2k. Example: byte 0x03 becomes 0b0101 = 5. Bytes 0 and 1 of
                        // enabledLong land in lanes 0 and 1 here.
                        long spreadLow = ((enabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L | (((enabledLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        // Byte 2 spread into lane 2; the pieces share no bits, so combining them
                        // with + or | gives the same word.
                        long spreadByte2 = (((enabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 32;
                        // Byte 3 spread into lane 3, completing the even-spread form of
                        // enabledLong.
                        long spreadByte3 = (((enabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48;
                        // Both operands have bits only at even positions and 6148914691236517205L
                        // is the word with every even bit set, so a carry out of an even bit stops
                        // in the empty odd bit above it; even bits of the sum hold the XOR of the
                        // operands, odd bits their AND. Example with enabledBit 1: bit 0 adds 1 +
                        // 1, leaving even bit 0 clear and odd bit 1 set.
                        long evenSum = spreadByte3 + (spreadByte2 | spreadLow) + 6148914691236517205L;
                        // Compacts lane 3: mask the even bits, then fold with shifts of 1, 2 and 4
                        // under masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff so the eight bits
                        // become adjacent in the low byte; lanes 2, 1 and 0 repeat the same steps.
                        long evenQ3 = evenSum >>> 48 & 0x5555L;
                        long evenQ3Pairs = (evenQ3 >>> 1 | evenQ3) & 0x33333333L;
                        long evenQ3Nibbles = (evenQ3Pairs >>> 2 | evenQ3Pairs) & 0xf0f0f0fL;
                        long evenQ2 = evenSum >>> 32 & 0x5555L;
                        long evenQ2Pairs = (evenQ2 >>> 1 | evenQ2) & 0x33333333L;
                        long evenQ2Nibbles = (evenQ2Pairs >>> 2 | evenQ2Pairs) & 0xf0f0f0fL;
                        long evenQ1 = evenSum >>> 16 & 0x5555L;
                        long evenQ1Pairs = (evenQ1 >>> 1 | evenQ1) & 0x33333333L;
                        long evenQ1Nibbles = (evenQ1Pairs >>> 2 | evenQ1Pairs) & 0xf0f0f0fL;
                        long evenQ0 = evenSum & 0x5555L;
                        long evenQ0Pairs = (evenQ0 >>> 1 | evenQ0) & 0x33333333L;
                        long evenQ0Nibbles = (evenQ0Pairs >>> 2 | evenQ0Pairs) & 0xf0f0f0fL;
                        // Reassembles the four compacted lanes at byte offsets 0, 8, 16 and 24; by
                        // the XOR rule above this is the complement of enabledBit, for example
                        // 0xFFFFFFFE when enabledBit is 1. The int cast sign-extends into the
                        // long, which does not matter because only its low four bytes are read
                        // again.
                        long evenWord = (int) (((evenQ0Nibbles >>> 4 | evenQ0Nibbles) & 0xff00ffL) + (((evenQ1Nibbles >>> 4 | evenQ1Nibbles) & 0xff00ffL) << 8
                                | (((evenQ2Nibbles >>> 4 | evenQ2Nibbles) & 0xff00ffL) << 16 | ((evenQ3Nibbles >>> 4 | evenQ3Nibbles) & 0xff00ffL) << 24)));
                        // The even-spread form of evenWord goes into Arithmetic2.compute with
                        // three constants, the last being the same all-even-bits word; only the
                        // odd-bit compaction of its result is used.
                        long mixA = Arithmetic2.compute(4990269862103220224L, 74772230782997L,
                                ((((evenWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((evenWord >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((evenWord >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((evenWord & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))), 6148914691236517205L);
                        // Odd-bit compaction: masking with 0xaaaa and OR-ing the shifts by 2 and
                        // by 1 moves each odd bit down one place while forming the first pairs,
                        // after which the nibble and byte folds match the even-bit version.
                        long mixAQ3 = mixA >>> 48 & 0xaaaaL;
                        long mixAQ3Pairs = (mixAQ3 >>> 2 | mixAQ3 >>> 1) & 0x33333333L;
                        long mixAQ3Nibbles = (mixAQ3Pairs >>> 2 | mixAQ3Pairs) & 0xf0f0f0fL;
                        long mixAQ2 = mixA >>> 32 & 0xaaaaL;
                        long mixAQ2Pairs = (mixAQ2 >>> 2 | mixAQ2 >>> 1) & 0x33333333L;
                        long mixAQ2Nibbles = (mixAQ2Pairs >>> 2 | mixAQ2Pairs) & 0xf0f0f0fL;
                        long mixAQ1 = mixA >>> 16 & 0xaaaaL;
                        long mixAQ1Pairs = (mixAQ1 >>> 2 | mixAQ1 >>> 1) & 0x33333333L;
                        long mixAQ1Nibbles = (mixAQ1Pairs >>> 2 | mixAQ1Pairs) & 0xf0f0f0fL;
                        long mixAQ0 = mixA & 0xaaaaL;
                        long mixAQ0Pairs = (mixAQ0 >>> 2 | mixAQ0 >>> 1) & 0x33333333L;
                        long mixAQ0Nibbles = (mixAQ0Pairs >>> 2 | mixAQ0Pairs) & 0xf0f0f0fL;
                        // Keeps the compacted word's bits under 0x80050619 and adds a term where
                        // 0x40040618 & enabledBit is always 0, because that constant has bit 0
                        // clear; the added term is therefore 0x40086000 for either value of
                        // enabled.
                        long maskedA = ((int) (((mixAQ0Nibbles >>> 4 | mixAQ0Nibbles) & 0xff00ffL) + ((((mixAQ1Nibbles >>> 4 | mixAQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((mixAQ2Nibbles >>> 4 | mixAQ2Nibbles) & 0xff00ffL) << 16) + (((mixAQ3Nibbles >>> 4 | mixAQ3Nibbles) & 0xff00ffL) << 24))))
                                & 0x80050619) + (0x40040618 & enabledBit | 0x40086000);
                        // maskedA is spread onto even positions and added to a constant; only the
                        // even bits of the sum are compacted, and that word becomes firstIndex.
                        long offsetB = 5764607871263441237L + ((((maskedA >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskedA >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + ((((maskedA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((maskedA & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                        long offsetBQ3 = offsetB >>> 48 & 0x5555L;
                        long offsetBQ3Pairs = (offsetBQ3 >>> 1 | offsetBQ3) & 0x33333333L;
                        long offsetBQ3Nibbles = (offsetBQ3Pairs >>> 2 | offsetBQ3Pairs) & 0xf0f0f0fL;
                        long offsetBQ2 = offsetB >>> 32 & 0x5555L;
                        long offsetBQ2Pairs = (offsetBQ2 >>> 1 | offsetBQ2) & 0x33333333L;
                        long offsetBQ2Nibbles = (offsetBQ2Pairs >>> 2 | offsetBQ2Pairs) & 0xf0f0f0fL;
                        long offsetBQ1 = offsetB >>> 16 & 0x5555L;
                        long offsetBQ1Pairs = (offsetBQ1 >>> 1 | offsetBQ1) & 0x33333333L;
                        long offsetBQ1Nibbles = (offsetBQ1Pairs >>> 2 | offsetBQ1Pairs) & 0xf0f0f0fL;
                        long offsetBQ0 = offsetB & 0x5555L;
                        long offsetBQ0Pairs = (offsetBQ0 >>> 1 | offsetBQ0) & 0x33333333L;
                        long offsetBQ0Nibbles = (offsetBQ0Pairs >>> 2 | offsetBQ0Pairs) & 0xf0f0f0fL;
                        // firstIndex must fall in 0..25 for the write below; changing any constant
                        // or mask on this path moves which slot receives the computed byte.
                        int firstIndex = (int) (((offsetBQ0Nibbles >>> 4 | offsetBQ0Nibbles) & 0xff00ffL) + ((((offsetBQ1Nibbles >>> 4 | offsetBQ1Nibbles) & 0xff00ffL) << 8)
                                + (((offsetBQ2Nibbles >>> 4 | offsetBQ2Nibbles) & 0xff00ffL) << 16 | ((offsetBQ3Nibbles >>> 4 | offsetBQ3Nibbles) & 0xff00ffL) << 24)));
                        // inverted is ~enabledBit: -1 when enabled is false, -2 when it is true.
                        int inverted = ~enabledBit;
                        long invertedLong = inverted;
                        // Same pattern as mixA but fed the spread of inverted; its odd-bit
                        // compaction is masked with 0xc1204605 to give maskedB.
                        long mixB = Arithmetic2.compute(22799473113563136L, 75111484096529L,
                                (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixBQ3 = mixB >>> 48 & 0xaaaaL;
                        long mixBQ3Pairs = (mixBQ3 >>> 2 | mixBQ3 >>> 1) & 0x33333333L;
                        long mixBQ3Nibbles = (mixBQ3Pairs >>> 2 | mixBQ3Pairs) & 0xf0f0f0fL;
                        long mixBQ2 = mixB >>> 32 & 0xaaaaL;
                        long mixBQ2Pairs = (mixBQ2 >>> 2 | mixBQ2 >>> 1) & 0x33333333L;
                        long mixBQ2Nibbles = (mixBQ2Pairs >>> 2 | mixBQ2Pairs) & 0xf0f0f0fL;
                        long mixBQ1 = mixB >>> 16 & 0xaaaaL;
                        long mixBQ1Pairs = (mixBQ1 >>> 2 | mixBQ1 >>> 1) & 0x33333333L;
                        long mixBQ1Nibbles = (mixBQ1Pairs >>> 2 | mixBQ1Pairs) & 0xf0f0f0fL;
                        long mixBQ0 = mixB & 0xaaaaL;
                        long mixBQ0Pairs = (mixBQ0 >>> 2 | mixBQ0 >>> 1) & 0x33333333L;
                        long mixBQ0Nibbles = (mixBQ0Pairs >>> 2 | mixBQ0Pairs) & 0xf0f0f0fL;
                        int maskedB = (int) ((mixBQ0Nibbles >>> 4 | mixBQ0Nibbles) & 0xff00ffL | (((mixBQ1Nibbles >>> 4 | mixBQ1Nibbles) & 0xff00ffL) << 8
                                | (((mixBQ2Nibbles >>> 4 | mixBQ2Nibbles) & 0xff00ffL) << 16 | ((mixBQ3Nibbles >>> 4 | mixBQ3Nibbles) & 0xff00ffL) << 24)))
                                & 0xc1204605;
                        // 0xc2404180 has bit 0 clear, so andC is 0 for either value of enabled and
                        // its spread form is 0 too.
                        long andC = 0xc2404180 & enabledBit;
                        long mixC = Arithmetic2.compute(1125899906842624L, 17660972712960L,
                                (((andC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((andC >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((andC >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((andC & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixCQ3 = mixC >>> 48 & 0xaaaaL;
                        long mixCQ3Pairs = (mixCQ3 >>> 2 | mixCQ3 >>> 1) & 0x33333333L;
                        long mixCQ3Nibbles = (mixCQ3Pairs >>> 2 | mixCQ3Pairs) & 0xf0f0f0fL;
                        long mixCQ2 = mixC >>> 32 & 0xaaaaL;
                        long mixCQ2Pairs = (mixCQ2 >>> 2 | mixCQ2 >>> 1) & 0x33333333L;
                        long mixCQ2Nibbles = (mixCQ2Pairs >>> 2 | mixCQ2Pairs) & 0xf0f0f0fL;
                        long mixCQ1 = mixC >>> 16 & 0xaaaaL;
                        long mixCQ1Pairs = (mixCQ1 >>> 2 | mixCQ1 >>> 1) & 0x33333333L;
                        long mixCQ1Nibbles = (mixCQ1Pairs >>> 2 | mixCQ1Pairs) & 0xf0f0f0fL;
                        long mixCQ0 = mixC & 0xaaaaL;
                        long mixCQ0Pairs = (mixCQ0 >>> 2 | mixCQ0 >>> 1) & 0x33333333L;
                        long mixCQ0Nibbles = (mixCQ0Pairs >>> 2 | mixCQ0Pairs) & 0xf0f0f0fL;
                        // Precedence makes this 0xc36467cd ^ (maskedB + word), and the byte cast
                        // keeps only the low eight bits, so only the low byte of each operand can
                        // change the stored value.
                        grantParts[firstIndex] = (byte) (0xc36467cd ^ maskedB + (int) ((mixCQ0Nibbles >>> 4 | mixCQ0Nibbles) & 0xff00ffL | (((mixCQ1Nibbles >>> 4 | mixCQ1Nibbles)
                                & 0xff00ffL) << 8
                                | (((mixCQ2Nibbles >>> 4 | mixCQ2Nibbles) & 0xff00ffL) << 16) + (((mixCQ3Nibbles >>> 4 | mixCQ3Nibbles) & 0xff00ffL) << 24))));
                        // Literal bytes 7 through 13 do not depend on enabled.
                        grantParts[7] = 53;
                        grantParts[8] = 60;
                        grantParts[9] = -109;
                        grantParts[10] = 80;
                        grantParts[11] = 1;
                        grantParts[12] = 53;
                        grantParts[13] = 60;
                        // ~inverted is enabledBit again, and + binds before &, so partD is
                        // ((enabledBit & 0xf923acd2) + inverted) & 0x40222109. Worked: enabledBit
                        // 0 gives -1 & 0x40222109 = 0x40222109; enabledBit 1 gives 0 + -2
                        // (0xf923acd2 has bit 0 clear), so 0x40222108.
                        int partD = (~inverted & 0xf923acd2) + inverted & 0x40222109;
                        // 0x2400b09 has bit 0 set, so andD equals enabledBit.
                        long andD = 0x2400b09 & enabledBit;
                        long offsetD = ((((andD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((andD >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((andD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andD & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6150058183350637909L;
                        long offsetDQ3 = offsetD >>> 48 & 0xaaaaL;
                        long offsetDQ3Pairs = (offsetDQ3 >>> 2 | offsetDQ3 >>> 1) & 0x33333333L;
                        long offsetDQ3Nibbles = (offsetDQ3Pairs >>> 2 | offsetDQ3Pairs) & 0xf0f0f0fL;
                        long offsetDQ2 = offsetD >>> 32 & 0xaaaaL;
                        long offsetDQ2Pairs = (offsetDQ2 >>> 2 | offsetDQ2 >>> 1) & 0x33333333L;
                        long offsetDQ2Nibbles = (offsetDQ2Pairs >>> 2 | offsetDQ2Pairs) & 0xf0f0f0fL;
                        long offsetDQ1 = offsetD >>> 16 & 0xaaaaL;
                        long offsetDQ1Pairs = (offsetDQ1 >>> 2 | offsetDQ1 >>> 1) & 0x33333333L;
                        long offsetDQ1Nibbles = (offsetDQ1Pairs >>> 2 | offsetDQ1Pairs) & 0xf0f0f0fL;
                        long offsetDQ0 = offsetD & 0xaaaaL;
                        long offsetDQ0Pairs = (offsetDQ0 >>> 2 | offsetDQ0 >>> 1) & 0x33333333L;
                        long offsetDQ0Nibbles = (offsetDQ0Pairs >>> 2 | offsetDQ0Pairs) & 0xf0f0f0fL;
                        // Index is (partD + word) ^ 0x42623b07, since + binds before ^; like every
                        // computed index here it must land in 0..25.
                        grantParts[partD + (int) (((offsetDQ0Nibbles >>> 4 | offsetDQ0Nibbles) & 0xff00ffL) + (((offsetDQ1Nibbles >>> 4 | offsetDQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetDQ2Nibbles >>> 4 | offsetDQ2Nibbles) & 0xff00ffL) << 16 | ((offsetDQ3Nibbles >>> 4 | offsetDQ3Nibbles) & 0xff00ffL) << 24)))
                                ^ 0x42623b07] = 41;
                        grantParts[15] = -58;
                        grantParts[16] = 56;
                        // partE is 0x82042017 for both values of enabled: inverted -1 makes the OR
                        // all ones, and inverted -2 also gives all ones because 0xef0f17ff
                        // supplies bit 0.
                        int partE = (0xef0f17ff | inverted) & 0x82042017;
                        // Precedence groups this as spreadByte3 | (spreadByte2 + spreadLow); the
                        // three pieces occupy separate lanes, so this is the constant plus the
                        // even-spread of enabledLong.
                        long offsetE = 306332735658524672L + (spreadByte3 | spreadByte2 + spreadLow);
                        long offsetEQ3 = offsetE >>> 48 & 0xaaaaL;
                        long offsetEQ3Pairs = (offsetEQ3 >>> 2 | offsetEQ3 >>> 1) & 0x33333333L;
                        // The fold operands appear in the other order from the earlier lanes; OR
                        // is commutative, so the compaction is the same.
                        long offsetEQ3Nibbles = (offsetEQ3Pairs | offsetEQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ2 = offsetE >>> 32 & 0xaaaaL;
                        long offsetEQ2Pairs = (offsetEQ2 >>> 2 | offsetEQ2 >>> 1) & 0x33333333L;
                        long offsetEQ2Nibbles = (offsetEQ2Pairs | offsetEQ2Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ1 = offsetE >>> 16 & 0xaaaaL;
                        long offsetEQ1Pairs = (offsetEQ1 >>> 2 | offsetEQ1 >>> 1) & 0x33333333L;
                        long offsetEQ1Nibbles = (offsetEQ1Pairs | offsetEQ1Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetEQ0 = offsetE & 0xaaaaL;
                        long offsetEQ0Pairs = (offsetEQ0 >>> 2 | offsetEQ0 >>> 1) & 0x33333333L;
                        long offsetEQ0Nibbles = (offsetEQ0Pairs | offsetEQ0Pairs >>> 2) & 0xf0f0f0fL;
                        int wordE = (int) (((offsetEQ0Nibbles | offsetEQ0Nibbles >>> 4) & 0xff00ffL) + ((((offsetEQ1Nibbles | offsetEQ1Nibbles >>> 4) & 0xff00ffL) << 8)
                                + (((offsetEQ3Nibbles | offsetEQ3Nibbles >>> 4) & 0xff00ffL) << 24 | ((offsetEQ2Nibbles | offsetEQ2Nibbles >>> 4) & 0xff00ffL) << 16)));
                        int sumE = (0x28d00220 ^ wordE) + (wordE & 0x28d00220);
                        int negE = -partE;
                        // Uses a - b = (a ^ b) - 2(~a & b), so the index is 0xaad42226 ^ (sumE -
                        // negE), that is 0xaad42226 ^ (sumE + partE). Example a = 5, b = 3: 6 - 2
                        // * 2 = 2.
                        grantParts[0xaad42226 ^ (sumE ^ negE) - (negE & ~sumE) * 2] = -14;
                        // Literal bytes 18 through 25 finish the path buffer and do not depend on
                        // enabled.
                        grantParts[18] = -85;
                        grantParts[19] = 49;
                        grantParts[20] = 123;
                        grantParts[21] = -95;
                        grantParts[22] = 75;
                        grantParts[23] = 43;
                        grantParts[24] = 14;
                        grantParts[25] = 8;
                        // The two masked terms are summed and then XORed with 0xeb7aac15; the byte
                        // cast in the key array keeps only the low eight bits.
                        int keyByte = ((0x208c24cb | inverted) & 0x10841286) + (0x10011204 & enabledBit | 0x4014100) ^ 0xeb7aac15;
                        // enabledBit - 1 - enabledBit * 2 equals -enabledBit - 1, which is
                        // ~enabledBit: with enabledBit 1 it is 1 - 1 - 2 = -2.
                        int keyPart = (enabledBit - 1 - enabledBit * 2 | 0x6f8732ca) & 0x6a28000;
                        // 0x20208890 has bit 0 clear, so andF is 0 and offsetF reduces to the
                        // constant for either value of enabled.
                        long andF = 0x20208890 & enabledBit;
                        long offsetF = ((((andF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((andF >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((andF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andF & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6437145067392439893L;
                        long offsetFQ3 = offsetF >>> 48 & 0xaaaaL;
                        long offsetFQ3Pairs = (offsetFQ3 >>> 2 | offsetFQ3 >>> 1) & 0x33333333L;
                        long offsetFQ3Nibbles = (offsetFQ3Pairs | offsetFQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ2 = offsetF >>> 32 & 0xaaaaL;
                        long offsetFQ2Pairs = (offsetFQ2 >>> 2 | offsetFQ2 >>> 1) & 0x33333333L;
                        long offsetFQ2Nibbles = (offsetFQ2Pairs | offsetFQ2Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ1 = offsetF >>> 16 & 0xaaaaL;
                        long offsetFQ1Pairs = (offsetFQ1 >>> 2 | offsetFQ1 >>> 1) & 0x33333333L;
                        long offsetFQ1Nibbles = (offsetFQ1Pairs | offsetFQ1Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetFQ0 = offsetF & 0xaaaaL;
                        long offsetFQ0Pairs = (offsetFQ0 >>> 2 | offsetFQ0 >>> 1) & 0x33333333L;
                        long offsetFQ0Nibbles = (offsetFQ0Pairs | offsetFQ0Pairs >>> 2) & 0xf0f0f0fL;
                        int orG = 0x808c40 & enabledBit | 0x10808400;
                        int negG = -((inverted | 0x42e2940f) & 0x2401844);
                        // Uses a - b = (a & ~b) - (~a & b), so diffG is orG - negG. Example a = 5,
                        // b = 3: (5 & ~3) - (~5 & 3) = 4 - 2 = 2.
                        int diffG = (~negG & orG) - (negG & ~orG);
                        // The key has 26 entries, one per path byte. In the second-to-last entry
                        // -314612796 equals 0xed3f63c4 as an int, so c + d - 2(c & d) reduces to c
                        // ^ d and stores the low byte of diffG ^ 0xed3f63c4; example c = 6, d = 3
                        // gives 9 - 4 = 5 = 6 ^ 3.
                        unmixBlocks(grantParts, new byte[]{-96, 120, 103, (byte) keyByte, 114,
                                (byte) (keyPart + (int) (((offsetFQ0Nibbles | offsetFQ0Nibbles >>> 4) & 0xff00ffL) + (((offsetFQ1Nibbles | offsetFQ1Nibbles >>> 4)
                                & 0xff00ffL) << 8
                                | (((offsetFQ2Nibbles | offsetFQ2Nibbles >>> 4) & 0xff00ffL) << 16) + (((offsetFQ3Nibbles | offsetFQ3Nibbles >>> 4) & 0xff00ffL) << 24)))
                                ^ 0xd95d7761), 48, 55, -119, -97, -72, 8, -104, 120, -62, -126, 53, 18, 86, 13, 34, 53,
                                115, 93, (byte) (-314612796 + diffG - (0xed3f63c4 & diffG) * 2), 15});
                        Charset charset = StandardCharsets.UTF_8;
                        // The path is whatever unmixBlocks has left in grantParts, read as UTF-8;
                        // malformed sequences become U+FFFD instead of throwing, and intern
                        // returns the pooled instance for equal text.
                        String path = new String(grantParts, charset).intern();
                        // A false from File.exists routes to the state that sets fileMissing and a
                        // true to the one that clears it; a SecurityException from the check
                        // propagates out of the method.
                        state = !new File(path).exists() ? 1181683349 : 763784078;
                        continue;
                    }
                case 472370329:
                    // Single exit of the loop; result was set in case 1344703226 before either
                    // path reaches here.
                    return result;
                case 763784078:
                    // Path present: clear the flag and move to the branch state.
                    state = 1344703226;
                    fileMissing = false;
                    continue;
                case 1181683349:
                    // Path absent: set the flag and move to the branch state.
                    state = 1344703226;
                    fileMissing = true;
                    continue;
                // Reached only when the path was missing; builds a 23-byte name and a 26-byte
                // detail string, passes both to report, then goes to the exit.
                case 1269213014:
                    {
                        // Name buffer of 23 bytes; slots 11 and 16 have no literal write and are
                        // filled only by the computed-index writes below.
                        byte[] nameBytes = new byte[23];
                        nameBytes[0] = -28;
                        nameBytes[1] = 110;
                        int enabledBit = this.enabled ? 1 : 0;
                        int inverted = ~enabledBit;
                        // Slot 2 is derived from enabledBit and inverted; the byte cast keeps only
                        // the low eight bits of the XOR with 0x83aabab8.
                        nameBytes[2] = (byte) ((enabledBit & 0x8008b800 ^ 0x8022b008) + (enabledBit & 0x8000b000)
                                + ((inverted | 0x1bb2a2e5) & 0x3880a84) ^ 0x83aabab8);
                        nameBytes[3] = -53;
                        nameBytes[4] = 82;
                        nameBytes[5] = 74;
                        nameBytes[6] = 96;
                        nameBytes[7] = -117;
                        nameBytes[8] = -102;
                        nameBytes[9] = 18;
                        nameBytes[10] = 77;
                        // 0x6ad24cbe has bit 0 clear while inverted has every other bit set, so
                        // orA equals inverted, widened to a long with sign extension.
                        long orA = inverted | 0x6ad24cbe;
                        long offsetA = 76565591716003924L + ((((orA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((orA >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((orA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16) + (((orA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)));
                        long offsetAQ3 = offsetA >>> 48 & 0xaaaaL;
                        long offsetAQ3Pairs = (offsetAQ3 >>> 2 | offsetAQ3 >>> 1) & 0x33333333L;
                        long offsetAQ3Nibbles = (offsetAQ3Pairs >>> 2 | offsetAQ3Pairs) & 0xf0f0f0fL;
                        long offsetAQ2 = offsetA >>> 32 & 0xaaaaL;
                        long offsetAQ2Pairs = (offsetAQ2 >>> 2 | offsetAQ2 >>> 1) & 0x33333333L;
                        long offsetAQ2Nibbles = (offsetAQ2Pairs >>> 2 | offsetAQ2Pairs) & 0xf0f0f0fL;
                        long offsetAQ1 = offsetA >>> 16 & 0xaaaaL;
                        long offsetAQ1Pairs = (offsetAQ1 >>> 2 | offsetAQ1 >>> 1) & 0x33333333L;
                        long offsetAQ1Nibbles = (offsetAQ1Pairs >>> 2 | offsetAQ1Pairs) & 0xf0f0f0fL;
                        long offsetAQ0 = offsetA & 0xaaaaL;
                        long offsetAQ0Pairs = (offsetAQ0 >>> 2 | offsetAQ0 >>> 1) & 0x33333333L;
                        long offsetAQ0Nibbles = (offsetAQ0Pairs >>> 2 | offsetAQ0Pairs) & 0xf0f0f0fL;
                        // 0x14200000 has bit 0 clear, so its & with enabledBit is 0 and the index
                        // is (word + 0x23001080) ^ 0x37201885; it must land in 0..22.
                        nameBytes[(int) (((offsetAQ0Nibbles >>> 4 | offsetAQ0Nibbles) & 0xff00ffL) + ((((offsetAQ1Nibbles >>> 4 | offsetAQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetAQ2Nibbles >>> 4 | offsetAQ2Nibbles) & 0xff00ffL) << 16) + (((offsetAQ3Nibbles >>> 4 | offsetAQ3Nibbles) & 0xff00ffL) << 24))))
                                + (0x14200000 & enabledBit | 0x23001080) ^ 0x37201885] = -13;
                        nameBytes[12] = -48;
                        nameBytes[13] = 47;
                        nameBytes[14] = -25;
                        nameBytes[15] = 106;
                        // partB is 0x31b62338 for both values of enabled: the OR with inverted
                        // leaves every bit set except possibly bit 0, and 0x31b62338 has bit 0
                        // clear anyway.
                        int partB = (0x5ec82fa | inverted) & 0x31b62338;
                        // 0x3a52a104 has bit 0 clear, so andB is 0 and offsetB reduces to its
                        // constant.
                        long andB = 0x3a52a104 & enabledBit;
                        long offsetB = ((((andB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((andB >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((andB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((andB & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7666985197474851483L;
                        long offsetBQ3 = offsetB >>> 48 & 0xaaaaL;
                        long offsetBQ3Pairs = (offsetBQ3 >>> 2 | offsetBQ3 >>> 1) & 0x33333333L;
                        long offsetBQ3Nibbles = (offsetBQ3Pairs >>> 2 | offsetBQ3Pairs) & 0xf0f0f0fL;
                        long offsetBQ2 = offsetB >>> 32 & 0xaaaaL;
                        long offsetBQ2Pairs = (offsetBQ2 >>> 2 | offsetBQ2 >>> 1) & 0x33333333L;
                        long offsetBQ2Nibbles = (offsetBQ2Pairs >>> 2 | offsetBQ2Pairs) & 0xf0f0f0fL;
                        long offsetBQ1 = offsetB >>> 16 & 0xaaaaL;
                        long offsetBQ1Pairs = (offsetBQ1 >>> 2 | offsetBQ1 >>> 1) & 0x33333333L;
                        long offsetBQ1Nibbles = (offsetBQ1Pairs >>> 2 | offsetBQ1Pairs) & 0xf0f0f0fL;
                        long offsetBQ0 = offsetB & 0xaaaaL;
                        long offsetBQ0Pairs = (offsetBQ0 >>> 2 | offsetBQ0 >>> 1) & 0x33333333L;
                        long offsetBQ0Nibbles = (offsetBQ0Pairs >>> 2 | offsetBQ0Pairs) & 0xf0f0f0fL;
                        int wordB = (int) (((offsetBQ0Nibbles >>> 4 | offsetBQ0Nibbles) & 0xff00ffL) + (((offsetBQ1Nibbles >>> 4 | offsetBQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetBQ2Nibbles >>> 4 | offsetBQ2Nibbles) & 0xff00ffL) << 16) + (((offsetBQ3Nibbles >>> 4 | offsetBQ3Nibbles) & 0xff00ffL) << 24)));
                        // (w & p) + (w | p) equals w + p, because the OR drops the shared bits
                        // that the AND counts. Example w = 5, p = 3: 1 + 7 = 8.
                        long sumB = (wordB & partB) + (wordB | partB);
                        // The spread of sumB plus a constant is compacted on even bits into the
                        // index for the write below, which must fall in 0..22.
                        long offsetC = ((((sumB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((sumB >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((sumB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sumB & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4991489582433633360L;
                        long offsetCQ3 = offsetC >>> 48 & 0x5555L;
                        long offsetCQ3Pairs = (offsetCQ3 >>> 1 | offsetCQ3) & 0x33333333L;
                        long offsetCQ3Nibbles = (offsetCQ3Pairs >>> 2 | offsetCQ3Pairs) & 0xf0f0f0fL;
                        long offsetCQ2 = offsetC >>> 32 & 0x5555L;
                        long offsetCQ2Pairs = (offsetCQ2 >>> 1 | offsetCQ2) & 0x33333333L;
                        long offsetCQ2Nibbles = (offsetCQ2Pairs >>> 2 | offsetCQ2Pairs) & 0xf0f0f0fL;
                        long offsetCQ1 = offsetC >>> 16 & 0x5555L;
                        long offsetCQ1Pairs = (offsetCQ1 >>> 1 | offsetCQ1) & 0x33333333L;
                        long offsetCQ1Nibbles = (offsetCQ1Pairs >>> 2 | offsetCQ1Pairs) & 0xf0f0f0fL;
                        long offsetCQ0 = offsetC & 0x5555L;
                        long offsetCQ0Pairs = (offsetCQ0 >>> 1 | offsetCQ0) & 0x33333333L;
                        long offsetCQ0Nibbles = (offsetCQ0Pairs >>> 2 | offsetCQ0Pairs) & 0xf0f0f0fL;
                        nameBytes[(int) ((offsetCQ0Nibbles >>> 4 | offsetCQ0Nibbles) & 0xff00ffL | (((offsetCQ1Nibbles >>> 4 | offsetCQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetCQ2Nibbles >>> 4 | offsetCQ2Nibbles) & 0xff00ffL) << 16) + (((offsetCQ3Nibbles >>> 4 | offsetCQ3Nibbles) & 0xff00ffL) << 24)))] = 47;
                        nameBytes[17] = -126;
                        nameBytes[18] = -37;
                        nameBytes[19] = 82;
                        nameBytes[20] = -116;
                        nameBytes[21] = 117;
                        nameBytes[22] = -128;
                        long invertedLong = inverted;
                        // inverted is spread, added to a constant and compacted on odd bits; the
                        // result feeds the computed length of nameKey.
                        long offsetD = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((invertedLong >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((invertedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((invertedLong & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7595771131740972651L;
                        long offsetDQ3 = offsetD >>> 48 & 0xaaaaL;
                        long offsetDQ3Pairs = (offsetDQ3 >>> 2 | offsetDQ3 >>> 1) & 0x33333333L;
                        long offsetDQ3Nibbles = (offsetDQ3Pairs >>> 2 | offsetDQ3Pairs) & 0xf0f0f0fL;
                        long offsetDQ2 = offsetD >>> 32 & 0xaaaaL;
                        long offsetDQ2Pairs = (offsetDQ2 >>> 2 | offsetDQ2 >>> 1) & 0x33333333L;
                        long offsetDQ2Nibbles = (offsetDQ2Pairs >>> 2 | offsetDQ2Pairs) & 0xf0f0f0fL;
                        long offsetDQ1 = offsetD >>> 16 & 0xaaaaL;
                        long offsetDQ1Pairs = (offsetDQ1 >>> 2 | offsetDQ1 >>> 1) & 0x33333333L;
                        long offsetDQ1Nibbles = (offsetDQ1Pairs >>> 2 | offsetDQ1Pairs) & 0xf0f0f0fL;
                        long offsetDQ0 = offsetD & 0xaaaaL;
                        long offsetDQ0Pairs = (offsetDQ0 >>> 2 | offsetDQ0 >>> 1) & 0x33333333L;
                        long offsetDQ0Nibbles = (offsetDQ0Pairs >>> 2 | offsetDQ0Pairs) & 0xf0f0f0fL;
                        // The key length is computed at run time: ((word & 0x48622) + term) ^
                        // 0x82cc631. It must be at least 23, since literal writes reach index 22,
                        // and a negative result throws NegativeArraySizeException.
                        byte[] nameKey = new byte[((int) ((offsetDQ0Nibbles >>> 4 | offsetDQ0Nibbles) & 0xff00ffL | (((offsetDQ1Nibbles >>> 4 | offsetDQ1Nibbles) & 0xff00ffL)
                                << 8)
                                + ((((offsetDQ2Nibbles >>> 4 | offsetDQ2Nibbles) & 0xff00ffL) << 16) + (((offsetDQ3Nibbles >>> 4 | offsetDQ3Nibbles) & 0xff00ffL) << 24)))
                                & 0x48622) + (0x288006 & enabledBit | 0x8284004) ^ 0x82cc631];
                        // 0xbbd03b21 and 0xfbfb3fef both have bit 0 set, so the ORs with inverted
                        // and enabledBit give -1 and 0xfbfb3fef unchanged; this key byte is the
                        // same for both values of enabled.
                        nameKey[0] = (byte) (((0xbbd03b21 | inverted) & 0x484c330) + ((0xfbfb3fef | enabledBit) + 67420177 | 0x12500001)
                                ^ 0xe92b3cf0);
                        nameKey[1] = -25;
                        long enabledLong = enabledBit;
                        long spreadLow = (((enabledLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enabledLong >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((enabledLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L);
                        long spreadTop = (((enabledLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // spreadTop and spreadLow occupy disjoint lanes, so spreadSum is the full
                        // even-spread of enabledLong, the same value spreadOr takes later.
                        long spreadSum = spreadTop + spreadLow;
                        // By the carry rule this even-bit compaction yields the complement of
                        // enabledBit before it is masked into nameKey[2].
                        long offsetE = 6148914691236517205L + spreadSum;
                        long offsetEQ3 = offsetE >>> 48 & 0x5555L;
                        long offsetEQ3Pairs = (offsetEQ3 >>> 1 | offsetEQ3) & 0x33333333L;
                        long offsetEQ3Nibbles = (offsetEQ3Pairs >>> 2 | offsetEQ3Pairs) & 0xf0f0f0fL;
                        long offsetEQ2 = offsetE >>> 32 & 0x5555L;
                        long offsetEQ2Pairs = (offsetEQ2 >>> 1 | offsetEQ2) & 0x33333333L;
                        long offsetEQ2Nibbles = (offsetEQ2Pairs >>> 2 | offsetEQ2Pairs) & 0xf0f0f0fL;
                        long offsetEQ1 = offsetE >>> 16 & 0x5555L;
                        long offsetEQ1Pairs = (offsetEQ1 >>> 1 | offsetEQ1) & 0x33333333L;
                        long offsetEQ1Nibbles = (offsetEQ1Pairs >>> 2 | offsetEQ1Pairs) & 0xf0f0f0fL;
                        long offsetEQ0 = offsetE & 0x5555L;
                        long offsetEQ0Pairs = (offsetEQ0 >>> 1 | offsetEQ0) & 0x33333333L;
                        long offsetEQ0Nibbles = (offsetEQ0Pairs >>> 2 | offsetEQ0Pairs) & 0xf0f0f0fL;
                        nameKey[2] = (byte) ((((int) ((offsetEQ0Nibbles >>> 4 | offsetEQ0Nibbles) & 0xff00ffL | (((offsetEQ1Nibbles >>> 4 | offsetEQ1Nibbles) & 0xff00ffL) << 8)
                                + (((offsetEQ2Nibbles >>> 4 | offsetEQ2Nibbles) & 0xff00ffL) << 16 | ((offsetEQ3Nibbles >>> 4 | offsetEQ3Nibbles) & 0xff00ffL) << 24))
                                | 0x7aaa2f72) & 0xaa136458) + (0xc0114328 & enabledBit | 0x410403a2) ^ 0xeb1767e1);
                        nameKey[3] = -27;
                        nameKey[4] = -95;
                        nameKey[5] = -2;
                        nameKey[6] = 104;
                        nameKey[7] = -4;
                        // Same expression as offsetE, so it compacts to the same word.
                        long offsetF = 6148914691236517205L + spreadSum;
                        long offsetFQ3 = offsetF >>> 48 & 0x5555L;
                        long offsetFQ3Pairs = (offsetFQ3 >>> 1 | offsetFQ3) & 0x33333333L;
                        long offsetFQ3Nibbles = (offsetFQ3Pairs >>> 2 | offsetFQ3Pairs) & 0xf0f0f0fL;
                        long offsetFQ2 = offsetF >>> 32 & 0x5555L;
                        long offsetFQ2Pairs = (offsetFQ2 >>> 1 | offsetFQ2) & 0x33333333L;
                        long offsetFQ2Nibbles = (offsetFQ2Pairs >>> 2 | offsetFQ2Pairs) & 0xf0f0f0fL;
                        long offsetFQ1 = offsetF >>> 16 & 0x5555L;
                        long offsetFQ1Pairs = (offsetFQ1 >>> 1 | offsetFQ1) & 0x33333333L;
                        long offsetFQ1Nibbles = (offsetFQ1Pairs >>> 2 | offsetFQ1Pairs) & 0xf0f0f0fL;
                        long offsetFQ0 = offsetF & 0x5555L;
                        long offsetFQ0Pairs = (offsetFQ0 >>> 1 | offsetFQ0) & 0x33333333L;
                        long offsetFQ0Nibbles = (offsetFQ0Pairs >>> 2 | offsetFQ0Pairs) & 0xf0f0f0fL;
                        // The index is ((word | 0x66e445f1) & 0xa4a8a1) + term, XORed with
                        // 0x53b4a8af; it must fall within nameKey's computed length.
                        nameKey[(((int) (((offsetFQ0Nibbles >>> 4 | offsetFQ0Nibbles) & 0xff00ffL) + (((offsetFQ1Nibbles >>> 4 | offsetFQ1Nibbles) & 0xff00ffL) << 8
                                | (((offsetFQ2Nibbles >>> 4 | offsetFQ2Nibbles) & 0xff00ffL) << 16 | ((offsetFQ3Nibbles >>> 4 | offsetFQ3Nibbles) & 0xff00ffL) << 24)))
                                | 0x66e445f1) & 0xa4a8a1) + (0x5100a806 & enabledBit | 0x53100006) ^ 0x53b4a8af] = -127;
                        nameKey[9] = 90;
                        nameKey[10] = 77;
                        nameKey[11] = -110;
                        long spreadOr = spreadTop | spreadLow;
                        // spreadOr equals spreadSum, so offsetG and offsetH below hold the same
                        // value as offsetE and offsetF.
                        long offsetG = 6148914691236517205L + spreadOr;
                        long offsetGQ3 = offsetG >>> 48 & 0x5555L;
                        long offsetGQ3Pairs = (offsetGQ3 >>> 1 | offsetGQ3) & 0x33333333L;
                        long offsetGQ3Nibbles = (offsetGQ3Pairs >>> 2 | offsetGQ3Pairs) & 0xf0f0f0fL;
                        long offsetGQ2 = offsetG >>> 32 & 0x5555L;
                        long offsetGQ2Pairs = (offsetGQ2 >>> 1 | offsetGQ2) & 0x33333333L;
                        long offsetGQ2Nibbles = (offsetGQ2Pairs >>> 2 | offsetGQ2Pairs) & 0xf0f0f0fL;
                        long offsetGQ1 = offsetG >>> 16 & 0x5555L;
                        long offsetGQ1Pairs = (offsetGQ1 >>> 1 | offsetGQ1) & 0x33333333L;
                        long offsetGQ1Nibbles = (offsetGQ1Pairs >>> 2 | offsetGQ1Pairs) & 0xf0f0f0fL;
                        long offsetGQ0 = offsetG & 0x5555L;
                        long offsetGQ0Pairs = (offsetGQ0 >>> 1 | offsetGQ0) & 0x33333333L;
                        long offsetGQ0Nibbles = (offsetGQ0Pairs >>> 2 | offsetGQ0Pairs) & 0xf0f0f0fL;
                        // partG keeps the compacted word's bits after OR with 0x992f04a7 and
                        // masking with 0x4445144a.
                        int partG = ((int) (((offsetGQ0Nibbles >>> 4 | offsetGQ0Nibbles) & 0xff00ffL) + ((((offsetGQ1Nibbles >>> 4 | offsetGQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetGQ2Nibbles >>> 4 | offsetGQ2Nibbles) & 0xff00ffL) << 16) + (((offsetGQ3Nibbles >>> 4 | offsetGQ3Nibbles) & 0xff00ffL) << 24))))
                                | 0x992f04a7) & 0x4445144a;
                        int orG = 0x65c21048 & enabledBit | 0x21820000;
                        // (a | b) * 2 - (a ^ b) equals a + b, since twice the OR minus the XOR
                        // leaves OR plus AND; this stores the low byte of (orG + partG) ^
                        // 0x9a38eb93. Example a = 5, b = 3: 14 - 6 = 8.
                        nameKey[12] = (byte) ((orG | partG) * 2 - (partG ^ orG) ^ 0x9a38eb93);
                        // 0x7ac99c17 has bit 0 set and 0xd108058 has bit 0 clear, so the first
                        // term is 0x5709004c and the second 0x8108c10 for either value of enabled;
                        // this key byte does not vary.
                        nameKey[13] = (byte) (((inverted | 0x7ac99c17) & 0x5709004c) + (0xd108058 & enabledBit | 0x8108c10) ^ 0xa0e673ae);
                        nameKey[14] = -127;
                        nameKey[15] = -51;
                        nameKey[16] = -32;
                        long offsetH = 6148914691236517205L + spreadOr;
                        long offsetHQ3 = offsetH >>> 48 & 0x5555L;
                        long offsetHQ3Pairs = (offsetHQ3 | offsetHQ3 >>> 1) & 0x33333333L;
                        long offsetHQ3Nibbles = (offsetHQ3Pairs | offsetHQ3Pairs >>> 2) & 0xf0f0f0fL;
                        long offsetHQ2 = offsetH >>> 32 & 0x5555L;
                        long offsetHQ2Pairs = (offsetHQ2 >>> 1 | offsetHQ2) & 0x33333333L;
                        long offsetHQ2Nibbles = (offsetHQ2Pairs >>> 2 | offsetHQ2Pairs) & 0xf0f0f0fL;
                        long offsetHQ1 = offsetH >>> 16 & 0x5555L;
                        long offsetHQ1Pairs = (offsetHQ1 >>> 1 | offsetHQ1) & 0x33333333L;
                        long offsetHQ1Nibbles = (offsetHQ1Pairs >>> 2 | offsetHQ1Pairs) & 0xf0f0f0fL;
                        long offsetHQ0 = offsetH & 0x5555L;
                        long offsetHQ0Pairs = (offsetHQ0 >>> 1 | offsetHQ0) & 0x33333333L;
                        long offsetHQ0Nibbles = (offsetHQ0Pairs >>> 2 | offsetHQ0Pairs) & 0xf0f0f0fL;
                        int wordH = (int) (((offsetHQ0Nibbles >>> 4 | offsetHQ0Nibbles) & 0xff00ffL) + ((((offsetHQ1Nibbles >>> 4 | offsetHQ1Nibbles) & 0xff00ffL) << 8)
                                + ((((offsetHQ2Nibbles >>> 4 | offsetHQ2Nibbles) & 0xff00ffL) << 16) + (((offsetHQ3Nibbles | offsetHQ3Nibbles >>> 4) & 0xff00ffL) << 24))));
                        // Since (C | e) + (C & e) = C + e, the enabledBit terms of the first two
                        // parts cancel, leaving 0x1030c409 plus the difference of two wordH ORs
                        // whose constants differ only in bit 0; the result must index inside
                        // nameKey.
                        nameKey[0x3238f548 ^ (0x1030c409 | enabledBit) - (wordH | 0x1bb3dc2f)
                                + ((0x1bb3dc2e | wordH) - enabledBit + (0x1030c409 & enabledBit))
                                + ((enabledBit | 0xfdfffeae) + 33554770 | 0x22083150)] = 71;
                        nameKey[18] = -65;
                        nameKey[19] = 99;
                        nameKey[20] = -122;
                        nameKey[21] = -69;
                        nameKey[22] = -64;
                        // The name string is read from nameBytes only after unmixBlocks returns, so it
                        // is whatever unmixBlocks leaves there.
                        unmixBlocks(nameBytes, nameKey);
                        Charset charset = StandardCharsets.UTF_8;
                        String name = new String(nameBytes, charset).intern();
                        // Re-reads the same final field, so enabledBit2 equals enabledBit.
                        int enabledBit2 = this.enabled ? 1 : 0;
                        int inverted2 = ~enabledBit2;
                        int orK = 0x82c002c8 & enabledBit2 | 0xc0802048;
                        int negK = -((0x699f3d6f | inverted2) & 0x2430387);
                        // 26 bytes matching detailKey; entries 4, 12, 15 and 18 are computed and
                        // keep only their low byte. Entry 15 uses 2(a & ~b) - (a ^ b) = a - b,
                        // giving the low byte of 0xc2c3238f ^ (orK - negK).
                        byte[] detailBytes = {-4, -68, 79, -81,
                                (byte) (((0xe3d99cde | inverted2) & 0x42408526)
                                + ~((0x4000930 & enabledBit2 | (0xebf7d7ee | enabledBit2)) - (0x14082931 & enabledBit2)) ^ 0x5648ad26), -117, -121,
                                112, 8, -24, -77, -25,
                                (byte) ((0xab73f7ef | inverted2) - 728917615 + (0x54ce0810 & enabledBit2 | 0xa420242) ^ 0xdecf9bef),
                                -42, 53, (byte) (0xc2c3238f ^ (~negK & orK) * 2 - (negK ^ orK)), 43, 67,
                                (byte) (((0xf68f91d7 | inverted2) & 0x86530070) + (0x580c20 & enabledBit2 | 0x20086c03) ^ 0x59a493ec),
                                106, -108, 36, -1, 30, -114, 98};
                        // Slot 13 is the only entry of this key without a literal write.
                        byte[] detailKey = new byte[26];
                        detailKey[0] = -43;
                        detailKey[1] = 18;
                        detailKey[2] = -25;
                        detailKey[3] = -106;
                        detailKey[4] = 88;
                        detailKey[5] = -95;
                        detailKey[6] = 87;
                        detailKey[7] = -9;
                        detailKey[8] = -62;
                        detailKey[9] = 77;
                        detailKey[10] = -90;
                        detailKey[11] = 2;
                        detailKey[12] = 55;
                        int notL = ~(enabledBit2 & 0x46046000 | 0x44200108);
                        int negL = -(0x1a046640 & (~inverted2 & enabledBit2 & 0x5d8917ce) + 1569265614 + inverted2 - ((inverted2 | enabledBit2) & 0x5d8917ce));
                        // The index is IntArithmetic.compute(...) ^ 0x5e246745 and must land in
                        // 0..25.
                        detailKey[IntArithmetic.compute(~negL, notL, 2, notL + negL + 1) ^ 0x5e246745] = -99;
                        detailKey[14] = -56;
                        detailKey[15] = 119;
                        detailKey[16] = -29;
                        detailKey[17] = -51;
                        detailKey[18] = -27;
                        detailKey[19] = -125;
                        detailKey[20] = -94;
                        detailKey[21] = -15;
                        detailKey[22] = 106;
                        detailKey[23] = -72;
                        detailKey[24] = -49;
                        detailKey[25] = -79;
                        // Decoded the same way as the name, then read with the charset already
                        // chosen for it.
                        unmixBlocks(detailBytes, detailKey);
                        // report receives the interned name first and the interned detail second.
                        report(name, new String(detailBytes, charset).intern());
                        // After reporting, go straight to the exit; result already holds true on
                        // this path.
                        state = 472370329;
                        continue;
                    }
                case 1344703226:
                    // Branch and record in one step: result copies fileMissing, and only a missing
                    // path leads to the reporting case.
                    state = fileMissing ? 1269213014 : 472370329;
                    result = fileMissing;
                    continue;
                default:
                    // Any state with no case goes to the branch state, which copies the current
                    // fileMissing into result.
                    state = 1344703226;
                    continue;
            }
        }
    }

    public final boolean reportFindings(Context context) {
        ProtectionConfig config = null;
        StringBuilder stringBuilder = null;
        ThreatRecord item = null;
        int state = -1187509080;
        int index = 0;

        // Flattened control flow: each case picks the next state.
        while (true) {
            switch (state) {
            case -2110571226:
                config = ServiceProbe.probeRootNative(context);
                stringBuilder = new StringBuilder();
                if (config.getEnabled()) {
                    state = 409422605;
                } else {
                    state = 1665559552;
                }
                break;
            case -1953519162: {
                // Decodes two strings that are never used and gives up.
                byte[] emptyText = {};
                unmixBlocks(emptyText, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(emptyText, charset).intern();
                byte[] encoded = new byte[121];
                encoded[0] = -13;
                encoded[1] = -99;
                encoded[2] = -100;
                encoded[3] = 10;
                encoded[4] = -78;
                encoded[5] = -20;
                encoded[6] = -117;
                encoded[7] = 3;
                encoded[8] = 98;
                encoded[9] = 33;
                encoded[10] = -20;
                encoded[11] = -53;
                encoded[12] = -113;
                encoded[13] = 50;
                encoded[14] = -85;
                int flag = this.enabled ? 1 : 0;
                int notFlag = ~flag;
                encoded[((notFlag | 0xb1f47c3e) & 0x92423216) + (flag & 0x2164a20 | 0x144d21) ^ 0x92567f38] = -95;
                encoded[16] = 4;
                encoded[17] = -89;
                encoded[18] = -103;
                encoded[19] = -70;
                encoded[20] = 79;
                encoded[21] = -49;
                encoded[22] = -76;
                encoded[23] = 4;
                encoded[24] = 43;
                encoded[25] = 121;
                int indexBase = 1789736878 - (~notFlag | 0x6aad37af) & 0x62128939;
                long flagLong = flag;
                long flagSpread0 = ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long flagSpread1 = (((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long flagSpread2 = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long flagSpread3 = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long flagSpread = flagSpread3 | flagSpread2 + (flagSpread1 + flagSpread0);
                long sumA = 18296995551641856L + flagSpread;
                long sumALane3 = sumA >>> 48 & 0xaaaaL;
                long sumALane3Pairs = (sumALane3 >>> 2 | sumALane3 >>> 1) & 0x33333333L;
                long sumALane3Nibbles = (sumALane3Pairs >>> 2 | sumALane3Pairs) & 0xf0f0f0fL;
                long sumALane2 = sumA >>> 32 & 0xaaaaL;
                long sumALane2Pairs = (sumALane2 >>> 2 | sumALane2 >>> 1) & 0x33333333L;
                long sumALane2Nibbles = (sumALane2Pairs >>> 2 | sumALane2Pairs) & 0xf0f0f0fL;
                long sumALane1 = sumA >>> 16 & 0xaaaaL;
                long sumALane1Pairs = (sumALane1 >>> 2 | sumALane1 >>> 1) & 0x33333333L;
                long sumALane1Nibbles = (sumALane1Pairs >>> 2 | sumALane1Pairs) & 0xf0f0f0fL;
                long sumALane0 = sumA & 0xaaaaL;
                long sumALane0Pairs = (sumALane0 >>> 2 | sumALane0 >>> 1) & 0x33333333L;
                long sumALane0Nibbles = (sumALane0Pairs >>> 2 | sumALane0Pairs) & 0xf0f0f0fL;
                encoded[indexBase + ((int) ((sumALane0Nibbles >>> 4 | sumALane0Nibbles) & 0xff00ffL
                        | (((sumALane1Nibbles >>> 4 | sumALane1Nibbles) & 0xff00ffL) << 8
                        | (((sumALane2Nibbles >>> 4 | sumALane2Nibbles) & 0xff00ffL) << 16)
                        + (((sumALane3Nibbles >>> 4 | sumALane3Nibbles) & 0xff00ffL) << 24)))
                        | 0x19051400) ^ 0x7b179d23] = -105;
                encoded[27] = -58;
                encoded[28] = 92;
                encoded[29] = -65;
                encoded[30] = -119;
                encoded[31] = -29;
                encoded[32] = -56;
                encoded[33] = -25;
                encoded[34] = 111;
                encoded[35] = 3;
                encoded[36] = -120;
                encoded[37] = -20;
                encoded[38] = -27;
                encoded[39] = -50;
                encoded[40] = 15;
                encoded[41] = -3;
                encoded[42] = -95;
                encoded[43] = -33;
                encoded[44] = 113;
                encoded[45] = -1;
                encoded[46] = 76;
                encoded[47] = -58;
                encoded[48] = 66;
                encoded[49] = -17;
                encoded[50] = 109;
                encoded[51] = -120;
                encoded[52] = -116;
                encoded[53] = 121;
                encoded[54] = 106;
                encoded[55] = -74;
                encoded[56] = -57;
                encoded[57] = 38;
                encoded[58] = -88;
                encoded[59] = 65;
                encoded[60] = 3;
                encoded[61] = -102;
                encoded[62] = 70;
                encoded[63] = -54;
                encoded[64] = 125;
                encoded[65] = -102;
                encoded[66] = 87;
                encoded[67] = -67;
                encoded[68] = -67;
                encoded[69] = 68;
                encoded[70] = 84;
                encoded[71] = 39;
                encoded[72] = 31;
                encoded[73] = -78;
                encoded[74] = 23;
                encoded[75] = -101;
                encoded[76] = 14;
                encoded[77] = -82;
                encoded[78] = 99;
                encoded[79] = 111;
                encoded[80] = 99;
                encoded[81] = -77;
                encoded[82] = 120;
                encoded[83] = -85;
                encoded[84] = -64;
                long maskB = 0x3535ac9c | notFlag;
                long sumB = 5854679588601397249L + ((((maskB >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskB >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32 | ((((maskB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskB & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long sumBLane3 = sumB >>> 48 & 0xaaaaL;
                long sumBLane3Pairs = (sumBLane3 >>> 2 | sumBLane3 >>> 1) & 0x33333333L;
                long sumBLane3Nibbles = (sumBLane3Pairs >>> 2 | sumBLane3Pairs) & 0xf0f0f0fL;
                long sumBLane2 = sumB >>> 32 & 0xaaaaL;
                long sumBLane2Pairs = (sumBLane2 >>> 2 | sumBLane2 >>> 1) & 0x33333333L;
                long sumBLane2Nibbles = (sumBLane2Pairs >>> 2 | sumBLane2Pairs) & 0xf0f0f0fL;
                long sumBLane1 = sumB >>> 16 & 0xaaaaL;
                long sumBLane1Pairs = (sumBLane1 >>> 2 | sumBLane1 >>> 1) & 0x33333333L;
                long sumBLane1Nibbles = (sumBLane1Pairs >>> 2 | sumBLane1Pairs) & 0xf0f0f0fL;
                long sumBLane0 = sumB & 0xaaaaL;
                long sumBLane0Pairs = (sumBLane0 >>> 2 | sumBLane0 >>> 1) & 0x33333333L;
                long sumBLane0Nibbles = (sumBLane0Pairs >>> 2 | sumBLane0Pairs) & 0xf0f0f0fL;
                int biasC = (0x37ffdefa | flag) - 939515642;
                long valueC = (~biasC & 0x1222004) + biasC + (int) (((sumBLane0Nibbles >>> 4 | sumBLane0Nibbles) & 0xff00ffL)
                        + ((((sumBLane1Nibbles >>> 4 | sumBLane1Nibbles) & 0xff00ffL) << 8)
                        + ((((sumBLane2Nibbles >>> 4 | sumBLane2Nibbles) & 0xff00ffL) << 16)
                        + (((sumBLane3Nibbles >>> 4 | sumBLane3Nibbles) & 0xff00ffL) << 24))));
                long sumC = ((((valueC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((valueC >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((valueC >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueC & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 5854965478871601408L;
                long sumCLane3 = sumC >>> 48 & 0x5555L;
                long sumCLane3Pairs = (sumCLane3 >>> 1 | sumCLane3) & 0x33333333L;
                long sumCLane3Nibbles = (sumCLane3Pairs >>> 2 | sumCLane3Pairs) & 0xf0f0f0fL;
                long sumCLane2 = sumC >>> 32 & 0x5555L;
                long sumCLane2Pairs = (sumCLane2 >>> 1 | sumCLane2) & 0x33333333L;
                long sumCLane2Nibbles = (sumCLane2Pairs >>> 2 | sumCLane2Pairs) & 0xf0f0f0fL;
                long sumCLane1 = sumC >>> 16 & 0x5555L;
                long sumCLane1Pairs = (sumCLane1 >>> 1 | sumCLane1) & 0x33333333L;
                long sumCLane1Nibbles = (sumCLane1Pairs >>> 2 | sumCLane1Pairs) & 0xf0f0f0fL;
                long sumCLane0 = sumC & 0x5555L;
                long sumCLane0Pairs = (sumCLane0 >>> 1 | sumCLane0) & 0x33333333L;
                long sumCLane0Nibbles = (sumCLane0Pairs >>> 2 | sumCLane0Pairs) & 0xf0f0f0fL;
                encoded[(int) (((sumCLane0Nibbles >>> 4 | sumCLane0Nibbles) & 0xff00ffL)
                        + (((sumCLane1Nibbles >>> 4 | sumCLane1Nibbles) & 0xff00ffL) << 8
                        | (((sumCLane2Nibbles >>> 4 | sumCLane2Nibbles) & 0xff00ffL) << 16
                        | ((sumCLane3Nibbles >>> 4 | sumCLane3Nibbles) & 0xff00ffL) << 24)))] = 51;
                encoded[86] = 101;
                encoded[0x3ab37747
                        ^ (0x20331110 & flag ^ 0x8114500) + (0x110100 & flag) + ((0x1ecd676d | notFlag) & 0x32a23210)] = -100;
                encoded[88] = 23;
                encoded[89] = 102;
                encoded[90] = -60;
                encoded[91] = -94;
                encoded[92] = 17;
                encoded[93] = 41;
                encoded[94] = 46;
                encoded[95] = 73;
                encoded[((0x8f69ed33 | notFlag) & 0x808a514) + ((0xfffdbdbb | flag) - -148037 | 0x24a4a) ^ 0x80aef3e] = -116;
                encoded[97] = 39;
                encoded[98] = 126;
                encoded[99] = -83;
                encoded[100] = 38;
                encoded[101] = 13;
                encoded[102] = -25;
                encoded[103] = 68;
                encoded[104] = 40;
                encoded[105] = -53;
                encoded[106] = 117;
                encoded[107] = -66;
                encoded[108] = -94;
                encoded[109] = 65;
                encoded[110] = -67;
                encoded[111] = -85;
                encoded[112] = -60;
                encoded[113] = (byte) (((0x75f2b64c | notFlag) & 0x8839d043) + (0xa80d4003 & flag | 0x20840098) ^ 0xa8bdd094);
                encoded[114] = -7;
                encoded[115] = 121;
                encoded[116] = 9;
                encoded[117] = -21;
                encoded[118] = 109;
                encoded[119] = -107;
                encoded[120] = -93;
                byte[] mixer = new byte[121];
                mixer[0] = -112;
                mixer[1] = 44;
                mixer[2] = -37;
                mixer[3] = -110;
                mixer[((0x3ac9eb85 | notFlag) & 0x95dd1970) + (flag & 0xc5141278 | 0x68022208) ^ 0xfddf3b7c] = -64;
                mixer[5] = -65;
                mixer[6] = -113;
                mixer[7] = -116;
                mixer[8] = -7;
                mixer[9] = 115;
                mixer[10] = -122;
                mixer[11] = (byte) (0xe7a7a4a9 ^ ((0xff692b0b | notFlag) & 0x1858002a) + (flag & 0x104220 | 0x5b40));
                mixer[12] = -26;
                mixer[13] = -121;
                mixer[14] = -40;
                mixer[15] = -24;
                mixer[16] = 85;
                mixer[17] = -10;
                mixer[18] = -31;
                mixer[19] = -14;
                mixer[20] = 19;
                mixer[21] = -37;
                mixer[22] = -31;
                mixer[23] = -123;
                mixer[24] = 55;
                mixer[25] = 74;
                mixer[26] = -26;
                mixer[27] = -50;
                mixer[28] = 93;
                mixer[29] = 12;
                mixer[30] = -47;
                mixer[31] = -90;
                mixer[32] = -91;
                mixer[33] = -78;
                mixer[34] = 1;
                mixer[35] = -112;
                mixer[36] = -118;
                mixer[37] = -4;
                mixer[38] = 124;
                mixer[39] = -56;
                mixer[40] = 101;
                mixer[41] = 13;
                mixer[42] = -70;
                mixer[43] = -55;
                mixer[44] = -18;
                mixer[45] = 14;
                mixer[46] = 26;
                mixer[47] = -64;
                mixer[48] = 23;
                mixer[49] = -77;
                mixer[50] = -14;
                mixer[51] = 4;
                mixer[52] = -107;
                mixer[53] = 64;
                mixer[54] = -18;
                mixer[55] = -82;
                mixer[56] = 111;
                mixer[57] = -122;
                mixer[58] = -62;
                mixer[59] = 70;
                mixer[60] = 83;
                long maskD = 0x5dcbb75b | notFlag;
                long sumD = ((((maskD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((maskD >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((maskD >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskD & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4575072195974144L;
                long sumDLane3 = sumD >>> 48 & 0xaaaaL;
                long sumDLane3Pairs = (sumDLane3 >>> 2 | sumDLane3 >>> 1) & 0x33333333L;
                long sumDLane3Nibbles = (sumDLane3Pairs >>> 2 | sumDLane3Pairs) & 0xf0f0f0fL;
                long sumDLane2 = sumD >>> 32 & 0xaaaaL;
                long sumDLane2Pairs = (sumDLane2 >>> 2 | sumDLane2 >>> 1) & 0x33333333L;
                long sumDLane2Nibbles = (sumDLane2Pairs >>> 2 | sumDLane2Pairs) & 0xf0f0f0fL;
                long sumDLane1 = sumD >>> 16 & 0xaaaaL;
                long sumDLane1Pairs = (sumDLane1 >>> 2 | sumDLane1 >>> 1) & 0x33333333L;
                long sumDLane1Nibbles = (sumDLane1Pairs >>> 2 | sumDLane1Pairs) & 0xf0f0f0fL;
                long sumDLane0 = sumD & 0xaaaaL;
                long sumDLane0Pairs = (sumDLane0 >>> 2 | sumDLane0 >>> 1) & 0x33333333L;
                long sumDLane0Nibbles = (sumDLane0Pairs >>> 2 | sumDLane0Pairs) & 0xf0f0f0fL;
                mixer[61] = (byte) ((int) (((sumDLane0Nibbles >>> 4 | sumDLane0Nibbles) & 0xff00ffL)
                        + (((sumDLane1Nibbles >>> 4 | sumDLane1Nibbles) & 0xff00ffL) << 8
                        | (((sumDLane2Nibbles >>> 4 | sumDLane2Nibbles) & 0xff00ffL) << 16
                        | ((sumDLane3Nibbles >>> 4 | sumDLane3Nibbles) & 0xff00ffL) << 24)))
                        + (0x100222 & flag | 0x82006282) ^ 0x869176cb);
                mixer[62] = 18;
                mixer[63] = -41;
                mixer[64] = -3;
                mixer[65] = 36;
                mixer[(0xf1eecc7b | notFlag) + 559043658 - (0xf1fedc7b | notFlag) + (0x8301004 & flag | 0x8ca00294)
                        ^ 0xadf2569c] = 36;
                mixer[67] = -84;
                mixer[68] = -69;
                mixer[69] = 90;
                mixer[70] = 1;
                long sumE = flagSpread3 + (flagSpread2 | (flagSpread1 | flagSpread0)) + 6148914691236517205L;
                long sumELane3 = sumE >>> 48 & 0x5555L;
                long sumELane3Pairs = (sumELane3 | sumELane3 >>> 1) & 0x33333333L;
                long sumELane3Nibbles = (sumELane3Pairs | sumELane3Pairs >>> 2) & 0xf0f0f0fL;
                long sumELane2 = sumE >>> 32 & 0x5555L;
                long sumELane2Pairs = (sumELane2 >>> 1 | sumELane2) & 0x33333333L;
                long sumELane2Nibbles = (sumELane2Pairs >>> 2 | sumELane2Pairs) & 0xf0f0f0fL;
                long sumELane1 = sumE >>> 16 & 0x5555L;
                long sumELane1Pairs = (sumELane1 >>> 1 | sumELane1) & 0x33333333L;
                long sumELane1Nibbles = (sumELane1Pairs >>> 2 | sumELane1Pairs) & 0xf0f0f0fL;
                long sumELane0 = sumE & 0x5555L;
                long sumELane0Pairs = (sumELane0 | sumELane0 >>> 1) & 0x33333333L;
                long sumELane0Nibbles = (sumELane0Pairs | sumELane0Pairs >>> 2) & 0xf0f0f0fL;
                long valueF = (int) (((sumELane0Nibbles | sumELane0Nibbles >>> 4) & 0xff00ffL)
                        + (((sumELane3Nibbles | sumELane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((sumELane2Nibbles >>> 4 | sumELane2Nibbles) & 0xff00ffL) << 16
                        | ((sumELane1Nibbles >>> 4 | sumELane1Nibbles) & 0xff00ffL) << 8))
                        | 0xf63ec6f3;
                long sumF = ((((valueF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((valueF >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((valueF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L | (((valueF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 1224979185701753857L;
                long sumFLane3 = sumF >>> 48 & 0xaaaaL;
                long sumFLane3Pairs = (sumFLane3 >>> 2 | sumFLane3 >>> 1) & 0x33333333L;
                long sumFLane3Nibbles = (sumFLane3Pairs | sumFLane3Pairs >>> 2) & 0xf0f0f0fL;
                long sumFLane2 = sumF >>> 32 & 0xaaaaL;
                long sumFLane2Pairs = (sumFLane2 >>> 2 | sumFLane2 >>> 1) & 0x33333333L;
                long sumFLane2Nibbles = (sumFLane2Pairs >>> 2 | sumFLane2Pairs) & 0xf0f0f0fL;
                long sumFLane1 = sumF >>> 16 & 0xaaaaL;
                long sumFLane1Pairs = (sumFLane1 >>> 2 | sumFLane1 >>> 1) & 0x33333333L;
                long sumFLane1Nibbles = (sumFLane1Pairs >>> 2 | sumFLane1Pairs) & 0xf0f0f0fL;
                long sumFLane0 = sumF & 0xaaaaL;
                long sumFLane0Pairs = (sumFLane0 >>> 2 | sumFLane0 >>> 1) & 0x33333333L;
                long sumFLane0Nibbles = (sumFLane0Pairs | sumFLane0Pairs >>> 2) & 0xf0f0f0fL;
                mixer[71] = (byte) (0x5ea6b49d ^ (0x8203002 & flag | 0xea00492) - ~(int) (((sumFLane0Nibbles | sumFLane0Nibbles >>> 4)
                        & 0xff00ffL) + (((sumFLane3Nibbles | sumFLane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((sumFLane2Nibbles >>> 4 | sumFLane2Nibbles) & 0xff00ffL) << 16
                        | ((sumFLane1Nibbles >>> 4 | sumFLane1Nibbles) & 0xff00ffL) << 8)) - 1);
                mixer[72] = 99;
                mixer[73] = 3;
                mixer[74] = 78;
                mixer[75] = 23;
                int indexG = (0xfdfff73f | notFlag) + 310380994 + (0x83010cc0 & flag | 0x81010404);
                mixer[(~indexG & 0x93810d89) - (0x93810d89 & indexG) + indexG] = 15;
                mixer[77] = -73;
                mixer[78] = 66;
                mixer[79] = 104;
                mixer[80] = -7;
                mixer[81] = 7;
                mixer[82] = -4;
                mixer[83] = -13;
                mixer[84] = -103;
                mixer[85] = -118;
                mixer[86] = -11;
                mixer[87] = 19;
                mixer[88] = 32;
                mixer[89] = 66;
                mixer[90] = -106;
                mixer[91] = -32;
                mixer[92] = 26;
                mixer[93] = 124;
                mixer[94] = 42;
                mixer[95] = 58;
                mixer[96] = -42;
                int maskH = (0x41da63d3 | notFlag) & 0x590310;
                long sumH = 21474836480L + flagSpread;
                long sumHLane3 = sumH >>> 48 & 0xaaaaL;
                long sumHLane3Pairs = (sumHLane3 >>> 2 | sumHLane3 >>> 1) & 0x33333333L;
                long sumHLane3Nibbles = (sumHLane3Pairs | sumHLane3Pairs >>> 2) & 0xf0f0f0fL;
                long sumHLane2 = sumH >>> 32 & 0xaaaaL;
                long sumHLane2Pairs = (sumHLane2 >>> 2 | sumHLane2 >>> 1) & 0x33333333L;
                long sumHLane2Nibbles = (sumHLane2Pairs >>> 2 | sumHLane2Pairs) & 0xf0f0f0fL;
                long sumHLane1 = sumH >>> 16 & 0xaaaaL;
                long sumHLane1Pairs = (sumHLane1 >>> 2 | sumHLane1 >>> 1) & 0x33333333L;
                long sumHLane1Nibbles = (sumHLane1Pairs >>> 2 | sumHLane1Pairs) & 0xf0f0f0fL;
                long sumHLane0 = sumH & 0xaaaaL;
                long sumHLane0Pairs = (sumHLane0 >>> 2 | sumHLane0 >>> 1) & 0x33333333L;
                long sumHLane0Nibbles = (sumHLane0Pairs | sumHLane0Pairs >>> 2) & 0xf0f0f0fL;
                int valueH = (int) ((sumHLane0Nibbles | sumHLane0Nibbles >>> 4) & 0xff00ffL
                        | (((sumHLane1Nibbles >>> 4 | sumHLane1Nibbles) & 0xff00ffL) << 8)
                        + (((sumHLane3Nibbles | sumHLane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((sumHLane2Nibbles >>> 4 | sumHLane2Nibbles) & 0xff00ffL) << 16))
                        | 0x86025001;
                mixer[(maskH & valueH) * 2 + (valueH ^ maskH) ^ 0x865b5370] = 121;
                mixer[98] = 7;
                mixer[99] = -31;
                mixer[100] = 43;
                mixer[101] = 93;
                mixer[102] = -98;
                mixer[103] = 26;
                mixer[104] = 77;
                mixer[105] = -46;
                mixer[106] = 5;
                mixer[107] = -28;
                mixer[108] = -61;
                int valueI = ((0x553757f4 | notFlag) & 0x121a11b1) + (0x2c84001 & flag | 0x9c14406);
                mixer[109] = (byte) ((valueI & 0x1bdb55d9) * 2 + (-467359194 - valueI));
                long valueJ = ((-1 - flag | 0x3aee87ff) & 0x13c0d2a) + (flag & 0x3101a44 | 0x240d244);
                long sumJ = ((((valueJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((valueJ >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((valueJ >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueJ & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6147483881646870805L;
                long sumJLane3 = sumJ >>> 48 & 0x5555L;
                long sumJLane3Pairs = (sumJLane3 | sumJLane3 >>> 1) & 0x33333333L;
                long sumJLane3Nibbles = (sumJLane3Pairs | sumJLane3Pairs >>> 2) & 0xf0f0f0fL;
                long sumJLane2 = sumJ >>> 32 & 0x5555L;
                long sumJLane2Pairs = (sumJLane2 | sumJLane2 >>> 1) & 0x33333333L;
                long sumJLane2Nibbles = (sumJLane2Pairs | sumJLane2Pairs >>> 2) & 0xf0f0f0fL;
                long sumJLane1 = sumJ >>> 16 & 0x5555L;
                long sumJLane1Pairs = (sumJLane1 | sumJLane1 >>> 1) & 0x33333333L;
                long sumJLane1Nibbles = (sumJLane1Pairs | sumJLane1Pairs >>> 2) & 0xf0f0f0fL;
                long sumJLane0 = sumJ & 0x5555L;
                long sumJLane0Pairs = (sumJLane0 | sumJLane0 >>> 1) & 0x33333333L;
                long sumJLane0Nibbles = (sumJLane0Pairs | sumJLane0Pairs >>> 2) & 0xf0f0f0fL;
                mixer[110] = (byte) (int) (((sumJLane0Nibbles | sumJLane0Nibbles >>> 4) & 0xff00ffL)
                        + (((sumJLane1Nibbles | sumJLane1Nibbles >>> 4) & 0xff00ffL) << 8
                        | (((sumJLane2Nibbles | sumJLane2Nibbles >>> 4) & 0xff00ffL) << 16)
                        + (((sumJLane3Nibbles | sumJLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
                mixer[111] = -35;
                mixer[112] = -108;
                mixer[113] = 107;
                mixer[114] = -61;
                mixer[115] = 51;
                mixer[116] = 74;
                mixer[117] = -66;
                mixer[118] = -8;
                mixer[119] = 22;
                mixer[120] = -115;
                unmixBlocks(encoded, mixer);
                new String(encoded, charset).intern();
                return false;
            }
            case -1421469070: {
                stringBuilder.append(item.categoryText());
                byte[] encodedSeparator = {-24};
                int flag = this.enabled ? 1 : 0;
                long maskA = ~flag | 0xbaec1b83;
                long sumA = 281544841565189L + ((((maskA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskA >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((maskA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((maskA & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L)));
                long sumALane3 = sumA >>> 48 & 0xaaaaL;
                long sumALane3Pairs = (sumALane3 >>> 2 | sumALane3 >>> 1) & 0x33333333L;
                long sumALane3Nibbles = (sumALane3Pairs >>> 2 | sumALane3Pairs) & 0xf0f0f0fL;
                long sumALane2 = sumA >>> 32 & 0xaaaaL;
                long sumALane2Pairs = (sumALane2 >>> 2 | sumALane2 >>> 1) & 0x33333333L;
                long sumALane2Nibbles = (sumALane2Pairs >>> 2 | sumALane2Pairs) & 0xf0f0f0fL;
                long sumALane1 = sumA >>> 16 & 0xaaaaL;
                long sumALane1Pairs = (sumALane1 >>> 2 | sumALane1 >>> 1) & 0x33333333L;
                long sumALane1Nibbles = (sumALane1Pairs >>> 2 | sumALane1Pairs) & 0xf0f0f0fL;
                long sumALane0 = sumA & 0xaaaaL;
                long sumALane0Pairs = (sumALane0 >>> 2 | sumALane0 >>> 1) & 0x33333333L;
                long sumALane0Nibbles = (sumALane0Pairs | sumALane0Pairs >>> 2) & 0xf0f0f0fL;
                int interleavedA = (int) (((sumALane0Nibbles | sumALane0Nibbles >>> 4) & 0xff00ffL)
                        + ((((sumALane1Nibbles >>> 4 | sumALane1Nibbles) & 0xff00ffL) << 8)
                        + (((sumALane2Nibbles >>> 4 | sumALane2Nibbles) & 0xff00ffL) << 16
                        | ((sumALane3Nibbles >>> 4 | sumALane3Nibbles) & 0xff00ffL) << 24)));
                long flagLong = flag;
                long sumB = ((((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((flagLong >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + ((((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagLong & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 281476117582848L;
                long sumBLane3 = sumB >>> 48 & 0xaaaaL;
                long sumBLane3Pairs = (sumBLane3 >>> 2 | sumBLane3 >>> 1) & 0x33333333L;
                long sumBLane3Nibbles = (sumBLane3Pairs >>> 2 | sumBLane3Pairs) & 0xf0f0f0fL;
                long sumBLane2 = sumB >>> 32 & 0xaaaaL;
                long sumBLane2Pairs = (sumBLane2 >>> 2 | sumBLane2 >>> 1) & 0x33333333L;
                long sumBLane2Nibbles = (sumBLane2Pairs >>> 2 | sumBLane2Pairs) & 0xf0f0f0fL;
                long sumBLane1 = sumB >>> 16 & 0xaaaaL;
                long sumBLane1Pairs = (sumBLane1 >>> 2 | sumBLane1 >>> 1) & 0x33333333L;
                long sumBLane1Nibbles = (sumBLane1Pairs >>> 2 | sumBLane1Pairs) & 0xf0f0f0fL;
                long sumBLane0 = sumB & 0xaaaaL;
                long sumBLane0Pairs = (sumBLane0 >>> 2 | sumBLane0 >>> 1) & 0x33333333L;
                long sumBLane0Nibbles = (sumBLane0Pairs >>> 2 | sumBLane0Pairs) & 0xf0f0f0fL;
                int interleavedB = (int) (((sumBLane0Nibbles >>> 4 | sumBLane0Nibbles) & 0xff00ffL)
                        + (((sumBLane1Nibbles >>> 4 | sumBLane1Nibbles) & 0xff00ffL) << 8
                        | (((sumBLane2Nibbles >>> 4 | sumBLane2Nibbles) & 0xff00ffL) << 16)
                        + (((sumBLane3Nibbles >>> 4 | sumBLane3Nibbles) & 0xff00ffL) << 24)))
                        | 0x98801080;
                unmixBlocks(encodedSeparator, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                stringBuilder.append(new String(encodedSeparator, charset).intern());
                state = 508951600;
                break;
            }
            case -1295642043:
                if (index < config.getEntries().size()) {
                    state = -277838028;
                } else {
                    state = 1665559552;
                }
                break;
            case -1187509080:
                if (!RaspState.getEnabled()) {
                    state = -1953519162;
                } else {
                    state = -2110571226;
                }
                break;
            case -277838028:
                item = (ThreatRecord) config.getEntries().get(index);
                state = 458967726;
                break;
            case 47416849:
                state = -1295642043;
                index = 0;
                break;
            case 409422605:
                state = config.getLabel() == null ? 47416849 : 1665559552;
                break;
            case 458967726:
                // Only entries whose source check is enabled are collected.
                if (item.sourceValue().isEnabled()) {
                    state = -1421469070;
                } else {
                    state = 508951600;
                }
                break;
            case 508951600:
                index++;
                state = -1295642043;
                break;
            case 687087582:
                return false;
            case 1334811445: {
                byte[] encodedTag = new byte[19];
                encodedTag[0] = 112;
                encodedTag[1] = 13;
                encodedTag[2] = -26;
                encodedTag[3] = 90;
                encodedTag[4] = 67;
                encodedTag[5] = -9;
                encodedTag[6] = 104;
                encodedTag[7] = -103;
                int flag = this.enabled ? 1 : 0;
                int notFlag = ~flag;
                encodedTag[8] = (byte) ((0x7fffdfff | notFlag) - 2138691503 + (0x9041a000 & flag | 0x10418120) ^ 0x6f3856f5);
                encodedTag[9] = -17;
                encodedTag[10] = 65;
                encodedTag[11] = 105;
                encodedTag[12] = -90;
                encodedTag[13] = -78;
                encodedTag[14] = 39;
                encodedTag[0x328945e4 ^ (0x1280012b | flag) - (notFlag | 0xbfc763eb)
                        + ((0xbfc762e9 | notFlag) - flag + (0x1280012b & flag)) + (0x20010542 & flag | 0x200944c0)] = 104;
                encodedTag[16] = 79;
                encodedTag[17] = 78;
                encodedTag[18] = -27;
                unmixBlocks(encodedTag, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                report(new String(encodedTag, charset).intern(), stringBuilder.toString());
                return true;
            }
            case 1665559552:
                state = !stringBuilder.toString().isEmpty() ? 1334811445 : 687087582;
                break;
            default:
                state = -1953519162;
            }
        }
    }

    /**
     * Reads a file line by line, collects the lines that match one of the decoded markers
     * and reports them as a comma separated list.
     *
     * @return true if at least one line was collected and reported
     */
    public final boolean collectSuspiciousEntries() {
        try {
            StringBuilder builder = new StringBuilder();
            l1: {
                BufferedReader reader;
                try {
                    // Encoded file path; array indices and some bytes come from opaque arithmetic on the flag.
                    byte[] bs = new byte[20];
                    bs[0] = 50;
                    bs[1] = 108;
                    bs[2] = 72;
                    bs[3] = -116;
                    bs[4] = -24;
                    bs[5] = -3;
                    int n = this.enabled ? 1 : 0;
                    long l = n;
                    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long l2 = 6148914691236517205L + l1;
                    long l3 = l2 >>> 48 & 0x5555L;
                    long l4 = (l3 >>> 1 | l3) & 0x33333333L;
                    long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                    long l6 = l2 >>> 32 & 0x5555L;
                    long l7 = (l6 >>> 1 | l6) & 0x33333333L;
                    long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                    long l9 = l2 >>> 16 & 0x5555L;
                    long l10 = (l9 >>> 1 | l9) & 0x33333333L;
                    long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                    long l12 = l2 & 0x5555L;
                    long l13 = (l12 >>> 1 | l12) & 0x33333333L;
                    long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                    long l15 = (0x41202000 & n) + 35782689 - (n & 0x200000) + (((int) (((l14 >>> 4 | l14) & 0xff00ffL)
                            + ((((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                            + (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24))) | 0x86bfd8ca)
                            & 0x4181a800);
                    long l16 = 4994511022335542609L + ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)));
                    long l17 = l16 >>> 48 & 0x5555L;
                    long l18 = (l17 >>> 1 | l17) & 0x33333333L;
                    long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
                    long l20 = l16 >>> 32 & 0x5555L;
                    long l21 = (l20 >>> 1 | l20) & 0x33333333L;
                    long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
                    long l23 = l16 >>> 16 & 0x5555L;
                    long l24 = (l23 >>> 1 | l23) & 0x33333333L;
                    long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                    long l26 = l16 & 0x5555L;
                    long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                    long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                    bs[6] = (byte) (int) ((l28 >>> 4 | l28) & 0xff00ffL | (((l25 >>> 4 | l25) & 0xff00ffL) << 8)
                            + (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24));
                    bs[7] = -28;
                    bs[8] = -41;
                    bs[9] = -101;
                    bs[10] = 6;
                    bs[11] = -124;
                    int i = ~n;
                    bs[12] = (byte) (((i | 0x943b2a8c) & 0x5231180a) + (n + 1660948482 - (n | 0x63001002) | 0x210c2120)
                            ^ 0x8cc2c6fa);
                    bs[13] = 40;
                    bs[14] = 82;
                    bs[15] = 70;
                    bs[16] = 126;
                    bs[17] = -31;
                    long l29 = (-i - 1 | 0x201a44bd) + i - 538592445;
                    long l30 = 76631838646616128L + ((((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l29 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l29 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((l29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)));
                    long l31 = l30 >>> 48 & 0xaaaaL;
                    long l32 = (l31 >>> 2 | l31 >>> 1) & 0x33333333L;
                    long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
                    long l34 = l30 >>> 32 & 0xaaaaL;
                    long l35 = (l34 >>> 2 | l34 >>> 1) & 0x33333333L;
                    long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                    long l37 = l30 >>> 16 & 0xaaaaL;
                    long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                    long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                    long l40 = l30 & 0xaaaaL;
                    long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                    long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                    int i1 = 0x40084089 & n | 0x49000015;
                    int i2 = -(int) (((l42 >>> 4 | l42) & 0xff00ffL) + (((l39 >>> 4 | l39) & 0xff00ffL) << 8
                            | (((l36 >>> 4 | l36) & 0xff00ffL) << 16) + (((l33 >>> 4 | l33) & 0xff00ffL) << 24)));
                    bs[0x5d88d28f ^ (i1 ^ i2) - (i2 & ~i1) * 2] = 93;
                    bs[19] = 66;
                    byte[] bs1 = new byte[20];
                    bs1[0] = 29;
                    int i3 = (i | 0x53cf97b3) & 0x8a92508;
                    long l43 = 18018796623102016L + l1;
                    long l44 = l43 >>> 48 & 0xaaaaL;
                    long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
                    long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
                    long l47 = l43 >>> 32 & 0xaaaaL;
                    long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                    long l50 = l43 >>> 16 & 0xaaaaL;
                    long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                    long l53 = l43 & 0xaaaaL;
                    long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                    int i4 = i3 + ((int) (((l55 >>> 4 | l55) & 0xff00ffL) + ((((l52 >>> 4 | l52) & 0xff00ffL) << 8)
                            + (((l49 >>> 4 | l49) & 0xff00ffL) << 16 | ((l46 >>> 4 | l46) & 0xff00ffL) << 24))) | 0x5092);
                    bs1[(~i4 & 0x8a9759b) - (0x8a9759b & i4) + i4] = 28;
                    bs1[2] = 58;
                    bs1[3] = -29;
                    bs1[4] = -117;
                    bs1[5] = -46;
                    bs1[6] = -17;
                    bs1[7] = -127;
                    bs1[8] = -69;
                    bs1[9] = -3;
                    bs1[10] = 41;
                    bs1[11] = -23;
                    bs1[12] = -65;
                    bs1[13] = 93;
                    bs1[14] = 60;
                    bs1[15] = 50;
                    bs1[16] = 23;
                    bs1[17] = -113;
                    bs1[18] = 59;
                    bs1[19] = 45;
                    mixWithKey(bs, bs1);
                    Charset charset = StandardCharsets.UTF_8;
                    String s = new String(bs, charset).intern();
                    FileReader reader1 = new FileReader(s);
                    reader = new BufferedReader(reader1);
                } catch (Exception e2) {
                    // A file that cannot be opened leaves nothing to report.
                    break l1;
                }
                l2: {
                    Throwable e2;
                    Exception e3;
                    l3: {
                        try {
                            while (true) {
                                String s;
                                l5: {
                                    Charset charset;
                                    l6: {
                                        int n;
                                        int i;
                                        byte[] bs;
                                        try {
                                            s = reader.readLine();
                                            if (s == null) {
                                                break;
                                            }
                                            byte[] bs1 = {};
                                            mixWithKey(bs1, new byte[]{});
                                            charset = StandardCharsets.UTF_8;
                                            if (s.contains(new String(bs1, charset).intern())) {
                                                break l5;
                                            }
                                            byte[] bs2 = new byte[7];
                                            bs2[0] = -18;
                                            bs2[1] = -45;
                                            bs2[2] = -75;
                                            bs2[3] = -87;
                                            bs2[4] = 10;
                                            bs2[5] = -4;
                                            int n1 = this.enabled ? 1 : 0;
                                            bs2[((~n1 | 0x17434661) & 0x5015800)
                                                    + ((0xbffde3ef | n1) + 1073880081 | 0x40020410) ^ 0x45035c16] = 51;
                                            byte[] bs3 = new byte[8];
                                            bs3[0] = -127;
                                            bs3[1] = -91;
                                            bs3[2] = -48;
                                            bs3[3] = -37;
                                            bs3[4] = 102;
                                            bs3[5] = -99;
                                            long l = n1;
                                            long a1 = LongArithmetic.combine(93823560581120L, 1431655765L, 6148820866244280320L,
                                                    (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                    | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L));
                                            long l1 = a1 >>> 48 & 0x5555L;
                                            long l2 = (l1 >>> 1 | l1) & 0x33333333L;
                                            long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
                                            long l4 = a1 >>> 32 & 0x5555L;
                                            long l5 = (l4 >>> 1 | l4) & 0x33333333L;
                                            long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                                            long l7 = a1 >>> 16 & 0x5555L;
                                            long l8 = (l7 >>> 1 | l7) & 0x33333333L;
                                            long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                                            long l10 = a1 & 0x5555L;
                                            long l11 = (l10 >>> 1 | l10) & 0x33333333L;
                                            long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                                            int i1 = (int) (((l12 >>> 4 | l12) & 0xff00ffL) + (((l9 >>> 4 | l9)
                                                    & 0xff00ffL) << 8 | (((l6 >>> 4 | l6) & 0xff00ffL) << 16
                                                    | ((l3 >>> 4 | l3) & 0xff00ffL) << 24)));
                                            long l13 = i1 + (-i1 - 1 | 0x40b07125) - 1085305125;
                                            long l14 = ((((l13 >>> 24 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                                    + ((((l13 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l13 >>> 8 & 0xffL)
                                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                                    >>> 49 & 0x5555L) << 16 | ((l13 & 0xffL) * 72340172838076673L
                                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                                    + 72339091564265492L;
                                            long l15 = l14 >>> 48 & 0xaaaaL;
                                            long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                                            long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                                            long l18 = l14 >>> 32 & 0xaaaaL;
                                            long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                            long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                            long l21 = l14 >>> 16 & 0xaaaaL;
                                            long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                            long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                            long l24 = l14 & 0xaaaaL;
                                            long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                            long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                            int i2 = 0x88002044 & n1;
                                            bs3[IntArithmetic.combine(i2, -i2 - 1 | 0x776fddbf, -2003819967,
                                                    (int) ((l26 >>> 4 | l26) & 0xff00ffL | (((l23 >>> 4 | l23)
                                                    & 0xff00ffL) << 8 | (((l20 >>> 4 | l20) & 0xff00ffL) << 16)
                                                    + (((l17 >>> 4 | l17) & 0xff00ffL) << 24)))) ^ 0x9993a640] = 74;
                                            bs3[7] = -40;
                                            mixWithKey(bs2, bs3);
                                            if (!s.contains(new String(bs2, charset).intern())) {
                                                break l6;
                                            }
                                            n = this.enabled ? 1 : 0;
                                            i = -1 - n;
                                            bs = new byte[((0x7a8fffb3 | i) & 0x49780a2) + (0x6500018 & n | 0x5240031c)
                                                    ^ 0x56d783af];
                                            bs[0] = 15;
                                            bs[1] = 124;
                                            bs[2] = 82;
                                            bs[3] = 35;
                                            bs[4] = -127;
                                            bs[5] = 18;
                                            bs[6] = -112;
                                            bs[7] = 29;
                                            bs[8] = -37;
                                        } catch (Throwable e4) {
                                            e2 = e4;
                                            break l3;
                                        }
                                        int i1 = ~n;
                                        int i2 = (0xd7d7075b | i1) & 0x850e080a;
                                        long l = 0x20080800 & n;
                                        long a1 = LongArithmetic.combine(1531223873305968640L, 70368811290624L,
                                                ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                                        long l1 = a1 >>> 48 & 0xaaaaL;
                                        long l2 = (l1 >>> 2 | l1 >>> 1) & 0x33333333L;
                                        long l3 = (l2 >>> 2 | l2) & 0xf0f0f0fL;
                                        long l4 = a1 >>> 32 & 0xaaaaL;
                                        long l5 = (l4 >>> 2 | l4 >>> 1) & 0x33333333L;
                                        long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                                        long l7 = a1 >>> 16 & 0xaaaaL;
                                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                                        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                                        long l10 = a1 & 0xaaaaL;
                                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                                        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                                        bs[9] = (byte) (i2 + (int) ((l12 >>> 4 | l12) & 0xff00ffL | (((l9 >>> 4 | l9)
                                                & 0xff00ffL) << 8) + ((((l6 >>> 4 | l6) & 0xff00ffL) << 16)
                                                + (((l3 >>> 4 | l3) & 0xff00ffL) << 24))) ^ 0x271d793);
                                        bs[10] = -100;
                                        bs[11] = 82;
                                        bs[12] = -19;
                                        long l13 = 0x76d870e6 | i1;
                                        long l14 = ((((l13 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l13 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l13 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l13 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 361484238907769857L;
                                        long l15 = l14 >>> 48 & 0xaaaaL;
                                        long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                                        long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                                        long l18 = l14 >>> 32 & 0xaaaaL;
                                        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                        long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                        long l21 = l14 >>> 16 & 0xaaaaL;
                                        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                        long l24 = l14 & 0xaaaaL;
                                        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                        bs[13] = (byte) ((int) (((l26 >>> 4 | l26) & 0xff00ffL) + (((l23 >>> 4 | l23)
                                                & 0xff00ffL) << 8 | (((l20 >>> 4 | l20) & 0xff00ffL) << 16
                                                | ((l17 >>> 4 | l17) & 0xff00ffL) << 24))) + (0x8040003 & n | 0x805140a)
                                                ^ 0x3a85345b);
                                        bs[14] = 101;
                                        bs[15] = -20;
                                        bs[16] = -103;
                                        byte[] bs1 = new byte[17];
                                        bs1[0] = 32;
                                        bs1[1] = 24;
                                        bs1[2] = 51;
                                        bs1[((i | 0x7322cad7) & 0x30420802) + (0x80600080 & n | 0x802010a0) ^ 0xb06218a1] = 87;
                                        bs1[4] = -32;
                                        bs1[5] = 61;
                                        bs1[6] = -15;
                                        bs1[7] = 121;
                                        bs1[8] = -71;
                                        bs1[9] = -10;
                                        bs1[10] = -15;
                                        bs1[11] = 61;
                                        bs1[12] = -119;
                                        bs1[13] = 5;
                                        bs1[14] = 9;
                                        long l27 = i1 - n + n | 0xbdeefd43;
                                        long l28 = ((((l27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l27 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((l27 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l27 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 1154118874115866640L;
                                        long l29 = l28 >>> 48 & 0xaaaaL;
                                        long l30 = (l29 >>> 2 | l29 >>> 1) & 0x33333333L;
                                        long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                                        long l32 = l28 >>> 32 & 0xaaaaL;
                                        long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
                                        long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                                        long l35 = l28 >>> 16 & 0xaaaaL;
                                        long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
                                        long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                                        long l38 = l28 & 0xaaaaL;
                                        long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
                                        long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
                                        bs1[(int) (((l40 >>> 4 | l40) & 0xff00ffL) + (((l37 >>> 4 | l37) & 0xff00ffL)
                                                << 8 | (((l34 >>> 4 | l34) & 0xff00ffL) << 16
                                                | ((l31 >>> 4 | l31) & 0xff00ffL) << 24)))
                                                + (0x52102004 & n | 0x18082100) ^ 0x5a98e90b] = -119;
                                        long l41 = i1;
                                        long a2 = LongArithmetic.combine(19421773393035264L, 76228238509397L,
                                                ((((l41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l41 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32 | ((((l41 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                                + (((l41 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                                        long l42 = a2 >>> 48 & 0xaaaaL;
                                        long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                                        long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                                        long l45 = a2 >>> 32 & 0xaaaaL;
                                        long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
                                        long l47 = (l46 >>> 2 | l46) & 0xf0f0f0fL;
                                        long l48 = a2 >>> 16 & 0xaaaaL;
                                        long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                                        long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
                                        long l51 = a2 & 0xaaaaL;
                                        long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
                                        long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                                        int i3 = (int) (((l53 >>> 4 | l53) & 0xff00ffL) + (((l50 >>> 4 | l50)
                                                & 0xff00ffL) << 8 | (((l47 >>> 4 | l47) & 0xff00ffL) << 16)
                                                + (((l44 >>> 4 | l44) & 0xff00ffL) << 24))) & 0x10130b13;
                                        long l54 = n;
                                        long l55 = ((((l54 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l54 >>> 16 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 32) + ((((l54 >>> 8 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                                | ((l54 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L)) + 5837791021278233600L;
                                        long l56 = l55 >>> 48 & 0xaaaaL;
                                        long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                                        long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                                        long l59 = l55 >>> 32 & 0xaaaaL;
                                        long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
                                        long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                                        long l62 = l55 >>> 16 & 0xaaaaL;
                                        long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
                                        long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
                                        long l65 = l55 & 0xaaaaL;
                                        long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
                                        long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
                                        bs1[0xd2330f23 ^ i3 + ((int) ((l67 >>> 4 | l67) & 0xff00ffL | (((l64 >>> 4 | l64)
                                                & 0xff00ffL) << 8) + ((((l61 >>> 4 | l61) & 0xff00ffL) << 16)
                                                + (((l58 >>> 4 | l58) & 0xff00ffL) << 24))) | 0xc2200420)] = -22;
                                        mixWithKey(bs, bs1);
                                        if (s.contains(new String(bs, charset).intern())) {
                                            break l5;
                                        }
                                    }
                                    int n = this.enabled ? 1 : 0;
                                    long l = n;
                                    long l1 = 6148914691236517205L + ((((l >>> 24 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l
                                            >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L)));
                                    long l2 = l1 >>> 48 & 0x5555L;
                                    long l3 = (l2 >>> 1 | l2) & 0x33333333L;
                                    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                                    long l5 = l1 >>> 32 & 0x5555L;
                                    long l6 = (l5 >>> 1 | l5) & 0x33333333L;
                                    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                                    long l8 = l1 >>> 16 & 0x5555L;
                                    long l9 = (l8 >>> 1 | l8) & 0x33333333L;
                                    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                                    long l11 = l1 & 0x5555L;
                                    long l12 = (l11 >>> 1 | l11) & 0x33333333L;
                                    long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                                    byte[] bs = {};
                                    long l14 = ~n | 0xfde17b0d;
                                    long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l14 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L)) + 1517787841214551040L;
                                    long l16 = l15 >>> 48 & 0xaaaaL;
                                    long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                                    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                                    long l19 = l15 >>> 32 & 0xaaaaL;
                                    long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                                    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                                    long l22 = l15 >>> 16 & 0xaaaaL;
                                    long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                                    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                                    long l25 = l15 & 0xaaaaL;
                                    long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                                    long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                                    mixWithKey(bs, new byte[]{});
                                    if (s.contains(new String(bs, charset).intern())) {
                                        byte[] bs1 = new byte[8];
                                        bs1[0] = -114;
                                        bs1[1] = -99;
                                        bs1[2] = -24;
                                        bs1[3] = 111;
                                        bs1[4] = 88;
                                        bs1[5] = 109;
                                        bs1[6] = -74;
                                        int n1 = this.enabled ? 1 : 0;
                                        int i = ~n1;
                                        bs1[(~((0xb660bbcc | n1 | i) - (0x499f4433 & n1 | i)) & 0xa1a0914)
                                                + (0x2800d04 & n1 | 0x180c408) ^ 0xb9acd1b] = 78;
                                        byte[] bs2 = new byte[8];
                                        long l28 = 0x2b1f7c2 | i;
                                        long l29 = 18102360783196420L + ((((l28 >>> 24 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48
                                                | ((((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l28 >>> 8 & 0xffL)
                                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                                & 0x5555L) << 16) + (((l28 & 0xffL) * 72340172838076673L
                                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                                        long l30 = l29 >>> 48 & 0xaaaaL;
                                        long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
                                        long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
                                        long l33 = l29 >>> 32 & 0xaaaaL;
                                        long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
                                        long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                                        long l36 = l29 >>> 16 & 0xaaaaL;
                                        long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
                                        long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                                        long l39 = l29 & 0xaaaaL;
                                        long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                                        long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                                        int i1 = (int) ((((l38 >>> 4 | l38) & 0xff00ffL) << 8) + ((((l35 >>> 4 | l35)
                                                & 0xff00ffL) << 16) + (((l32 >>> 4 | l32) & 0xff00ffL) << 24))
                                                | (l41 >>> 4 | l41) & 0xff00ffL);
                                        int i2 = 0x2c401010 & n1 | 0x2410300c;
                                        bs2[0x2cd0f65e ^ (i2 | i1) - (~i1 & n1 & i2) + ((i1 | n1) & i2)] = -95;
                                        bs2[1] = -18;
                                        bs2[2] = (byte) (((-1 - n1 | 0x3782f63e) & 0x4cc60404)
                                                + (0x48440000 & n1 | 0x1000c048) ^ 0xa3393bdd);
                                        bs2[3] = 28;
                                        bs2[4] = 44;
                                        bs2[5] = 8;
                                        bs2[6] = -37;
                                        bs2[7] = (byte) (0x4253b3da
                                                ^ (0x41b29b & (~i & 0xf3c83f27) + i) + (n1 & 0x181b8 | 0x42120120));
                                        mixWithKey(bs1, bs2);
                                        if (s.contains(new String(bs1, charset).intern())) {
                                            break l5;
                                        }
                                    }
                                    int n1 = this.enabled ? 1 : 0;
                                    int i = ~n1;
                                    byte[] bs1 = {};
                                    byte[] bs2 = new byte[8];
                                    bs2[0] = -108;
                                    bs2[1] = 29;
                                    bs2[2] = -126;
                                    bs2[3] = 37;
                                    bs2[4] = -71;
                                    bs2[5] = -68;
                                    bs2[0xdbaaf7cf ^ ((i | 0xb5f70867) & 0xd2a8e649) + (n1 & 0x430af708 | 0x9021180)] = 66;
                                    bs2[7] = 33;
                                    mixWithKey(bs1, bs2);
                                    if (!s.contains(new String(bs1, charset).intern())) {
                                        continue;
                                    }
                                    byte[] bs3 = {};
                                    mixWithKey(bs3, new byte[]{});
                                    if (!s.contains(new String(bs3, charset).intern())) {
                                        continue;
                                    }
                                }
                                // Matching lines are joined with commas.
                                if (builder.length() > 0) {
                                    builder.append(',');
                                }
                                builder.append(s);
                            }
                        } catch (Throwable e4) {
                            e2 = e4;
                            break l3;
                        }
                        try {
                            reader.close();
                            break l1;
                        } catch (Exception e4) {
                            e3 = e4;
                            break l2;
                        }
                    }
                    // Close the reader after a failure, keeping the original failure.
                    try {
                        reader.close();
                    } catch (Throwable e4) {
                        try {
                            e2.addSuppressed(e4);
                        } catch (Exception e5) {
                            e3 = e5;
                            break l2;
                        }
                    }
                    try {
                        throw e2;
                    } catch (Exception e4) {
                        e3 = e4;
                    }
                }
            }
            if (builder.length() > 0) {
                byte[] bs = new byte[24];
                int n = this.enabled ? 1 : 0;
                int i = ~n;
                bs[((0x5a1231ab | i) & 0x2fac0cb7) + (0xb5bcad14 & n | 0x9010b100) ^ 0xbfbcbdb7] = -83;
                bs[1] = 39;
                bs[2] = 42;
                bs[((0xc2e69543 | i) & 0x869c0402) + (68681728 + n - (0x4180000 | n) | 0x21208120) ^ 0xa7bc8521] = -5;
                bs[4] = -109;
                bs[5] = 22;
                bs[6] = 86;
                bs[7] = 42;
                bs[8] = -21;
                int i1 = (0xf68def8 | i) & 0x3a589420;
                long l = n;
                long l1 = 4971975088128655425L + ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l2 = l1 >>> 48 & 0xaaaaL;
                long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                long l4 = (l3 | l3 >>> 2) & 0xf0f0f0fL;
                long l5 = l1 >>> 32 & 0xaaaaL;
                long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                long l8 = l1 >>> 16 & 0xaaaaL;
                long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                long l11 = l1 & 0xaaaaL;
                long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
                int i2 = (int) (((l13 | l13 >>> 4) & 0xff00ffL) + (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                        | (((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 | l4 >>> 4) & 0xff00ffL) << 24)));
                bs[IntArithmetic.combine(i2, -i2 - 1 | 0x3bfffde2, -1006632418, i1) ^ 0xfe589634] = 45;
                bs[10] = 79;
                bs[11] = 119;
                bs[12] = 104;
                int i3 = 0x92001da0 & n | 0x2030900;
                int i4 = -((0x2f626b17 | i) & 0x980034b3);
                int i5 = (i3 ^ i4) - (i4 & ~i3) * 2;
                bs[-1711063618 + i5 - (0x9a033dbe & i5) * 2] = 8;
                bs[14] = (byte) (((0xe8fefb0a | i) & 0x2e72988) + ((0xf9feef3e | n) - -100733122 | 0xad081051)
                        ^ 0x5010c64b);
                bs[15] = -18;
                bs[16] = -20;
                bs[17] = 22;
                bs[18] = 63;
                bs[19] = -124;
                bs[20] = 54;
                bs[21] = -38;
                bs[22] = 62;
                bs[23] = -14;
                byte[] bs1 = new byte[24];
                bs1[0] = -60;
                long l14 = i | 0xd71b9393;
                long l15 = 4613115452267446289L + ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((l14 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l14 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32));
                long l16 = l15 >>> 48 & 0xaaaaL;
                long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                long l18 = (l17 | l17 >>> 2) & 0xf0f0f0fL;
                long l19 = l15 >>> 32 & 0xaaaaL;
                long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                long l22 = l15 >>> 16 & 0xaaaaL;
                long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                long l25 = l15 & 0xaaaaL;
                long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                long l28 = (int) (((l27 | l27 >>> 4) & 0xff00ffL) + (((l18 | l18 >>> 4) & 0xff00ffL) << 24
                        | ((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l24 >>> 4 | l24) & 0xff00ffL) << 8))
                        + (0x10e40c14 & n | 0x1880041a);
                long l29 = 4703257813560086597L + ((((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((l28 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l28 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32));
                long l30 = l29 >>> 48 & 0x5555L;
                long l31 = (l30 | l30 >>> 1) & 0x33333333L;
                long l32 = (l31 | l31 >>> 2) & 0xf0f0f0fL;
                long l33 = l29 >>> 32 & 0x5555L;
                long l34 = (l33 >>> 1 | l33) & 0x33333333L;
                long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                long l36 = l29 >>> 16 & 0x5555L;
                long l37 = (l36 >>> 1 | l36) & 0x33333333L;
                long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                long l39 = l29 & 0x5555L;
                long l40 = (l39 | l39 >>> 1) & 0x33333333L;
                long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
                bs1[1] = (byte) (int) (((l41 | l41 >>> 4) & 0xff00ffL) + ((((l38 >>> 4 | l38) & 0xff00ffL) << 8)
                        + ((((l35 >>> 4 | l35) & 0xff00ffL) << 16) + (((l32 | l32 >>> 4) & 0xff00ffL) << 24))));
                bs1[2] = 121;
                bs1[3] = -114;
                bs1[4] = -32;
                bs1[5] = 102;
                bs1[6] = 63;
                bs1[7] = 73;
                bs1[8] = -126;
                bs1[0xcfd69927 ^ ((n - 1 - n * 2 | 0x57e1ca3b) & 0x44c0992c)
                        + (0x8b160002 | (0x83121104 | n) - (n ^ 0x83121104))] = 66;
                bs1[10] = 58;
                bs1[11] = 4;
                bs1[12] = 39;
                bs1[13] = 126;
                bs1[14] = -9;
                bs1[15] = -100;
                bs1[16] = -128;
                bs1[17] = 119;
                bs1[18] = 70;
                bs1[19] = -62;
                bs1[20] = 89;
                bs1[21] = -81;
                bs1[22] = 80;
                bs1[23] = -106;
                mixWithKey(bs, bs1);
                Charset charset = StandardCharsets.UTF_8;
                report(new String(bs, charset).intern(), builder.toString());
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /*
     * Decides whether the device build tags contain one expected tag and, when they do, reports it.
     * hasTestKeys reads Build.TAGS, rebuilds a nine-byte expected tag by passing an encoded array and
     * a key to reverseBlocks, and tests for it as a substring. On a match it rebuilds an eighteen-byte
     * label the same way and hands it, with the raw tags, to the inherited report. Several key
     * and data bytes are not literals but are computed from the enabled field through bit spreading
     * and gathering, so each of them is a function of enabled read as 0 or 1.
     */
    /**
     * Returns true only when Build.TAGS is non-null and contains the rebuilt tag; the report
     * through report happens only in that case, so a false result never has side effects.
     */
    public final boolean hasTestKeys() {
        String buildTagsValue = Build.TAGS;
        boolean semantic;
        // A null Build.TAGS skips decoding entirely and yields false without reporting.
        if (buildTagsValue != null) {
            // Decode the expected tag and look for it in Build.TAGS
            byte[] encoded = {2, 62, -83, -18, 13, 91, -20, 11, 125};
            // The key is as long as encoded; the first eight slots are literals and one more slot
            // is written below at a computed index, so that index must fall in 0..8 or the store
            // throws ArrayIndexOutOfBoundsException.
            byte[] key = new byte[9];
            key[0] = 118;
            key[1] = 91;
            key[2] = -34;
            key[3] = -102;
            key[4] = 32;
            key[5] = 48;
            key[6] = -119;
            key[7] = 114;
            int flag = this.enabled ? 1 : 0;
            int indexMask = (~flag | 0x7fe252f9) & 0xd009241;
            long masked = flag & 0x90408080;
            // Each byte of masked is spread so its eight bits sit on the even positions of its own
            // 16-bit lane (the multiply, select, multiply, shift-49 idiom); the added constant
            // then carries into the odd positions.
            long interleaved = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7325837801665685163L;
            // These four groups gather the odd-position bits (mask 0xaaaa) of each 16-bit lane
            // back into a compact byte, undoing the spread on the carried result.
            long topBits = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upperBits = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lowerBits = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottomBits = interleaved & 0xaaaaL;
            long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // Because + binds tighter than ^, the index is 0xbd409be9 XOR (indexMask + the four
            // gathered bytes packed at shifts 0, 8, 16 and 24).
            key[0xbd409be9 ^ indexMask + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                    + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                    + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))] = 14;
            // encoded is read as UTF-8 right after this call, so the call must leave the decoded
            // tag bytes in encoded itself.
            reverseBlocks(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            // String.contains is a case-sensitive substring test, so the tag can appear anywhere
            // in the comma-joined tag list.
            if (buildTagsValue.contains(new String(encoded, charset).intern())) {
                semantic = true;
            } else {
                semantic = false;
            }
        } else {
            semantic = false;
        }
        // Runs only after a match; the second decode uses fresh arrays and recomputes flag and
        // notFlag.
        if (semantic) {
            // Report the finding under the decoded label
            int flag = this.enabled ? 1 : 0;
            int notFlag = ~flag;
            // Traced for flag 0 and for flag 1 this expression gives the same value: with notFlag
            // all ones or ending in 0, the masked terms differ only in bit 0, and the 0x404014d
            // term sets exactly that bit back, so enabled does not change this byte.
            int secondByte = ((0x332310e2 | notFlag) & 0x1624002d) + (0x404014d & flag | 0x8001540) ^ 0x1e24152d;
            int fourthMask = (0xdfd56c02 | notFlag) & 0x92054401;
            long masked = 0x22001 & flag;
            // The spread lanes of masked are passed with three constants to BitMixer.combine; only
            // its result feeds the fourth data byte.
            long mixed = BitMixer.combine(281474976710656L, 5514805121280L,
                    ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((masked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((masked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long mixedTopBits = mixed >>> 48 & 0xaaaaL;
            long mixedTopPairs = (mixedTopBits >>> 2 | mixedTopBits >>> 1) & 0x33333333L;
            long mixedTopNibbles = (mixedTopPairs >>> 2 | mixedTopPairs) & 0xf0f0f0fL;
            long mixedUpperBits = mixed >>> 32 & 0xaaaaL;
            long mixedUpperPairs = (mixedUpperBits >>> 2 | mixedUpperBits >>> 1) & 0x33333333L;
            long mixedUpperNibbles = (mixedUpperPairs >>> 2 | mixedUpperPairs) & 0xf0f0f0fL;
            long mixedLowerBits = mixed >>> 16 & 0xaaaaL;
            long mixedLowerPairs = (mixedLowerBits >>> 2 | mixedLowerBits >>> 1) & 0x33333333L;
            long mixedLowerNibbles = (mixedLowerPairs >>> 2 | mixedLowerPairs) & 0xf0f0f0fL;
            long mixedBottomBits = mixed & 0xaaaaL;
            long mixedBottomPairs = (mixedBottomBits >>> 2 | mixedBottomBits >>> 1) & 0x33333333L;
            long mixedBottomNibbles = (mixedBottomPairs >>> 2 | mixedBottomPairs) & 0xf0f0f0fL;
            // The fourth element is (fourthMask + gathered odd bits of mixed) XOR 0x93376460,
            // narrowed to its low byte by the cast.
            byte[] encoded = {35, (byte) secondByte, -79,
                    (byte) (fourthMask + (int) (((mixedBottomNibbles >>> 4 | mixedBottomNibbles) & 0xff00ffL)
                    + (((mixedLowerNibbles >>> 4 | mixedLowerNibbles) & 0xff00ffL) << 8
                    | (((mixedUpperNibbles >>> 4 | mixedUpperNibbles) & 0xff00ffL) << 16)
                    + (((mixedTopNibbles >>> 4 | mixedTopNibbles) & 0xff00ffL) << 24))) ^ 0x93376460),
                    -119, 24, -91, -16, 110, -43, -21, 74, -79, -97, -41, 93, 67, 9};
            // Eighteen key bytes pair one-to-one with the eighteen encoded bytes.
            byte[] key = new byte[18];
            key[0] = 66;
            key[1] = 50;
            int thirdMask = (0x275dc6f2 | notFlag) & 0x4004315a;
            long thirdMasked = flag & 0x40413108;
            long thirdSum = ((((thirdMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((thirdMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdMasked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((thirdMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148932287717792085L;
            long thirdTopBits = thirdSum >>> 48 & 0xaaaaL;
            long thirdTopPairs = (thirdTopBits >>> 2 | thirdTopBits >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdUpperBits = thirdSum >>> 32 & 0xaaaaL;
            long thirdUpperPairs = (thirdUpperBits >>> 2 | thirdUpperBits >>> 1) & 0x33333333L;
            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
            long thirdLowerBits = thirdSum >>> 16 & 0xaaaaL;
            long thirdLowerPairs = (thirdLowerBits >>> 2 | thirdLowerBits >>> 1) & 0x33333333L;
            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
            long thirdBottomBits = thirdSum & 0xaaaaL;
            long thirdBottomPairs = (thirdBottomBits >>> 2 | thirdBottomBits >>> 1) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs >>> 2 | thirdBottomPairs) & 0xf0f0f0fL;
            // Same precedence as the tag index: 0xbfbaccae XOR (thirdMask + packed bytes), then
            // the cast keeps only the low eight bits.
            key[2] = (byte) (0xbfbaccae ^ thirdMask + (int) ((thirdBottomNibbles >>> 4 | thirdBottomNibbles) & 0xff00ffL
                    | (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
                    + (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16
                    | ((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)));
            key[3] = 101;
            key[4] = -20;
            key[5] = 107;
            key[6] = -47;
            key[7] = -69;
            long flagLong = flag;
            // The four bytes of flag are spread once here and reused for both evenSum and
            // indexSum.
            long spreadByte0 = ((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spreadByte1 = (((flagLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spreadByte2 = (((flagLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spreadByte3 = (((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Unlike the other blocks, the gathering below masks with 0x5555 and collects the even
            // positions of each lane after the constant is added.
            long evenSum = 6148914691236517205L + (spreadByte3 | (spreadByte2 | (spreadByte1 | spreadByte0)));
            long evenTopBits = evenSum >>> 48 & 0x5555L;
            long evenTopPairs = (evenTopBits >>> 1 | evenTopBits) & 0x33333333L;
            long evenTopNibbles = (evenTopPairs >>> 2 | evenTopPairs) & 0xf0f0f0fL;
            long evenUpperBits = evenSum >>> 32 & 0x5555L;
            long evenUpperPairs = (evenUpperBits >>> 1 | evenUpperBits) & 0x33333333L;
            long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
            long evenLowerBits = evenSum >>> 16 & 0x5555L;
            long evenLowerPairs = (evenLowerBits >>> 1 | evenLowerBits) & 0x33333333L;
            long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
            long evenBottomBits = evenSum & 0x5555L;
            long evenBottomPairs = (evenBottomBits >>> 1 | evenBottomBits) & 0x33333333L;
            long evenBottomNibbles = (evenBottomPairs >>> 2 | evenBottomPairs) & 0xf0f0f0fL;
            int indexMask = ((int) ((evenBottomNibbles >>> 4 | evenBottomNibbles) & 0xff00ffL
                    | (((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8
                    | (((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16)
                    + (((evenTopNibbles >>> 4 | evenTopNibbles) & 0xff00ffL) << 24))) | 0xe7b99113)
                    & 0x4512f804;
            // The spread lanes occupy disjoint bit ranges, so mixing + and | here gives the same
            // total as OR-ing them all; + binds before |.
            long indexSum = 1125917426451476L + (spreadByte3 | spreadByte1 + spreadByte0 + spreadByte2);
            long indexTopBits = indexSum >>> 48 & 0xaaaaL;
            long indexTopPairs = (indexTopBits >>> 2 | indexTopBits >>> 1) & 0x33333333L;
            long indexTopNibbles = (indexTopPairs >>> 2 | indexTopPairs) & 0xf0f0f0fL;
            long indexUpperBits = indexSum >>> 32 & 0xaaaaL;
            long indexUpperPairs = (indexUpperBits >>> 2 | indexUpperBits >>> 1) & 0x33333333L;
            long indexUpperNibbles = (indexUpperPairs >>> 2 | indexUpperPairs) & 0xf0f0f0fL;
            long indexLowerBits = indexSum >>> 16 & 0xaaaaL;
            long indexLowerPairs = (indexLowerBits >>> 2 | indexLowerBits >>> 1) & 0x33333333L;
            long indexLowerNibbles = (indexLowerPairs >>> 2 | indexLowerPairs) & 0xf0f0f0fL;
            long indexBottomBits = indexSum & 0xaaaaL;
            long indexBottomPairs = (indexBottomBits >>> 2 | indexBottomBits >>> 1) & 0x33333333L;
            long indexBottomNibbles = (indexBottomPairs >>> 2 | indexBottomPairs) & 0xf0f0f0fL;
            // Parsed as (0x671af83e XOR (indexMask + packed bytes)) OR 0x22080032; the result must
            // be a valid index into the 18-byte key.
            key[0x671af83e ^ indexMask + ((int) (((indexBottomNibbles >>> 4 | indexBottomNibbles) & 0xff00ffL)
                    + ((((indexLowerNibbles >>> 4 | indexLowerNibbles) & 0xff00ffL) << 8)
                    + ((((indexUpperNibbles >>> 4 | indexUpperNibbles) & 0xff00ffL) << 16)
                    + (((indexTopNibbles >>> 4 | indexTopNibbles) & 0xff00ffL) << 24)))) | 0x22080032)] = 11;
            // Worked for flag 0: 0x11814010 + 0x20001105 = 0x31815115, XOR 0x3181511c gives 9; for
            // flag 1 both masked terms are unchanged, so the slot is always 9.
            key[((0xb6927c74 | notFlag) & 0x11814010) + (0x21011101 & flag | 0x20001105) ^ 0x3181511c] = -84;
            key[10] = -104;
            // Worked for flag 0: 0x80a8880e + 0x09040380 = 0x89ac8b8e, XOR 0x89ac8b85 gives 11;
            // flag 1 changes no masked bit, so this always fills slot 11 between the literals at
            // 10 and 12.
            key[((-1 - flag | 0x7d82ec2c) & 0x80a8880e) + (0x802c0082 & flag | 0x9040380) ^ 0x89ac8b85] = 15;
            key[12] = -33;
            key[13] = -2;
            // Spreads the bits of notFlag OR a constant rather than of flag, so this block depends
            // on enabled through its complement.
            long lastSource = notFlag | 0xfa21d43e;
            long lastSum = ((((lastSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((lastSource & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((lastSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((lastSource >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 1411777242087504L;
            long lastTopBits = lastSum >>> 48 & 0xaaaaL;
            long lastTopPairs = (lastTopBits >>> 2 | lastTopBits >>> 1) & 0x33333333L;
            long lastTopNibbles = (lastTopPairs | lastTopPairs >>> 2) & 0xf0f0f0fL;
            long lastUpperBits = lastSum >>> 32 & 0xaaaaL;
            long lastUpperPairs = (lastUpperBits >>> 2 | lastUpperBits >>> 1) & 0x33333333L;
            long lastUpperNibbles = (lastUpperPairs >>> 2 | lastUpperPairs) & 0xf0f0f0fL;
            long lastLowerBits = lastSum >>> 16 & 0xaaaaL;
            long lastLowerPairs = (lastLowerBits >>> 2 | lastLowerBits >>> 1) & 0x33333333L;
            long lastLowerNibbles = (lastLowerPairs >>> 2 | lastLowerPairs) & 0xf0f0f0fL;
            long lastBottomBits = lastSum & 0xaaaaL;
            long lastBottomPairs = (lastBottomBits >>> 2 | lastBottomBits >>> 1) & 0x33333333L;
            long lastBottomNibbles = (lastBottomPairs | lastBottomPairs >>> 2) & 0xf0f0f0fL;
            // The addition binds first: 0xf05ee969 XOR (packed gathered bytes + (flag masked OR
            // 0xc800450)), narrowed to a byte.
            key[14] = (byte) (0xf05ee969 ^ (int) (((lastBottomNibbles | lastBottomNibbles >>> 4) & 0xff00ffL)
                    + (((lastTopNibbles | lastTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((lastUpperNibbles >>> 4 | lastUpperNibbles) & 0xff00ffL) << 16
                    | ((lastLowerNibbles >>> 4 | lastLowerNibbles) & 0xff00ffL) << 8))
                    + (flag & 0xd8002c0 | 0xc800450));
            key[15] = 49;
            key[16] = 38;
            key[17] = 109;
            // As with the tag, the label is read from encoded right after this call.
            reverseBlocks(encoded, key);
            Charset charset = StandardCharsets.UTF_8;
            // Receives the decoded label and the full, unmodified Build.TAGS string.
            report(new String(encoded, charset).intern(), buildTagsValue);
        }
        // The result reflects only the substring match; report's outcome does not change it.
        return semantic;
    }

    /*
     * Runs a native check and then, if it passes, builds two byte arrays and decodes them with
     * xorWithKey into UTF-8 strings that are passed to report. Both the first check and the two
     * computed key bytes depend on the enabled flag and on helpers such as LongMix and IntMix.
     * unmixBlocks is a separate in-place decoder driven by a state machine whose states are large
     * integer constants.
     */
    /*
     * Adds verifyIntegrity and the block decoder unmixBlocks to RootCheckBase; enabled is read as a 0
     * or 1 flag in several computations.
     */
    /**
     * Returns false as soon as the native check fails or returns null. Otherwise it decodes two
     * strings, calls report with them and ignores its outcome. The final expression then
     * yields true for both values of enabled.
     */
    public final boolean verifyIntegrity() {
        // A fresh random int is split into its low byte and its next byte, so each call passes
        // different lo and hi values to both the native call and the decryptor.
        int nextInt = ThreadLocalRandom.current().nextInt();
        byte lo = (byte) nextInt;
        byte hi = (byte) (nextInt >>> 8);
        Boolean result = ByteCipher.decryptWithCallback(BNatives.a.m(lo, hi), lo, hi, new CheckCallback(this, 0));
        // Only goes on when the native check reports true
        if (result == null || !result) {
            return false;
        }

        // flag is the 0 or 1 form of enabled, and every mixing expression below takes enabled only
        // through it.
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        long notFlagBits = notFlag;
        // Each byte of the input is spread so that bit i lands at bit 2i of a 16-bit chunk: it is
        // multiplied by 0x0101010101010101, masked to one bit per byte, then gathered by a second
        // multiply and a shift by 49.
        long mixedA = LongMix.combine(6144317266616909824L, 75939322287173L,
                ((((notFlagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((notFlagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notFlagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((notFlagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // The odd bits of each 16-bit chunk are squeezed back into a byte in two steps, pairs and
        // then nibbles, which undoes the spreading above on the odd lanes.
        long partA3 = mixedA >>> 48 & 0xaaaaL;
        long pairsA3 = (partA3 >>> 2 | partA3 >>> 1) & 0x33333333L;
        long nibblesA3 = (pairsA3 >>> 2 | pairsA3) & 0xf0f0f0fL;
        long partA2 = mixedA >>> 32 & 0xaaaaL;
        long pairsA2 = (partA2 >>> 2 | partA2 >>> 1) & 0x33333333L;
        long nibblesA2 = (pairsA2 >>> 2 | pairsA2) & 0xf0f0f0fL;
        long partA1 = mixedA >>> 16 & 0xaaaaL;
        long pairsA1 = (partA1 >>> 2 | partA1 >>> 1) & 0x33333333L;
        long nibblesA1 = (pairsA1 >>> 2 | pairsA1) & 0xf0f0f0fL;
        long partA0 = mixedA & 0xaaaaL;
        long pairsA0 = (partA0 >>> 2 | partA0 >>> 1) & 0x33333333L;
        long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
        int maskA = ~(0x11200100 & flag | 0x116c2004);
        int negA = -((int) (((nibblesA0 >>> 4 | nibblesA0) & 0xff00ffL) + ((((nibblesA1 >>> 4 | nibblesA1) & 0xff00ffL) << 8)
                + ((((nibblesA2 >>> 4 | nibblesA2) & 0xff00ffL) << 16) + (((nibblesA3 >>> 4 | nibblesA3) & 0xff00ffL) << 24)))) & 0x400003ea);
        // byteA supplies k[3]; it is derived from flag through LongMix and IntMix rather than
        // written as a literal.
        int byteA = IntMix.combine(~negA, maskA, 2, maskA + negA + 1) ^ 0xae93dc46;
        long orBits = notFlag | 0xf87a411f;
        long mixedB = ((((orBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((orBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((orBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((orBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 72057611218851073L;
        // Same gathering as for mixedA; the result feeds negB, which becomes k[5] together with
        // maskB.
        long partB3 = mixedB >>> 48 & 0xaaaaL;
        long pairsB3 = (partB3 >>> 2 | partB3 >>> 1) & 0x33333333L;
        long nibblesB3 = (pairsB3 >>> 2 | pairsB3) & 0xf0f0f0fL;
        long partB2 = mixedB >>> 32 & 0xaaaaL;
        long pairsB2 = (partB2 >>> 2 | partB2 >>> 1) & 0x33333333L;
        long nibblesB2 = (pairsB2 >>> 2 | pairsB2) & 0xf0f0f0fL;
        long partB1 = mixedB >>> 16 & 0xaaaaL;
        long pairsB1 = (partB1 >>> 2 | partB1 >>> 1) & 0x33333333L;
        long nibblesB1 = (pairsB1 >>> 2 | pairsB1) & 0xf0f0f0fL;
        long partB0 = mixedB & 0xaaaaL;
        long pairsB0 = (partB0 >>> 2 | partB0 >>> 1) & 0x33333333L;
        long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
        int maskB = ~(0x4800464 & flag | 0xc800004);
        int negB = -(int) (((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL) + ((((nibblesB1 >>> 4 | nibblesB1) & 0xff00ffL) << 8)
                + (((nibblesB2 >>> 4 | nibblesB2) & 0xff00ffL) << 16 | ((nibblesB3 >>> 4 | nibblesB3) & 0xff00ffL) << 24)));
        // k holds 18 bytes, of which k[3] and k[5] are computed and the rest are literals.
        byte[] k = {-44, 11, 67, (byte) byteA, -23, (byte) (IntMix.combine(~negB, maskB, 2, maskB + negB + 1) ^ 0xe37dfbde), -109, 57, 18,
                -6, -94, -56, 110, 55, 40, -13, -63, -61};
        byte[] r = new byte[18];
        r[0] = -112;
        r[1] = -109;
        r[2] = 12;
        r[3] = -34;
        r[4] = 105;
        r[5] = -16;
        r[6] = -26;
        // spreadLow and spreadHigh hold flag spread into even bit positions, and they are reused
        // for both computed indexes into r.
        long flagBits = flag;
        long spreadLow = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadHigh = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long mixedC = 6148914691236517205L + (spreadHigh | spreadLow);
        // Here the even bits (0x5555) are gathered, unlike the odd bits used for k.
        long partC3 = mixedC >>> 48 & 0x5555L;
        long pairsC3 = (partC3 | partC3 >>> 1) & 0x33333333L;
        long nibblesC3 = (pairsC3 | pairsC3 >>> 2) & 0xf0f0f0fL;
        long partC2 = mixedC >>> 32 & 0x5555L;
        long pairsC2 = (partC2 >>> 1 | partC2) & 0x33333333L;
        long nibblesC2 = (pairsC2 >>> 2 | pairsC2) & 0xf0f0f0fL;
        long partC1 = mixedC >>> 16 & 0x5555L;
        long pairsC1 = (partC1 >>> 1 | partC1) & 0x33333333L;
        long nibblesC1 = (pairsC1 >>> 2 | pairsC1) & 0xf0f0f0fL;
        long partC0 = mixedC & 0x5555L;
        long pairsC0 = (partC0 | partC0 >>> 1) & 0x33333333L;
        long nibblesC0 = (pairsC0 | pairsC0 >>> 2) & 0xf0f0f0fL;
        // Worked value: with flag 0, mixedC is 0x5555555555555555, which gathers to 0xffffffff.
        // ORing with 0xa1f442ef and masking gives 0x60046131, adding 0x1810802 gives 0x61856933,
        // and XOR with 0x61856934 gives 7. With flag 1 the OR restores bit 0, so the index is
        // again 7.
        r[(((int) (((nibblesC0 | nibblesC0 >>> 4) & 0xff00ffL) + (((nibblesC1 >>> 4 | nibblesC1) & 0xff00ffL) << 8
                | (((nibblesC2 >>> 4 | nibblesC2) & 0xff00ffL) << 16) + (((nibblesC3 | nibblesC3 >>> 4) & 0xff00ffL) << 24))) | 0xa1f442ef)
                & 0x60046131) + (0x40812910 & flag | 0x1810802) ^ 0x61856934] = -118;
        r[8] = 100;
        r[9] = -50;
        // mixedD comes from LongMask on the same spread flag, and its gathered value selects the
        // slot for the -79 store.
        long mixedD = LongMask.apply(1431633920L, 21845L, 93823560581120L, 6148820866244280320L, spreadHigh + spreadLow);
        long partD3 = mixedD >>> 48 & 0x5555L;
        long pairsD3 = (partD3 | partD3 >>> 1) & 0x33333333L;
        long nibblesD3 = (pairsD3 | pairsD3 >>> 2) & 0xf0f0f0fL;
        long partD2 = mixedD >>> 32 & 0x5555L;
        long pairsD2 = (partD2 | partD2 >>> 1) & 0x33333333L;
        long nibblesD2 = (pairsD2 | pairsD2 >>> 2) & 0xf0f0f0fL;
        long partD1 = mixedD >>> 16 & 0x5555L;
        long pairsD1 = (partD1 | partD1 >>> 1) & 0x33333333L;
        long nibblesD1 = (pairsD1 | pairsD1 >>> 2) & 0xf0f0f0fL;
        long partD0 = mixedD & 0x5555L;
        long pairsD0 = (partD0 | partD0 >>> 1) & 0x33333333L;
        long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
        // r[10] is the one slot among 0 to 17 that no literal writes; this store uses a computed
        // index instead.
        r[0xdcb95f97 ^ (((int) ((nibblesD0 | nibblesD0 >>> 4) & 0xff00ffL | (((nibblesD1 | nibblesD1 >>> 4) & 0xff00ffL) << 8)
                + ((((nibblesD2 | nibblesD2 >>> 4) & 0xff00ffL) << 16) + (((nibblesD3 | nibblesD3 >>> 4) & 0xff00ffL) << 24))) | 0xd9bc337e)
                & 0x8c981589) + ~((0x44210681 & flag | (0xafdeb5eb | flag)) - (flag & 0x54214e95))] = -79;
        r[11] = -45;
        r[12] = 9;
        r[13] = -122;
        r[14] = 70;
        r[15] = -77;
        r[16] = -73;
        r[17] = -90;
        // The string is built from k after xorWithKey has been given k and r.
        xorWithKey(k, r);
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(k, charset).intern();
        // A second, 4-byte array is decoded against an 8-byte array in the same way to give the
        // second argument for report.
        byte[] k2 = {-33, 109, 65, -123};
        xorWithKey(k2, new byte[]{-108, 79, 30, -7, -41, 72, -54, 26});
        report(text, new String(k2, charset).intern());
        int flagAgain = this.enabled ? 1 : 0;
        // For flag 0 or 1 the left operand of the OR is all ones, so the AND gives 0x70310c4c. The
        // sum with 0x4881280 is even, and XOR with the odd 0x74b91ecd makes bit 0 equal to 1, so
        // the method returns true.
        return ((0x74b91ecd ^ ((~flagAgain | 0xa7ba6937) & 0x70310c4c) + (flagAgain & 0x548114c8 | 0x4881280)) & 1) != 0;
    }

    // Decodes data in place: 32 rounds over each 4-byte group, then XORs the trailing bytes with the key.
    private static void unmixBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The salt from ClassSalt.derive feeds many of the constants below, so any index or state
        // that uses it changes if that derivation changes.
        int salt = ClassSalt.derive(RootDetector.class, 10);
        // This limit is replaced at state 998066383 by data.length rounded down to a multiple of 4
        // before the block loop tests it.
        int limit = (salt | 0x954fecc5) - ((0x14decc5 | salt) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        // Each pass of the loop switches on state. Most cases set the next state and continue,
        // while a break (load and round cases) always moves to the round test 2093236949.
        int state = -1740520186;
        int pos = 0;
        short v0 = 0;
        short v1 = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateA;
            int stateB;
            switch (state) {
                case -2143294076:
                    // Blocks run while pos is below limit; for an 18-byte array limit is 16, so
                    // blocks start at 0, 4, 8 and 12.
                    state = pos < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // The XOR binds last, so left is the shifted v0 plus keyWords[2], XORed
                        // with v0 + sum.
                        int left = (short) ((v0 << IntFold.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ v0 + sum;
                        short keyWord = keyWords[3];
                        int negShift = -(v0 >>> 5);
                        int either = negShift | keyWord;
                        // As (a|b) - 2a + (a^b^(a|b)) equals b - a, right reduces to keyWords[3] +
                        // (v0 >>> 5).
                        int right = either - negShift * 2 + (negShift ^ keyWord ^ either);
                        int negMix = -BitFold.apply(right | ~left, 2, right - left, 2);
                        v1 = (short) IntSum.apply(v1, 3, -(AlignMath.apply(v1, -4, 1, negMix) | negMix & 2), 1);
                        // v1 is updated first and v0 second, using keyWords[0] and [1] and the new
                        // v1, so the two halves must keep this order.
                        v0 -= (short) ((v1 << 4) + keyWords[0]) ^ (sum | v1) - (0x12 & ~v1 & sum) + ((0x12 | v1) & sum)
                                ^ (v1 >>> 5) + keyWords[1];
                        sum = (short) IntStep.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<RootDetector> type = RootDetector.class;
                        byte lead = data[pos];
                        // For a block start pos, which is a multiple of 4, the second index
                        // (1&pos)*2 + (1^pos) equals pos + 1, so v0 is read little-endian from the
                        // first two bytes.
                        v0 = (short) (255 - (lead | 0xff) + (ClassSalt.derive(type, lead) + 18)
                                | (data[(1 & pos) * 2 + (1 ^ pos)] & (ClassSalt.derive(RootDetector.class, -8) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negPos = -pos;
                        int either = negPos | 2;
                        // By the same identity the index is pos + 2, so v1 is little-endian over
                        // bytes pos+2 and pos+3.
                        v1 = (short) (data[either - negPos * 2 + (negPos ^ 2 ^ either)] & 0xff | (data[pos + 3] & 0xff) << 8);
                        // sum and round are reset for every block, so each block is decoded on its
                        // own.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    pos = 0;
                    continue;
                case -1489518479:
                    {
                        // For pos 0, 1, 2 and 3 this index gives 0, 2, 4 and 6, that is 2*pos.
                        int lowByte = key[(~pos & 2) * (~2 & pos) + (2 & pos) * (2 | pos)] & 0xff;
                        int highByte = (key[pos * 2 + ((ClassSalt.derive(RootDetector.class, 10) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSalt.derive(RootDetector.class, 10) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        // (h^l) + (l&h) equals h|l because the two terms share no bits, so the two
                        // key bytes are combined by OR.
                        keyWords[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
                        pos++;
                        stateA = ((ClassSalt.derive(RootDetector.class, 10) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateB = -533943416;
                        state = stateB ^ stateA;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negPos = -pos;
                        int negLength = -length;
                        int either = negLength | negPos;
                        // The index reduces to length - pos; for length 18, pos 2 then 1 XORs
                        // data[16] with key[2] and data[17] with key[1].
                        data[either - negLength * 2 + (negLength ^ negPos ^ either)] = (byte) (data[data.length - pos] ^ key[pos % 8]);
                        pos--;
                        stateA = IntSelect.apply(2, -3, 268567684, (ClassSalt.derive(RootDetector.class, 10) | 0x6d1bd13) & 0x468d5000);
                        stateB = 836032333;
                        state = stateB ^ stateA;
                        continue;
                    }
                case 766056152:
                    if (pos < 4) {
                        stateA = IntOffset.apply(1913346235, 2, -1913346236, 1);
                        stateB = -717449014;
                        state = stateB ^ stateA;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // pos now counts the trailing bytes not covered by a full block; when it is 0,
                    // state 1734050766 goes straight to the return.
                    pos = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    pos = ((ClassSalt.derive(RootDetector.class, 10) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = pos > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // The decoded halves are stored back little-endian in the same four positions,
                    // and pos then moves to the next block.
                    data[pos] = (byte) (v0 & 0xff);
                    data[pos + 1] = (byte) (v0 >> 8 & 0xff);
                    data[IntIndex.apply(-1, 2, 2, 2, pos)] = (byte) ((IntMath2.scaleOffset(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & v1);
                    data[pos + 3] = (byte) (v1 >> (ClassSalt.derive(RootDetector.class, 8) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    pos += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block takes exactly 32 rounds before it is written back.
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateA = IntSum.apply(45165696, 3, -ArithmeticHelper.multiplySubtract(45165696, -4, 1, -1811807712), 1);
                    stateB = -361272203;
                    state = stateB ^ stateA;
                    continue;
            }
            state = 2093236949;
        }
    }

    // Flattened state machine: decodes an explicit component, launches it and records the outcome.
    public final boolean tryStartActivity(Context context) {
        int state = 1622694929;
        Intent intent = null;
        Exception exception = null;
        boolean result = false;
        while (true) {
            switch (state) {
                case -889279558: {
                    ActivityNotFoundException e = (ActivityNotFoundException) exception;
                    return false;
                }
                case -278592776:
                    return false;
                case 612555742:
                    return result;
                case 1622694929: {
                    intent = new Intent();
                    int flagBit = this.enabled ? 1 : 0;
                    long flagLong = flagBit;
                    long spreadA = ((((flagLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((flagLong >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((flagLong >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16) + (((flagLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L))) + 6148914691236517205L;
                    long bitsA48 = spreadA >>> 48 & 0x5555L;
                    long pairsA48 = (bitsA48 >>> 1 | bitsA48) & 0x33333333L;
                    long nibblesA48 = (pairsA48 >>> 2 | pairsA48) & 0xf0f0f0fL;
                    long bitsA32 = spreadA >>> 32 & 0x5555L;
                    long pairsA32 = (bitsA32 >>> 1 | bitsA32) & 0x33333333L;
                    long nibblesA32 = (pairsA32 >>> 2 | pairsA32) & 0xf0f0f0fL;
                    long bitsA16 = spreadA >>> 16 & 0x5555L;
                    long pairsA16 = (bitsA16 >>> 1 | bitsA16) & 0x33333333L;
                    long nibblesA16 = (pairsA16 >>> 2 | pairsA16) & 0xf0f0f0fL;
                    long bitsA0 = spreadA & 0x5555L;
                    long pairsA0 = (bitsA0 >>> 1 | bitsA0) & 0x33333333L;
                    long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
                    byte[] packageBytes = {};
                    reverseBlocks(packageBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String packageName = new String(packageBytes, charset).intern();
                    byte[] classBytes = new byte[43];
                    classBytes[0] = 125;
                    classBytes[1] = 36;
                    classBytes[2] = 92;
                    classBytes[3] = -107;
                    classBytes[4] = -12;
                    classBytes[5] = -48;
                    classBytes[6] = 19;
                    classBytes[7] = 6;
                    classBytes[8] = -5;
                    int flag = this.enabled ? 1 : 0;
                    int notFlag = ~flag;
                    int flagBits = flag & 0x4002000;
                    classBytes[9] = (byte) (0xeb88d79a ^ (~flagBits & 0x32280a) + flagBits + ((0xfb67f4e7 | notFlag) & 0x14450044));
                    classBytes[10] = -128;
                    classBytes[11] = 56;
                    classBytes[12] = -69;
                    classBytes[13] = 55;
                    classBytes[14] = 114;
                    classBytes[15] = -100;
                    classBytes[16] = 34;
                    classBytes[17] = 28;
                    int notMaskB = (0x559bca7f | notFlag) & 0x8492804a;
                    long flagWide = flag;
                    long spread0 = ((flagWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L;
                    long spread8 = (((flagWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    long spreadLow = spread8 + spread0;
                    long spread16 = (((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long spread24 = (((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48;
                    long spreadB = 5764607523034316801L + (spread24 | spread16 + spreadLow);
                    long bitsB48 = spreadB >>> 48 & 0xaaaaL;
                    long pairsB48 = (bitsB48 >>> 2 | bitsB48 >>> 1) & 0x33333333L;
                    long nibblesB48 = (pairsB48 >>> 2 | pairsB48) & 0xf0f0f0fL;
                    long bitsB32 = spreadB >>> 32 & 0xaaaaL;
                    long pairsB32 = (bitsB32 >>> 2 | bitsB32 >>> 1) & 0x33333333L;
                    long nibblesB32 = (pairsB32 >>> 2 | pairsB32) & 0xf0f0f0fL;
                    long bitsB16 = spreadB >>> 16 & 0xaaaaL;
                    long pairsB16 = (bitsB16 >>> 2 | bitsB16 >>> 1) & 0x33333333L;
                    long nibblesB16 = (pairsB16 >>> 2 | pairsB16) & 0xf0f0f0fL;
                    long bitsB0 = spreadB & 0xaaaaL;
                    long pairsB0 = (bitsB0 >>> 2 | bitsB0 >>> 1) & 0x33333333L;
                    long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
                    classBytes[18] = (byte) (notMaskB + ((int) (((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL) + (((nibblesB16 >>> 4 | nibblesB16) & 0xff00ffL)
                            << 8 | (((nibblesB32 >>> 4 | nibblesB32) & 0xff00ffL) << 16 | ((nibblesB48 >>> 4 | nibblesB48) & 0xff00ffL) << 24)))
                            | 0x40450981) ^ 0xc4d789ff);
                    classBytes[19] = 0;
                    classBytes[20] = 18;
                    classBytes[21] = 57;
                    classBytes[22] = 34;
                    classBytes[23] = -107;
                    classBytes[24] = -17;
                    classBytes[25] = -89;
                    classBytes[26] = 121;
                    classBytes[27] = 96;
                    classBytes[28] = -128;
                    classBytes[29] = 71;
                    classBytes[30] = 27;
                    classBytes[31] = -60;
                    classBytes[32] = -67;
                    classBytes[33] = -75;
                    classBytes[((0x48909f84 | notFlag) & 0x4088d140) + (flag & 0x284858 | 0x1200819) ^ 0x41a8d97b] = 46;
                    classBytes[35] = 100;
                    classBytes[36] = 79;
                    classBytes[37] = -88;
                    classBytes[38] = -84;
                    classBytes[39] = 32;
                    classBytes[40] = 11;
                    classBytes[41] = 119;
                    classBytes[42] = 51;
                    byte[] classKey = new byte[43];
                    classKey[0] = 30;
                    classKey[1] = 75;
                    classKey[2] = 49;
                    classKey[3] = -69;
                    classKey[4] = -128;
                    classKey[5] = -93;
                    classKey[6] = 125;
                    classKey[7] = 97;
                    classKey[8] = -43;
                    classKey[9] = -68;
                    classKey[10] = -23;
                    long mixedC = BitMixer.compute(93823560581120L, 1431655765L, 6148820866244280320L, spread24 + (spread16 | (spread8 | spread0)));
                    long bitsC48 = mixedC >>> 48 & 0x5555L;
                    long pairsC48 = (bitsC48 >>> 1 | bitsC48) & 0x33333333L;
                    long nibblesC48 = (pairsC48 >>> 2 | pairsC48) & 0xf0f0f0fL;
                    long bitsC32 = mixedC >>> 32 & 0x5555L;
                    long pairsC32 = (bitsC32 >>> 1 | bitsC32) & 0x33333333L;
                    long nibblesC32 = (pairsC32 >>> 2 | pairsC32) & 0xf0f0f0fL;
                    long bitsC16 = mixedC >>> 16 & 0x5555L;
                    long pairsC16 = (bitsC16 >>> 1 | bitsC16) & 0x33333333L;
                    long nibblesC16 = (pairsC16 >>> 2 | pairsC16) & 0xf0f0f0fL;
                    long bitsC0 = mixedC & 0x5555L;
                    long pairsC0 = (bitsC0 >>> 1 | bitsC0) & 0x33333333L;
                    long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
                    classKey[11] = (byte) ((((int) (((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL) + (((nibblesC16 >>> 4 | nibblesC16) & 0xff00ffL)
                            << 8 | (((nibblesC32 >>> 4 | nibblesC32) & 0xff00ffL) << 16) + (((nibblesC48 >>> 4 | nibblesC48) & 0xff00ffL) << 24)))
                            | 0x8440b474) & 0x668420) + ((0x5fd9ffff | flag) - 1608122367 | 0xa0000011) ^ 0xa066846d);
                    classKey[12] = -34;
                    classKey[13] = 90;
                    classKey[14] = 11;
                    classKey[15] = -3;
                    classKey[16] = 82;
                    classKey[17] = 108;
                    classKey[18] = 88;
                    classKey[19] = 105;
                    int notMaskD = (0x1e0b9bc8 | notFlag) & 0x1848e740;
                    long flagBitsD = 0x2d06400 & flag;
                    long mixedD = BitMixer.compute(1125899906842624L, 75866306527248L,
                            (((flagBitsD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((flagBitsD >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagBitsD >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((flagBitsD & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L), 6148914691236517205L);
                    long bitsD48 = mixedD >>> 48 & 0xaaaaL;
                    long pairsD48 = (bitsD48 >>> 2 | bitsD48 >>> 1) & 0x33333333L;
                    long nibblesD48 = (pairsD48 >>> 2 | pairsD48) & 0xf0f0f0fL;
                    long bitsD32 = mixedD >>> 32 & 0xaaaaL;
                    long pairsD32 = (bitsD32 >>> 2 | bitsD32 >>> 1) & 0x33333333L;
                    long nibblesD32 = (pairsD32 >>> 2 | pairsD32) & 0xf0f0f0fL;
                    long bitsD16 = mixedD >>> 16 & 0xaaaaL;
                    long pairsD16 = (bitsD16 >>> 2 | bitsD16 >>> 1) & 0x33333333L;
                    long nibblesD16 = (pairsD16 >>> 2 | pairsD16) & 0xf0f0f0fL;
                    long bitsD0 = mixedD & 0xaaaaL;
                    long pairsD0 = (bitsD0 >>> 2 | bitsD0 >>> 1) & 0x33333333L;
                    long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
                    classKey[20] = (byte) (notMaskD + (int) ((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL | (((nibblesD16 >>> 4 | nibblesD16) & 0xff00ffL)
                            << 8) + (((nibblesD32 >>> 4 | nibblesD32) & 0xff00ffL) << 16 | ((nibblesD48 >>> 4 | nibblesD48) & 0xff00ffL) << 24))
                            ^ 0x1af8efa5);
                    classKey[21] = 77;
                    classKey[22] = 12;
                    classKey[23] = -40;
                    classKey[24] = -114;
                    classKey[25] = -50;
                    classKey[26] = 23;
                    classKey[27] = 33;
                    classKey[28] = -29;
                    classKey[29] = 51;
                    classKey[30] = (byte) (((notFlag | 0x74af3ede) & 0x203410d0) + (0x41100020 & flag | 0xd1008122) ^ 0xf1349180);
                    classKey[31] = -78;
                    classKey[32] = -44;
                    classKey[33] = -63;
                    classKey[34] = 87;
                    long spreadE = 6148914691236517205L + (spread24 | (spread16 | spreadLow));
                    long bitsE48 = spreadE >>> 48 & 0x5555L;
                    long pairsE48 = (bitsE48 >>> 1 | bitsE48) & 0x33333333L;
                    long nibblesE48 = (pairsE48 >>> 2 | pairsE48) & 0xf0f0f0fL;
                    long bitsE32 = spreadE >>> 32 & 0x5555L;
                    long pairsE32 = (bitsE32 >>> 1 | bitsE32) & 0x33333333L;
                    long nibblesE32 = (pairsE32 >>> 2 | pairsE32) & 0xf0f0f0fL;
                    long bitsE16 = spreadE >>> 16 & 0x5555L;
                    long pairsE16 = (bitsE16 >>> 1 | bitsE16) & 0x33333333L;
                    long nibblesE16 = (pairsE16 >>> 2 | pairsE16) & 0xf0f0f0fL;
                    long bitsE0 = spreadE & 0x5555L;
                    long pairsE0 = (bitsE0 >>> 1 | bitsE0) & 0x33333333L;
                    long nibblesE0 = (pairsE0 >>> 2 | pairsE0) & 0xf0f0f0fL;
                    long packedE = (int) ((nibblesE0 >>> 4 | nibblesE0) & 0xff00ffL | (((nibblesE16 >>> 4 | nibblesE16) & 0xff00ffL) << 8
                            | (((nibblesE32 >>> 4 | nibblesE32) & 0xff00ffL) << 16 | ((nibblesE48 >>> 4 | nibblesE48) & 0xff00ffL) << 24)));
                    long mixedF = BitMixer.compute(1176565402650542080L, 18989213306896L,
                            (((packedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((packedE >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packedE >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | ((packedE & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                    long bitsF48 = mixedF >>> 48 & 0xaaaaL;
                    long pairsF48 = (bitsF48 >>> 2 | bitsF48 >>> 1) & 0x33333333L;
                    long nibblesF48 = (pairsF48 | pairsF48 >>> 2) & 0xf0f0f0fL;
                    long bitsF32 = mixedF >>> 32 & 0xaaaaL;
                    long pairsF32 = (bitsF32 >>> 2 | bitsF32 >>> 1) & 0x33333333L;
                    long nibblesF32 = (pairsF32 >>> 2 | pairsF32) & 0xf0f0f0fL;
                    long bitsF16 = mixedF >>> 16 & 0xaaaaL;
                    long pairsF16 = (bitsF16 >>> 2 | bitsF16 >>> 1) & 0x33333333L;
                    long nibblesF16 = (pairsF16 >>> 2 | pairsF16) & 0xf0f0f0fL;
                    long bitsF0 = mixedF & 0xaaaaL;
                    long pairsF0 = (bitsF0 >>> 2 | bitsF0 >>> 1) & 0x33333333L;
                    long nibblesF0 = (pairsF0 | pairsF0 >>> 2) & 0xf0f0f0fL;
                    classKey[0xc691583c ^ ((int) ((nibblesF0 | nibblesF0 >>> 4) & 0xff00ffL | (((nibblesF16 >>> 4 | nibblesF16) & 0xff00ffL) << 8
                            | (((nibblesF32 >>> 4 | nibblesF32) & 0xff00ffL) << 16) + (((nibblesF48 | nibblesF48 >>> 4) & 0xff00ffL) << 24)))
                            & 0xc6011818) + (flag & 0x8090001a | 0x904007)] = 40;
                    classKey[36] = 46;
                    classKey[37] = -35;
                    classKey[38] = -62;
                    classKey[39] = 67;
                    classKey[40] = 99;
                    classKey[41] = 18;
                    classKey[42] = 65;
                    reverseBlocks(classBytes, classKey);
                    intent.setClassName(packageName, new String(classBytes, charset).intern());
                    // Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(268435456);
                    state = 1912615810;
                    break;
                }
                case 1912615810:
                    try {
                        context.startActivity(intent);
                        byte[] keyBytes = {};
                        reverseBlocks(keyBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String key = new String(keyBytes, charset).intern();
                        byte[] valueBytes = new byte[4];
                        int flag = this.enabled ? 1 : 0;
                        long notFlag = ~flag;
                        long mixed = BitMixer.compute(4707387510509010944L, 22008508465152L,
                                (((notFlag >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((notFlag >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notFlag >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((notFlag & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long bits48 = mixed >>> 48 & 0xaaaaL;
                        long pairs48 = (bits48 >>> 2 | bits48 >>> 1) & 0x33333333L;
                        long nibbles48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
                        long bits32 = mixed >>> 32 & 0xaaaaL;
                        long pairs32 = (bits32 >>> 2 | bits32 >>> 1) & 0x33333333L;
                        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                        long bits16 = mixed >>> 16 & 0xaaaaL;
                        long pairs16 = (bits16 >>> 2 | bits16 >>> 1) & 0x33333333L;
                        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                        long bits0 = mixed & 0xaaaaL;
                        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                        valueBytes[0x28aecd8c ^ ((int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles48 | nibbles48 >>> 4) & 0xff00ffL) << 24
                                | ((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8))
                                | 0xf773b277) + 143412617 + (flag & 0xae410c | 0x20228004)] = -49;
                        valueBytes[1] = 93;
                        valueBytes[2] = -123;
                        valueBytes[3] = -97;
                        reverseBlocks(valueBytes, new byte[]{});
                        report(key, new String(valueBytes, charset).intern());
                        state = 612555742;
                        result = true;
                        break;
                    } catch (ActivityNotFoundException e) {
                        exception = e;
                        state = -889279558;
                        break;
                    } catch (Exception e) {
                        exception = e;
                        state = -278592776;
                        break;
                    }
                default:
                    state = 1622694929;
                    break;
            }
        }
    }

    /*
     * RootDetector extends RootCheckBase. checkAndStore runs a timed check, caches only results whose
     * isRootFlag() is true, and always forwards the result to runDetection. The three verify methods
     * share one pattern. Each builds a byte array from literals plus a few bytes computed from the
     * enabled field. It passes that array with a same-length key array to unmixBlocks, then decodes
     * the array as UTF-8 and interns it. Finally it hands the string and the caller's value to
     * report. The only instance state the verify methods read is enabled, so every computed byte
     * and index depends on that one boolean.
     */
    /*
     * Uses timedCheck and unmixBlocks of this class and runDetection and report from
     * RootCheckBase. This class supplies the caching step and the byte tables each verify method
     * feeds to them.
     */
    /**
     * Callers use this as the entry point for one detection pass. The cache write happens before
     * runDetection, so anything runDetection reads from cachedResult already sees this pass's
     * positive result.
     */
    public void checkAndStore(Context context) {
        RaspFlags result = timedCheck(context);
        // A negative result does not overwrite the cache, so a positive result from an earlier
        // call stays in cachedResult. This method only ever sets the field and never clears it.
        if (result.isRootFlag()) {
            this.cachedResult = result;
        }
        // Called for every result, positive or not. Only the caching above is conditional.
        super.runDetection(result);
    }

    /**
     * The literal bytes and the key bytes fixed here determine the string passed to report.
     * Changing any single literal changes that string, and the two arrays must stay the same
     * length.
     */
    public final CheckOutcome verifyFirst(String value) {
        // Thirty-six slots. Literal writes cover every index except 19 and 21, and those two are
        // filled through computed indexes below.
        byte[] encoded = new byte[36];
        encoded[0] = -123;
        encoded[1] = 70;
        encoded[2] = -45;
        encoded[3] = -47;
        encoded[4] = -58;
        encoded[5] = -14;
        encoded[6] = 98;
        encoded[7] = 73;
        encoded[8] = -13;
        encoded[9] = -18;
        encoded[10] = 37;
        encoded[11] = -34;
        encoded[12] = 18;
        encoded[13] = 82;
        encoded[14] = -38;
        // Every computed value in this method depends only on flag, which is 1 when enabled is
        // true and 0 otherwise.
        int flag = this.enabled ? 1 : 0;
        encoded[15] = (byte) (((-1 - flag | 0xabab3027) & 0x13036836) + (flag & 0x3010c811 | 0xa0949001) ^ 0x4c6807ae);
        encoded[16] = -38;
        encoded[17] = -1;
        encoded[18] = -115;
        int notFlag = ~flag;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source1 = notFlag | 0x6499eace;
        // Each byte of source1 is spread so its eight bits sit on the even positions of a 16-bit
        // lane (mask 0x5555). The four lanes are placed at shifts 48, 32, 16 and 0. The added
        // constant lets carries move bits into the odd positions.
        long spread1 = ((((source1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((source1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4612905445810521409L;
        // The extraction reads the odd positions of each lane (mask 0xaaaa). It then compacts them
        // in three steps, bit pairs to nibbles to bytes, so each lane yields one byte again.
        long hiBits1 = spread1 >>> 48 & 0xaaaaL;
        long hiPairs1 = (hiBits1 >>> 2 | hiBits1 >>> 1) & 0x33333333L;
        long hiNibbles1 = (hiPairs1 >>> 2 | hiPairs1) & 0xf0f0f0fL;
        long midHiBits1 = spread1 >>> 32 & 0xaaaaL;
        long midHiPairs1 = (midHiBits1 >>> 2 | midHiBits1 >>> 1) & 0x33333333L;
        long midHiNibbles1 = (midHiPairs1 >>> 2 | midHiPairs1) & 0xf0f0f0fL;
        long midLoBits1 = spread1 >>> 16 & 0xaaaaL;
        long midLoPairs1 = (midLoBits1 >>> 2 | midLoBits1 >>> 1) & 0x33333333L;
        long midLoNibbles1 = (midLoPairs1 >>> 2 | midLoPairs1) & 0xf0f0f0fL;
        long loBits1 = spread1 & 0xaaaaL;
        long loPairs1 = (loBits1 >>> 2 | loBits1 >>> 1) & 0x33333333L;
        long loNibbles1 = (loPairs1 >>> 2 | loPairs1) & 0xf0f0f0fL;
        // The four compacted lanes are reassembled at shifts 0, 8, 16 and 24 into a 32-bit value.
        // That value is used below as part of an array index.
        int packed1 = (int) ((loNibbles1 >>> 4 | loNibbles1) & 0xff00ffL | (((midLoNibbles1 >>> 4 | midLoNibbles1) & 0xff00ffL) << 8
                | (((midHiNibbles1 >>> 4 | midHiNibbles1) & 0xff00ffL) << 16) + (((hiNibbles1 >>> 4 | hiNibbles1) & 0xff00ffL) << 24)));
        long source2 = flag;
        long spread2 = 4612833981585425665L + ((((source2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source2 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source2 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((source2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long hiBits2 = spread2 >>> 48 & 0xaaaaL;
        long hiPairs2 = (hiBits2 >>> 2 | hiBits2 >>> 1) & 0x33333333L;
        long hiNibbles2 = (hiPairs2 >>> 2 | hiPairs2) & 0xf0f0f0fL;
        long midHiBits2 = spread2 >>> 32 & 0xaaaaL;
        long midHiPairs2 = (midHiBits2 >>> 2 | midHiBits2 >>> 1) & 0x33333333L;
        long midHiNibbles2 = (midHiPairs2 >>> 2 | midHiPairs2) & 0xf0f0f0fL;
        long midLoBits2 = spread2 >>> 16 & 0xaaaaL;
        long midLoPairs2 = (midLoBits2 >>> 2 | midLoBits2 >>> 1) & 0x33333333L;
        long midLoNibbles2 = (midLoPairs2 >>> 2 | midLoPairs2) & 0xf0f0f0fL;
        long loBits2 = spread2 & 0xaaaaL;
        long loPairs2 = (loBits2 >>> 2 | loBits2 >>> 1) & 0x33333333L;
        long loNibbles2 = (loPairs2 >>> 2 | loPairs2) & 0xf0f0f0fL;
        // The index comes from packed1 and a second spread-and-pack of flag. Because flag is only
        // 0 or 1, the index is one of at most two fixed values, and it must land in 0..35 or the
        // store throws ArrayIndexOutOfBoundsException.
        encoded[0x86fd58aa ^ packed1 + ((int) (((loNibbles2 >>> 4 | loNibbles2) & 0xff00ffL) + (((midLoNibbles2 >>> 4 | midLoNibbles2) & 0xff00ffL) << 8
                | (((midHiNibbles2 >>> 4 | midHiNibbles2) & 0xff00ffL) << 16) + (((hiNibbles2 >>> 4 | hiNibbles2) & 0xff00ffL) << 24))) | 0x4091800)] = -21;
        // maskedFlag, inverted and negated are mixed with IntMixer.mix. The result is reduced to a
        // byte for slot 20, so only its low eight bits matter after the cast.
        int maskedFlag = 0x420092a & flag;
        int inverted = ~((~maskedFlag & 0x200e22) + maskedFlag);
        int negated = -((0xc966c6d5 | notFlag) & 0x40641cc);
        int mixed = IntMath2.scaleOffset(~negated, inverted, 2, inverted + negated + 1);
        encoded[20] = (byte) ((mixed & 0xfbd9b03c) * 2 + (69619651 - mixed));
        // Traced for flag 0, where notFlag is -1: the OR gives all ones, the AND gives 0x3513420,
        // adding 0xc4004016 gives 0xc7517436, and the XOR with 0xc7517423 leaves 21. For flag 1
        // the low bit of notFlag is cleared but the mask 0x3513420 has bit 0 clear, so the index
        // is again 21.
        encoded[((0x3edd17ec | notFlag) & 0x3513420) + (0x81002016 & flag | 0xc4004016) ^ 0xc7517423] = -79;
        encoded[22] = -51;
        encoded[23] = -46;
        encoded[24] = 32;
        encoded[25] = -78;
        encoded[26] = (byte) (((0x4f3d901b ^ notFlag) + (0x4f3d901b & notFlag) & 0x8116032) + (0x2000e420 & flag | 0x64008400) ^ 0x6c11e42c);
        encoded[27] = -44;
        encoded[28] = 24;
        encoded[29] = 64;
        encoded[30] = -40;
        encoded[31] = 43;
        encoded[32] = -6;
        encoded[33] = -59;
        encoded[34] = 5;
        encoded[35] = -54;
        // The key has exactly 36 entries to match encoded, and two of them (positions 25 and 34)
        // are computed from flag like the encoded bytes. encoded is decoded right after this call,
        // so the string depends on what unmixBlocks does with both arrays.
        unmixBlocks(encoded, new byte[]{-43, 101, 109, -68, -110, -78, -15, 83, 112, -57, 96, -57, 102, 109, -90, 9, -99, -56, -75,
                -89, 53, -11, -94, -71, 46,
                (byte) (((0xb73660dd | notFlag) & 0x2406040b) + (0x1000d402 & flag | 0x1008da00) ^ 0x340ede1d), 102, -64, 85, 89,
                -96, 101, -94, -44,
                (byte) (0x386b2a27 ^ ((notFlag | 0xa5b1cd23) & 0x8632a24) + ((flag | 0xc7b5ddeb) + 944382485 | 0x30080050)), -65});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled instance for this content, so repeated calls yield the same
        // String object. Each call still allocates and decodes a fresh array first.
        String decoded = new String(encoded, charset).intern();
        report(decoded, value);
        // The return value is the same constant regardless of the decoded string or the input
        // value. Any outcome is carried only through report.
        return CheckOutcome.INSTANCE;
    }

    /**
     * Same pattern as verifyFirst with a 34-byte table. Here both encoded and key contain slots
     * written through computed indexes.
     */
    public final CheckOutcome verifySecond(String value) {
        byte[] encoded = new byte[34];
        encoded[0] = -25;
        encoded[1] = 62;
        encoded[2] = 88;
        encoded[3] = 93;
        encoded[4] = 73;
        encoded[5] = 94;
        encoded[6] = -85;
        encoded[7] = 57;
        encoded[8] = 90;
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        encoded[9] = (byte) (((notFlag | 0x9b4d67b) & 0x90101532) + (flag & 0x9c000104 | 0x2c08800c) ^ 0xbc18954f);
        encoded[10] = 77;
        encoded[11] = 54;
        encoded[12] = -101;
        encoded[13] = -11;
        encoded[14] = 82;
        encoded[15] = -20;
        encoded[16] = -29;
        encoded[17] = -95;
        encoded[18] = 19;
        encoded[19] = 57;
        encoded[20] = 11;
        encoded[21] = -52;
        encoded[22] = 83;
        encoded[23] = 113;
        encoded[24] = -71;
        encoded[25] = -40;
        encoded[26] = 31;
        encoded[27] = -106;
        encoded[28] = -128;
        // maskedIndex, the packed spread of flag and the final XOR combine into index, which picks
        // the one slot of encoded not written by a literal. That slot is 29, since the literals
        // cover 0 to 28 and 30 to 33.
        int maskedIndex = (notFlag | 0xf0424907) & 0x21a02f81;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source1 = flag;
        long spread1 = ((((source1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((source1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((source1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 357341347467280L;
        long hiBits1 = spread1 >>> 48 & 0xaaaaL;
        long hiPairs1 = (hiBits1 >>> 2 | hiBits1 >>> 1) & 0x33333333L;
        long hiNibbles1 = (hiPairs1 >>> 2 | hiPairs1) & 0xf0f0f0fL;
        long midHiBits1 = spread1 >>> 32 & 0xaaaaL;
        long midHiPairs1 = (midHiBits1 >>> 2 | midHiBits1 >>> 1) & 0x33333333L;
        long midHiNibbles1 = (midHiPairs1 >>> 2 | midHiPairs1) & 0xf0f0f0fL;
        long midLoBits1 = spread1 >>> 16 & 0xaaaaL;
        long midLoPairs1 = (midLoBits1 >>> 2 | midLoBits1 >>> 1) & 0x33333333L;
        long midLoNibbles1 = (midLoPairs1 >>> 2 | midLoPairs1) & 0xf0f0f0fL;
        long loBits1 = spread1 & 0xaaaaL;
        long loPairs1 = (loBits1 >>> 2 | loBits1 >>> 1) & 0x33333333L;
        long loNibbles1 = (loPairs1 >>> 2 | loPairs1) & 0xf0f0f0fL;
        int index = maskedIndex + ((int) (((loNibbles1 >>> 4 | loNibbles1) & 0xff00ffL) + ((((midLoNibbles1 >>> 4 | midLoNibbles1) & 0xff00ffL) << 8)
                + ((((midHiNibbles1 >>> 4 | midHiNibbles1) & 0xff00ffL) << 16) + (((hiNibbles1 >>> 4 | hiNibbles1) & 0xff00ffL) << 24)))) | 0xc0100044)
                ^ 0xe1b02fd8;
        long source2 = -1 - flag;
        // Instead of a plain constant addition, the spread value of source2 is passed through
        // LongMixer.mix together with other constants. The compaction below then reads its odd
        // positions exactly as in verifyFirst.
        long spread2 = LongMixer.mix(18014398509481984L, 19052479124564L,
                (((source2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((source2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((source2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long hiBits2 = spread2 >>> 48 & 0xaaaaL;
        long hiPairs2 = (hiBits2 >>> 2 | hiBits2 >>> 1) & 0x33333333L;
        long hiNibbles2 = (hiPairs2 >>> 2 | hiPairs2) & 0xf0f0f0fL;
        long midHiBits2 = spread2 >>> 32 & 0xaaaaL;
        long midHiPairs2 = (midHiBits2 >>> 2 | midHiBits2 >>> 1) & 0x33333333L;
        long midHiNibbles2 = (midHiPairs2 >>> 2 | midHiPairs2) & 0xf0f0f0fL;
        long midLoBits2 = spread2 >>> 16 & 0xaaaaL;
        long midLoPairs2 = (midLoBits2 >>> 2 | midLoBits2 >>> 1) & 0x33333333L;
        long midLoNibbles2 = (midLoPairs2 >>> 2 | midLoPairs2) & 0xf0f0f0fL;
        long loBits2 = spread2 & 0xaaaaL;
        long loPairs2 = (loBits2 >>> 2 | loBits2 >>> 1) & 0x33333333L;
        long loNibbles2 = (loPairs2 >>> 2 | loPairs2) & 0xf0f0f0fL;
        encoded[index] = (byte) (((int) ((loNibbles2 >>> 4 | loNibbles2) & 0xff00ffL | (((midLoNibbles2 >>> 4 | midLoNibbles2) & 0xff00ffL) << 8)
                + (((midHiNibbles2 >>> 4 | midHiNibbles2) & 0xff00ffL) << 16 | ((hiNibbles2 >>> 4 | hiNibbles2) & 0xff00ffL) << 24)) & 0x21482e30)
                + ((0xdeffd9ef | flag) + 553657873 | 0x6000086) ^ 0x27482e89);
        encoded[30] = -71;
        encoded[31] = 16;
        encoded[32] = 120;
        encoded[33] = (byte) (((0x4d2af543 | notFlag) & 0xd48a04a) + (0xc0412c & flag | 0x10904324) ^ 0xe2271c88);
        // The key matches encoded in length. key[0], key[25] and key[30] come from arithmetic, and
        // the rest are literals.
        byte[] key = new byte[34];
        int maskedKey = (0xca67d0bb | notFlag) & 0x849f1101;
        long source3 = 0x4984720 & flag;
        long spread3 = LongMixer.mix(0L, 1410598144L,
                (((source3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((source3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((source3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long hiBits3 = spread3 >>> 48 & 0xaaaaL;
        long hiPairs3 = (hiBits3 >>> 2 | hiBits3 >>> 1) & 0x33333333L;
        long hiNibbles3 = (hiPairs3 >>> 2 | hiPairs3) & 0xf0f0f0fL;
        long midHiBits3 = spread3 >>> 32 & 0xaaaaL;
        long midHiPairs3 = (midHiBits3 >>> 2 | midHiBits3 >>> 1) & 0x33333333L;
        long midHiNibbles3 = (midHiPairs3 >>> 2 | midHiPairs3) & 0xf0f0f0fL;
        long midLoBits3 = spread3 >>> 16 & 0xaaaaL;
        long midLoPairs3 = (midLoBits3 >>> 2 | midLoBits3 >>> 1) & 0x33333333L;
        long midLoNibbles3 = (midLoPairs3 >>> 2 | midLoPairs3) & 0xf0f0f0fL;
        long loBits3 = spread3 & 0xaaaaL;
        long loPairs3 = (loBits3 >>> 2 | loBits3 >>> 1) & 0x33333333L;
        long loNibbles3 = (loPairs3 >>> 2 | loPairs3) & 0xf0f0f0fL;
        // key[0] combines maskedKey with the packed result of a third spread pass. The spread
        // source is flag masked by 0x4984720, so only bit 0 of flag can reach it.
        key[0] = (byte) (maskedKey + (int) (((loNibbles3 >>> 4 | loNibbles3) & 0xff00ffL) + (((midLoNibbles3 >>> 4 | midLoNibbles3) & 0xff00ffL) << 8
                | (((midHiNibbles3 >>> 4 | midHiNibbles3) & 0xff00ffL) << 16 | ((hiNibbles3 >>> 4 | hiNibbles3) & 0xff00ffL) << 24))) ^ 0x849ff746);
        key[1] = 125;
        key[2] = -20;
        key[3] = 60;
        key[4] = 23;
        key[5] = 103;
        key[6] = -62;
        key[7] = 107;
        key[8] = 7;
        key[9] = 68;
        key[10] = 35;
        key[11] = 108;
        key[12] = -31;
        key[13] = -79;
        key[14] = 33;
        key[15] = -95;
        key[16] = -114;
        key[17] = -12;
        key[18] = 92;
        key[19] = 102;
        key[20] = 103;
        key[21] = -18;
        key[22] = 32;
        key[23] = 62;
        key[24] = -59;
        // source4 ORs a constant into notFlag. Since notFlag is either -1 or -2, source4 is either
        // all ones or all ones except bit 0.
        long source4 = 0x11ae04b4 | notFlag;
        long spread4 = ((((source4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((source4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source4 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459170767782610177L;
        long hiBits4 = spread4 >>> 48 & 0xaaaaL;
        long hiPairs4 = (hiBits4 >>> 2 | hiBits4 >>> 1) & 0x33333333L;
        long hiNibbles4 = (hiPairs4 >>> 2 | hiPairs4) & 0xf0f0f0fL;
        long midHiBits4 = spread4 >>> 32 & 0xaaaaL;
        long midHiPairs4 = (midHiBits4 >>> 2 | midHiBits4 >>> 1) & 0x33333333L;
        long midHiNibbles4 = (midHiPairs4 >>> 2 | midHiPairs4) & 0xf0f0f0fL;
        long midLoBits4 = spread4 >>> 16 & 0xaaaaL;
        long midLoPairs4 = (midLoBits4 >>> 2 | midLoBits4 >>> 1) & 0x33333333L;
        long midLoNibbles4 = (midLoPairs4 >>> 2 | midLoPairs4) & 0xf0f0f0fL;
        long loBits4 = spread4 & 0xaaaaL;
        long loPairs4 = (loBits4 >>> 2 | loBits4 >>> 1) & 0x33333333L;
        long loNibbles4 = (loPairs4 | loPairs4 >>> 2) & 0xf0f0f0fL;
        int packed4 = (int) (((loNibbles4 | loNibbles4 >>> 4) & 0xff00ffL) + (((midLoNibbles4 >>> 4 | midLoNibbles4) & 0xff00ffL) << 8
                | (((midHiNibbles4 >>> 4 | midHiNibbles4) & 0xff00ffL) << 16 | ((hiNibbles4 >>> 4 | hiNibbles4) & 0xff00ffL) << 24)))
                + (0x78015903 & flag | 0x10881042);
        // The index is produced by IntMixer.mix from packed4 and constants. It must resolve to the
        // single key slot between 24 and 26 that no literal fills.
        key[IndexMixer.mix(0x78af5d6a | packed4, 2, 2024758634, packed4)] = -37;
        key[26] = 85;
        key[27] = 24;
        key[28] = -41;
        key[29] = -120;
        int orTerm = 0x1108061 & flag | 0x110a025;
        int negTerm = -((notFlag | 0x572e9c95) & 0x20418d0);
        int unionTerm = negTerm | orTerm;
        // Traced for flag 0: orTerm is 0x110a025 and negTerm is -0x20418d0, giving unionTerm
        // 0xfdfbe735. The difference unionTerm - negTerm*2 is 0x20418d5, the three-way XOR is
        // 0x110a020, and their sum 0x314b8f5 XOR 0x314b8eb is 30.
        key[0x314b8eb ^ unionTerm - negTerm * 2 + (negTerm ^ orTerm ^ unionTerm)] = -28;
        key[31] = -118;
        key[32] = 20;
        key[33] = -118;
        // encoded and key are both 34 bytes here, and encoded is decoded immediately after this
        // call.
        unmixBlocks(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        String decoded = new String(encoded, charset).intern();
        report(decoded, value);
        return CheckOutcome.INSTANCE;
    }

    /**
     * Shortest variant. The 14 encoded bytes are all literals, and only key[0..2] involve flag in
     * any way.
     */
    public final CheckOutcome verifyThird(String value) {
        byte[] encoded = {-50, -67, 92, 56, 38, 21, 94, -40, -10, -26, -28, -81, -71, -103};
        byte[] key = new byte[14];
        key[0] = -91;
        int flag = this.enabled ? 1 : 0;
        int notFlag = ~flag;
        // Obfuscated arithmetic: spreads the flag bits apart, adds a constant and packs the bits back.
        long source = ((0x26b6cb66 | notFlag) & 0xf8859282) + (0xd8015c80 & flag | 0x1284c00);
        long spread = 6143266482757582848L + ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the two methods above, the extraction here keeps the even positions (mask
        // 0x5555). It compacts them with shifts of 1 and 2 rather than 1 and 2 applied to odd
        // bits.
        long hiBits = spread >>> 48 & 0x5555L;
        long hiPairs = (hiBits | hiBits >>> 1) & 0x33333333L;
        long hiNibbles = (hiPairs | hiPairs >>> 2) & 0xf0f0f0fL;
        long midHiBits = spread >>> 32 & 0x5555L;
        long midHiPairs = (midHiBits >>> 1 | midHiBits) & 0x33333333L;
        long midHiNibbles = (midHiPairs >>> 2 | midHiPairs) & 0xf0f0f0fL;
        long midLoBits = spread >>> 16 & 0x5555L;
        long midLoPairs = (midLoBits >>> 1 | midLoBits) & 0x33333333L;
        long midLoNibbles = (midLoPairs >>> 2 | midLoPairs) & 0xf0f0f0fL;
        long loBits = spread & 0x5555L;
        long loPairs = (loBits >>> 1 | loBits) & 0x33333333L;
        long loNibbles = (loPairs | loPairs >>> 2) & 0xf0f0f0fL;
        // Only the low byte of the reassembled value survives the cast, so key[1] effectively
        // comes from the lowest lane (loNibbles).
        key[1] = (byte) (int) (((midLoNibbles >>> 4 | midLoNibbles) & 0xff00ffL) << 8
                | (((midHiNibbles >>> 4 | midHiNibbles) & 0xff00ffL) << 16 | ((hiNibbles >>> 4 | hiNibbles) & 0xff00ffL) << 24)
                | (loNibbles | loNibbles >>> 4) & 0xff00ffL);
        // Traced for flag 0: the first OR is -1, the second term is ~0x990242c6, their difference
        // is 0x990242c6, and adding 0x2802018 gives 0x9b8262de. XOR with 0x9b8262dc leaves 2, the
        // only key slot not written elsewhere.
        key[0x9b8262dc ^ (notFlag | 0x995bf7fe) - ((0x8059f57c | notFlag) ^ 0x990242c6) + (flag & 0x1b82229a | 0x2802018)] = 30;
        key[3] = 101;
        key[4] = 81;
        key[5] = -92;
        key[6] = 20;
        key[7] = -54;
        key[8] = 105;
        key[9] = -77;
        key[10] = -111;
        key[11] = -25;
        key[12] = -43;
        key[13] = -11;
        // Called with two 14-byte arrays. After it returns, encoded is decoded and recorded
        // exactly as in the other two methods.
        unmixBlocks(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        String decoded = new String(encoded, charset).intern();
        report(decoded, value);
        return CheckOutcome.INSTANCE;
    }

    /*
     * Answers a set of device probes: whether a stored value passes a package check or the package
     * manager resolves certain activities, whether a named file exists in any of a fixed list of
     * directories, whether StringDecryptor.execCommand returns a result for a string, and a command
     * report. Each positive probe builds a byte label, decodes it with a key array, and hands the
     * UTF-8 text with the matching detail to a report method. Every byte, index and boolean computed
     * inline depends only on the enabled field, so each such expression has exactly two possible
     * values. The SecureStorage field carries state between calls: a stored value that fails the
     * package check is removed before the activity check runs.
     */
    /*
     * Reads the two final fields in every probe and relies on inherited helpers for the package,
     * activity, decode and report steps; it keeps no other state.
     */
    /**
     * Returns false for a null manager; a stored value that passes isSuspiciousPackage decides the
     * answer directly, and in every other case the answer comes from checkResolvableActivities.
     */
    public final boolean checkPackageManager(PackageManager pm) {
        if (pm == null) {
            return false;
        }
        String stored = reporter2.loadValue();
        // A null stored value skips both the package check and the removal and goes straight to
        // the activity check.
        if (stored != null) {
            if (isSuspiciousPackage(pm, stored)) {
                // Result is derived from the enabled flag through interleaved-bit arithmetic
                int flag = this.enabled ? 1 : 0;
                // For flag 1, inverted is ~1 = -2, every bit set except bit 0; for flag 0 it is
                // -1.
                long inverted = ~flag;
                // Each byte of inverted is spread into the even bit positions of a 16-bit quarter
                // by the multiply-and-mask byte interleave, the four quarters are stacked into one
                // long, and a 64-bit constant is then added.
                long firstSum = ((((inverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((inverted >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((inverted >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16 | ((inverted & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L))) + -7319925658838738587L;
                // Takes the odd bit positions of the top quarter; the next two lines squeeze those
                // eight bits into one byte, and the same three steps repeat for the other three
                // quarters.
                long firstHi = firstSum >>> 48 & 0xaaaaL;
                long firstHiPairs = (firstHi >>> 2 | firstHi >>> 1) & 0x33333333L;
                long firstHiNibbles = (firstHiPairs >>> 2 | firstHiPairs) & 0xf0f0f0fL;
                long firstMidHi = firstSum >>> 32 & 0xaaaaL;
                long firstMidHiPairs = (firstMidHi >>> 2 | firstMidHi >>> 1) & 0x33333333L;
                long firstMidHiNibbles = (firstMidHiPairs >>> 2 | firstMidHiPairs) & 0xf0f0f0fL;
                long firstMidLo = firstSum >>> 16 & 0xaaaaL;
                long firstMidLoPairs = (firstMidLo >>> 2 | firstMidLo >>> 1) & 0x33333333L;
                long firstMidLoNibbles = (firstMidLoPairs >>> 2 | firstMidLoPairs) & 0xf0f0f0fL;
                long firstLo = firstSum & 0xaaaaL;
                long firstLoPairs = (firstLo >>> 2 | firstLo >>> 1) & 0x33333333L;
                long firstLoNibbles = (firstLoPairs | firstLoPairs >>> 2) & 0xf0f0f0fL;
                // Reassembles the four gathered bytes into 32 bits with the top quarter in the top
                // byte; the int cast sign-extends into the long, and the later 0xff masks drop the
                // extended bits.
                long firstPacked = (int) (((firstLoNibbles | firstLoNibbles >>> 4) & 0xff00ffL)
                        + ((((firstMidLoNibbles >>> 4 | firstMidLoNibbles) & 0xff00ffL) << 8)
                        + (((firstMidHiNibbles >>> 4 | firstMidHiNibbles) & 0xff00ffL) << 16
                        | ((firstHiNibbles >>> 4 | firstHiNibbles) & 0xff00ffL) << 24)));
                // Same spread, add and gather cycle as above, applied to firstPacked with a
                // different constant to give secondPacked.
                long secondSum = 1158551004229206032L + ((((firstPacked >>> 24 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstPacked >>> 16
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + ((((firstPacked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((firstPacked & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long secondHi = secondSum >>> 48 & 0xaaaaL;
                long secondHiPairs = (secondHi >>> 2 | secondHi >>> 1) & 0x33333333L;
                long secondHiNibbles = (secondHiPairs >>> 2 | secondHiPairs) & 0xf0f0f0fL;
                long secondMidHi = secondSum >>> 32 & 0xaaaaL;
                long secondMidHiPairs = (secondMidHi >>> 2 | secondMidHi >>> 1) & 0x33333333L;
                long secondMidHiNibbles = (secondMidHiPairs >>> 2 | secondMidHiPairs) & 0xf0f0f0fL;
                long secondMidLo = secondSum >>> 16 & 0xaaaaL;
                long secondMidLoPairs = (secondMidLo >>> 2 | secondMidLo >>> 1) & 0x33333333L;
                long secondMidLoNibbles = (secondMidLoPairs >>> 2 | secondMidLoPairs) & 0xf0f0f0fL;
                long secondLo = secondSum & 0xaaaaL;
                long secondLoPairs = (secondLo >>> 2 | secondLo >>> 1) & 0x33333333L;
                long secondLoNibbles = (secondLoPairs >>> 2 | secondLoPairs) & 0xf0f0f0fL;
                int secondPacked = (int) ((((secondMidLoNibbles >>> 4 | secondMidLoNibbles) & 0xff00ffL) << 8)
                        + ((((secondMidHiNibbles >>> 4 | secondMidHiNibbles) & 0xff00ffL) << 16)
                        + (((secondHiNibbles >>> 4 | secondHiNibbles) & 0xff00ffL) << 24))
                        | (secondLoNibbles >>> 4 | secondLoNibbles) & 0xff00ffL);
                // Keeps only the bits of flag that the mask shares; the spread form of this value
                // goes to BitMixer.mix with three fixed constants.
                long selected = flag & 0x400a00c1;
                long mixed = BitMixer.mix(0L, 1395864391681L,
                        (((selected >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((selected >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((selected >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((selected & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                // Gathers the odd bits of the mixed value the same way; the packed result is added
                // to secondPacked in the return expression.
                long thirdHi = mixed >>> 48 & 0xaaaaL;
                long thirdHiPairs = (thirdHi >>> 2 | thirdHi >>> 1) & 0x33333333L;
                long thirdHiNibbles = (thirdHiPairs | thirdHiPairs >>> 2) & 0xf0f0f0fL;
                long thirdMidHi = mixed >>> 32 & 0xaaaaL;
                long thirdMidHiPairs = (thirdMidHi >>> 2 | thirdMidHi >>> 1) & 0x33333333L;
                long thirdMidHiNibbles = (thirdMidHiPairs | thirdMidHiPairs >>> 2) & 0xf0f0f0fL;
                long thirdMidLo = mixed >>> 16 & 0xaaaaL;
                long thirdMidLoPairs = (thirdMidLo >>> 2 | thirdMidLo >>> 1) & 0x33333333L;
                long thirdMidLoNibbles = (thirdMidLoPairs | thirdMidLoPairs >>> 2) & 0xf0f0f0fL;
                long thirdLo = mixed & 0xaaaaL;
                long thirdLoPairs = (thirdLo >>> 2 | thirdLo >>> 1) & 0x33333333L;
                long thirdLoNibbles = (thirdLoPairs | thirdLoPairs >>> 2) & 0xf0f0f0fL;
                // Addition binds tighter than XOR, so the constant is XORed with the sum; the & 1
                // keeps bit 0 only, and the constant's bit 0 is clear, so the result is the low
                // bit of secondPacked plus the third packed value.
                return ((0x461b39c4 ^ secondPacked + (int) ((thirdLoNibbles | thirdLoNibbles >>> 4) & 0xff00ffL
                        | (((thirdMidLoNibbles | thirdMidLoNibbles >>> 4) & 0xff00ffL) << 8
                        | (((thirdMidHiNibbles | thirdMidHiNibbles >>> 4) & 0xff00ffL) << 16)
                        + (((thirdHiNibbles | thirdHiNibbles >>> 4) & 0xff00ffL) << 24))))
                        & 1) != 0;
            }
            // Reached only when the stored value fails isSuspiciousPackage; it is removed before
            // falling through to the activity check.
            reporter2.removeValue();
        }
        return checkResolvableActivities(pm);
    }

    /**
     * Tries fileName under each entry of RootPaths.fifthList (the directories) in order, reporting and returning
     * true at the first path that exists; returns false when none exists, including when the list
     * is empty.
     */
    public final boolean hasRootBinary(String fileName) {
        for (String dir : RootPaths.fifthList) {
            String full = TextJoiner.concat(dir, fileName);
            if (new File(full).exists()) {
                int flag = this.enabled ? 1 : 0;
                long inverted = ~flag;
                // Spreads inverted into the even bits and passes it with fixed constants to
                // BitMixer.mix; the odd bits of the result, gathered below, become firstPacked.
                long mixed = BitMixer.mix(6147413491360727040L, 92444880355392L,
                        ((((inverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((inverted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((inverted >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((inverted & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long firstHi = mixed >>> 48 & 0xaaaaL;
                long firstHiPairs = (firstHi >>> 2 | firstHi >>> 1) & 0x33333333L;
                long firstHiNibbles = (firstHiPairs >>> 2 | firstHiPairs) & 0xf0f0f0fL;
                long firstMidHi = mixed >>> 32 & 0xaaaaL;
                long firstMidHiPairs = (firstMidHi >>> 2 | firstMidHi >>> 1) & 0x33333333L;
                long firstMidHiNibbles = (firstMidHiPairs >>> 2 | firstMidHiPairs) & 0xf0f0f0fL;
                long firstMidLo = mixed >>> 16 & 0xaaaaL;
                long firstMidLoPairs = (firstMidLo >>> 2 | firstMidLo >>> 1) & 0x33333333L;
                long firstMidLoNibbles = (firstMidLoPairs >>> 2 | firstMidLoPairs) & 0xf0f0f0fL;
                long firstLo = mixed & 0xaaaaL;
                long firstLoPairs = (firstLo >>> 2 | firstLo >>> 1) & 0x33333333L;
                long firstLoNibbles = (firstLoPairs | firstLoPairs >>> 2) & 0xf0f0f0fL;
                int firstPacked = (int) (((firstLoNibbles | firstLoNibbles >>> 4) & 0xff00ffL)
                        + ((((firstMidLoNibbles >>> 4 | firstMidLoNibbles) & 0xff00ffL) << 8)
                        + (((firstMidHiNibbles >>> 4 | firstMidHiNibbles) & 0xff00ffL) << 16
                        | ((firstHiNibbles >>> 4 | firstHiNibbles) & 0xff00ffL) << 24)));
                // An 18-byte label whose byte 10 is derived from firstPacked and flag; the XOR
                // applies to the whole sum after it, and the byte cast keeps only its low eight
                // bits.
                byte[] label = {-50, -5, 95, 45, 59, 97, 65, 42, -94, 39,
                        (byte) (0xe2de3560 ^ firstPacked + 404818440 - (firstPacked | 0x18210a08) + (0x1c280 & flag | 0x500c080)), 0, -63, -84,
                        40, -77, -45, 41};
                // Feeds key byte 10 below; with flag limited to 0 or 1, this mask has only two
                // possible values.
                int keyMask = (-1 - flag | 0x933e0cb2) & 0xa4a20318;
                long widened = flag;
                // Spread of flag plus a constant, gathered into the value that supplies key byte
                // 10 together with keyMask.
                long secondSum = ((((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((widened >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((widened >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((widened & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1445725849130451008L;
                long secondHi = secondSum >>> 48 & 0xaaaaL;
                long secondHiPairs = (secondHi >>> 2 | secondHi >>> 1) & 0x33333333L;
                long secondHiNibbles = (secondHiPairs | secondHiPairs >>> 2) & 0xf0f0f0fL;
                long secondMidHi = secondSum >>> 32 & 0xaaaaL;
                long secondMidHiPairs = (secondMidHi >>> 2 | secondMidHi >>> 1) & 0x33333333L;
                long secondMidHiNibbles = (secondMidHiPairs | secondMidHiPairs >>> 2) & 0xf0f0f0fL;
                long secondMidLo = secondSum >>> 16 & 0xaaaaL;
                long secondMidLoPairs = (secondMidLo >>> 2 | secondMidLo >>> 1) & 0x33333333L;
                long secondMidLoNibbles = (secondMidLoPairs | secondMidLoPairs >>> 2) & 0xf0f0f0fL;
                long secondLo = secondSum & 0xaaaaL;
                long secondLoPairs = (secondLo >>> 2 | secondLo >>> 1) & 0x33333333L;
                long secondLoNibbles = (secondLoPairs | secondLoPairs >>> 2) & 0xf0f0f0fL;
                // The key has the same 18-byte length as label; label is read as UTF-8 straight
                // after this call, so the decoded text is expected in label itself.
                mixWithKey(label, new byte[]{-53, -101, -120, -119, 54, 61, -110, -2, -81, 116,
                        (byte) (keyMask + ((int) ((secondLoNibbles | secondLoNibbles >>> 4) & 0xff00ffL
                        | (((secondMidLoNibbles | secondMidLoNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((secondHiNibbles | secondHiNibbles >>> 4) & 0xff00ffL) << 24
                        | ((secondMidHiNibbles | secondMidHiNibbles >>> 4) & 0xff00ffL) << 16)) | 0x58000084)
                        ^ 0xfca20391), -78, -41, -1, -51, 116, -67, 93});
                Charset charset = StandardCharsets.UTF_8;
                // intern returns the pooled instance, so repeated hits share one String for the
                // label; the detail passed is the directory followed directly by the file name.
                report(new String(label, charset).intern(), dir + fileName);
                // Once one path exists, later directories are not checked.
                return true;
            }
        }

        return false;
    }

    /**
     * True only when StringDecryptor.execCommand returns non-null for the string; a null result or
     * any Exception it throws yields false.
     */
    public final boolean canLoadClass(String binary) {
        try {
            Object result = StringDecryptor.execCommand(binary);
            if (result != null) return true;
        } catch (Exception ex) {
            // a failed lookup counts as not found
        }
        return false;
    }

    /**
     * Builds a 25-byte label and key, decodes the label with xorWithKey, reports it with
     * binary, and always returns CheckOutcome.INSTANCE, so the return value never signals to a
     * caller whether anything was found.
     */
    public final CheckOutcome checkCommand(String binary) {
        byte[] label = new byte[25];
        label[0] = -92;
        label[1] = 76;
        label[2] = 26;
        label[3] = 55;
        label[4] = 8;
        label[5] = 34;
        label[6] = 106;
        label[7] = -63;
        label[8] = 115;
        label[9] = -36;
        label[10] = 18;
        label[11] = -32;
        int flag = this.enabled ? 1 : 0;
        int inverted = ~flag;
        // Label byte 12 is the low eight bits of an expression in flag and inverted only, so it
        // has one value per flag setting.
        label[12] = (byte) ((inverted | 0x7ffffbdf) - 2145909466 + ((flag | 0x2dfdfbdf) - 771619807 | 0x52420000) ^ 0xd25a054d);
        label[13] = -11;
        label[14] = 48;
        label[15] = -18;
        label[16] = 91;
        label[17] = -43;
        label[18] = -122;
        label[19] = -71;
        // Slot 20 is the only label slot without a literal index; the computed index must land
        // inside 0..24, or the store throws ArrayIndexOutOfBoundsException.
        label[(inverted | 0x5bf3bdb5) - ((inverted | 0x53709db5) ^ 0xa832024) + (flag & 0x8832002 | 0x1004402) ^ 0xb836432] = -42;
        label[21] = 119;
        label[22] = 45;
        label[23] = 93;
        label[24] = 67;
        byte[] key = new byte[25];
        key[0] = -70;
        key[1] = 47;
        key[2] = 48;
        key[3] = 104;
        key[4] = 119;
        key[5] = -120;
        key[6] = -49;
        // The OR is done on ints and then sign-extended: for flag 0 inverted is -1 and the OR
        // stays -1; for flag 1 it is -2 and the constant's clear bit 0 keeps it -2, so widened
        // equals inverted.
        long widened = 0xe9c1f2dc | inverted;
        long firstSum = ((((widened >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((widened >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((widened >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((widened & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 17666546861376L;
        long firstHi = firstSum >>> 48 & 0xaaaaL;
        long firstHiPairs = (firstHi >>> 2 | firstHi >>> 1) & 0x33333333L;
        long firstHiNibbles = (firstHiPairs >>> 2 | firstHiPairs) & 0xf0f0f0fL;
        long firstMidHi = firstSum >>> 32 & 0xaaaaL;
        long firstMidHiPairs = (firstMidHi >>> 2 | firstMidHi >>> 1) & 0x33333333L;
        long firstMidHiNibbles = (firstMidHiPairs >>> 2 | firstMidHiPairs) & 0xf0f0f0fL;
        long firstMidLo = firstSum >>> 16 & 0xaaaaL;
        long firstMidLoPairs = (firstMidLo >>> 2 | firstMidLo >>> 1) & 0x33333333L;
        long firstMidLoNibbles = (firstMidLoPairs >>> 2 | firstMidLoPairs) & 0xf0f0f0fL;
        long firstLo = firstSum & 0xaaaaL;
        long firstLoPairs = (firstLo >>> 2 | firstLo >>> 1) & 0x33333333L;
        long firstLoNibbles = (firstLoPairs >>> 2 | firstLoPairs) & 0xf0f0f0fL;
        // Key slots 7 and 19 have no literal index; this computed index and the one through
        // IntMixer.mix below must both fall inside 0..24, or the store throws.
        key[(int) (((firstLoNibbles >>> 4 | firstLoNibbles) & 0xff00ffL)
                + ((((firstMidLoNibbles >>> 4 | firstMidLoNibbles) & 0xff00ffL) << 8)
                + ((((firstMidHiNibbles >>> 4 | firstMidHiNibbles) & 0xff00ffL) << 16)
                + (((firstHiNibbles >>> 4 | firstHiNibbles) & 0xff00ffL) << 24))))
                + ((flag | 0xbff3f7de) - -1074530338 | 0xc0180241) ^ 0xc05dca7e] = 87;
        key[8] = 104;
        key[9] = -66;
        key[10] = 125;
        key[11] = -5;
        key[12] = -56;
        key[13] = 116;
        key[14] = 19;
        key[15] = 84;
        key[16] = 68;
        key[17] = -23;
        key[18] = -20;
        // keyMask and secondPacked together feed the IntMixer.mix call that picks the second
        // computed key index.
        int keyMask = (0x68f811db | inverted) & 0xa008668e;
        long selected = 0x90006e05 & flag;
        // Same spread-then-BitMixer.mix pattern as in checkPackageManager, applied to flag masked
        // by a constant.
        long mixed = BitMixer.mix(72057594037927936L, 70368748376321L,
                (((selected >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((selected >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((selected >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((selected & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long secondHi = mixed >>> 48 & 0xaaaaL;
        long secondHiPairs = (secondHi >>> 2 | secondHi >>> 1) & 0x33333333L;
        long secondHiNibbles = (secondHiPairs >>> 2 | secondHiPairs) & 0xf0f0f0fL;
        long secondMidHi = mixed >>> 32 & 0xaaaaL;
        long secondMidHiPairs = (secondMidHi >>> 2 | secondMidHi >>> 1) & 0x33333333L;
        long secondMidHiNibbles = (secondMidHiPairs >>> 2 | secondMidHiPairs) & 0xf0f0f0fL;
        long secondMidLo = mixed >>> 16 & 0xaaaaL;
        long secondMidLoPairs = (secondMidLo >>> 2 | secondMidLo >>> 1) & 0x33333333L;
        long secondMidLoNibbles = (secondMidLoPairs >>> 2 | secondMidLoPairs) & 0xf0f0f0fL;
        long secondLo = mixed & 0xaaaaL;
        long secondLoPairs = (secondLo >>> 2 | secondLo >>> 1) & 0x33333333L;
        long secondLoNibbles = (secondLoPairs >>> 2 | secondLoPairs) & 0xf0f0f0fL;
        int secondPacked = (int) (((secondLoNibbles >>> 4 | secondLoNibbles) & 0xff00ffL)
                + (((secondMidLoNibbles >>> 4 | secondMidLoNibbles) & 0xff00ffL) << 8
                | (((secondMidHiNibbles >>> 4 | secondMidHiNibbles) & 0xff00ffL) << 16
                | ((secondHiNibbles >>> 4 | secondHiNibbles) & 0xff00ffL) << 24)));
        // XORs the IntMixer.mix result with a constant to form the second computed key index,
        // which receives the value 32.
        key[IntMath2.scaleOffset(secondPacked, ~keyMask, 2, ~secondPacked - keyMask - 1) ^ 0xb0886ecc] = 32;
        key[20] = 18;
        key[21] = 9;
        // -inverted - 1 equals ~inverted, which is flag, so this is 819626306 + inverted + (flag |
        // constant); with flag 1 the first two terms give 819626304, with flag 0 they give
        // 819626305.
        long offset = 819626306 + inverted + (-inverted - 1 | 0xcf257ebe);
        long thirdSum = 360640093083681028L + ((((offset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((offset >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((offset >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((offset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long thirdHi = thirdSum >>> 48 & 0xaaaaL;
        long thirdHiPairs = (thirdHi >>> 2 | thirdHi >>> 1) & 0x33333333L;
        long thirdHiNibbles = (thirdHiPairs | thirdHiPairs >>> 2) & 0xf0f0f0fL;
        long thirdMidHi = thirdSum >>> 32 & 0xaaaaL;
        long thirdMidHiPairs = (thirdMidHi >>> 2 | thirdMidHi >>> 1) & 0x33333333L;
        long thirdMidHiNibbles = (thirdMidHiPairs >>> 2 | thirdMidHiPairs) & 0xf0f0f0fL;
        long thirdMidLo = thirdSum >>> 16 & 0xaaaaL;
        long thirdMidLoPairs = (thirdMidLo >>> 2 | thirdMidLo >>> 1) & 0x33333333L;
        long thirdMidLoNibbles = (thirdMidLoPairs >>> 2 | thirdMidLoPairs) & 0xf0f0f0fL;
        long thirdLo = thirdSum & 0xaaaaL;
        long thirdLoPairs = (thirdLo >>> 2 | thirdLo >>> 1) & 0x33333333L;
        long thirdLoNibbles = (thirdLoPairs >>> 2 | thirdLoPairs) & 0xf0f0f0fL;
        // Key byte 22 is the low eight bits of the gathered thirdSum plus a flag-masked constant,
        // XORed with another constant.
        key[22] = (byte) ((int) (((thirdLoNibbles | thirdLoNibbles >>> 4) & 0xff00ffL)
                + ((((thirdMidLoNibbles >>> 4 | thirdMidLoNibbles) & 0xff00ffL) << 8)
                + ((((thirdMidHiNibbles >>> 4 | thirdMidHiNibbles) & 0xff00ffL) << 16)
                + (((thirdHiNibbles | thirdHiNibbles >>> 4) & 0xff00ffL) << 24))))
                + (0x810102b2 & flag | 0x8c000120) ^ 0x4276fc4b);
        key[23] = 62;
        key[24] = -22;
        // Must run after every label and key slot is set; label is read straight afterwards as
        // UTF-8 text.
        xorWithKey(label, key);
        Charset charset = StandardCharsets.UTF_8;
        // The interned label is passed to report together with binary unchanged.
        report(new String(label, charset).intern(), binary);
        return CheckOutcome.INSTANCE;
    }

    // State machine: resolve the lookup name, and report it when its value parses to 1.
    public final boolean checkIntegrity() {
        int state = -1594971821;
        String lookupName = null;
        Integer parsed = null;
        while (true) {
            switch (state) {
                case -1594971821: {
                    int flag = this.enabled ? 1 : 0;
                    int maskedFlag = (~flag | 0x8b77664a) & 0x3040623c;
                    long flagBits = flag & 0x36000034;
                    long mixed = BitMixer.mix(5910974510923776L, 1099512692736L,
                            (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                            6148914691236517205L);
                    long mixedLane3 = mixed >>> 48 & 0xaaaaL;
                    long mixedLane3Pairs = (mixedLane3 >>> 2 | mixedLane3 >>> 1) & 0x33333333L;
                    long mixedLane3Nibbles = (mixedLane3Pairs >>> 2 | mixedLane3Pairs) & 0xf0f0f0fL;
                    long mixedLane2 = mixed >>> 32 & 0xaaaaL;
                    long mixedLane2Pairs = (mixedLane2 >>> 2 | mixedLane2 >>> 1) & 0x33333333L;
                    long mixedLane2Nibbles = (mixedLane2Pairs >>> 2 | mixedLane2Pairs) & 0xf0f0f0fL;
                    long mixedLane1 = mixed >>> 16 & 0xaaaaL;
                    long mixedLane1Pairs = (mixedLane1 >>> 2 | mixedLane1 >>> 1) & 0x33333333L;
                    long mixedLane1Nibbles = (mixedLane1Pairs >>> 2 | mixedLane1Pairs) & 0xf0f0f0fL;
                    long mixedLane0 = mixed & 0xaaaaL;
                    long mixedLane0Pairs = (mixedLane0 >>> 2 | mixedLane0 >>> 1) & 0x33333333L;
                    long mixedLane0Nibbles = (mixedLane0Pairs >>> 2 | mixedLane0Pairs) & 0xf0f0f0fL;
                    long folded = maskedFlag + (int) ((mixedLane0Nibbles >>> 4 | mixedLane0Nibbles) & 0xff00ffL
                            | (((mixedLane1Nibbles >>> 4 | mixedLane1Nibbles) & 0xff00ffL) << 8
                            | (((mixedLane2Nibbles >>> 4 | mixedLane2Nibbles) & 0xff00ffL) << 16)
                            + (((mixedLane3Nibbles >>> 4 | mixedLane3Nibbles) & 0xff00ffL) << 24)));
                    long remixed = 5782697054501406037L + ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((folded >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((folded >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((folded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long remixedLane3 = remixed >>> 48 & 0x5555L;
                    long remixedLane3Pairs = (remixedLane3 | remixedLane3 >>> 1) & 0x33333333L;
                    long remixedLane3Nibbles = (remixedLane3Pairs | remixedLane3Pairs >>> 2) & 0xf0f0f0fL;
                    long remixedLane2 = remixed >>> 32 & 0x5555L;
                    long remixedLane2Pairs = (remixedLane2 >>> 1 | remixedLane2) & 0x33333333L;
                    long remixedLane2Nibbles = (remixedLane2Pairs >>> 2 | remixedLane2Pairs) & 0xf0f0f0fL;
                    long remixedLane1 = remixed >>> 16 & 0x5555L;
                    long remixedLane1Pairs = (remixedLane1 >>> 1 | remixedLane1) & 0x33333333L;
                    long remixedLane1Nibbles = (remixedLane1Pairs >>> 2 | remixedLane1Pairs) & 0xf0f0f0fL;
                    long remixedLane0 = remixed & 0x5555L;
                    long remixedLane0Pairs = (remixedLane0 | remixedLane0 >>> 1) & 0x33333333L;
                    long remixedLane0Nibbles = (remixedLane0Pairs | remixedLane0Pairs >>> 2) & 0xf0f0f0fL;
                    byte[] nameBytes = {};
                    unmixBlocks(nameBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    lookupName = new String(nameBytes, charset).intern();
                    parsed = ReflectionHelper.parseReflectedInt(lookupName);
                    state = parsed.equals(1) ? 119140738 : 889498479;
                    break;
                }
                case 119140738: {
                    byte[] checkNameBytes = new byte[23];
                    checkNameBytes[0] = 90;
                    checkNameBytes[1] = 108;
                    checkNameBytes[2] = -35;
                    checkNameBytes[3] = 31;
                    checkNameBytes[4] = 3;
                    checkNameBytes[5] = -110;
                    checkNameBytes[6] = -23;
                    checkNameBytes[7] = -110;
                    checkNameBytes[8] = 73;
                    checkNameBytes[9] = -94;
                    checkNameBytes[10] = 54;
                    checkNameBytes[11] = 23;
                    int flag = this.enabled ? 1 : 0;
                    int notFlag = ~flag;
                    checkNameBytes[((notFlag | 0xc299cea3) & 0x9087721c) + (flag & 0x100e305f | 0x8080443) ^ 0x988f7653] = -113;
                    checkNameBytes[13] = 105;
                    checkNameBytes[14] = 40;
                    checkNameBytes[15] = -78;
                    checkNameBytes[16] = 3;
                    checkNameBytes[17] = 80;
                    checkNameBytes[18] = 71;
                    checkNameBytes[19] = 82;
                    checkNameBytes[20] = 5;
                    checkNameBytes[21] = -94;
                    checkNameBytes[22] = 93;
                    long seed = notFlag - 142935577 + (-notFlag - 1 | 0x8850619);
                    long spread = 1445655824050487616L + ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long spreadLane3 = spread >>> 48 & 0xaaaaL;
                    long spreadLane3Pairs = (spreadLane3 >>> 2 | spreadLane3 >>> 1) & 0x33333333L;
                    long spreadLane3Nibbles = (spreadLane3Pairs >>> 2 | spreadLane3Pairs) & 0xf0f0f0fL;
                    long spreadLane2 = spread >>> 32 & 0xaaaaL;
                    long spreadLane2Pairs = (spreadLane2 >>> 2 | spreadLane2 >>> 1) & 0x33333333L;
                    long spreadLane2Nibbles = (spreadLane2Pairs >>> 2 | spreadLane2Pairs) & 0xf0f0f0fL;
                    long spreadLane1 = spread >>> 16 & 0xaaaaL;
                    long spreadLane1Pairs = (spreadLane1 >>> 2 | spreadLane1 >>> 1) & 0x33333333L;
                    long spreadLane1Nibbles = (spreadLane1Pairs >>> 2 | spreadLane1Pairs) & 0xf0f0f0fL;
                    long spreadLane0 = spread & 0xaaaaL;
                    long spreadLane0Pairs = (spreadLane0 >>> 2 | spreadLane0 >>> 1) & 0x33333333L;
                    long spreadLane0Nibbles = (spreadLane0Pairs >>> 2 | spreadLane0Pairs) & 0xf0f0f0fL;
                    int foldedSeed = (int) ((spreadLane0Nibbles >>> 4 | spreadLane0Nibbles) & 0xff00ffL
                            | (((spreadLane1Nibbles >>> 4 | spreadLane1Nibbles) & 0xff00ffL) << 8)
                            + ((((spreadLane2Nibbles >>> 4 | spreadLane2Nibbles) & 0xff00ffL) << 16)
                            + (((spreadLane3Nibbles >>> 4 | spreadLane3Nibbles) & 0xff00ffL) << 24)))
                            + (0x114001d & flag | 0x1904805) ^ 0x659c6962;
                    int maskedNot = (0x2b3137fe | notFlag) - ((0x2a3137fe | notFlag) ^ 0x210124aa);
                    long flagWide = flag;
                    long flagSpread = ((((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagWide >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagWide & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 281476319219984L;
                    long flagLane3 = flagSpread >>> 48 & 0xaaaaL;
                    long flagLane3Pairs = (flagLane3 >>> 2 | flagLane3 >>> 1) & 0x33333333L;
                    long flagLane3Nibbles = (flagLane3Pairs >>> 2 | flagLane3Pairs) & 0xf0f0f0fL;
                    long flagLane2 = flagSpread >>> 32 & 0xaaaaL;
                    long flagLane2Pairs = (flagLane2 >>> 2 | flagLane2 >>> 1) & 0x33333333L;
                    long flagLane2Nibbles = (flagLane2Pairs >>> 2 | flagLane2Pairs) & 0xf0f0f0fL;
                    long flagLane1 = flagSpread >>> 16 & 0xaaaaL;
                    long flagLane1Pairs = (flagLane1 >>> 2 | flagLane1 >>> 1) & 0x33333333L;
                    long flagLane1Nibbles = (flagLane1Pairs >>> 2 | flagLane1Pairs) & 0xf0f0f0fL;
                    long flagLane0 = flagSpread & 0xaaaaL;
                    long flagLane0Pairs = (flagLane0 >>> 2 | flagLane0 >>> 1) & 0x33333333L;
                    long flagLane0Nibbles = (flagLane0Pairs >>> 2 | flagLane0Pairs) & 0xf0f0f0fL;
                    int foldedFlag = maskedNot + ((int) ((flagLane0Nibbles >>> 4 | flagLane0Nibbles) & 0xff00ffL
                            | (((flagLane1Nibbles >>> 4 | flagLane1Nibbles) & 0xff00ffL) << 8
                            | (((flagLane2Nibbles >>> 4 | flagLane2Nibbles) & 0xff00ffL) << 16)
                            + (((flagLane3Nibbles >>> 4 | flagLane3Nibbles) & 0xff00ffL) << 24)))
                            | 0x5000c354);
                    unmixBlocks(checkNameBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    String checkName = new String(checkNameBytes, charset).intern();
                    byte[] separatorBytes = new byte[3];
                    separatorBytes[0] = -64;
                    separatorBytes[1] = -122;
                    int separatorFlag = this.enabled ? 1 : 0;
                    int notSeparatorFlag = ~separatorFlag;
                    separatorBytes[((0x14ff4764 | notSeparatorFlag) & 0x811404) + (0x2001280 & separatorFlag | 0x2080280) ^ 0x2891686] = -114;
                    unmixBlocks(separatorBytes, new byte[]{});
                    report(checkName, lookupName + new String(separatorBytes, charset).intern() + parsed);
                    int resultFlag = this.enabled ? 1 : 0;
                    int resultMask = resultFlag | 0x6d37fdfb;
                    return ((resultMask + 416809637 - (-1832386043 + resultMask & 0x861000a0) + ((~resultFlag | 0x6434f4ab) & 0x70c88606)
                            ^ 0xf6d886a7) & 1) != 0;
                }
                case 889498479:
                    return false;
                default:
                    state = -1594971821;
                    break;
            }
        }
    }

    public final RaspFlags timedCheck(Context c) {
        long t0 = System.nanoTime() / 1000000;
        RaspFlags r = buildResult(c);
        long t1 = System.nanoTime() / 1000000;
        r.value = t1 - t0;
        return r;
    }

    /*
     * Defines a RASP check whose isActive always reports true, plus a private static routine that
     * transforms a byte array in place against a key. The routine is a loop over an int state: each
     * pass turns the state into a case label, runs one block, and sets the next state, until the
     * returning case is reached. One block sets up the cursors. Another combines each full 4-byte word
     * of data with the key word at the same position and writes the result back, and the rest walk the
     * one to three bytes after the last full word. Both arrays are modified in place, so the key must
     * be at least as long as the data.
     */
    /*
     * isActive checks no condition and returns true on every call.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    // Flattened state machine: mixes the key into the data in 4-byte words,
    // then handles the bytes left over after the last full word.
    private static void reverseBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // data is aliased, not copied, so every write through target lands in the caller's array;
        // the tail blocks also rewrite the caller's key array.
        byte[] source = data;
        byte[] keyBytes = null;
        // tailIndex and remaining count down through the bytes after the last full word, while
        // wordIndex steps through full words by 4.
        int tailIndex = 0;
        int wordIndex = 0;
        int remaining = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // masked equals state << 24: if bit 24 is set the first product gives 0x1000000 *
            // state and the second is zero, otherwise the reverse.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // a + b - (a & b) is a | b, so merged is state rotated right by 8 bits.
            int merged = shifted + masked - (shifted & masked);
            // (a ^ b) + 2(a & b) is a + b, so scrambled is merged plus the constant.
            int scrambled = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Per-pass defaults: a block that sets no state falls back to 1298988808, and flag
            // starts at 1 so a block only clears it when its test fails.
            int nextState = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int position = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        // 2(a & ~b) - (a ^ b) equals a - b, so with b = -current the stored byte
                        // is next + current, truncated to a byte.
                        keyBytes[position] = (byte) ((byte) (2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a word-aligned wordIndex, wordIndex | 0xfffffffc is -4, so index3 is
                        // wordIndex + 3; index2 below likewise works out to wordIndex + 2.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // Although keyTop is sign-extended, both products reduce to keyTop << 24,
                        // as in the state rotation.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((~keyByte2Bits | 0x45bca602 | keyTopBits) - (keyByte2Bits & 0x45bca602 | keyTopBits));
                        int index1 = IntMixer.mix(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyUpper = (~keyHigh & keyByte1 * (~keyByte1 & 0x100)) + keyHigh;
                        // The key byte at wordIndex fills the low 8 bits, so the word is
                        // little-endian.
                        int keyWord = keyUpper - 1 - (~(keyBytes[wordIndex] & 0xff) | keyUpper);
                        byte dataTop = (byte) target[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataTopBits | (~dataByte2Bits | 0xe56f6087)) - (dataByte2Bits & 0xe56f6087 | dataTopBits));
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = (dataByte1Bits + dataHigh - (dataByte1Bits & dataHigh) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0: the shift is zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so xored is the key word XOR the data word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // Written back low byte first, matching the little-endian assembly of
                        // dataWord.
                        target[wordIndex] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (a ^ b) + 2(a & b) is a + b, so this advances wordIndex by 4.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long current = wordIndex;
                        // limit is length - length % 4; for length 10 it is 8, so words at 0 and 4
                        // are processed and bytes 8 and 9 are left for the tail.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    // The routine's only exit.
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The index is length - remaining; for length 10 with remaining 2 it reads
                        // keyBytes[8].
                        double tailByte = (byte) keyBytes[(length ^ negRemaining) + (length & negRemaining) * 2];
                        // The NaN comparison always yields 1, never at most -1, so flag stays 1
                        // and the key byte does not affect the choice.
                        if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -34715366;
                        } else {
                            state = 196573321;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int offset = AlignMath.apply(negIndex, -4, 1, length);
                        int length1 = target.length;
                        // Reads target[length - tailIndex]; the key read below uses the same
                        // position, since 2(~p & L) - (L ^ p) equals L - p.
                        byte dataByte = target[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                        int length2 = target.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & length2) * 2 - (length2 ^ posIndex)];
                        // The stored byte is keyByte ^ dataByte, written as a + b - 2(a & b).
                        target[TailIndex.apply(0, length & 2 | offset, negIndex * 3, 1)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements and (x | t) + (~x | t) equals
                        // t - 1, so remaining becomes tailIndex - 1.
                        remaining = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        // done is set once tailIndex drops below 2.
                        int done = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) is a - b, so this tests length - length % 4 <= 0;
                        // for length 3 it is 0 and the word loop is skipped.
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            nextState = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // The other blocks dereference keyBytes and target, which start as null,
                        // so they rely on this block running first.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Zero here means the length is a multiple of 4 and no tail bytes remain.
                        remaining = target.length % 4;
                        long count = remaining;
                        int none = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unmatched label is routed to 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, and replaces whatever state the breaking block had
            // just set.
            state = -518432968;
        }
    }

    /*
     * Part of a device check that asks the package manager which activities answer an intent action
     * built at runtime, and reports the first answering package that isSuspiciousPackage accepts. The
     * action bytes become text after xorWithKey runs on them with a 26-byte key, and some of those
     * key bytes come from the enabled field. Two private routines change an array in place with a key.
     * They first handle every whole four-byte little-endian word, then the one to three bytes left
     * over, and in each a loop's state value picks the next block. getSourceDirs and
     * getActivitySourceDir turn package names or resolved activities into the APK paths held in
     * ApplicationInfo.sourceDir.
     */
    /*
     * Check built on RootCheckBase; a hit is reported through reporter2, and an exception during the
     * check gives a plain false.
     */
    // Transforms the data with the key word by word, then handles the trailing bytes.
    private static void mixWithKey(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // The setup block points target at this array and keyBytes at key, so every write lands in
        // the caller's data and key arrays in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        // Start value of the dispatch state. Each pass scrambles state into a case value, so the
        // order of blocks follows from these constants and the helper arithmetic, not from their
        // order in the source.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // For any int x this expression equals x << 24. When bit 24 is clear the first product
            // is zero and the second is x * 0x1000000; when it is set the second term is zero and
            // the first is the same product mod 2^32.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = WordMix.apply(0x26cc2060 & ~highBits & shifted, shifted, highBits, (highBits | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                // Tail key step: index is length + (-tail) because (a ^ b) + 2(a & b) is a + b.
                // The byte there becomes the sum, mod 256, of itself and the byte at the IndexMath
                // position, since 2(o | c) - (o ^ c) equals o + c.
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        int posTail = 0 - negTail;
                        int orMask = posTail | targetLength;
                        byte other = keyBytes[IndexMath.apply(posTail, 2, orMask, targetLength ^ posTail ^ orMask)];
                        keyBytes[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remaining is the count of bytes after the last whole word, 0 to 3. The
                        // three-way compare gives -1 only for 0, and >>> 31 & 1 turns that into 1.
                        // So a length of 8 sets -458924450, while a length of 10 (remaining 2)
                        // breaks out and the state becomes -365117735.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        if (((remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // One whole word: the bytes at offset, index1, index2 and index3 of key
                        // and data are joined little-endian, lowest byte at offset. offset is a
                        // multiple of four, so offset | 0xfffffffd is -3 and offset | 0xfffffffe
                        // is -2, making index2 offset + 2 and index1 offset + 1. The key is read
                        // at the data's positions, so it must be at least as long as the words
                        // processed.
                        int index3 = WordMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = WordJoin.apply(keyPart2, keyTopShifted, 1, -1 - keyPart2 | -1 - keyTopShifted);
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyPart1 - 1 - (~keyHigh | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordJoin.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataHigh = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopShifted) + dataTopShifted;
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((~dataPart1 | 0x3652d953 | dataHigh) - (dataPart1 & 0x3652d953 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the new word is adjustedKey XOR
                        // dataWord; it is stored back byte by byte, lowest byte at offset.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) is offset + 4, the start of the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        // An offset below this bound sets -1605440657; otherwise the state becomes
                        // -169475207.
                        long limit = BoundMath.apply(0, length & 2 | AlignMath.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Setup. (a ^ ~b) + 2(a | b) + 1 equals a + b, so the test is length -
                        // length % 4 <= 0. A length of 3 has no whole word and clears flag (state
                        // -169475207), while a length of 10 gives 8 and keeps it (state
                        // -1605440657).
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // These assignments run on both branches, so whichever block comes next
                        // finds keyBytes, target and offset set.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int targetLength = target.length;
                        // Reads and writes position length - tail: 2(a | b) - (a ^ b) is a + b and
                        // (a ^ c) - 2(~a & c) is a - c. For example, length 10 with tail 2 works
                        // on position 8.
                        byte current = target[(targetLength | negTail) * 2 - (targetLength ^ negTail)];
                        int currentLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ currentLength) + (currentLength & negTail) * 2];
                        // k - c + 2(~k & c) equals k ^ c, so the data byte is XORed with the key
                        // byte at the same position.
                        target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remaining = CountMath.apply(tail, 3, ~tail * 2, 1);
                        long tailLong = tail;
                        // A tail below 2 sets -458924450; otherwise the switch is left and the
                        // state becomes -365117735.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The key index reduces to length - remaining whatever the constant: (a |
                        // b) - (C & ~b & a) + ((b | C) & a) is (a | b) + (a & b), i.e. a + b. The
                        // NaN compare always yields 1, so flag stays set, the state is -746753280
                        // and tail takes remaining.
                        double keyValue = (byte) keyBytes[(length | negRemaining) - (0x9dab291 & ~negRemaining & length) + ((negRemaining | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remaining;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    // Combines the data with the key word by word, then handles the trailing bytes.
    private static void xorWithKey(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] target = null;
        // Start value of the dispatch state; as in mixWithKey, the case is derived from state
        // through helper arithmetic on every pass.
        int state = -585497720;
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        while (true) {
            // Equals state << 24 by the same identity used in mixWithKey.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = StateMath.apply(folded | 0xe67a7917, 2, folded, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int targetLength = target.length;
                        int posTail = 0 - negTail;
                        // current is at length - tail ((a & ~c) - (~a & c) is a - c). The key byte
                        // is at length - tail too, because that index reduces to (a | b) + (a & b)
                        // for any constant.
                        byte current = target[(targetLength & ~posTail) - (~targetLength & posTail)];
                        int currentLength = target.length;
                        byte keyByte = keyBytes[(currentLength | negTail) - (0x9bfb9859 & ~negTail & currentLength) + ((negTail | 0x9bfb9859) & currentLength)];
                        // 2(k | c) - k - c equals k ^ c, so the data byte is XORed with the key
                        // byte at the same position.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For tail 3, 2 and 1 this gives 2, 1 and 0, so remaining is tail - 1; for
                        // example, tail 3 gives 5 - 3 = 2, 3 & 2 = 2 and 4 - (2 | 2) = 2.
                        remaining = 4 - (5 - tail | tail & 2);
                        long tailLong = tail;
                        // A tail below 2 means the byte just handled was the array's last one; the
                        // pass continues with 2100390411. Otherwise the switch is left and the
                        // state becomes -2079636786.
                        int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // Setup, as in mixWithKey. The left side reduces to length - length % 4,
                        // so an array under four bytes gets state 1251644638 and a longer one gets
                        // -1469476344.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Both key reads use position length - tail, because each index expression
                        // reduces to length + (-tail).
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        byte other = keyBytes[(negTail | targetLength) * 2 - (targetLength ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int orMask = negCurrent | other;
                        // With n = -c, o ^ n ^ (o | n) is o & n, so the value is (o | n) + (o & n)
                        // - 2n = o + c. Since o and c are the same byte, it is doubled mod 256
                        // (0x41 becomes 0x82) in the caller's key array.
                        keyBytes[index] = (byte) ((byte) ((byte) orMask - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ orMask));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Same word layout as in mixWithKey. offset is a multiple of four, so
                        // ~offset | 0xfffffffc is -1, making index3 offset + 3. offset & 2 and
                        // offset & 1 are 0, making index2 offset + 2 and index1 offset + 1.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopShifted | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyTopShifted));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordJoin.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = WordMix.apply(~dataTopShifted & 0x622bed86 & dataPart2, dataPart2, dataTopShifted, (dataTopShifted | 0x622bed86) & dataPart2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = WordJoin.apply(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // shiftedKey equals keyWord because the NaN shift is zero, and a + b - 2(a
                        // & b) is a ^ b, so each whole data word is XORed with the key word at the
                        // same offset.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // offsetBit is 0 here, so this is -11 - (-15 - offset) = offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int remainder = LengthMath.apply(target.length, 4, 0, 0);
                        long offsetLong = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the bound is length minus
                        // remainder. With length 10 and remainder 2, offsets 0 and 4 set
                        // -1469476344 and offset 8 sets 1251644638.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        // The index reduces to length - remaining as in mixWithKey. The NaN
                        // compare always yields 1, so flag stays set, the state is -1057239115 and
                        // tail takes remaining.
                        double keyValue = (byte) keyBytes[(length | negRemaining) - (0x310b7971 & ~negRemaining & length)
                                + ((negRemaining | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tail = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // With no leftover bytes the pass continues with the 2100390411 set at its
                        // top. Otherwise the switch is left and the state becomes -2079636786.
                        remaining = target.length % 4;
                        long remainingLong = remaining;
                        int below = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    /**
     * Collects the sourceDir of each name that PackageInfoLookup.getApplicationInfo resolves, in
     * input order. Names with null info or null sourceDir are skipped, duplicate names give
     * duplicate paths, and an empty input gives an empty array.
     */
    public final String[] getSourceDirs(Context context, String[] packageNames) {
        List<String> sourceDirs = new ArrayList<>();
        for (String name : packageNames) {
            ApplicationInfo appInfo = PackageInfoLookup.getApplicationInfo(context, name);
            if (appInfo != null && appInfo.sourceDir != null) {
                sourceDirs.add(appInfo.sourceDir);
            }
        }
        return sourceDirs.toArray(new String[sourceDirs.size()]);
    }

    /**
     * Walks from a resolved activity to its application's sourceDir. Returns null when resolve,
     * its activityInfo or that applicationInfo is null.
     */
    public static String getActivitySourceDir(ResolveInfo resolve) {
        if (resolve != null) {
            ActivityInfo activityInfo = resolve.activityInfo;
            if (activityInfo != null) {
                ApplicationInfo appInfo = activityInfo.applicationInfo;
                if (appInfo != null) {
                    return appInfo.sourceDir;
                }
            }
        }
        return null;
    }

    /**
     * Returns true once isSuspiciousPackage accepts a package that answers the decoded action, and
     * false when none does.
     */
    public final boolean checkResolvableActivities(PackageManager pm) {
        try {
            // The intent action is stored encoded and decoded at runtime.
            byte[] action = new byte[26];
            action[0] = -118;
            action[1] = -120;
            action[2] = -82;
            action[3] = -120;
            action[4] = 76;
            action[5] = -127;
            action[6] = -52;
            action[7] = -117;
            action[8] = 121;
            action[9] = 120;
            action[10] = 2;
            action[11] = -12;
            action[12] = 104;
            action[13] = 37;
            action[14] = 72;
            action[15] = -10;
            action[16] = 55;
            action[17] = 121;
            action[18] = -72;
            action[19] = 9;
            action[20] = 112;
            action[21] = -49;
            action[22] = 63;
            int flag = this.enabled ? 1 : 0;
            int inverted = ~flag;
            // This position and the key bytes built below come from enabled through bit
            // arithmetic, so the decoded action depends on that field.
            action[((inverted | 0xe858055a) & 0x5ca98093) + (flag & 0x14a19081 | 0x80121040) ^ 0xdcbb90c4] = 38;
            action[24] = 73;
            action[25] = 104;
            int keyByte3 = (1437775313 - (~inverted | 0x55b2b5d2) & 0x8c84c71a)
                    + ~((flag | 0xacf6ffbf | flag & 0x8b044248) - (flag & 0xdb0d4248)) ^ 0x207238a0;
            // maskBits is spread by multiply-and-mask steps and gathered back through the Pairs,
            // Nibbles and Bytes values; the result forms the sixth key byte in the call below.
            long maskBits = 0x723f3cf6 | inverted;
            long spread = 1154048504093479185L + ((((maskBits >>> 24 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((maskBits >>> 16
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((maskBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskBits & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long topPairs = spread >>> 48 & 0xaaaaL;
            long topNibbles = (topPairs >>> 2 | topPairs >>> 1) & 0x33333333L;
            long topBytes = (topNibbles >>> 2 | topNibbles) & 0xf0f0f0fL;
            long upperPairs = spread >>> 32 & 0xaaaaL;
            long upperNibbles = (upperPairs >>> 2 | upperPairs >>> 1) & 0x33333333L;
            long upperBytes = (upperNibbles >>> 2 | upperNibbles) & 0xf0f0f0fL;
            long lowerPairs = spread >>> 16 & 0xaaaaL;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs >>> 1) & 0x33333333L;
            long lowerBytes = (lowerNibbles >>> 2 | lowerNibbles) & 0xf0f0f0fL;
            long bottomPairs = spread & 0xaaaaL;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs >>> 1) & 0x33333333L;
            long bottomBytes = (bottomNibbles >>> 2 | bottomNibbles) & 0xf0f0f0fL;
            // The key has 26 entries, one per action byte; action is read as UTF-8 text only after
            // xorWithKey has run on it.
            xorWithKey(action, new byte[]{-21, -26, -54, (byte) keyByte3, 35,
                    (byte) (0x8d6f1a97 ^ 813744425 - (~(0x3000010b & flag) | 0x3080c12a) + (int) ((bottomBytes
                    >>> 4 | bottomBytes) & 0xff00ffL | (((lowerBytes >>> 4 | lowerBytes) & 0xff00ffL) << 8)
                    + ((((upperBytes >>> 4 | upperBytes) & 0xff00ffL) << 16) + (((topBytes >>> 4 | topBytes) & 0xff00ffL) << 24)))),
                    -88, -91, 16, 22,
                    (byte) (((inverted | 0x7148b56) & 0x2d0c1798)
                    + (1748538504 + flag - (flag | 0x68389488) | 0x40728000) ^ 0x6d7e97ee), -111, 6, 81, 102,
                    -105, 84, 13, -47, 102, 30, -31, 114, 103, 0, 38});
            String intentAction = new String(action, StandardCharsets.UTF_8).intern();
            // 131072 is PackageManager.MATCH_ALL, so the platform does not filter the matching
            // activities it returns.
            for (ResolveInfo resolve : pm.queryIntentActivities(new Intent(intentAction), 131072)) {
                if (resolve.activityInfo != null && resolve.activityInfo.packageName != null) {
                    String packageName = resolve.activityInfo.packageName;
                    // Entries without activityInfo or packageName are skipped. Only the first
                    // accepted package is stored and reported, and later matches are not examined.
                    if (isSuspiciousPackage(pm, packageName)) {
                        reporter2.storeValue(packageName);
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    public final boolean checkPackages(Context context, boolean includeExtra) {
        int index = 0;
        String[] packages = new String[0];
        ThreatReporter2 detailTarget = null;
        String detail = null;
        ThreatReporter2 target = null;
        String pendingId = null;
        ThreatReporter2 pendingDetailTarget = null;
        String pendingDetailId = null;
        String packageName = null;
        ThreatReporter2 matchTarget = null;
        String matchId = null;
        String matchValue = null;
        String threatId = null;
        int state = 1496246495;
        int length = 0;
        String detailId = null;
        while (true) {
            switch (state) {
                case -1882955830:
                    detailTarget.report(detailId, detail);
                    return true;
                case -1810337469:
                    {
                        byte[] encoded = {};
                        unmixBlocks(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        matchValue = new String(encoded, charset).intern();
                        state = -1148778989;
                        matchTarget = target;
                        matchId = pendingId;
                        continue;
                    }
                case -1736073492:
                    packages = RootPaths.seventhList;
                    length = packages.length;
                    state = -954639410;
                    index = ((~(includeExtra ? 1 : 0) | 0x8c3ab8af) & 0xe9494d62) + (0x61636540 & (includeExtra ? 1 : 0) | 0x2222204) ^ 0xeb6b6f66;
                    continue;
                case -1725405130:
                    state = -1882955830;
                    detail = packageName;
                    break;
                case -1623683535:
                    state = -1148778989;
                    matchValue = packageName;
                    matchTarget = target;
                    matchId = pendingId;
                    continue;
                case -1148778989:
                    matchTarget.report(matchId, matchValue);
                    return true;
                case -954639410:
                    if (index < length) {
                        state = 1151317479;
                        continue;
                    }
                    state = 23397120;
                    continue;
                case -606346477:
                    state = enabled ? -1623683535 : -1810337469;
                    target = this;
                    pendingId = threatId;
                    continue;
                case -361183136:
                    if (enabled) {
                        pendingDetailTarget = this;
                        pendingDetailId = threatId;
                        state = -1725405130;
                    } else {
                        state = 793396332;
                        pendingDetailTarget = this;
                        pendingDetailId = threatId;
                    }
                    continue;
                case 23397120:
                    {
                        packages = RootPaths.sixthList;
                        length = packages.length;
                        int inverted = ~(includeExtra ? 1 : 0);
                        int mask = (0x81012a0 & -235619726 + inverted - (inverted & 0xf1f4ba72))
                                + (0x28020081 & (includeExtra ? 1 : 0) | 0x24420001);
                        index = ProductSum.compute(~mask | 0x2c5212a1, 2, 743576225 - mask, 2);
                        state = 1604982195;
                        continue;
                    }
                case 793396332:
                    {
                        byte[] encoded = {};
                        long bit = (long) (includeExtra ? 1 : 0);
                        long spread = ((((bit >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((bit >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bit >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16 | ((bit & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)) + 6148914691236517205L;
                        long even3 = spread >>> 48 & 0x5555L;
                        long even3Pairs = (even3 >>> 1 | even3) & 0x33333333L;
                        long even3Nibbles = (even3Pairs >>> 2 | even3Pairs) & 0xf0f0f0fL;
                        long even2 = spread >>> 32 & 0x5555L;
                        long even2Pairs = (even2 >>> 1 | even2) & 0x33333333L;
                        long even2Nibbles = (even2Pairs >>> 2 | even2Pairs) & 0xf0f0f0fL;
                        long even1 = spread >>> 16 & 0x5555L;
                        long even1Pairs = (even1 >>> 1 | even1) & 0x33333333L;
                        long even1Nibbles = (even1Pairs >>> 2 | even1Pairs) & 0xf0f0f0fL;
                        long even0 = spread & 0x5555L;
                        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
                        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
                        long packed = (int) ((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL | (((even1Nibbles >>> 4 | even1Nibbles) & 0xff00ffL) << 8
                                | (((even2Nibbles >>> 4 | even2Nibbles) & 0xff00ffL) << 16 | ((even3Nibbles >>> 4 | even3Nibbles) & 0xff00ffL) << 24)));
                        long respread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -7668110205098022503L;
                        long odd3 = respread >>> 48 & 0xaaaaL;
                        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
                        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
                        long odd2 = respread >>> 32 & 0xaaaaL;
                        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
                        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
                        long odd1 = respread >>> 16 & 0xaaaaL;
                        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
                        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
                        long odd0 = respread & 0xaaaaL;
                        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
                        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
                        byte[] key = new byte[((int) (((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL) + (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL)
                                << 8 | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16) + (((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24)))
                                & 0xb0b3064) + (0x72b2004 & (includeExtra ? 1 : 0) | 0x14200108) ^ 0x1f2b3164];
                        key[0] = -15;
                        key[1] = 113;
                        key[2] = 28;
                        key[3] = 90;
                        int keyMask = 0x830e2469 & -593848822 - (~~(includeExtra ? 1 : 0) | 0xdc9a960b);
                        long masked = 0x23046064 & (includeExtra ? 1 : 0);
                        long mixed = LongArith.combine(288230376151711744L, 70373311774740L,
                                (((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16 | ((masked & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixedOdd3 = mixed >>> 48 & 0xaaaaL;
                        long mixedOdd3Pairs = (mixedOdd3 >>> 2 | mixedOdd3 >>> 1) & 0x33333333L;
                        long mixedOdd3Nibbles = (mixedOdd3Pairs >>> 2 | mixedOdd3Pairs) & 0xf0f0f0fL;
                        long mixedOdd2 = mixed >>> 32 & 0xaaaaL;
                        long mixedOdd2Pairs = (mixedOdd2 >>> 2 | mixedOdd2 >>> 1) & 0x33333333L;
                        long mixedOdd2Nibbles = (mixedOdd2Pairs >>> 2 | mixedOdd2Pairs) & 0xf0f0f0fL;
                        long mixedOdd1 = mixed >>> 16 & 0xaaaaL;
                        long mixedOdd1Pairs = (mixedOdd1 >>> 2 | mixedOdd1 >>> 1) & 0x33333333L;
                        long mixedOdd1Nibbles = (mixedOdd1Pairs >>> 2 | mixedOdd1Pairs) & 0xf0f0f0fL;
                        long mixedOdd0 = mixed & 0xaaaaL;
                        long mixedOdd0Pairs = (mixedOdd0 >>> 2 | mixedOdd0 >>> 1) & 0x33333333L;
                        long mixedOdd0Nibbles = (mixedOdd0Pairs >>> 2 | mixedOdd0Pairs) & 0xf0f0f0fL;
                        int keyIndex = (int) ((mixedOdd0Nibbles >>> 4 | mixedOdd0Nibbles) & 0xff00ffL | (((mixedOdd1Nibbles >>> 4 | mixedOdd1Nibbles) & 0xff00ffL) << 8
                                | (((mixedOdd2Nibbles >>> 4 | mixedOdd2Nibbles) & 0xff00ffL) << 16 | ((mixedOdd3Nibbles >>> 4 | mixedOdd3Nibbles) & 0xff00ffL) << 24)));
                        key[IntArith.combine(keyIndex, ~keyMask, 2, ~keyIndex - keyMask - 1) ^ 0xa38f6c6b] = -68;
                        key[5] = -97;
                        key[6] = -111;
                        key[7] = 32;
                        unmixBlocks(encoded, key);
                        Charset charset = StandardCharsets.UTF_8;
                        detail = new String(encoded, charset).intern();
                        state = -1882955830;
                        break;
                    }
                case 1007276881:
                    index++;
                    state = 1604982195;
                    continue;
                case 1044092476:
                    packageName = packages[index];
                    state = PackageInfoLookup.getApplicationInfo(context, packageName) != null ? -361183136 : 1007276881;
                    continue;
                case 1151317479:
                    packageName = packages[index];
                    state = PackageInfoLookup.getApplicationInfo(context, packageName) != null ? -606346477 : 1452343926;
                    continue;
                case 1452343926:
                    index++;
                    state = -954639410;
                    continue;
                case 1496246495:
                    {
                        byte[] encoded = new byte[27];
                        encoded[0] = 57;
                        long bit = (long) (includeExtra ? 1 : 0);
                        long spread = 6148914691236517205L + ((((bit >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((bit >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((bit >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bit & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long even3 = spread >>> 48 & 0x5555L;
                        long even3Pairs = (even3 >>> 1 | even3) & 0x33333333L;
                        long even3Nibbles = (even3Pairs >>> 2 | even3Pairs) & 0xf0f0f0fL;
                        long even2 = spread >>> 32 & 0x5555L;
                        long even2Pairs = (even2 >>> 1 | even2) & 0x33333333L;
                        long even2Nibbles = (even2Pairs >>> 2 | even2Pairs) & 0xf0f0f0fL;
                        long even1 = spread >>> 16 & 0x5555L;
                        long even1Pairs = (even1 >>> 1 | even1) & 0x33333333L;
                        long even1Nibbles = (even1Pairs >>> 2 | even1Pairs) & 0xf0f0f0fL;
                        long even0 = spread & 0x5555L;
                        long even0Pairs = (even0 >>> 1 | even0) & 0x33333333L;
                        long even0Nibbles = (even0Pairs >>> 2 | even0Pairs) & 0xf0f0f0fL;
                        encoded[1] = (byte) ((((int) (((even0Nibbles >>> 4 | even0Nibbles) & 0xff00ffL) + ((((even1Nibbles >>> 4 | even1Nibbles) & 0xff00ffL)
                                << 8) + ((((even2Nibbles >>> 4 | even2Nibbles) & 0xff00ffL) << 16) + (((even3Nibbles >>> 4 | even3Nibbles) & 0xff00ffL) << 24))))
                                | 0x141097e5) & 0x30154040) + (0x20054000 & (includeExtra ? 1 : 0) | 0x8000018) ^ 0x38154064);
                        encoded[2] = 39;
                        encoded[3] = 8;
                        encoded[4] = 26;
                        encoded[5] = 55;
                        encoded[6] = -103;
                        encoded[7] = -79;
                        encoded[8] = -66;
                        encoded[9] = -56;
                        encoded[10] = 32;
                        encoded[11] = 39;
                        encoded[12] = -114;
                        encoded[13] = 65;
                        encoded[14] = 35;
                        encoded[15] = 118;
                        int inverted = ~(includeExtra ? 1 : 0);
                        encoded[16] = (byte) (((includeExtra ? 1 : 0) & 0xc04425 ^ 0x22440008) + ((includeExtra ? 1 : 0) & 0x400000)
                                + ((inverted | 0xbd773958) & 0x84a04465) ^ 0x591bbbbd);
                        encoded[((inverted | 0x1be9a47e) & 0x100d4948) + (((includeExtra ? 1 : 0) | 0xfefb36ff) + 17090817 | 0x2900a020)
                                ^ 0x390de979] = 44;
                        encoded[18] = 32;
                        encoded[19] = -89;
                        encoded[20] = 109;
                        encoded[21] = -75;
                        encoded[22] = -62;
                        encoded[23] = 62;
                        encoded[24] = 92;
                        encoded[25] = -13;
                        encoded[26] = -110;
                        long invertedBits = inverted;
                        long oddSpread = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((invertedBits >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((invertedBits & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6460807657402313129L;
                        long odd3 = oddSpread >>> 48 & 0xaaaaL;
                        long odd3Pairs = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
                        long odd3Nibbles = (odd3Pairs >>> 2 | odd3Pairs) & 0xf0f0f0fL;
                        long odd2 = oddSpread >>> 32 & 0xaaaaL;
                        long odd2Pairs = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
                        long odd2Nibbles = (odd2Pairs >>> 2 | odd2Pairs) & 0xf0f0f0fL;
                        long odd1 = oddSpread >>> 16 & 0xaaaaL;
                        long odd1Pairs = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
                        long odd1Nibbles = (odd1Pairs >>> 2 | odd1Pairs) & 0xf0f0f0fL;
                        long odd0 = oddSpread & 0xaaaaL;
                        long odd0Pairs = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
                        long odd0Nibbles = (odd0Pairs >>> 2 | odd0Pairs) & 0xf0f0f0fL;
                        long packed = (int) ((odd0Nibbles >>> 4 | odd0Nibbles) & 0xff00ffL | (((odd1Nibbles >>> 4 | odd1Nibbles) & 0xff00ffL) << 8
                                | (((odd2Nibbles >>> 4 | odd2Nibbles) & 0xff00ffL) << 16 | ((odd3Nibbles >>> 4 | odd3Nibbles) & 0xff00ffL) << 24)));
                        long packedSpread = ((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((packed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4630826385630368768L;
                        long packedOdd3 = packedSpread >>> 48 & 0xaaaaL;
                        long packedOdd3Pairs = (packedOdd3 >>> 2 | packedOdd3 >>> 1) & 0x33333333L;
                        long packedOdd3Nibbles = (packedOdd3Pairs >>> 2 | packedOdd3Pairs) & 0xf0f0f0fL;
                        long packedOdd2 = packedSpread >>> 32 & 0xaaaaL;
                        long packedOdd2Pairs = (packedOdd2 >>> 2 | packedOdd2 >>> 1) & 0x33333333L;
                        long packedOdd2Nibbles = (packedOdd2Pairs >>> 2 | packedOdd2Pairs) & 0xf0f0f0fL;
                        long packedOdd1 = packedSpread >>> 16 & 0xaaaaL;
                        long packedOdd1Pairs = (packedOdd1 >>> 2 | packedOdd1 >>> 1) & 0x33333333L;
                        long packedOdd1Nibbles = (packedOdd1Pairs >>> 2 | packedOdd1Pairs) & 0xf0f0f0fL;
                        long packedOdd0 = packedSpread & 0xaaaaL;
                        long packedOdd0Pairs = (packedOdd0 >>> 2 | packedOdd0 >>> 1) & 0x33333333L;
                        long packedOdd0Nibbles = (packedOdd0Pairs >>> 2 | packedOdd0Pairs) & 0xf0f0f0fL;
                        int packedValue = (int) (((packedOdd0Nibbles >>> 4 | packedOdd0Nibbles) & 0xff00ffL) + ((((packedOdd1Nibbles >>> 4 | packedOdd1Nibbles) & 0xff00ffL) << 8)
                                + (((packedOdd2Nibbles >>> 4 | packedOdd2Nibbles) & 0xff00ffL) << 16 | ((packedOdd3Nibbles >>> 4 | packedOdd3Nibbles) & 0xff00ffL) << 24)));
                        int maskedFlag = 0x81047008 & (includeExtra ? 1 : 0) | 0x100d008;
                        unmixBlocks(encoded, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        threatId = new String(encoded, charset).intern();
                        if (includeExtra) {
                            state = -1736073492;
                            continue;
                        }
                        state = 23397120;
                        continue;
                    }
                case 1604982195:
                    state = index < length ? 1044092476 : 1908581057;
                    continue;
                case 1908581057:
                    return false;
                default:
                    state = -1725405130;
                    continue;
            }
            detailTarget = pendingDetailTarget;
            pendingDetailTarget = detailTarget;
            detailId = pendingDetailId;
            pendingDetailId = detailId;
        }
    }

    @Override // app.zennovo.rasp.RootCheckBase
    public void initialize(Context context) {
        performCheck(context);
    }

    public final boolean checkNative() {
        int[] results = new int[0];
        boolean found = false;
        int state = 630000622;
        while (true) {
            if (state != -1540551990) {
                if (state != -1445608858) {
                    if (state != 630000622) {
                        if (state == 646606776) {
                            return found;
                        }
                        state = -1445608858;
                        continue;
                    }
                    // random two-byte nonce handed to the native side
                    int random = ThreadLocalRandom.current().nextInt();
                    byte low = (byte) random;
                    byte high = (byte) (random >>> 8);
                    results = NativeCodec.decode(BNatives.a.l(low, high), low, high, new CheckCallback(this, 8));
                    found = false;
                    if (results != null) {
                        state = -1445608858;
                        continue;
                    }
                } else if (results.length > 0) {
                    state = -1540551990;
                    continue;
                }
            } else {
                handleNativeResults(results);
                found = true;
            }
            state = 646606776;
        }
    }

    public final void performCheck(Context context) {
        RaspFlags result = null;
        int nextState = 1707277239;
        while (nextState != 1111147939) {
            if (nextState == 1147261568) {
                return;
            }
            if (nextState == 1707277239) {
                result = timedCheck(context);
                if (checkState(result)) {
                    nextState = 1147261568;
                    continue;
                }
            }
            nextState = 1111147939;
        }
        super.performChecks(result);
    }

    // The checks below are called by the pieces but defined in none of them. Their target names come
    // from RootPaths (decoded there) and their hidden values from ReflectionHelper; an empty name
    // matches nothing.

    // A root artifact file (RootPaths.fourthList) exists.
    public final boolean checkRootArtifacts(Context context) {
        for (String path : RootPaths.fourthList) {
            if (!path.isEmpty() && new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    // True when the file at path exists and its SHA-256 (hex) is the given digest.
    public final boolean verifyDigest(String path, String digest) {
        File file = new File(path);
        if (digest.isEmpty() || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equalsIgnoreCase(digest);
        } catch (Exception e) {
            return false;
        }
    }

    // The su binary (RootPaths.first) in one of the root directories.
    public final boolean hasSuBinaryFile() {
        return !RootPaths.first.isEmpty() && hasRootBinary(RootPaths.first);
    }

    // Hidden system value RootPaths.second set to 1.
    public final boolean flagBool() {
        return !RootPaths.second.isEmpty() && ReflectionHelper.parseReflectedInt(RootPaths.second) == 1;
    }

    // Hidden system value RootPaths.third set to 1.
    public final boolean checkSystemProperty() {
        return !RootPaths.third.isEmpty() && ReflectionHelper.parseReflectedInt(RootPaths.third) == 1;
    }

    // A root directory (RootPaths.fifthList) this app can write to; deep also tries the root artifact
    // paths (RootPaths.fourthList).
    public final boolean checkBlock(Context context, boolean deep) {
        for (String[] list : deep ? new String[][]{RootPaths.fifthList, RootPaths.fourthList} : new String[][]{RootPaths.fifthList}) {
            for (String path : list) {
                if (!path.isEmpty() && new File(path).canWrite()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Command lines of running processes against the process markers (firstList; deep adds secondList).
    public final boolean scanForThreats(boolean deep) {
        File[] entries = new File("/proc").listFiles();
        if (entries == null) {
            return false;
        }
        for (File entry : entries) {
            String cmdline;
            try (BufferedReader reader = new BufferedReader(new FileReader(new File(entry, "cmdline")))) {
                cmdline = reader.readLine();
            } catch (Exception e) {
                continue;
            }
            if (containsAny(cmdline, RootPaths.firstList) || deep && containsAny(cmdline, RootPaths.secondList)) {
                return true;
            }
        }
        return false;
    }

    // The build type is RootPaths.fifth.
    public final boolean checkPackageSource() {
        return !RootPaths.fifth.isEmpty() && RootPaths.fifth.equals(Build.TYPE);
    }

    // The build fingerprint or display id starts with prefix.
    public final boolean checkSuspectPrefix(String prefix) {
        return !prefix.isEmpty() && (String.valueOf(Build.FINGERPRINT).startsWith(prefix) || String.valueOf(Build.DISPLAY).startsWith(prefix));
    }

    // The environment variable RootPaths.sixth is set.
    public final boolean checkEnvironment() {
        return !RootPaths.sixth.isEmpty() && System.getenv(RootPaths.sixth) != null;
    }

    // The build tags contain RootPaths.fourth.
    public final boolean checkSignatureList() {
        return containsAny(Build.TAGS, new String[]{RootPaths.fourth});
    }

    // A known package (RootPaths.sixthList) placed in one of the root directories.
    public final boolean checkInstallerStore() {
        for (String name : RootPaths.sixthList) {
            if (!name.isEmpty() && hasRootBinary(name)) {
                return true;
            }
        }
        return false;
    }

    // A hook framework class (RootPaths.thirdList) is loadable.
    public final boolean runHookCheck() {
        for (String name : RootPaths.thirdList) {
            try {
                if (!name.isEmpty() && Class.forName(name, false, RootDetector.class.getClassLoader()) != null) {
                    return true;
                }
            } catch (Throwable notLoaded) {
                // not present
            }
        }
        return false;
    }

    // The default key store does not load.
    public final boolean loadKeys() {
        try {
            KeyStore.getInstance(KeyStore.getDefaultType()).load(null);
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    // A frame of the current call stack belongs to a hook framework (RootPaths.thirdList).
    public final boolean checkHookFrameworks() {
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (containsAny(frame.getClassName(), RootPaths.thirdList)) {
                return true;
            }
        }
        return false;
    }

    // None of these classes declares a native method, so one the runtime reports as native is hooked.
    public final boolean checkHookedMethods() {
        for (Class<?> type : new Class<?>[]{RootDetector.class, RootCheckBase.class, ThreatReporter2.class, RaspFlags.class}) {
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isNative(method.getModifiers())) {
                    return true;
                }
            }
        }
        return false;
    }

    // A library mapped into this process (/proc/self/maps) names a hook framework (RootPaths.thirdList).
    public final boolean checkInjectedLibraries() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (containsAny(line, RootPaths.thirdList)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // no map to read
        }
        return false;
    }

    // True when result repeats the cached root finding, which is then not published again.
    public final boolean checkState(RaspFlags result) {
        RaspFlags cached = this.cachedResult;
        return cached != null && cached.rootFlag == result.rootFlag && cached.debugFlag == result.debugFlag
                && cached.hookFlag == result.hookFlag;
    }

    // Records the codes the native probe returned.
    public final void handleNativeResults(int[] results) {
        report(getClass().getSimpleName(), Arrays.toString(results));
    }

    // An installed package that is not part of the system image.
    public final boolean isSuspiciousPackage(PackageManager pm, String packageName) {
        try {
            return (pm.getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) == 0;
        } catch (Exception notInstalled) {
            return false;
        }
    }

    private static boolean containsAny(String text, String[] markers) {
        if (text != null) {
            for (String marker : markers) {
                if (!marker.isEmpty() && text.contains(marker)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Throws t unchanged, checked or not; the return type lets callers write `throw rethrow(t)`.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
