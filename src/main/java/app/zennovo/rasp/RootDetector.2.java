package app.zennovo.rasp;

import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RootDetector extends BaseRaspCheck {
    public static final String PRIMARY_TAG;
    public static final String SECONDARY_TAG;
    public volatile CheckRequest cachedResult;
    public final Integer flags;
    public final boolean enabled;

    /**
     * Runs the root, environment and hook checks and combines them into one result.
     * Encoded strings are decrypted in place before they are used.
     */
    public final CheckRequest buildResult(Context context) {
        int suspicious = hasTestKeys() | checkRootArtifacts(context) ? 1 : 0;
        int enabledBit = this.enabled ? 1 : 0;
        byte[] targetBytes = {};
        decrypt(targetBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String target = new String(targetBytes, charset).intern();
        byte[] digestBytes = new byte[1];
        int enabledBit1 = this.enabled ? 1 : 0;
        int notEnabled1 = ~enabledBit1;
        digestBytes[((notEnabled1 | 0x74f54148) & 0x331e9000) + (enabledBit1 & 0x30a9080 | 0x2096) ^ 0x331eb096] = -8;
        decrypt(digestBytes, new byte[]{});
        int suspicious2 = suspicious | (verifyDigest(target, new String(digestBytes, charset).intern()) ? 1 : 0) | (hasSuBinaryFile() ? 1 : 0);
        int pathsFound = checkAllPaths() ? 1 : 0;
        int enabledBit5 = this.enabled ? 1 : 0;
        int rootMask = ~((~pathsFound | enabledBit5 | suspicious2) - (suspicious2 | pathsFound & enabledBit5)) | (isBinaryInEnvPath() ? 1 : 0);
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
                decrypt(packageBytes, packageKey);
                rootMask |= checkPackage(new String(packageBytes, charset).intern()) ? 1 : 0;
            }
        }
        int flagBit = flagBool() ? 1 : 0;
        int enabledBit6 = this.enabled ? 1 : 0;
        long writableWide = (long) (checkWritableFiles() ? 1 : 0);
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
                | (checkBlock(context, false) ? 1 : 0) | (scanForThreats(false) ? 1 : 0) | (scanInstalledPackages(context, false) ? 1 : 0)
                | (hasSuspiciousRecentUsage(context, false) ? 1 : 0) | (verifyIntegrity() ? 1 : 0);
        int integrity = checkIntegrity() ? 1 : 0;
        int providerMask = (hasProvider(context) ? 1 : 0) | integrity + rootResult + 1 + (-rootResult - 1 | -integrity - 1) | (canHandleDeepLink(context) ? 1 : 0) | (checkSystemProperty() ? 1 : 0);
        int sourceBit = checkPackageSource() ? 1 : 0;
        byte[] prefixBytes = {-36, -55};
        decrypt(prefixBytes, new byte[]{});
        int sourceMask = sourceBit | (checkSuspectPrefix(new String(prefixBytes, charset).intern()) ? 1 : 0);
        int envBit = checkEnvironment() ? 1 : 0;
        int envMask = envBit - 1 - (~sourceMask | envBit);
        byte[] binaryBytes = {};
        decrypt(binaryBytes, new byte[]{});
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
        decrypt(secondPackageBytes, new byte[]{});
        int packageBit = checkPackage(new String(secondPackageBytes, charset).intern()) ? 1 : 0;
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
        decrypt(secondPrefixBytes, prefixKey);
        int signatureMask = (checkSuspectPrefix(new String(secondPrefixBytes, charset).intern()) ? 1 : 0) | binaryMask | (checkSignatureList() ? 1 : 0);
        int rootState = providerMask == 0 && envMask == 0 ? checkDeviceState(context) ? 1 : 0 : providerMask;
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
                | (checkHookFrameworks() ? 1 : 0) | (checkHookedMethods() ? 1 : 0) | (checkNativeHooks() ? 1 : 0);
        int injectedBit = checkInjectedLibraries() ? 1 : 0;
        return new CheckRequest(rootState == 0, envMask == 0, injectedBit + 1 + (hookMask + (-injectedBit - 1 | -hookMask - 1)) == 0);
    }
}
