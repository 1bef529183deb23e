/*
 * Detects whether the app runs on an emulator by running twelve separate probes from initialize
 * and combining their boolean results with a bitwise OR, so every probe runs and can report on its
 * own. The probes read Build fields, telephony identifiers, file system paths, the external
 * storage tree, the output of StringDecryptor.tryReadCommandOutput and DeviceChecks. Each probe
 * that matches calls report with a label and a value and returns true. Labels and reference values
 * are rebuilt at call time from byte arrays through decodeBytes, decipherBlocks and related
 * routines. Several methods run as a while/switch loop where each case sets the next integer
 * state, and the loop ends only at a return or at a stop state.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import static app.zennovo.rasp.AccessibilityServiceReport.decodeBytes;
import static app.zennovo.rasp.PackageScanner.unmixBlocks;
import static app.zennovo.rasp.PackageScanner.xorBytes;
import static app.zennovo.rasp.ThreatScanner.mixBlocks;

import unnamed.Base64Codec;
import unnamed.ByteListUtil;
import unnamed.ObjectEquality;
import unnamed.SyntheticMarker;

/**
 * The class has no instance fields of its own, so each check reads platform state or Constants
 * again on every call. Calling a check twice can therefore produce two identical reports.
 */
public final class RaspChecks2 extends RaspGuard3 {

