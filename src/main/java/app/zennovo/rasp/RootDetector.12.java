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
package app.zennovo.rasp;

import android.content.pm.PackageManager;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import unnamed.CheckOutcome;
import unnamed.TextJoiner;

/**
 * Reads the two final fields in every probe and relies on inherited helpers for the package,
 * activity, decode and report steps; it keeps no other state.
 */
public class RootDetector extends RootCheckBase {

    /**
     * Turned into 0 or 1 at the start of each computation; every derived label byte, key byte,
     * index and result bit below is a function of that single bit.
     */
    public final boolean enabled;
    /**
     * Source of the value that checkPackageManager tests, and the place it deletes that value when
     * isSuspiciousPackage returns false for it.
     */
    public final SecureStorage reporter2;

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
     * Tries fileName under each entry of RootPaths.DIRECTORIES in order, reporting and returning
     * true at the first path that exists; returns false when none exists, including when the list
     * is empty.
     */
    public final boolean hasRootBinary(String fileName) {
        for (String dir : RootPaths.DIRECTORIES) {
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
                decodeFileLabel(label, new byte[]{-53, -101, -120, -119, 54, 61, -110, -2, -81, 116,
                        (byte) (keyMask + ((int) ((secondLoNibbles | secondLoNibbles >>> 4) & 0xff00ffL
                        | (((secondMidLoNibbles | secondMidLoNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((secondHiNibbles | secondHiNibbles >>> 4) & 0xff00ffL) << 24
                        | ((secondMidHiNibbles | secondMidHiNibbles >>> 4) & 0xff00ffL) << 16)) | 0x58000084)
                        ^ 0xfca20391), -78, -41, -1, -51, 116, -67, 93});
                Charset charset = StandardCharsets.UTF_8;
                // intern returns the pooled instance, so repeated hits share one String for the
                // label; the detail passed is the directory followed directly by the file name.
                reportFinding(new String(label, charset).intern(), dir + fileName);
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
     * Builds a 25-byte label and key, decodes the label with decodeCommandLabel, reports it with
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
        key[IntMixer.mix(secondPacked, ~keyMask, 2, ~secondPacked - keyMask - 1) ^ 0xb0886ecc] = 32;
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
        decodeCommandLabel(label, key);
        Charset charset = StandardCharsets.UTF_8;
        // The interned label is passed to reportCheck together with binary unchanged.
        reportCheck(new String(label, charset).intern(), binary);
        return CheckOutcome.INSTANCE;
    }
}
