package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.zennovo.rasp.security.api.SuspiciousAppInfo;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import unnamed.Sets;

/**
 * Passes the findings from collectSuspiciousApps to report as SuspiciousAppInfo objects. Each
 * method runs as a loop over a state number, and every case picks the next state.
 */
public final class PackageScanner extends BaseCheck {

    public final ScanPolicy config;

    public final boolean strictMode;

    /**
     * Filled by scanApps only while it is null, so later scans reuse the first AppOpsManager that
     * was obtained.
     */
    public AppOpsManager appOpsManager;
    public static final PackageScanner.Companion companion = new PackageScanner.Companion(null);

    @SuppressLint("QueryPermissionsNeeded")
    public final void scanApps(Context context) {
        ScanOutcome outcome = null;
        ArrayList<SuspiciousAppInfo> list = null;
        PackageManager manager = null;
        Iterator iterator = null;
        // An unknown state jumps here. That resets state to the entry value 394983850 and restarts
        // from the appOpsManager check.
        dispatch: while (true) {
            int state = 394983850;
            while (true) {
                switch (state) {
                    case -1731211317:
                        report(outcome, list);
                        return;
                    case -1484289090:
                        {
                            ArrayList findings = new ArrayList<>();
                            PackageManager packageManager = manager;
                            // manager is reassigned in this method, and Java lambdas only capture
                            // effectively final locals, so a final copy is passed in. findings is
                            // filled inside the measured call, so its size is read only after
                            // measure returns.
                            outcome = measure(() -> collectSuspiciousApps(this, packageManager, findings, context));
                            int size = findings.size();
                            // One SuspiciousAppInfo per finding. With no findings, report still
                            // runs with an empty list.
                            list = new ArrayList<>(size);
                            iterator = findings.iterator();
                            break;
                        }
                    case -1129021235:
                        {
                            // The service name is built and decoded at run time.
                            byte[] name = new byte[6];
                            // strictMode enters the arithmetic below as 0 or 1. Both the name
                            // bytes and the last key byte are computed from this value.
                            int flag = this.strictMode ? 1 : 0;
                            long flagBits = flag;
                            long spread = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((flagBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                            long sum = 6148914691236517205L + spread;
                            long sumTop = sum >>> 48 & 0x5555L;
                            long sumTopPairs = (sumTop >>> 1 | sumTop) & 0x33333333L;
                            long sumTopNibbles = (sumTopPairs >>> 2 | sumTopPairs) & 0xf0f0f0fL;
                            long sumHigh = sum >>> 32 & 0x5555L;
                            long sumHighPairs = (sumHigh >>> 1 | sumHigh) & 0x33333333L;
                            long sumHighNibbles = (sumHighPairs >>> 2 | sumHighPairs) & 0xf0f0f0fL;
                            long sumMid = sum >>> 16 & 0x5555L;
                            long sumMidPairs = (sumMid >>> 1 | sumMid) & 0x33333333L;
                            long sumMidNibbles = (sumMidPairs >>> 2 | sumMidPairs) & 0xf0f0f0fL;
                            long sumLow = sum & 0x5555L;
                            long sumLowPairs = (sumLow >>> 1 | sumLow) & 0x33333333L;
                            long sumLowNibbles = (sumLowPairs >>> 2 | sumLowPairs) & 0xf0f0f0fL;
                            int first = ((int) (((sumLowNibbles >>> 4 | sumLowNibbles) & 0xff00ffL) + ((((sumMidNibbles >>> 4 | sumMidNibbles) & 0xff00ffL) << 8)
                                    + (((sumHighNibbles >>> 4 | sumHighNibbles) & 0xff00ffL) << 16 | ((sumTopNibbles >>> 4 | sumTopNibbles) & 0xff00ffL) << 24)))
                                    | 0x1d2ee35e) & 0x3a149c0;
                            int second = 0xc2830880 & flag | 0xc80a2000;
                            name[0] = (byte) (MixedAdd.apply(first | second, 2, ~first ^ second, 1) ^ 0xcbab699a);
                            int inverted = ~flag;
                            long invertedBits = inverted;
                            long invertedSum = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((invertedBits >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((invertedBits & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + -6154563248882820439L;
                            long invTop = invertedSum >>> 48 & 0xaaaaL;
                            long invTopPairs = (invTop >>> 2 | invTop >>> 1) & 0x33333333L;
                            long invTopNibbles = (invTopPairs >>> 2 | invTopPairs) & 0xf0f0f0fL;
                            long invHigh = invertedSum >>> 32 & 0xaaaaL;
                            long invHighPairs = (invHigh >>> 2 | invHigh >>> 1) & 0x33333333L;
                            long invHighNibbles = (invHighPairs >>> 2 | invHighPairs) & 0xf0f0f0fL;
                            long invMid = invertedSum >>> 16 & 0xaaaaL;
                            long invMidPairs = (invMid >>> 2 | invMid >>> 1) & 0x33333333L;
                            long invMidNibbles = (invMidPairs >>> 2 | invMidPairs) & 0xf0f0f0fL;
                            long invLow = invertedSum & 0xaaaaL;
                            long invLowPairs = (invLow >>> 2 | invLow >>> 1) & 0x33333333L;
                            long invLowNibbles = (invLowPairs >>> 2 | invLowPairs) & 0xf0f0f0fL;
                            int offset = ((int) ((invLowNibbles >>> 4 | invLowNibbles) & 0xff00ffL | (((invMidNibbles >>> 4 | invMidNibbles) & 0xff00ffL) << 8)
                                    + (((invHighNibbles >>> 4 | invHighNibbles) & 0xff00ffL) << 16 | ((invTopNibbles >>> 4 | invTopNibbles) & 0xff00ffL) << 24))
                                    | 0xefb5bfd7) + 273301545;
                            long shifted = 288248260663967744L + spread;
                            long shiftTop = shifted >>> 48 & 0xaaaaL;
                            long shiftTopPairs = (shiftTop >>> 2 | shiftTop >>> 1) & 0x33333333L;
                            long shiftTopNibbles = (shiftTopPairs >>> 2 | shiftTopPairs) & 0xf0f0f0fL;
                            long shiftHigh = shifted >>> 32 & 0xaaaaL;
                            long shiftHighPairs = (shiftHigh >>> 2 | shiftHigh >>> 1) & 0x33333333L;
                            long shiftHighNibbles = (shiftHighPairs >>> 2 | shiftHighPairs) & 0xf0f0f0fL;
                            long shiftMid = shifted >>> 16 & 0xaaaaL;
                            long shiftMidPairs = (shiftMid >>> 2 | shiftMid >>> 1) & 0x33333333L;
                            long shiftMidNibbles = (shiftMidPairs >>> 2 | shiftMidPairs) & 0xf0f0f0fL;
                            long shiftLow = shifted & 0xaaaaL;
                            long shiftLowPairs = (shiftLow >>> 2 | shiftLow >>> 1) & 0x33333333L;
                            long shiftLowNibbles = (shiftLowPairs >>> 2 | shiftLowPairs) & 0xf0f0f0fL;
                            // The computed index must fall within 0..5 of the 6-byte array, or the
                            // store throws ArrayIndexOutOfBoundsException.
                            name[offset + ((int) ((shiftLowNibbles >>> 4 | shiftLowNibbles) & 0xff00ffL | (((shiftMidNibbles >>> 4 | shiftMidNibbles) & 0xff00ffL) << 8
                                    | (((shiftHighNibbles >>> 4 | shiftHighNibbles) & 0xff00ffL) << 16) + (((shiftTopNibbles >>> 4 | shiftTopNibbles) & 0xff00ffL) << 24)))
                                    | 0x21008000) ^ 0x314ac029] = 21;
                            name[2] = -83;
                            name[3] = -21;
                            name[4] = -79;
                            name[5] = -31;
                            int keyTail = ((inverted | 0xfd5dc905) & 0xa880339b) + (0x94329a & flag | 0x4344000);
                            // The last key byte comes from keyTail and so from strictMode. The
                            // other seven key bytes are fixed.
                            decryptName(name, new byte[]{59, 101, -35, -124, -63, -110, 16,
                                    (byte) ((~keyTail & 0xacb473d7) - (0xacb473d7 & keyTail) + keyTail)});
                            Charset charset = StandardCharsets.UTF_8;
                            // If getSystemService returns null, the field stays null and the name
                            // is rebuilt on the next scan.
                            appOpsManager = (AppOpsManager) context.getSystemService(new String(name, charset).intern());
                            state = -94463078;
                            continue;
                        }
                    case -451069128:
                        state = iterator.hasNext() ? 56961556 : -1731211317;
                        continue;
                    case -150450627:
                        return;
                    case -94463078:
                        manager = context.getPackageManager();
                        // Without a PackageManager the scan ends before report, so no outcome is
                        // reported for this call.
                        state = manager == null ? -150450627 : -1484289090;
                        continue;
                    case 56961556:
                        {
                            AppFinding finding = (AppFinding) iterator.next();
                            PackageInfo packageInfo = finding.packageInfo;
                            // Reasons are turned into names through companion.toNames. Permissions
                            // go into SuspiciousAppInfo unchanged.
                            Set<String> reasons = companion.toNames(finding.reasons);
                            Set<String> permissions = finding.permissions;
                            list.add(new SuspiciousAppInfo(packageInfo, reasons, permissions));
                            break;
                        }
                    case 394983850:
                        // The name is built only while appOpsManager is unset, so the bit
                        // arithmetic runs at most until the first non-null service.
                        if (appOpsManager == null) {
                            state = -1129021235;
                            continue;
                        }
                        state = -94463078;
                        continue;
                    default:
                        continue dispatch;
                }
                state = -451069128;
            }
        }
    }

    // Returns a finding when the package is on the policy's list, otherwise null.
    public final AppFinding findInPackageList(PackageInfo info) {
        // A null config, a null package list or an empty package list all end at state 170371847
        // and return null, with no lookup.
        int state = 288165887;
        List packageNames = null;
        List<String> configured = null;
        Collection names = null;
        ScanPolicy policy = null;
        int emptyFlag = 0;
        int index = 0;
        while (true) {
            switch (state) {
                case -1598529077:
                    if (emptyFlag == 0) {
                        state = -538653421;
                        continue;
                    }
                    break;
                case -538653421:
                    // indexOf returns the first match. If a name appears twice, the earlier
                    // position goes into the finding.
                    index = packageNames.indexOf(info.packageName);
                    if (index >= 0) {
                        state = 822650640;
                        continue;
                    }
                    break;
                case -406982874:
                    if (configured != null) {
                        state = 39775897;
                        packageNames = configured;
                        names = packageNames;
                        continue;
                    }
                    packageNames = configured;
                    names = packageNames;
                    state = 1345449415;
                    continue;
                case -320867855:
                    configured = null;
                    state = -406982874;
                    continue;
                case 39775897:
                    if (names.isEmpty()) {
                        state = 1345449415;
                        continue;
                    }
                    state = 231502655;
                    continue;
                case 170371847:
                    return null;
                case 231502655:
                    emptyFlag = 0;
                    state = -1598529077;
                    continue;
                case 288165887:
                    policy = config;
                    state = policy != null ? 875028126 : -320867855;
                    continue;
                case 822650640:
                    // The reason set holds only Listed, and the matched position is passed boxed.
                    return new AppFinding(info, Sets.setOf(new DetectionReason[]{DetectionReason.Listed.INSTANCE}), null, null, null, null, Integer.valueOf(index), 60, null);
                case 875028126:
                    configured = policy.getPackageNames();
                    state = -406982874;
                    continue;
                case 1345449415:
                    // emptyFlag 1 marks a null or empty list, which makes -1598529077 skip the
                    // lookup.
                    emptyFlag = 1;
                    state = -1598529077;
                    continue;
                default:
                    state = 231502655;
                    continue;
            }
            state = 170371847;
        }
    }

    // Reverses the in-place byte scrambling of data with the given key.
    private static void unscramble(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // The switch key is mixed from state on every pass, so the case labels are not the
            // state values assigned in the cases. Changing any assigned state number changes which
            // case runs.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int masked = MaskedSum.apply(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            int mixed = (masked ^ 0x264c5215) + (masked & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + 2 * (a & b) equals a + b, so target is buffer.length - tail.
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[target];
                        int bufferLength = buffer.length;
                        int back = 0 - negTail;
                        int combined = back | bufferLength;
                        byte previous = keyBytes[MixedSum.apply(back, 2, combined, bufferLength ^ back ^ combined)];
                        // 2 * (p | c) - (p ^ c) equals p + c. The key byte at target becomes the
                        // byte-wrapped sum of two key bytes, and the caller's key array is written
                        // in place.
                        keyBytes[target] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        remainder = buffer.length % 4;
                        long position = remainder;
                        // True only when remainder is below 1, that is, when the length is a
                        // multiple of 4.
                        if (((position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int top = MaskedSum.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[top];
                        int keyTopWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = offset - 1;
                        int second = previous - (offset | 0xfffffffd);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondWord = keySecond * (~keySecond & 0x10000);
                        int keyHigh = MixedOr.apply(keySecondWord, keyTopWord, 1, -1 - keySecondWord | -1 - keyTopWord);
                        int third = previous - (offset | 0xfffffffe);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdWord = keyThird * (~keyThird & 0x100);
                        int keyMid = keyThirdWord - 1 - (~keyHigh | keyThirdWord);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = MixedOr.apply(keyMid, keyLow, 1, -1 - keyMid | -1 - keyLow);
                        byte dataTop = (byte) buffer[top];
                        int dataTopWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = buffer[second] & 0xff;
                        int dataHigh = (dataSecond * (~dataSecond & 0x10000) & ~dataTopWord) + dataTopWord;
                        int dataThird = buffer[third] & 0xff;
                        int dataThirdWord = dataThird * (~dataThird & 0x100);
                        int dataMid = ~((~dataThirdWord | 0x3652d953 | dataHigh) - (dataThirdWord & 0x3652d953 | dataHigh));
                        int dataLow = buffer[offset] & 0xff;
                        int dataWord = ~((~dataMid | 0x557285b4 | dataLow) - (dataMid & 0x557285b4 | dataLow));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1 and >>> 31
                        // gives 0. keyShifted therefore equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2 * (a & b) equals a ^ b. Each 4-byte block is XORed with a
                        // 32-bit value derived from the key bytes at the same positions. Words are
                        // little-endian, with the byte at offset lowest.
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[third] = (byte) (result >>> 8);
                        buffer[second] = (byte) (result >>> 16);
                        buffer[top] = (byte) (result >>> 24);
                        // Equals offset + 4, because offset stays a multiple of 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = MixedBound.apply(0, length & 2 | MixedProduct.apply(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side equals length - length % 4. With fewer than 4 bytes the
                        // block step is skipped. For example, a length of 6 gives 4, which is one
                        // block.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int back = 0 - negTail;
                        int readLength = buffer.length;
                        // All three buffer and key indices here reduce to buffer.length - tail. (k
                        // - c) + 2 * (~k & c) equals k ^ c, so that byte is XORed with the key
                        // byte at the same position.
                        byte current = buffer[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = buffer.length;
                        // The key is indexed by data positions, so a key shorter than data throws
                        // ArrayIndexOutOfBoundsException.
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        buffer[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = MixedAdd.apply(tail, 3, ~tail * 2, 1);
                        long position = tail;
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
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
                        // The NaN comparison always yields 1, so this test never holds. flag stays
                        // 1 and the state moves to -746753280.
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
            state = -365117735;
        }
    }

    // Decrypts data in place block by block (32 rounds per 4-byte block), then XORs the trailing bytes with the key.
    private static void decipher(byte[] data, byte[] key) {
        int seed = ClassSeed.of(PackageScanner.class, -1);
        // limit is reassigned at state 998066383 before the first block comparison.
        int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
        short[] keyWords = null;
        int state = -1740520186;
        int index = 0;
        short left = 0;
        short right = 0;
        short sum = 0;
        int round = 0;
        while (true) {
            int stateMask;
            int stateBase;
            switch (state) {
                case -2143294076:
                    // Blocks run while index is below limit. The trailing length % 4 bytes are
                    // handled afterwards.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round on two 16-bit halves: right is updated from left, then left
                        // from the new right, then sum is stepped. Reordering these steps changes
                        // the output.
                        int mixLeft = (short) ((left << MixedShift.apply(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2]) ^ left + sum;
                        short keyWord = keyWords[3];
                        int negShift = -(left >>> 5);
                        int combined = negShift | keyWord;
                        int mixRight = combined - negShift * 2 + (negShift ^ keyWord ^ combined);
                        int delta = -MixedDiff.apply(mixRight | ~mixLeft, 2, mixRight - mixLeft, 2);
                        right = (short) MixedSum.apply(right, 3, -(MixedProduct.apply(right, -4, 1, delta) | delta & 2), 1);
                        left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x12 & ~right & sum) + ((0x12 | right) & sum)
                                ^ (right >>> 5) + keyWords[1];
                        sum = (short) MixedXor.apply(5638, 2, 29227, sum);
                        round++;
                        break;
                    }
                case -1809249287:
                    {
                        Class<PackageScanner> type = PackageScanner.class;
                        byte first = data[index];
                        // The second index reduces to index + 1, so data[index + 1] supplies the
                        // high byte of left.
                        left = (short) (255 - (first | 0xff) + (ClassSeed.of(type, first) + 18)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.of(PackageScanner.class, -19) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int combined = negIndex | 2;
                        // The index reduces to index + 2, so right is data[index + 2] | data[index
                        // + 3] << 8, little-endian.
                        right = (short) (data[combined - negIndex * 2 + (negIndex ^ 2 ^ combined)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // sum and round restart for every block. Each block is processed on its
                        // own, so identical input blocks give identical output.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // For index 0..3 this index reduces to 0, 2, 4 and 6. The even key bytes
                        // supply the low bytes of keyWords.
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassSeed.of(PackageScanner.class, -1) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.of(PackageScanner.class, -1) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        stateMask = ((ClassSeed.of(PackageScanner.class, -1) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int combined = negLength | negIndex;
                        // The index reduces to data.length - index. For a length of 10, data[8] is
                        // XORed with key[2] and then data[9] with key[1].
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = MixedOr.apply(2, -3, 268567684, (ClassSeed.of(PackageScanner.class, -1) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    if (index < 4) {
                        stateMask = MixedAdd.apply(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // 0 to 3 trailing bytes. A multiple of 4 ends the method here.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.of(PackageScanner.class, -1) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    // The trailing bytes are excluded from the blocks. For example, a length of 10
                    // gives a limit of 8.
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // The result goes back to the same four positions, little-endian, before index
                    // advances by 4.
                    data[index] = (byte) (left & 0xff);
                    data[index + 1] = (byte) (left >> 8 & 0xff);
                    data[MixedIndex.apply(-1, 2, 2, 2, index)] = (byte) ((MixedConst.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                    data[index + 3] = (byte) (right >> (ClassSeed.of(PackageScanner.class, -3) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    state = round < 32 ? -2038999444 : 1771480224;
                    continue;
                default:
                    stateMask = MixedSum.apply(45165696, 3, -MixedProduct.apply(45165696, -4, 1, -1811807712), 1);
                    stateBase = -361272203;
                    state = stateBase ^ stateMask;
                    continue;
            }
            state = 2093236949;
        }
    }
}