    /**
     * Holds no state; neither constructor does any work.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * The marker argument is ignored; DEFAULT_CONFIG reaches this overload with null.
         */
        public Companion(SyntheticMarker marker) {}
    }

    /**
     * Hands the checker, flag store and listener to RaspGuard3 unchanged; nothing else is set up
     * here.
     */
    public RaspChecks2(RaspChecker3 checker, BitFlags store, ThreatListener listener) {
        super(checker, store, listener);
    }

    // Runs every emulator check once, timed, and hands the result to RaspGuard3.verify.
    @Override
    public void initialize(Context context) {
        verify(measure(() -> {
            // The operator is the non-short-circuit |, not ||, so all twelve probes run left to
            // right even after one returns true. For example, if checkHardware and checkModel both
            // match, both report and emulator is still just true.
            boolean emulator = checkProbe() | checkHardware() | checkManufacturer() | checkModel() | checkProduct()
                    | checkSerialTags() | checkSerialNumber() | checkRadioVersion() | checkSuspiciousPaths()
                    | checkTelephonyIdentifiers(context) | checkExternalStorage(context) | scanRules();
            // The first flag is true only when no probe matched; the other two are passed as true
            // in every case.
            return new RaspFlags(!emulator, true, true);
        }));
    }

    // Reports label and value when the value equals the known tag.
    public static final boolean checkAndReport(RaspChecks2 checks, String label, String value, String tag) {
        // A null value ends the check with no report. The match is exact and case-sensitive
        // through String.equals, so "Abc" does not match "abc".
        if (value == null || !value.equals(tag)) {
            return false;
        }
        checks.report(label, value);
        return true;
    }

    // Reports label and value when the value is one of the entries.
    public final boolean checkEntriesInSet(String label, String value, Set<String> entries) {
        // A null value returns false without touching entries. Set.contains needs an exact match,
        // and entries itself must be non-null.
        if (value == null || !entries.contains(value)) {
            return false;
        }
        report(label, value);
        return true;
    }

    // Reports label and value when the value contains one of the entries.
    public final boolean containsPath(String label, String value, Set<String> entries, boolean ignoreCase) {
        // value is not null-checked here, so it must be non-null whenever entries has at least one
        // element. An empty entries set returns false at once.
        for (String entry : entries) {
            // With ignoreCase, both sides are lowercased with Locale.ROOT, so the result does not
            // depend on the device language. For example, value "ABC/x" contains entry "abc" only
            // when ignoreCase is true.
            boolean found = ignoreCase
                    ? value.toLowerCase(Locale.ROOT).contains(entry.toLowerCase(Locale.ROOT))
                    : value.contains(entry);
            // The first entry found is the only one reported, so each call makes at most one
            // report. Which entry wins depends on the set's iteration order.
            if (found) {
                report(label, value);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the line number, subscriber id, SIM serial and voicemail number from the
     * telephony service and reports whether any of them matches a known value.
     * Only runs below API 29 and when the required permission is granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final boolean checkTelephonyIdentifiers(Context context) {
        // These locals carry values between switch cases. service holds the raw getSystemService
        // result, telephony holds the cast result or null, and checkedTelephony is the copy read
        // by the case that queries identifiers.
        Object service = null;
        TelephonyManager telephony = null;
        TelephonyManager checkedTelephony = null;
        // Path from the start state: read the permission, then, only below API 29, check that it
        // was granted. Next fetch the service and confirm it is a TelephonyManager, then read four
        // identifiers. Any failed step leads to a state that returns false.
        int state = -1175759282;
        boolean permissionGranted = false;
        // flattened control flow: each case sets the next state
        while (true) {
            switch (state) {
                case -1867108299:
                    // A null telephony leads to state -1014677188, which returns false. Otherwise
                    // control goes to 904858295, where checkedTelephony is dereferenced, so it is
                    // non-null there.
                    state = telephony == null ? -1014677188 : 904858295;
                    checkedTelephony = telephony;
                    continue;
                case -1197396474:
                    // Reached through the statement after the switch, which every case ending in
                    // break leads to.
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
                        // The slot index is computed at run time from
                        // ClassNameUtils.nameLengthOffset instead of being written as a literal.
                        // The array has 35 slots, so the result must fall in 0..34 or an
                        // ArrayIndexOutOfBoundsException is thrown.
                        int indexMix = ((ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) | 0x2424c0e7) & 0xb008841e) + 12587152;
                        permissionCipher[(indexMix & 0x4f376b74) * 2 + (-1329032053 - indexMix)] = 49;
                        permissionCipher[22] = -120;
                        permissionCipher[23] = 77;
                        permissionCipher[24] = -123;
                        permissionCipher[25] = -68;
                        permissionCipher[26] = -55;
                        int packSeed = ClassNameUtils.nameLengthOffset(RaspChecks2.class, -7) + 587235885;
                        // LongConstants.derive produces the 64-bit input whose four low bytes feed
                        // the spread step below.
                        long packed = LongConstants.derive(packSeed | 0x2c2841, 2, ~packSeed ^ 0x2c2841, 1);
                        // spread the bits of each byte apart, then gather them back into one value
                        long spread = 5859272197412045893L + ((((packed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((packed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + (((((packed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & packed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        // Each 16-bit lane keeps only its even bits (mask 0x5555) and squeezes
                        // them into its low 8 bits: first pairs, then nibbles, then a byte. For
                        // example, lane 0x0015 (bits 0, 2, 4) becomes 0x0013 after the pair step,
                        // 0x07 after the nibble step, and stays 0x07, so bits 0, 1, 2.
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
                        // The four compacted lanes are placed at bits 0, 8, 16 and 24. The byte
                        // cast keeps only bits 0..7, so only lane 0 decides the stored value.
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
                        // The decoded text is interned and used as the permission name. The answer
                        // is kept in permissionGranted and read later in state -293273597.
                        permissionGranted = PermissionHelper.isGranted(context, new String(permissionBytes, charset).intern());
                        // The SDK test comes before the permission test. On API 29 and above the
                        // break leads to state -1197396474, and the method returns false without
                        // asking for the telephony service.
                        if (Build.VERSION.SDK_INT < 29) {
                            state = -293273597;
                            continue;
                        }
                        // On API 29 or higher, control leaves the switch here and the statement
                        // after it sets the returning state.
                        break;
                    }
                case -1160858637:
                    // getSystemService did not give a TelephonyManager. telephony is cleared so
                    // that state -1867108299 sends control to the returning case.
                    telephony = null;
                    state = -1867108299;
                    continue;
                case -1014677188:
                    return false;
                case -293273597:
                    // Without the permission, control breaks out and returns false, so no
                    // identifier getter is called without it.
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
                        // Each getter below is called once. A null result makes the matching
                        // checkAndReport return false without a report.
                        String line1Number = checkedTelephony.getLine1Number();
                        byte[] lineTagBytes = {};
                        decodeBytes(lineTagBytes, new byte[]{});
                        boolean lineFlagged = checkAndReport(this, lineLabel, line1Number, new String(lineTagBytes, charset).intern());
                        byte[] subscriberLabelBytes = {};
                        byte[] subscriberLabelCipher = new byte[16];
                        subscriberLabelCipher[0] = 53;
                        subscriberLabelCipher[1] = 17;
                        subscriberLabelCipher[2] = 65;
                        int byteMix = (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) | 0xef6edfff) - 1762301102;
                        // Slot 3 is filled from run-time arithmetic on
                        // ClassNameUtils.nameLengthOffset; the other fifteen slots are literals.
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
                        // Masks with 0xaaaa keep the odd bits of each lane, and (x >>> 2 | x >>>
                        // 1) moves them down into pairs. For example, lane 0xA (bits 1 and 3)
                        // gives 0x2 | 0x5 = 0x7, and masking with 0x33333333 leaves 0x3, so bits 0
                        // and 1.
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
                        // The four compacted lanes are reassembled into one int, masked with
                        // 0x350a05c6 and negated; the next line uses this value as the slot index.
                        int indexMix = -((int) (((subscriberNibbles0 >>> 4 | subscriberNibbles0) & 0xff00ffL) + (((subscriberNibbles1 >>> 4 | subscriberNibbles1) & 0xff00ffL) << 8
                                | (((subscriberNibbles2 >>> 4 | subscriberNibbles2) & 0xff00ffL) << 16) + (((subscriberNibbles3 >>> 4 | subscriberNibbles3) & 0xff00ffL) << 24)))
                                & 0x350a05c6);
                        // The index must land inside the 15-slot array; slot 11 is not given a
                        // literal value above.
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
                        // Byte 12 comes from keyMix through the same odd-bit compaction, then an
                        // add and an XOR with fixed constants; the byte cast keeps the low 8 bits.
                        subscriberTagBytes[12] = (byte) (0x62031941 ^ -1792227680 + (int) ((keyNibbles0 >>> 4 | keyNibbles0) & 0xff00ffL | (((keyNibbles1 >>> 4
                                | keyNibbles1) & 0xff00ffL) << 8)
                                + ((((keyNibbles2 >>> 4 | keyNibbles2) & 0xff00ffL) << 16) + (((keyNibbles3 >>> 4 | keyNibbles3) & 0xff00ffL) << 24))));
                        subscriberTagBytes[13] = 49;
                        subscriberTagBytes[14] = -33;
                        decodeBytes(subscriberTagBytes, new byte[]{});
                        // Results build up with | so each identifier is checked and reported on
                        // its own. A matching line number and a matching subscriber id produce two
                        // reports and one true result.
                        boolean subscriberFlagged = lineFlagged | checkAndReport(this, subscriberLabel, subscriberId, new String(subscriberTagBytes, charset).intern());
                        byte[] serialLabelBytes = {};
                        byte[] serialLabelCipher = new byte[14];
                        int firstIndexMix = IntConstants.derive(0, -1, 131108, 1358993612);
                        // Slot index comes from IntConstants.derive followed by masking
                        // arithmetic; it must fall in 0..13.
                        serialLabelCipher[(~firstIndexMix & 0x510298ef) - (0x510298ef & firstIndexMix) + firstIndexMix] = -15;
                        serialLabelCipher[1] = -82;
                        // BitMasker.mask XORed with a constant picks this slot; it must also fall
                        // in 0..13.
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
                        // serialMix goes through the odd-bit compaction and then an OR, a subtract
                        // and an XOR, which produce byte 3 of the 20-byte array.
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
                        int classMix = ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9);
                        // Slot index comes from ClassNameUtils.nameLengthOffset through several
                        // mask steps; it must land inside the 20-byte array.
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
                        // Slot index of the last byte but one in the second array is computed the
                        // same way and must fall in 0..19.
                        serialTagCipher[-1035853536 + (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 28) | 0x1101604) ^ 0xc3523736] = 42;
                        serialTagCipher[19] = 72;
                        // Both arrays are 20 bytes long; serialTagBytes is passed as the data and
                        // serialTagCipher as the second argument.
                        decodeBytes(serialTagBytes, serialTagCipher);
                        // SIM serial is compared with exact String.equals inside checkAndReport.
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
                        // The voicemail check runs before serialFlagged is read, so all four
                        // getters are called even when an earlier identifier already matched.
                        return checkAndReport(this, voicemailLabel, voiceMailNumber, new String(voicemailTagBytes, charset).intern()) | serialFlagged;
                    }
                case 912703637:
                    // The cast cannot throw here, because this state is set only after instanceof
                    // TelephonyManager succeeded.
                    telephony = (TelephonyManager) service;
                    state = -1867108299;
                    continue;
                case 1276556359:
                    {
                        byte[] serviceNameBytes = {};
                        decodeBytes(serviceNameBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // The service name is decoded each time. getSystemService returns an
                        // Object, which is why the next step tests its type before casting.
                        service = context.getSystemService(new String(serviceNameBytes, charset).intern());
                        state = service instanceof TelephonyManager ? 912703637 : -1160858637;
                        continue;
                    }
                default:
                    // Every state written in this method has its own case; an unknown value would
                    // restart at the permission step.
                    state = -1175759282;
                    continue;
            }
            // The common exit for every case that breaks: the next pass returns false.
            state = -1197396474;
        }
    }

    // ---- Members moved from RaspChecks2.2.java ----

    // Reports when every expected path exists as a directory under the external storage location.
    public final boolean checkExternalStorage(Context context) {
        // Steps in order: confirm the decoded permission, get the external storage root, build a
        // two-level directory under it, and test each name in Constants.expectedPaths as a
        // subdirectory. A report is made only when every name is found.
        byte[] permissionBytes = {};
        byte[] permissionKey = new byte[40];
        // Slot 0 is chosen by run-time arithmetic on ClassNameUtils.nameLengthOffset, so the
        // result must fall in 0..39.
        permissionKey[ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) - 1935981072 ^ 0x8c9b45dd] = 103;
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
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result returns false before the file
        // system is touched.
        if (context.checkSelfPermission(new String(permissionBytes, charset).intern()) != 0) {
            return false;
        }
        // A null storage root ends the check with false and no report.
        File directory = Environment.getExternalStorageDirectory();
        if (directory == null) {
            return false;
        }
        byte[] parentBytes = {};
        decodeBytes(parentBytes, new byte[]{});
        File parentDirectory = new File(directory, new String(parentBytes, charset).intern());
        byte[] childBytes = {};
        decodeBytes(childBytes, new byte[]{});
        // Each expected path is resolved relative to this nested directory, not the storage root.
        File expectedUserDirectory = new File(parentDirectory, new String(childBytes, charset).intern());
        Iterable<String> iterable = Constants.expectedPaths;
        // Holds only the names that exist as directories; the order follows the iteration of
        // Constants.expectedPaths.
        ArrayList foundItems = new ArrayList();
        Iterator<String> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            String path = iterator.next();
            try {
                File fileToCheck = new File(expectedUserDirectory, path);
                // Both tests must pass, so a regular file with the expected name does not count.
                if (!fileToCheck.exists() || !fileToCheck.isDirectory()) {
                    continue;
                }
            } catch (Exception unused) {
                continue;
            }
            foundItems.add(path);
        }
        // Counts are compared, not contents. With an empty expectedPaths, 0 equals 0, so the
        // method reports an empty joined list and returns true.
        if (foundItems.size() == Constants.expectedPaths.size()) {
            byte[] messageBytes = {};
            decodeBytes(messageBytes, new byte[]{});
            String message = new String(messageBytes, charset).intern();
            byte[] separatorBytes = {-33, 84};
            decodeBytes(separatorBytes, new byte[]{});
            // The report value is the found names joined with the decoded two-byte separator; the
            // remaining join arguments are fixed.
            report(message, ByteListUtil.join(foundItems, new String(separatorBytes, charset).intern(), null, null, null, 62));
            return true;
        }
        return false;
    }

    // Runs a lookup for each entry and reports any output when no items are listed, or a match against the listed items.
    public final boolean scanRules() {
        // Entries are processed in order, and the first hit returns at once, so later entries are
        // not queried after a report.
        for (NamedValues symbolList : Constants.INSTANCE.getEntries()) {
            String key = symbolList.getDisplayName();
            // Indices 0..7 are filled next, so DiffOfProduct.diffOfProduct must return at least 8
            // here.
            byte[] prefixBytes = new byte[DiffOfProduct.diffOfProduct(-9, 2, -8, 2)];
            prefixBytes[0] = -63;
            prefixBytes[1] = -29;
            prefixBytes[2] = -73;
            prefixBytes[3] = -43;
            prefixBytes[4] = -46;
            prefixBytes[5] = 111;
            prefixBytes[6] = -20;
            prefixBytes[7] = -19;
            decipherBlocks(prefixBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The decoded prefix and the entry's display name are joined and passed on as one
            // string. A null display name becomes the text "null" through Java string
            // concatenation.
            String commandOutput = StringDecryptor.tryReadCommandOutput(new String(prefixBytes, charset).intern() + key);
            // No output for this entry means it is skipped, not counted as a miss.
            if (commandOutput == null) {
                continue;
            }
            // An entry with no item list reports as soon as the output is non-empty. An empty
            // output with a null list falls through, finds no items, and goes on to the next
            // entry.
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
                // Byte 18 comes from two calls to ClassNameUtils.nameLengthOffset, combined with
                // masks and an XOR; the byte cast keeps the low 8 bits.
                messageBytes[18] = (byte) ((1076856342 - (~ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) | 0x402f8617) & 0x10830049)
                        + (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 28) + 2 | 0x21000002) ^ 0x31830079);
                messageBytes[19] = 93;
                messageBytes[20] = 64;
                messageBytes[21] = 0;
                messageBytes[22] = -15;
                messageBytes[23] = 119;
                messageBytes[24] = 20;
                // seedA is spread with the even-bit trick, offset by a constant, compacted again,
                // and cut to one byte for slot 25.
                long seedA = ((ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) | 0xa8ac6677) & 0xc2011013) + 687874048;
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
                // mixedB, after odd-bit compaction and an added constant, gives indexSeed, which
                // DiffOfProduct.diffOfProduct turns into a slot index that must fall in 0..33.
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
                // The slot is computed by DiffOfProduct.diffOfProduct instead of a literal, and it
                // must land in 0..33.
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
                // packedC is compacted from mixedC, then spread again with an added constant and
                // compacted once more before it becomes valueD.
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
                // valueD is folded into one key byte by masked doubling and a subtraction; the
                // byte cast keeps the low 8 bits.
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
                // Message and key are both 34 bytes long. decipherBlocks changes messageBytes in
                // place, and the next line reads it.
                decipherBlocks(messageBytes, messageKey);
                // The value reported is the display name only; the output itself is not included.
                report(new String(messageBytes, charset).intern(), symbolList.getDisplayName());
                return true;
            }
            String[] suspiciousItems = symbolList.getItems();
            if (suspiciousItems != null) {
                for (String suspiciousItem : suspiciousItems) {
                    // ObjectEquality.equal compares the whole output with each item, so a
                    // substring does not match. The first matching item ends the scan.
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
                        int matchIndexSeed = (ClassNameUtils.nameLengthOffset(RaspChecks2.class, 9) | 0xcb7a30bf) & 0x49602c50;
                        // The slot index comes from ClassNameUtils.nameLengthOffset through masks
                        // and doubling; it must fall in 0..26.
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
                        decipherBlocks(matchBytes, new byte[]{});
                        Charset matchCharset = StandardCharsets.UTF_8;
                        String message = new String(matchBytes, matchCharset).intern();
                        String displayName = symbolList.getDisplayName();
                        byte[] separatorBytes = {};
                        decipherBlocks(separatorBytes, new byte[]{});
                        // The report value joins the display name, the separator and the raw
                        // output, so the matched text is included.
                        report(message, displayName + new String(separatorBytes, matchCharset).intern() + commandOutput);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final boolean checkProbe() {
        // Only the first active check is used, and any later ones are ignored. An empty list gives
        // null and the method returns false with no report.
        DeviceChecks.DeviceCheck activeProbe = (DeviceChecks.DeviceCheck) ByteListUtil.firstOrNull(new DeviceChecks().activeChecks());
        if (activeProbe == null) {
            return false;
        }
        byte[] eventBytes = {};
        decodeBytes(eventBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String event = new String(eventBytes, charset).intern();
        String threatValue = activeProbe.label;
        // A null label is replaced by a decoded fallback, so report never receives a null value
        // from this path.
        if (threatValue == null) {
            byte[] fallbackBytes = {};
            decodeBytes(fallbackBytes, new byte[]{});
            threatValue = new String(fallbackBytes, StandardCharsets.UTF_8).intern();
        }
        // One match produces two reports: this one with the label, and a second one carrying the
        // probe's JSON form.
        report(event, threatValue);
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
        // toJson().toString() is called only after the first report has been sent.
        report(new String(recordBytes, recordCharset).intern(), activeProbe.toJson().toString());
        return true;
    }

    // ---- Members moved from RaspChecks2.3.java ----
    // Device property checks (hardware, manufacturer, model, product, radio version,
    // serial number) and the suspicious path scan.
    // No piece holds the value of KEY_SECONDARY, and nothing reads it.
    public static final String KEY_SECONDARY = null;
    /**
     * Created when the class is initialized. The marker passed is null and ignored by that
     * constructor.
     */
    public static final RaspChecks2.Companion DEFAULT_CONFIG = new Companion(null);

    public final boolean checkHardware() {
        byte[] name = {};
        decipherBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String hardware = Build.HARDWARE;
        // Build.HARDWARE must equal a member of Constants.hardwareTags exactly; a null value gives
        // false.
        return checkEntriesInSet(label, hardware, Constants.hardwareTags);
    }

    public final boolean checkManufacturer() {
        byte[] name = {};
        reverseBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String manufacturer = Build.MANUFACTURER;
        // Same exact, case-sensitive set test as checkHardware, against
        // Constants.manufacturerTags.
        return checkEntriesInSet(label, manufacturer, Constants.manufacturerTags);
    }

    public final boolean checkModel() {
        byte[] name = {};
        byte[] nameKey = new byte[18];
        nameKey[0] = 125;
        nameKey[1] = 17;
        nameKey[2] = 103;
        nameKey[3] = -125;
        nameKey[4] = -64;
        nameKey[5] = -55;
        nameKey[6] = 12;
        int seed = ClassSeed.of(RaspChecks2.class, 9);
        // Slot 7 of the 18-byte key comes from ClassSeed.of arithmetic and must fall in 0..17.
        nameKey[(0x68403c3 & (seed ^ 0xdcb079df) + (seed & 0xdcb079df)) - 1056947172 ^ 0xc78447d8] = 35;
        nameKey[8] = -55;
        nameKey[9] = 39;
        nameKey[10] = 108;
        nameKey[11] = -128;
        nameKey[12] = -124;
        nameKey[13] = 10;
        nameKey[14] = -51;
        nameKey[15] = 0;
        nameKey[16] = -110;
        nameKey[17] = 10;
        // unmixBlocks takes the empty name array and the 18-byte key; the result is interned as
        // the label.
        unmixBlocks(name, nameKey);
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String model = Build.MODEL;
        return checkEntriesInSet(label, model, Constants.modelTags);
    }

    public final boolean checkSerialTags() {
        byte[] name = {};
        xorBytes(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        byte[] value = {};
        xorBytes(value, new byte[]{});
        // The searched value is decoded from bytes here, not read from Build, and matching is a
        // case-sensitive substring test against each serial tag.
        return containsPath(label, new String(value, charset).intern(), Constants.INSTANCE.getSerialTags(), false);
    }

    public final boolean checkProduct() {
        byte[] name = {};
        mixBlocks(name, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(name, charset).intern();
        String product = Build.PRODUCT;
        // Build.PRODUCT is tested for exact membership in Constants.productTags.
        return checkEntriesInSet(label, product, Constants.productTags);
    }

    public final boolean checkRadioVersion() {
        String radioVersion = null;
        // Flow: read the radio version; if it is null, go through -1493717137 and 1599543061,
        // where matched is 0, to the case returning false. Otherwise test it against the decoded
        // pattern, set matched, and report only when it is 1.
        int state = 478828974;
        int matched = 0;
        while (true) {
            switch (state) {
                case -1919189979:
                case -1493717137:
                    matched = 0;
                    state = 1599543061;
                    continue;
                case -1430819327:
                    {
                        byte[] pattern = {};
                        decipherBlocks(pattern, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // Base64Codec.base64Encode is used here as a true/false test of
                        // radioVersion against the pattern; true leads to the reporting path.
                        state = Base64Codec.base64Encode(radioVersion, new String(pattern, charset).intern(), true) ? -677067439 : -1919189979;
                        continue;
                    }
                case -1316345267:
                    return false;
                case -677067439:
                    state = 1599543061;
                    // This is the only case that sets matched to 1, so only a successful test at
                    // -1430819327 can lead to a report.
                    matched = 1;
                    continue;
                case -133655588:
                    {
                        byte[] label = {};
                        decipherBlocks(label, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String labelText = new String(label, charset).intern();
                        byte[] detail = {};
                        byte[] detailKey = new byte[8];
                        detailKey[0] = 41;
                        detailKey[1] = -105;
                        detailKey[2] = -23;
                        detailKey[3] = 66;
                        int seed = ClassSeed.of(RaspChecks2.class, 9);
                        int index = (0x595aa524 | seed) + 345965840 - (seed | 0x5ddfa534)
                                + (ClassSeed.of(RaspChecks2.class, 28) + 16 | 0x3403804);
                        // The slot index combines two ClassSeed.of calls; it must fall in 0..7 of
                        // detailKey.
                        detailKey[(index | 0x17df3d10) - (0x17df3d10 & index)] = 89;
                        detailKey[5] = 123;
                        detailKey[6] = -18;
                        detailKey[7] = -65;
                        decipherBlocks(detail, detailKey);
                        // The reported value is the decoded detail text, not the radio version
                        // string itself.
                        report(labelText, new String(detail, charset).intern());
                        return true;
                    }
                case 478828974:
                    // Build.getRadioVersion can return null, and that case never reaches the
                    // pattern test.
                    radioVersion = Build.getRadioVersion();
                    if (radioVersion != null) {
                        state = -1430819327;
                        continue;
                    }
                    break;
                case 1599543061:
                    // matched is an int flag: a nonzero value reports, and zero returns false.
                    state = matched != 0 ? -133655588 : -1316345267;
                    continue;
                default:
                    break;
            }
            // Any case that breaks, including a null radio version, goes to -1493717137, which
            // clears matched.
            state = -1493717137;
        }
    }

    @SuppressLint("HardwareIds")
    public final boolean checkSerialNumber() {
        // Flow: state 2121468378 decodes the label and reads Build.SERIAL. A non-null serial goes
        // to 275660840, which lowercases it; a null serial goes to 1260852372, which leaves
        // serialLower null. Both paths set the stop state, and the final membership test returns
        // false for null.
        int state = 2121468378;
        RaspChecks2 target = null;
        String label = null;
        String serialLower = null;
        String serial = null;
        RaspChecks2 self = null;
        String labelText = null;
        // -1542065821 is the only stop state; the if-chain stands in for a switch over the three
        // working states.
        while (state != -1542065821) {
            if (state != 275660840) {
                if (state != 1260852372) {
                    if (state != 2121468378) {
                        state = 2121468378;
                        continue;
                    }
                    byte[] labelBytes = new byte[19];
                    labelBytes[0] = 29;
                    labelBytes[1] = -14;
                    labelBytes[2] = 83;
                    labelBytes[3] = 26;
                    labelBytes[4] = 122;
                    labelBytes[5] = 110;
                    labelBytes[6] = -118;
                    labelBytes[7] = 97;
                    labelBytes[8] = 62;
                    labelBytes[9] = 0;
                    labelBytes[10] = 23;
                    labelBytes[11] = -49;
                    labelBytes[12] = -121;
                    labelBytes[13] = 82;
                    labelBytes[14] = 15;
                    labelBytes[15] = 25;
                    // IndexMixer.combineTerms supplies slot 16; the array has 19 slots.
                    labelBytes[IndexMixer.combineTerms(-1, 2, 16, 2)] = 38;
                    labelBytes[17] = -102;
                    labelBytes[18] = 119;
                    byte[] labelKey = new byte[19];
                    labelKey[0] = -107;
                    labelKey[1] = 106;
                    labelKey[2] = 76;
                    labelKey[3] = 96;
                    labelKey[4] = 40;
                    labelKey[5] = -5;
                    labelKey[6] = -4;
                    labelKey[7] = -5;
                    labelKey[8] = 105;
                    labelKey[9] = 49;
                    labelKey[10] = 121;
                    labelKey[11] = -121;
                    labelKey[12] = 12;
                    labelKey[13] = -46;
                    labelKey[14] = 127;
                    // Slot 15 of labelKey comes from BlendMixer.mix and CurveMixer.mix, then the
                    // even-bit spread, an added constant and compaction.
                    long seed = BlendMixer.mix(12931716, 3, -(CurveMixer.mix(12931716, -4, 1, 740294930) | 2), 1);
                    long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 310840806565302288L;
                    long high = spread >>> 48 & 0x5555L;
                    long highPairs = (high >>> 1 | high) & 0x33333333L;
                    long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
                    long upper = spread >>> 32 & 0x5555L;
                    long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                    long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                    long lower = spread >>> 16 & 0x5555L;
                    long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                    long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                    long low = spread & 0x5555L;
                    long lowPairs = (low >>> 1 | low) & 0x33333333L;
                    long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
                    labelKey[15] = (byte) (int) ((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                            + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 24)));
                    labelKey[16] = 79;
                    labelKey[17] = -5;
                    labelKey[18] = 27;
                    decipherBlocks(labelBytes, labelKey);
                    Charset charset = StandardCharsets.UTF_8;
                    labelText = new String(labelBytes, charset).intern();
                    serial = Build.SERIAL;
                    self = this;
                    // Both branches lead to the stop state, so the final line runs in each case
                    // and target is always this object.
                    if (serial != null) {
                        state = 275660840;
                        continue;
                    }
                    state = 1260852372;
                    continue;
                }
                // The null-serial path clears serialLower, so checkEntriesInSet returns false
                // without a report.
                target = self;
                label = labelText;
                state = -1542065821;
                serialLower = null;
                continue;
            }
            Locale locale = Locale.ENGLISH;
            byte[] localeMessage = {};
            decipherBlocks(localeMessage, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(localeMessage, charset).intern();
            // Lowercasing uses Locale.ENGLISH, so the result does not depend on the device
            // language. Only lowercase entries in getSerialTags can match.
            serialLower = serial.toLowerCase(locale);
            byte[] lowerMessage = new byte[16];
            lowerMessage[0] = 80;
            lowerMessage[1] = -9;
            lowerMessage[2] = 98;
            lowerMessage[IndexMixer.combineTerms(-2, 2, 1, 2)] = 33;
            lowerMessage[4] = 86;
            lowerMessage[5] = -96;
            lowerMessage[6] = 19;
            lowerMessage[7] = 44;
            lowerMessage[8] = -120;
            lowerMessage[9] = -2;
            lowerMessage[10] = -23;
            lowerMessage[11] = -47;
            lowerMessage[12] = 33;
            lowerMessage[13] = -76;
            lowerMessage[14] = -23;
            lowerMessage[15] = -81;
            decipherBlocks(lowerMessage, new byte[]{});
            new String(lowerMessage, charset).intern();
            target = self;
            label = labelText;
            state = -1542065821;
        }
        // An exact set test on the lowercased serial. For example, a serial of "ABC" is compared
        // as "abc".
        return target.checkEntriesInSet(label, serialLower, Constants.INSTANCE.getSerialTags());
    }

    public final boolean checkSuspiciousPaths() {
        // current holds a File while it is being checked, and holds the SecurityException after
        // one is caught.
        Object current = null;
        Iterator iterator = null;
        String path = null;
        boolean found = false;
        // Flow: load Constants.paths; if it is empty, return false. Otherwise walk the iterator
        // and, for each path, test exists and then isDirectory. The first directory found is
        // reported, and the method returns true. When the iterator runs out, it returns false.
        int state = 412642664;
        Set<String> paths = null;
        while (true) {
            switch (state) {
                case -1833891637:
                    state = -471155234;
                    found = true;
                    continue;
                case -1407295289:
                    try {
                        File file = new File(path);
                        current = file;
                        // A missing path breaks out to state 881069875, which goes back to the
                        // hasNext test.
                        if (file.exists()) {
                            state = -1281701696;
                            continue;
                        }
                        break;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -1281701696:
                    try {
                        // An existing path that is not a directory is skipped in the same way.
                        if (((File) current).isDirectory()) {
                            state = -583569757;
                            continue;
                        }
                        break;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -1141157796:
                    if (paths.isEmpty()) {
                        state = 1461944059;
                        continue;
                    }
                    state = 1973083996;
                    continue;
                case -1095533555:
                    // Paths that cannot be inspected are skipped.
                    current = (SecurityException) current;
                    break;
                case -583569757:
                    try {
                        byte[] label = {};
                        reverseBlocks(label, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // The value reported is the absolute path, so a relative entry in
                        // Constants.paths is shown resolved against the working directory.
                        report(new String(label, charset).intern(), ((File) current).getAbsolutePath());
                        return true;
                    } catch (SecurityException e) {
                        current = e;
                        state = -1095533555;
                        continue;
                    }
                case -471155234:
                    return found;
                case -17667281:
                    // Every path goes through this hasNext test; 779098219 is the exhausted case.
                    state = iterator.hasNext() ? 564551965 : 779098219;
                    continue;
                case 412642664:
                    {
                        paths = Constants.paths;
                        if (paths != null) {
                            state = -1141157796;
                            continue;
                        }
                        state = 1973083996;
                        continue;
                    }
                case 564551965:
                    path = (String) iterator.next();
                    state = -1407295289;
                    continue;
                case 779098219:
                case 1461944059:
                    // Shared by the empty-set and exhausted-iterator cases; both return false.
                    found = false;
                    state = -471155234;
                    continue;
                case 1973083996:
                    // The case falls through into 881069875, so creating the iterator leads
                    // straight to the first hasNext test.
                    iterator = paths.iterator();
                case 881069875:
                    state = -17667281;
                    continue;
                default:
                    state = 1973083996;
                    continue;
            }
            // Every case that breaks, whether for a missing path, a non-directory or a caught
            // SecurityException, goes on to the next path.
            state = 881069875;
        }
    }

    // Decodes data in place with key: whole four-byte words first, then the remaining tail bytes.
    private static void decipherBlocks(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // buffer is set to this same array and keyBytes to key, so all writes change the caller's
        // arrays in place. The tail case also writes into key.
        byte[] input = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // (x & 0x1000000) * (x | 0x1000000) + (x & 0xfeffffff) * (~x & 0x1000000) equals x <<
            // 24 for any int. For example, state 0x12 gives 0x12000000. The switch key is then
            // mixed from this and state >>> 8, so state values and case labels differ.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixed = IntMath3.combine(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            int decoded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~decoded + (decoded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + (a & b) * 2 is a + b, so the index is length minus tail. For
                        // example, length 10 and tail 2 give index 8.
                        int tailIndex = (length ^ negTail) + (length & negTail) * 2;
                        byte tailKey = keyBytes[tailIndex];
                        int bufferLength = buffer.length;
                        int tailValue = 0 - negTail;
                        int combined = tailValue | bufferLength;
                        byte otherKey = keyBytes[BlendMixer.mix(tailValue, 2, combined, bufferLength ^ tailValue ^ combined)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at the tail index
                        // becomes the sum of the two key bytes, wrapping as a byte. For example,
                        // 100 + 100 gives -56.
                        keyBytes[tailIndex] = (byte) ((byte) (2 * (byte) (otherKey | tailKey)) - (byte) (otherKey ^ tailKey));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        // The comparison flag is 1 only when remainder is below 1, that is, when
                        // data.length is a multiple of 4; that case goes to -458924450.
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int index0 = IntMath3.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index0];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBefore = offset - 1;
                        // offset - 1 - (offset | 0xfffffffd) equals offset + (~offset & 2). For an
                        // offset that is a multiple of 4 this is offset + 2: offset 4 gives index
                        // 6.
                        int index1 = offsetBefore - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 is at most 0xff, so ~keyByte1 & 0x10000 is always 0x10000, and
                        // the product is keyByte1 << 16. For example, 0x12 becomes 0x120000.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyAcc1 = OrMixer.mix(keyPart1, keyHigh, 1, -1 - keyPart1 | -1 - keyHigh);
                        // This works like index1 but with bit 0, giving offset + 1, so the four
                        // bytes of the word are offset, offset + 1, offset + 2 and index0.
                        int index2 = offsetBefore - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyAcc2 = keyPart2 - 1 - (~keyAcc1 | keyPart2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = OrMixer.mix(keyAcc2, keyByte3, 1, -1 - keyAcc2 | -1 - keyByte3);
                        byte dataTop = (byte) buffer[index0];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte1 = buffer[index1] & 0xff;
                        // The two parts share no bits, so (x & ~h) + h is simply x | h: dataByte1
                        // shifted to bits 16..23, joined with the top byte.
                        int dataAcc1 = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataAcc2 = ~((~dataPart2 | 0x3652d953 | dataAcc1) - (dataPart2 & 0x3652d953 | dataAcc1));
                        int dataByte3 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte3) - (dataAcc2 & 0x557285b4 | dataByte3));
                        double keyWordValue = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary gives 1 and 1
                        // >>> 31 is 0. The shift amount is therefore zero, and shiftedKey equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyTerm = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) is a ^ b, so the new word is keyTerm XOR dataWord.
                        // For example, 6 and 3 give 9 - 4 = 5.
                        int result = keyTerm + dataWord - (keyTerm & dataWord) * 2;
                        // The result is written back in the same byte layout it was read from:
                        // offset gets bits 0..7 and index0 gets bits 24..31.
                        buffer[offset] = (byte) result;
                        buffer[index2] = (byte) (result >>> 8);
                        buffer[index1] = (byte) (result >>> 16);
                        buffer[index0] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4, so the pass moves one
                        // word at a time. For example, 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long offsetValue = offset;
                        long limit = TailIndex.apply(0, length & 2 | CurveMixer.mix(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // The word pass repeats while offset is below the limit from
                        // TailIndex.apply; otherwise control goes to the tail stage at -169475207.
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression equals length + negRemainder, the count of bytes in whole
                        // words. For example, length 10 gives 8 and runs the word pass, while
                        // length 3 gives 0 and goes straight to the tail.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The working pointers are set here, so this case must run before any word
                        // or tail case reads buffer or keyBytes.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int tailValue = 0 - negTail;
                        int bufferLength = buffer.length;
                        // The source byte, the key byte and the target slot all work out to length
                        // minus tail, so the key must be at least as long as the data.
                        byte dataByte = buffer[(bufferLength | negTail) * 2 - (bufferLength ^ negTail)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each tail byte is XORed with the
                        // key byte at the same index. For example, key 0x0F and data 0x3C give
                        // 0x33.
                        buffer[(length ^ tailValue) - (~length & tailValue) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = RangeMixer.combine(tail, 3, ~tail * 2, 1);
                        long tailWide = tail;
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // The comparison with NaN can never give -1, so flag stays 1, the state
                        // becomes -746753280, and tail takes the remainder.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // A case that breaks continues from -365117735; only case -1135475043 ends the method.
            state = -365117735;
        }
    }
}
