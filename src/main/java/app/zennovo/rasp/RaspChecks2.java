package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.SyntheticMarker;

public final class RaspChecks2 extends RaspGuard3 {

    public static final class Companion {
        public Companion() {}

        public Companion(SyntheticMarker marker) {}
    }

    /**
     * Reads the line number, subscriber id, SIM serial and voicemail number from the
     * telephony service and reports whether any of them matches a known value.
     * Only runs below API 29 and when the required permission is granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final boolean checkTelephonyIdentifiers(Context context) {
        Object service = null;
        TelephonyManager telephony = null;
        TelephonyManager checkedTelephony = null;
        int state = -1175759282;
        boolean permissionGranted = false;
        // flattened control flow: each case sets the next state
        while (true) {
            switch (state) {
                case -1867108299:
                    state = telephony == null ? -1014677188 : 904858295;
                    checkedTelephony = telephony;
                    continue;
                case -1197396474:
                    return false;
                case -1175759282:
                    {
                        byte[] permissionBytes = {};
                        byte[] permissionCipher = new byte[35];
                        permissionCipher[0] = -89;
                        permissionCipher[1] = 59;
                        permissionCipher[2] = -81;
                        permissionCipher[3] = 98;
                        permissionCipher[4] = -116;
                        permissionCipher[5] = 6;
                        permissionCipher[6] = -54;
                        permissionCipher[7] = 110;
                        permissionCipher[8] = -2;
                        permissionCipher[9] = -66;
                        permissionCipher[10] = -85;
                        permissionCipher[11] = -58;
                        permissionCipher[12] = 35;
                        permissionCipher[13] = 103;
                        permissionCipher[14] = 31;
                        permissionCipher[15] = -53;
                        permissionCipher[16] = -25;
                        permissionCipher[17] = 101;
                        permissionCipher[18] = 42;
                        permissionCipher[19] = -55;
                        permissionCipher[20] = -104;
                        int indexMix = ((ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) | 0x2424c0e7) & 0xb008841e) + 12587152;
                        permissionCipher[(indexMix & 0x4f376b74) * 2 + (-1329032053 - indexMix)] = 49;
                        permissionCipher[22] = -120;
                        permissionCipher[23] = 77;
                        permissionCipher[24] = -123;
                        permissionCipher[25] = -68;
                        permissionCipher[26] = -55;
                        int packSeed = ClassNameUtils.nameLengthOffset(RaspChecks2.class, -17) + 587235885;
                        long packed = LongConstants.derive(packSeed | 0x2c2841, 2, ~packSeed ^ 0x2c2841, 1);
                        // spread the bits of each byte apart, then gather them back into one value
                        long spread = 5859272197412045893L + ((((packed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & packed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long lane3 = spread >>> 48 & 0x5555L;
                        long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
                        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                        long lane2 = spread >>> 32 & 0x5555L;
                        long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
                        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                        long lane1 = spread >>> 16 & 0x5555L;
                        long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
                        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                        long lane0 = spread & 0x5555L;
                        long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        permissionCipher[27] = (byte) (int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                        permissionCipher[28] = -85;
                        permissionCipher[29] = -126;
                        permissionCipher[30] = 5;
                        permissionCipher[31] = -81;
                        permissionCipher[32] = -42;
                        permissionCipher[33] = 9;
                        permissionCipher[34] = -112;
                        decodeBytes(permissionBytes, permissionCipher);
                        Charset charset = StandardCharsets.UTF_8;
                        permissionGranted = PermissionUtils.checkPermission(context, new String(permissionBytes, charset).intern());
                        if (Build.VERSION.SDK_INT < 29) {
                            state = -293273597;
                            continue;
                        }
                        break;
                    }
                case -1160858637:
                    telephony = null;
                    state = -1867108299;
                    continue;
                case -1014677188:
                    return false;
                case -293273597:
                    if (permissionGranted) {
                        state = 1276556359;
                        continue;
                    }
                    break;
                case 904858295:
                    {
                        byte[] lineLabelBytes = {};
                        long unusedMix = Arithmetic.compute(1441151880758558720L, 70373039145024L, 4L, 6148914691236517205L);
                        long unusedLane3 = unusedMix >>> 48 & 0xaaaaL;
                        long unusedPairs3 = (unusedLane3 >>> 2 | unusedLane3 >>> 1) & 0x33333333L;
                        long unusedNibbles3 = (unusedPairs3 >>> 2 | unusedPairs3) & 0xf0f0f0fL;
                        long unusedLane2 = unusedMix >>> 32 & 0xaaaaL;
                        long unusedPairs2 = (unusedLane2 >>> 2 | unusedLane2 >>> 1) & 0x33333333L;
                        long unusedNibbles2 = (unusedPairs2 >>> 2 | unusedPairs2) & 0xf0f0f0fL;
                        long unusedLane1 = unusedMix >>> 16 & 0xaaaaL;
                        long unusedPairs1 = (unusedLane1 >>> 2 | unusedLane1 >>> 1) & 0x33333333L;
                        long unusedNibbles1 = (unusedPairs1 >>> 2 | unusedPairs1) & 0xf0f0f0fL;
                        long unusedLane0 = unusedMix & 0xaaaaL;
                        long unusedPairs0 = (unusedLane0 >>> 2 | unusedLane0 >>> 1) & 0x33333333L;
                        long unusedNibbles0 = (unusedPairs0 >>> 2 | unusedPairs0) & 0xf0f0f0fL;
                        decodeBytes(lineLabelBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String lineLabel = new String(lineLabelBytes, charset).intern();
                        String line1Number = checkedTelephony.getLine1Number();
                        byte[] lineTagBytes = {};
                        decodeBytes(lineTagBytes, new byte[]{});
                        boolean lineFlagged = checkAndReport(this, lineLabel, line1Number, new String(lineTagBytes, charset).intern());
                        byte[] subscriberLabelBytes = {};
                        byte[] subscriberLabelCipher = new byte[16];
                        subscriberLabelCipher[0] = 53;
                        subscriberLabelCipher[1] = 17;
                        subscriberLabelCipher[2] = 65;
                        int byteMix = (ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1) | 0xef6edfff) - 1762301102;
                        subscriberLabelCipher[3] = (byte) ((byteMix & 0x690a94cc) * 2 + (-1762301133 - byteMix));
                        subscriberLabelCipher[4] = 68;
                        subscriberLabelCipher[5] = -23;
                        subscriberLabelCipher[6] = 59;
                        subscriberLabelCipher[7] = 3;
                        subscriberLabelCipher[8] = 83;
                        subscriberLabelCipher[9] = 30;
                        subscriberLabelCipher[10] = -85;
                        subscriberLabelCipher[11] = -10;
                        subscriberLabelCipher[12] = -29;
                        subscriberLabelCipher[13] = -93;
                        subscriberLabelCipher[14] = -10;
                        subscriberLabelCipher[15] = -88;
                        decodeBytes(subscriberLabelBytes, subscriberLabelCipher);
                        String subscriberLabel = new String(subscriberLabelBytes, charset).intern();
                        String subscriberId = checkedTelephony.getSubscriberId();
                        byte[] subscriberTagBytes = new byte[15];
                        subscriberTagBytes[0] = -13;
                        subscriberTagBytes[1] = -45;
                        subscriberTagBytes[2] = 32;
                        subscriberTagBytes[3] = -9;
                        subscriberTagBytes[4] = 59;
                        subscriberTagBytes[5] = 36;
                        subscriberTagBytes[6] = 111;
                        subscriberTagBytes[7] = -89;
                        subscriberTagBytes[8] = 21;
                        subscriberTagBytes[9] = 100;
                        subscriberTagBytes[10] = -57;
                        long subscriberMix = Arithmetic.compute(5782621921543716864L, 18968006971664L, 6148914691236516945L,
                                6148914691236517205L);
                        long subscriberLane3 = subscriberMix >>> 48 & 0xaaaaL;
                        long subscriberPairs3 = (subscriberLane3 >>> 2 | subscriberLane3 >>> 1) & 0x33333333L;
                        long subscriberNibbles3 = (subscriberPairs3 >>> 2 | subscriberPairs3) & 0xf0f0f0fL;
                        long subscriberLane2 = subscriberMix >>> 32 & 0xaaaaL;
                        long subscriberPairs2 = (subscriberLane2 >>> 2 | subscriberLane2 >>> 1) & 0x33333333L;
                        long subscriberNibbles2 = (subscriberPairs2 >>> 2 | subscriberPairs2) & 0xf0f0f0fL;
                        long subscriberLane1 = subscriberMix >>> 16 & 0xaaaaL;
                        long subscriberPairs1 = (subscriberLane1 >>> 2 | subscriberLane1 >>> 1) & 0x33333333L;
                        long subscriberNibbles1 = (subscriberPairs1 >>> 2 | subscriberPairs1) & 0xf0f0f0fL;
                        long subscriberLane0 = subscriberMix & 0xaaaaL;
                        long subscriberPairs0 = (subscriberLane0 >>> 2 | subscriberLane0 >>> 1) & 0x33333333L;
                        long subscriberNibbles0 = (subscriberPairs0 >>> 2 | subscriberPairs0) & 0xf0f0f0fL;
                        int indexMix = -((int) (((subscriberNibbles0 >>> 4 | subscriberNibbles0) & 0xff00ffL) + (((subscriberNibbles1 >>> 4 | subscriberNibbles1) & 0xff00ffL) << 8
                                | (((subscriberNibbles2 >>> 4 | subscriberNibbles2) & 0xff00ffL) << 16) + (((subscriberNibbles3 >>> 4 | subscriberNibbles3) & 0xff00ffL) << 24)))
                                & 0x350a05c6);
                        subscriberTagBytes[0x351aafd5 ^ (0x10aa1a & ~indexMix) * 2 - (0x10aa1a ^ indexMix)] = -109;
                        long keyMix = Arithmetic.compute(18014398509481984L, 89060508958720L, 0L, 6148914691236517205L);
                        long keyLane3 = keyMix >>> 48 & 0xaaaaL;
                        long keyPairs3 = (keyLane3 >>> 2 | keyLane3 >>> 1) & 0x33333333L;
                        long keyNibbles3 = (keyPairs3 >>> 2 | keyPairs3) & 0xf0f0f0fL;
                        long keyLane2 = keyMix >>> 32 & 0xaaaaL;
                        long keyPairs2 = (keyLane2 >>> 2 | keyLane2 >>> 1) & 0x33333333L;
                        long keyNibbles2 = (keyPairs2 >>> 2 | keyPairs2) & 0xf0f0f0fL;
                        long keyLane1 = keyMix >>> 16 & 0xaaaaL;
                        long keyPairs1 = (keyLane1 >>> 2 | keyLane1 >>> 1) & 0x33333333L;
                        long keyNibbles1 = (keyPairs1 >>> 2 | keyPairs1) & 0xf0f0f0fL;
                        long keyLane0 = keyMix & 0xaaaaL;
                        long keyPairs0 = (keyLane0 >>> 2 | keyLane0 >>> 1) & 0x33333333L;
                        long keyNibbles0 = (keyPairs0 >>> 2 | keyPairs0) & 0xf0f0f0fL;
                        subscriberTagBytes[12] = (byte) (0x62031941 ^ -1792227680 + (int) ((keyNibbles0 >>> 4 | keyNibbles0) & 0xff00ffL | (((keyNibbles1 >>> 4
                                | keyNibbles1) & 0xff00ffL) << 8)
                                + ((((keyNibbles2 >>> 4 | keyNibbles2) & 0xff00ffL) << 16) + (((keyNibbles3 >>> 4 | keyNibbles3) & 0xff00ffL) << 24))));
                        subscriberTagBytes[13] = 49;
                        subscriberTagBytes[14] = -33;
                        decodeBytes(subscriberTagBytes, new byte[]{});
                        boolean subscriberFlagged = lineFlagged | checkAndReport(this, subscriberLabel, subscriberId, new String(subscriberTagBytes, charset).intern());
                        byte[] serialLabelBytes = {};
                        byte[] serialLabelCipher = new byte[14];
                        int firstIndexMix = IntConstants.derive(0, -1, 131108, 1358993612);
                        serialLabelCipher[(~firstIndexMix & 0x510298ef) - (0x510298ef & firstIndexMix) + firstIndexMix] = -15;
                        serialLabelCipher[1] = -82;
                        serialLabelCipher[BitMasker.mask(1615103292, -17893507, 2, -1632996799) ^ 0x61558dbd] = -29;
                        serialLabelCipher[3] = -44;
                        serialLabelCipher[4] = 67;
                        serialLabelCipher[5] = 103;
                        serialLabelCipher[6] = 3;
                        serialLabelCipher[7] = 11;
                        serialLabelCipher[8] = 75;
                        serialLabelCipher[9] = -73;
                        serialLabelCipher[10] = 52;
                        serialLabelCipher[11] = 0;
                        serialLabelCipher[12] = -45;
                        serialLabelCipher[13] = 27;
                        decodeBytes(serialLabelBytes, serialLabelCipher);
                        String serialLabel = new String(serialLabelBytes, charset).intern();
                        String simSerialNumber = checkedTelephony.getSimSerialNumber();
                        byte[] serialTagBytes = new byte[20];
                        serialTagBytes[0] = -19;
                        serialTagBytes[1] = -94;
                        serialTagBytes[2] = -31;
                        long serialMix = Arithmetic.compute(1459166279268040704L, 93532917683200L, 6148914691236516945L,
                                6148914691236517205L);
                        long serialLane3 = serialMix >>> 48 & 0xaaaaL;
                        long serialPairs3 = (serialLane3 >>> 2 | serialLane3 >>> 1) & 0x33333333L;
                        long serialNibbles3 = (serialPairs3 >>> 2 | serialPairs3) & 0xf0f0f0fL;
                        long serialLane2 = serialMix >>> 32 & 0xaaaaL;
                        long serialPairs2 = (serialLane2 >>> 2 | serialLane2 >>> 1) & 0x33333333L;
                        long serialNibbles2 = (serialPairs2 >>> 2 | serialPairs2) & 0xf0f0f0fL;
                        long serialLane1 = serialMix >>> 16 & 0xaaaaL;
                        long serialPairs1 = (serialLane1 >>> 2 | serialLane1 >>> 1) & 0x33333333L;
                        long serialNibbles1 = (serialPairs1 >>> 2 | serialPairs1) & 0xf0f0f0fL;
                        long serialLane0 = serialMix & 0xaaaaL;
                        long serialPairs0 = (serialLane0 >>> 2 | serialLane0 >>> 1) & 0x33333333L;
                        long serialNibbles0 = (serialPairs0 >>> 2 | serialPairs0) & 0xf0f0f0fL;
                        serialTagBytes[3] = (byte) (((int) (((serialNibbles0 >>> 4 | serialNibbles0) & 0xff00ffL) + ((((serialNibbles1 >>> 4 | serialNibbles1) & 0xff00ffL)
                                << 8)
                                + ((((serialNibbles2 >>> 4 | serialNibbles2) & 0xff00ffL) << 16) + (((serialNibbles3 >>> 4 | serialNibbles3) & 0xff00ffL) << 24))))
                                | 0x9fcf3d67) - -1614150410 ^ 0x9fca055c);
                        serialTagBytes[4] = -70;
                        serialTagBytes[5] = -14;
                        serialTagBytes[6] = 96;
                        serialTagBytes[7] = -40;
                        serialTagBytes[8] = 125;
                        serialTagBytes[9] = -80;
                        serialTagBytes[10] = -37;
                        serialTagBytes[11] = -37;
                        serialTagBytes[12] = -30;
                        int classMix = ClassNameUtils.nameLengthOffset(RaspChecks2.class, -1);
                        serialTagBytes[(classMix + (-classMix - 1 | 0x49c0af00) - 1237364480 & 0x4044649) - 2012145662 ^ 0x8c155e46] = 38;
                        serialTagBytes[14] = 65;
                        serialTagBytes[15] = -92;
                        serialTagBytes[16] = -82;
                        serialTagBytes[17] = -94;
                        serialTagBytes[18] = 38;
                        serialTagBytes[19] = 81;
                        byte[] serialTagCipher = new byte[20];
                        serialTagCipher[0] = -20;
                        serialTagCipher[1] = 107;
                        serialTagCipher[2] = -25;
                        serialTagCipher[3] = 123;
                        serialTagCipher[4] = -91;
                        serialTagCipher[5] = -109;
                        serialTagCipher[6] = 102;
                        serialTagCipher[7] = -46;
                        serialTagCipher[8] = 102;
                        serialTagCipher[9] = 81;
                        serialTagCipher[10] = 0;
                        serialTagCipher[11] = -46;
                        serialTagCipher[12] = -22;
                        serialTagCipher[13] = -18;
                        serialTagCipher[14] = -119;
                        serialTagCipher[15] = 124;
                        serialTagCipher[16] = -75;
                        serialTagCipher[17] = 101;
                        serialTagCipher[-1035853536 + (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 18) | 0x1101604) ^ 0xc3523736] = 42;
                        serialTagCipher[19] = 72;
                        decodeBytes(serialTagBytes, serialTagCipher);
                        boolean serialFlagged = subscriberFlagged | checkAndReport(this, serialLabel, simSerialNumber, new String(serialTagBytes, charset).intern());
                        long trailingMix = Arithmetic.compute(294141350662635520L, 71558450402389L, 6148914691236516945L, 6148914691236517205L);
                        long trailingLane3 = trailingMix >>> 48 & 0xaaaaL;
                        long trailingPairs3 = (trailingLane3 >>> 2 | trailingLane3 >>> 1) & 0x33333333L;
                        long trailingNibbles3 = (trailingPairs3 >>> 2 | trailingPairs3) & 0xf0f0f0fL;
                        long trailingLane2 = trailingMix >>> 32 & 0xaaaaL;
                        long trailingPairs2 = (trailingLane2 >>> 2 | trailingLane2 >>> 1) & 0x33333333L;
                        long trailingNibbles2 = (trailingPairs2 >>> 2 | trailingPairs2) & 0xf0f0f0fL;
                        long trailingLane1 = trailingMix >>> 16 & 0xaaaaL;
                        long trailingPairs1 = (trailingLane1 >>> 2 | trailingLane1 >>> 1) & 0x33333333L;
                        long trailingNibbles1 = (trailingPairs1 >>> 2 | trailingPairs1) & 0xf0f0f0fL;
                        long trailingLane0 = trailingMix & 0xaaaaL;
                        long trailingPairs0 = (trailingLane0 >>> 2 | trailingLane0 >>> 1) & 0x33333333L;
                        long trailingNibbles0 = (trailingPairs0 | trailingPairs0 >>> 2) & 0xf0f0f0fL;
                        byte[] voicemailLabelBytes = {};
                        decodeBytes(voicemailLabelBytes, new byte[]{});
                        String voicemailLabel = new String(voicemailLabelBytes, charset).intern();
                        String voiceMailNumber = checkedTelephony.getVoiceMailNumber();
                        byte[] voicemailTagBytes = {};
                        decodeBytes(voicemailTagBytes, new byte[]{});
                        return checkAndReport(this, voicemailLabel, voiceMailNumber, new String(voicemailTagBytes, charset).intern()) | serialFlagged;
                    }
                case 912703637:
                    telephony = (TelephonyManager) service;
                    state = -1867108299;
                    continue;
                case 1276556359:
                    {
                        byte[] serviceNameBytes = {};
                        decodeBytes(serviceNameBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        service = context.getSystemService(new String(serviceNameBytes, charset).intern());
                        state = service instanceof TelephonyManager ? 912703637 : -1160858637;
                        continue;
                    }
                default:
                    state = -1175759282;
                    continue;
            }
            state = -1197396474;
        }
    }
}
