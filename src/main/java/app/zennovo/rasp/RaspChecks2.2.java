package app.zennovo.rasp;
import android.content.Context;
import android.os.Environment;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import unnamed.ByteListUtil;
import unnamed.ObjectEquality;

public final class RaspChecks2 extends RaspGuard3 {

    public static final class Companion {
        public Companion() {}
    }

    // Reports when every expected path exists as a directory under the external storage location.
    public final boolean checkExternalStorage(Context context) {
        byte[] permissionBytes = {};
        byte[] permissionKey = new byte[40];
        permissionKey[ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) - 1935981072 ^ 0x8c9b45dd] = 103;
        permissionKey[1] = 55;
        permissionKey[2] = 26;
        permissionKey[3] = -78;
        permissionKey[4] = 81;
        permissionKey[5] = 63;
        permissionKey[6] = -73;
        permissionKey[7] = 15;
        permissionKey[8] = 82;
        permissionKey[9] = 114;
        permissionKey[10] = 3;
        permissionKey[11] = 117;
        permissionKey[12] = 111;
        permissionKey[13] = 112;
        permissionKey[14] = -122;
        permissionKey[15] = -101;
        permissionKey[16] = 76;
        permissionKey[17] = -7;
        permissionKey[18] = -108;
        permissionKey[19] = 124;
        permissionKey[20] = 69;
        permissionKey[21] = 36;
        permissionKey[22] = -128;
        permissionKey[23] = 87;
        permissionKey[24] = -119;
        permissionKey[25] = -57;
        permissionKey[26] = 4;
        permissionKey[27] = 63;
        permissionKey[28] = -45;
        permissionKey[29] = 80;
        permissionKey[30] = -12;
        permissionKey[31] = 15;
        permissionKey[32] = -86;
        permissionKey[33] = 31;
        permissionKey[34] = -106;
        permissionKey[35] = -49;
        permissionKey[36] = 70;
        permissionKey[37] = 66;
        permissionKey[38] = 34;
        permissionKey[39] = -105;
        decodeBytes(permissionBytes, permissionKey);
        Charset charset = StandardCharsets.UTF_8;
        if (context.checkSelfPermission(new String(permissionBytes, charset).intern()) != 0) {
            return false;
        }
        File directory = Environment.getExternalStorageDirectory();
        if (directory == null) {
            return false;
        }
        byte[] parentBytes = {};
        decodeBytes(parentBytes, new byte[]{});
        File parentDirectory = new File(directory, new String(parentBytes, charset).intern());
        byte[] childBytes = {};
        decodeBytes(childBytes, new byte[]{});
        File expectedUserDirectory = new File(parentDirectory, new String(childBytes, charset).intern());
        Iterable<String> iterable = Constants.expectedPaths;
        ArrayList foundItems = new ArrayList();
        Iterator<String> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            try {
                File fileToCheck = new File(expectedUserDirectory, path);
                if (!fileToCheck.exists() || !fileToCheck.isDirectory()) {
                    continue;
                }
            } catch (Exception unused) {
                continue;
            }
            foundItems.add(path);
        }
        if (foundItems.size() == Constants.expectedPaths.size()) {
            byte[] messageBytes = {};
            decodeBytes(messageBytes, new byte[]{});
            String message = new String(messageBytes, charset).intern();
            byte[] separatorBytes = {-33, 84};
            decodeBytes(separatorBytes, new byte[]{});
            report(message, ByteListUtil.join(foundItems, new String(separatorBytes, charset).intern(), null, null, null, 62));
            return true;
        }
        return false;
    }

    // Runs a lookup for each entry and reports any output when no items are listed, or a match against the listed items.
    public final boolean scanRules() {
        for (NamedValues symbolList : Constants.INSTANCE.getEntries()) {
            String key = symbolList.getDisplayName();
            byte[] prefixBytes = new byte[DiffOfProduct.diffOfProduct(-9, 2, -8, 2)];
            prefixBytes[0] = -63;
            prefixBytes[1] = -29;
            prefixBytes[2] = -73;
            prefixBytes[3] = -43;
            prefixBytes[4] = -46;
            prefixBytes[5] = 111;
            prefixBytes[6] = -20;
            prefixBytes[7] = -19;
            decodeRuleBytes(prefixBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String commandOutput = StringDecryptor.tryReadCommandOutput(new String(prefixBytes, charset).intern() + key);
            if (commandOutput == null) {
                continue;
            }
            if (symbolList.getItems() == null && commandOutput.length() > 0) {
                byte[] messageBytes = new byte[34];
                messageBytes[0] = 29;
                messageBytes[1] = 79;
                messageBytes[2] = 6;
                messageBytes[3] = 124;
                messageBytes[4] = -19;
                messageBytes[5] = 88;
                messageBytes[6] = -37;
                messageBytes[7] = 45;
                messageBytes[8] = 124;
                messageBytes[9] = 116;
                messageBytes[10] = -61;
                messageBytes[11] = 44;
                messageBytes[12] = 120;
                messageBytes[13] = 114;
                messageBytes[14] = -38;
                messageBytes[15] = -50;
                messageBytes[16] = -73;
                messageBytes[17] = 81;
                messageBytes[18] = (byte) ((1076856342 - (~ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) | 0x402f8617) & 0x10830049)
                        + (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 18) + 2 | 0x21000002) ^ 0x31830079);
                messageBytes[19] = 93;
                messageBytes[20] = 64;
                messageBytes[21] = 0;
                messageBytes[22] = -15;
                messageBytes[23] = 119;
                messageBytes[24] = 20;
                long seedA = ((ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) | 0xa8ac6677) & 0xc2011013) + 687874048;
                long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedA & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6072259676957840657L;
                long laneA48 = spreadA >>> 48 & 0x5555L;
                long pairsA48 = (laneA48 >>> 1 | laneA48) & 0x33333333L;
                long nibblesA48 = (pairsA48 >>> 2 | pairsA48) & 0xf0f0f0fL;
                long laneA32 = spreadA >>> 32 & 0x5555L;
                long pairsA32 = (laneA32 >>> 1 | laneA32) & 0x33333333L;
                long nibblesA32 = (pairsA32 >>> 2 | pairsA32) & 0xf0f0f0fL;
                long laneA16 = spreadA >>> 16 & 0x5555L;
                long pairsA16 = (laneA16 >>> 1 | laneA16) & 0x33333333L;
                long nibblesA16 = (pairsA16 >>> 2 | pairsA16) & 0xf0f0f0fL;
                long laneA0 = spreadA & 0x5555L;
                long pairsA0 = (laneA0 >>> 1 | laneA0) & 0x33333333L;
                long nibblesA0 = (pairsA0 >>> 2 | pairsA0) & 0xf0f0f0fL;
                messageBytes[25] = (byte) (int) ((nibblesA0 >>> 4 | nibblesA0) & 0xff00ffL | (((nibblesA16 >>> 4 | nibblesA16) & 0xff00ffL) << 8)
                        + (((nibblesA32 >>> 4 | nibblesA32) & 0xff00ffL) << 16 | ((nibblesA48 >>> 4 | nibblesA48) & 0xff00ffL) << 24));
                messageBytes[26] = 63;
                long mixedB = Iterator2.packedLongsModulo(4917930793088581632L, 70369012617217L, 256L, 6148914691236517205L);
                long laneB48 = mixedB >>> 48 & 0xaaaaL;
                long pairsB48 = (laneB48 >>> 2 | laneB48 >>> 1) & 0x33333333L;
                long nibblesB48 = (pairsB48 >>> 2 | pairsB48) & 0xf0f0f0fL;
                long laneB32 = mixedB >>> 32 & 0xaaaaL;
                long pairsB32 = (laneB32 >>> 2 | laneB32 >>> 1) & 0x33333333L;
                long nibblesB32 = (pairsB32 >>> 2 | pairsB32) & 0xf0f0f0fL;
                long laneB16 = mixedB >>> 16 & 0xaaaaL;
                long pairsB16 = (laneB16 >>> 2 | laneB16 >>> 1) & 0x33333333L;
                long nibblesB16 = (pairsB16 >>> 2 | pairsB16) & 0xf0f0f0fL;
                long laneB0 = mixedB & 0xaaaaL;
                long pairsB0 = (laneB0 >>> 2 | laneB0 >>> 1) & 0x33333333L;
                long nibblesB0 = (pairsB0 >>> 2 | pairsB0) & 0xf0f0f0fL;
                int indexSeed = 1431710720 + (int) ((nibblesB0 >>> 4 | nibblesB0) & 0xff00ffL | (((nibblesB16 >>> 4 | nibblesB16) & 0xff00ffL) << 8
                        | (((nibblesB32 >>> 4 | nibblesB32) & 0xff00ffL) << 16) + (((nibblesB48 >>> 4 | nibblesB48) & 0xff00ffL) << 24)));
                messageBytes[DiffOfProduct.diffOfProduct(~indexSeed | 0xfdd66c4a, 2, -36279222 - indexSeed, 2)] = -89;
                messageBytes[28] = 25;
                messageBytes[29] = -116;
                messageBytes[30] = -63;
                messageBytes[31] = -14;
                messageBytes[32] = -5;
                messageBytes[33] = -10;
                byte[] messageKey = new byte[34];
                messageKey[0] = -86;
                messageKey[1] = -124;
                messageKey[2] = -108;
                messageKey[3] = 66;
                messageKey[4] = -75;
                messageKey[5] = -88;
                messageKey[6] = -10;
                messageKey[7] = -69;
                messageKey[8] = -83;
                messageKey[9] = -97;
                messageKey[10] = 71;
                messageKey[11] = 74;
                messageKey[12] = 50;
                messageKey[13] = -68;
                messageKey[14] = 102;
                messageKey[15] = -125;
                messageKey[16] = -50;
                messageKey[17] = 115;
                messageKey[DiffOfProduct.diffOfProduct(-1, 2, 18, 2)] = -75;
                messageKey[19] = -94;
                messageKey[20] = 26;
                messageKey[21] = -6;
                messageKey[22] = -19;
                messageKey[23] = 8;
                long mixedC = Iterator2.packedLongsModulo(4989988387126509568L, 17666611171669L, 6148914691236516945L, 6148914691236517205L);
                long laneC48 = mixedC >>> 48 & 0xaaaaL;
                long pairsC48 = (laneC48 >>> 2 | laneC48 >>> 1) & 0x33333333L;
                long nibblesC48 = (pairsC48 >>> 2 | pairsC48) & 0xf0f0f0fL;
                long laneC32 = mixedC >>> 32 & 0xaaaaL;
                long pairsC32 = (laneC32 >>> 2 | laneC32 >>> 1) & 0x33333333L;
                long nibblesC32 = (pairsC32 >>> 2 | pairsC32) & 0xf0f0f0fL;
                long laneC16 = mixedC >>> 16 & 0xaaaaL;
                long pairsC16 = (laneC16 >>> 2 | laneC16 >>> 1) & 0x33333333L;
                long nibblesC16 = (pairsC16 >>> 2 | pairsC16) & 0xf0f0f0fL;
                long laneC0 = mixedC & 0xaaaaL;
                long pairsC0 = (laneC0 >>> 2 | laneC0 >>> 1) & 0x33333333L;
                long nibblesC0 = (pairsC0 >>> 2 | pairsC0) & 0xf0f0f0fL;
                long packedC = (int) ((nibblesC0 >>> 4 | nibblesC0) & 0xff00ffL | (((nibblesC16 >>> 4 | nibblesC16) & 0xff00ffL) << 8
                        | (((nibblesC32 >>> 4 | nibblesC32) & 0xff00ffL) << 16 | ((nibblesC48 >>> 4 | nibblesC48) & 0xff00ffL) << 24)));
                long spreadD = 4900202337395621953L + ((((packedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packedC >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packedC >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((packedC
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                long laneD48 = spreadD >>> 48 & 0xaaaaL;
                long pairsD48 = (laneD48 >>> 2 | laneD48 >>> 1) & 0x33333333L;
                long nibblesD48 = (pairsD48 >>> 2 | pairsD48) & 0xf0f0f0fL;
                long laneD32 = spreadD >>> 32 & 0xaaaaL;
                long pairsD32 = (laneD32 >>> 2 | laneD32 >>> 1) & 0x33333333L;
                long nibblesD32 = (pairsD32 >>> 2 | pairsD32) & 0xf0f0f0fL;
                long laneD16 = spreadD >>> 16 & 0xaaaaL;
                long pairsD16 = (laneD16 >>> 2 | laneD16 >>> 1) & 0x33333333L;
                long nibblesD16 = (pairsD16 >>> 2 | pairsD16) & 0xf0f0f0fL;
                long laneD0 = spreadD & 0xaaaaL;
                long pairsD0 = (laneD0 >>> 2 | laneD0 >>> 1) & 0x33333333L;
                long nibblesD0 = (pairsD0 >>> 2 | pairsD0) & 0xf0f0f0fL;
                int valueD = (int) (((nibblesD0 >>> 4 | nibblesD0) & 0xff00ffL) + (((nibblesD16 >>> 4 | nibblesD16) & 0xff00ffL) << 8
                        | (((nibblesD32 >>> 4 | nibblesD32) & 0xff00ffL) << 16 | ((nibblesD48 >>> 4 | nibblesD48) & 0xff00ffL) << 24))) + 134360598;
                messageKey[24] = (byte) ((valueD & 0xa926afaf) * 2 + (1457082448 - valueD));
                messageKey[25] = -111;
                messageKey[26] = 47;
                messageKey[27] = 10;
                messageKey[28] = 79;
                messageKey[29] = -59;
                messageKey[30] = 87;
                messageKey[31] = -100;
                messageKey[32] = 1;
                messageKey[33] = -20;
                decodeRuleBytes(messageBytes, messageKey);
                report(new String(messageBytes, charset).intern(), symbolList.getDisplayName());
                return true;
            }
            String[] suspiciousItems = symbolList.getItems();
            if (suspiciousItems != null) {
                for (String suspiciousItem : suspiciousItems) {
                    if (ObjectEquality.equal(commandOutput, suspiciousItem)) {
                        byte[] matchBytes = new byte[27];
                        matchBytes[0] = 107;
                        matchBytes[1] = -112;
                        matchBytes[2] = -53;
                        matchBytes[3] = 115;
                        matchBytes[4] = -116;
                        matchBytes[5] = -63;
                        matchBytes[6] = 72;
                        matchBytes[7] = 125;
                        matchBytes[8] = -85;
                        matchBytes[9] = -7;
                        matchBytes[10] = 40;
                        int matchIndexSeed = (ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) | 0xcb7a30bf) & 0x49602c50;
                        matchBytes[matchIndexSeed - 1453142941 - (-1342091260 + matchIndexSeed & 0xf9617c5f) * 2] = -117;
                        matchBytes[12] = 21;
                        matchBytes[13] = 13;
                        matchBytes[14] = 48;
                        matchBytes[15] = -112;
                        matchBytes[16] = 27;
                        matchBytes[17] = -59;
                        matchBytes[18] = -111;
                        matchBytes[19] = 44;
                        matchBytes[20] = 117;
                        matchBytes[21] = -77;
                        matchBytes[22] = -65;
                        matchBytes[23] = 82;
                        matchBytes[24] = -46;
                        matchBytes[25] = -80;
                        matchBytes[26] = 2;
                        decodeRuleBytes(matchBytes, new byte[]{});
                        Charset matchCharset = StandardCharsets.UTF_8;
                        String message = new String(matchBytes, matchCharset).intern();
                        String displayName = symbolList.getDisplayName();
                        byte[] separatorBytes = {};
                        decodeRuleBytes(separatorBytes, new byte[]{});
                        report(message, displayName + new String(separatorBytes, matchCharset).intern() + commandOutput);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean checkProbe() {
        RaspChecks3.DeviceCheck activeProbe = (RaspChecks3.DeviceCheck) ByteListUtil.firstOrNull(new RaspChecks3().activeChecks());
        if (activeProbe == null) {
            return false;
        }
        byte[] eventBytes = {};
        decodeBytes(eventBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String event = new String(eventBytes, charset).intern();
        String threatValue = activeProbe.label;
        if (threatValue == null) {
            byte[] fallbackBytes = {};
            decodeBytes(fallbackBytes, new byte[]{});
            threatValue = new String(fallbackBytes, StandardCharsets.UTF_8).intern();
        }
        addThreat(event, threatValue);
        byte[] recordBytes = {};
        byte[] recordKey = new byte[17];
        recordKey[0] = 106;
        recordKey[1] = 111;
        recordKey[2] = -88;
        recordKey[IntMath2.scaleOffset(-1051703040, -346751109, 2, 704951930) ^ 0xd5fb4987] = -12;
        recordKey[4] = -127;
        recordKey[5] = 31;
        recordKey[6] = -4;
        recordKey[7] = 121;
        recordKey[8] = -118;
        recordKey[9] = 93;
        recordKey[10] = 71;
        recordKey[11] = 96;
        recordKey[12] = 13;
        recordKey[13] = -74;
        recordKey[14] = -93;
        recordKey[15] = 8;
        recordKey[16] = 40;
        decodeBytes(recordBytes, recordKey);
        Charset recordCharset = StandardCharsets.UTF_8;
        record(new String(recordBytes, recordCharset).intern(), activeProbe.toJson());
        return true;
    }
}
