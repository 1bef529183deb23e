/*
 * Builds a report entry listing the package names of enabled accessibility services.
 * ServicePackages asks the system AccessibilityManager for its enabled services and collects each
 * service's package name into a set, and getAccessibilityPackages hands that lookup out through
 * one shared finder. The report object carries a set of package names given at construction, and
 * buildReport appends it as a JSON array to the JSON that RaspReport2 builds. decodeWords and the
 * two decodeBytes methods rewrite byte arrays in place against a key, and their output becomes
 * strings such as the JSON key and the system service name. Each method runs as a loop over a
 * state integer, so the order of work follows the state assignments rather than the order of the
 * cases.
 */
package app.zennovo.rasp;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CollectionCopy;
import unnamed.CollectionSizes;
import unnamed.EmptyStringSet;
import unnamed.MapCapacity;
import unnamed.SyntheticMarker;

/**
 * Adds a package-name set and an extra JSON object to what RaspReport2 keeps from the remaining
 * constructor arguments.
 */
public final class AccessibilityServiceReport extends RaspReport2 {
    /**
     * May be null. In that case buildReport returns the base report without adding an array.
     */
    public final Set<String> packageNames;
    public final JSONObject extras;
    /**
     * One finder is created when the class loads and is shared by every caller. ServicePackages
     * declares no fields, so sharing it shares no mutable state. The null argument goes to the
     * marker constructor, which ignores it.
     */
    public static final ServicePackages finder = new ServicePackages(null);

    /**
     * Passes context, state, config, message and flag to RaspReport2 and then keeps the two
     * remaining arguments. The strings decoded in between are interned but not stored.
     */
    public AccessibilityServiceReport(CheckContext checkContext, CheckState checkState, CheckConfig checkConfig, Set<String> packageNames, String message, boolean flagged, JSONObject extras) {
        super(checkContext, checkState, checkConfig, message, flagged);
        byte[] firstBytes = {};
        decodeWords(firstBytes, new byte[]{-88, 84, -4, -119, 68, 72, 21, 46, -85, -57, 75, -112, -7, -122, -12, 32});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decodeWords(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decodeWords(thirdBytes, new byte[]{15, 108, 9, -62, 0, -117, 65, -119});
        new String(thirdBytes, charset).intern();
        // Stored by reference, not copied, so later changes to the caller's set show up in the
        // array that buildReport produces.
        this.packageNames = packageNames;
        this.extras = extras;
    }

    /**
     * Decodes data in place against key, first in four-byte words and then the remaining tail bytes.
     * The order of steps is driven by the state value.
     */
    public static void decodeWords(byte[] data, byte[] key) {
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        // Each later pass maps state to a switch value through the mixing below, so only the state
        // assignments decide which case runs next.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Evaluates to state << 24. If bit 24 is set, the first product is state times 2^24
            // and the second is zero. Otherwise the second product gives the same shift.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = StateMix.combine(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int selector = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            // Reset before the switch, so a case that breaks without assigning its own state lands
            // on the same fallback state that is set after the switch.
            state = -365117735;
            int proceed = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) equals a + b, so mirrorIndex is length - tailIndex,
                        // counted back from the end of the array.
                        int mirrorIndex = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[mirrorIndex];
                        int targetLength = target.length;
                        int index = 0 - negIndex;
                        int indexOrLength = index | targetLength;
                        byte other = keyBytes[Arithmetic.computeLinear(index, 2, indexOrLength, targetLength ^ index ^ indexOrLength)];
                        // 2(o | c) - (o ^ c) equals o + c, so this key byte becomes its sum with
                        // another key byte, modulo 256; for example, 100 + 100 gives 200, which is
                        // stored as -56. This writes into the caller's key array.
                        keyBytes[mirrorIndex] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // A length that is not a multiple of four leaves 1 to 3 tail bytes, which
                        // the word loop does not touch.
                        remainder = target.length % 4;
                        long count = remainder;
                        // The ternary followed by >>> 31 & 1 yields 1 only when count < 1, so only
                        // a remainder of 0 takes the continue branch.
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // index0 comes from StateMix.combine applied to offset and 3; its byte is
                        // read as the highest byte of both words.
                        int index0 = StateMix.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[index0];
                        int keyHighMixed = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        // For an offset that is a multiple of four, bit 1 is clear, so offset |
                        // 0xfffffffd is -3 and index1 is offset + 2; an offset of 8 gives 10.
                        int index1 = previous - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 lies in 0..255, so bit 16 is clear, the mask yields 0x10000,
                        // and the product is keyByte1 << 16. The next product works the same way
                        // with << 8.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyAcc1 = WordMix.combine(keyPart1, keyHighMixed, 1, -1 - keyPart1 | -1 - keyHighMixed);
                        // By the same reasoning, offset | 0xfffffffe is -2 for an even offset, so
                        // index2 is offset + 1; an offset of 8 gives 9.
                        int index2 = previous - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        // keyPart2 - 1 - (~keyAcc1 | keyPart2) reduces to keyPart2 | keyAcc1.
                        int keyAcc2 = keyPart2 - 1 - (~keyAcc1 | keyPart2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = WordMix.combine(keyAcc2, keyByte3, 1, -1 - keyAcc2 | -1 - keyByte3);
                        byte dataHigh = (byte) target[index0];
                        // As for the key, this is dataHigh << 24, so its bits never overlap the
                        // byte shifted by 16, and the addition on the next line acts as an OR.
                        int dataHighMixed = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataAcc1 = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHighMixed) + dataHighMixed;
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        // The two sides of the subtraction share no bits, so the expression
                        // reduces to dataPart2 | dataAcc1, and the next one to dataAcc2 |
                        // dataByte3. dataWord therefore holds target[index0] as its high byte and
                        // target[offset] as its low byte.
                        int dataAcc2 = ~((~dataPart2 | 0x3652d953 | dataAcc1) - (dataPart2 & 0x3652d953 | dataAcc1));
                        int dataByte3 = target[offset] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte3) - (dataAcc2 & 0x557285b4 | dataByte3));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; keyWord is used without a shift.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the
                        // adjusted key word.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Bytes go back to the same positions they were read from, so no bytes
                        // move, only their values change.
                        target[offset] = (byte) word;
                        target[index2] = (byte) (word >>> 8);
                        target[index1] = (byte) (word >>> 16);
                        target[index0] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2(offset & 4) equals offset + 4; an offset of 8 becomes
                        // 12.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = LimitMix.combine(0, length & 2 | TermFolder.fold(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // The word loop repeats while offset is below the limit from LimitMix;
                        // otherwise control moves on to the tail handling.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                        // The left side equals length - length % 4, the byte count covered by
                        // whole words. A length of 10 gives 8 and enters the word loop, while a
                        // length of 3 gives 0 and skips it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            proceed = 0;
                        }
                        state = proceed != 0 ? -1605440657 : -365117735;
                        if (proceed == 0) {
                            state = -169475207;
                        }
                        // keyBytes and target alias the caller's arrays, so every write in later
                        // cases lands in key or data directly.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int targetLength = target.length;
                        // Both indexes below work out to length - tailIndex, so the data byte and
                        // key byte at the same position are paired.
                        byte current = target[(targetLength | negIndex) * 2 - (targetLength ^ negIndex)];
                        int currentLength = target.length;
                        byte other = keyBytes[(negIndex ^ currentLength) + (currentLength & negIndex) * 2];
                        // (o - c) + 2(~o & c) equals o ^ c; for example, key 15 and data 5 give
                        // 10.
                        target[(length ^ index) - (~length & index) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        // The next remainder comes from CountMix.combine applied to tailIndex.
                        remainder = CountMix.combine(tailIndex, 3, ~tailIndex * 2, 1);
                        long count = tailIndex;
                        // Continues only while tailIndex is below 2; otherwise the fallback state
                        // is used.
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The index works out to length - remainder, the first tail byte; a length
                        // of 10 with remainder 2 reads key[8].
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // The NaN comparison again yields 1, so proceed stays 1 and this case
                        // always takes the second branch.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            state = 1093626513;
                        }
                        if (proceed != 0) {
                            state = -746753280;
                        }
                        // The tail walk counts tailIndex down from the remainder, so the byte at
                        // length - tailIndex moves toward the end.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Shared fallback for every case that breaks out of the switch.
            state = -365117735;
        }
    }

    /**
     * Starts from RaspReport2's JSON and, when packageNames is not null, adds its names in
     * iteration order as one array. The key string comes from decodeBytes. report and baseReport
     * refer to the same object, so the returned object carries the array.
     */
    @Override // app.zennovo.rasp.RaspReport2
    public JSONObject buildReport() throws JSONException {
        JSONObject report = null;
        JSONArray packagesArray = null;
        Iterator<String> iterator = null;
        JSONArray newArray = null;
        Iterable<String> names = null;
        JSONObject baseReport = null;
        restart:
        while (true) {
            // Each restart begins again at the first state, which calls super.buildReport once
            // more.
            int state = 1159292406;
            while (true) {
                switch (state) {
                    case -2129211918:
                        {
                            byte[] keyName = {};
                            decodeBytes(keyName, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            report.put(new String(keyName, charset).intern(), packagesArray);
                            break;
                        }
                    case -1368345238:
                        break;
                    case -22814776:
                        // Copies one name per pass until the iterator is exhausted, and only then
                        // attaches the array.
                        state = iterator.hasNext() ? 557766438 : -2129211918;
                        continue;
                    case 557766438:
                        newArray.put(iterator.next());
                        state = -22814776;
                        continue;
                    case 628622180:
                        newArray = new JSONArray();
                        iterator = names.iterator();
                        packagesArray = newArray;
                        state = -22814776;
                        continue;
                    case 1159292406:
                        baseReport = super.buildReport();
                        names = this.packageNames;
                        // A null set jumps straight to the return and leaves the base report
                        // unchanged.
                        state = names != null ? 628622180 : -1368345238;
                        report = baseReport;
                        continue;
                    case 1811383569:
                        return baseReport;
                    default:
                        // An unmatched state restarts the whole build rather than failing.
                        continue restart;
                }
                // Reached after the array is stored or when there are no names; both paths return
                // the same base object.
                state = 1811383569;
            }
        }
    }

    /**
     * Each call queries the system again; nothing is cached between calls.
     */
    public static final Set<String> getAccessibilityPackages(Context context) {
        return finder.findPackageNames(context);
    }

    /**
     * Decodes data in place against key, byte by byte. The order of steps is driven by the state value.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // XORs data with key byte by byte, using the same index in both arrays. A key shorter than
        // the data would make keyBytes[index] throw ArrayIndexOutOfBoundsException.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int proceed = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // Reset on each pass, so a case that breaks falls to the same fallback state as the
            // one set after the switch.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // (x & ~(-x)) - (~x & -x) equals x - (-x), so the key byte is doubled
                        // modulo 256; 3 becomes 6. This writes into the caller's key.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double keyValue = (byte) keyBytes[next];
                        // Comparisons with NaN are false, so the result is 1 and the second branch
                        // is always taken.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        }
                        if (proceed == 0) {
                            state = 427928065;
                        }
                        if (proceed != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data takes the fallback state, so no array index is ever read.
                    if (data.length <= 0) {
                        proceed = 0;
                    }
                    if (proceed != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyByte = keyBytes[index];
                        // k + v - 2(k & v) equals k ^ v; key 15 and data 5 give 10.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        // (index ^ 1) + 2(index & 1) equals index + 1; an index of 5 gives 4 + 2 =
                        // 6.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = target.length;
                        // Repeats while next is below the data length, so every data byte is
                        // handled exactly once.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    /**
     * Stateless lookup of enabled accessibility services. It is reached through
     * AccessibilityServiceReport.finder.
     */
    public static final class ServicePackages {
        public ServicePackages() {
        }

        /**
         * Returns the package names of the enabled accessibility services, or an empty set when
         * the accessibility manager is missing or reports no services.
         */
        public final Set<String> findPackageNames(Context context) {
            // Asks for the system service, checks the manager and the service list, then walks
            // each service's ResolveInfo, ServiceInfo and ApplicationInfo chain to its package
            // name.
            int state = 1093399584;
            Iterator<AccessibilityServiceInfo> serviceIterator = null;
            Collection<String> packages = null;
            String packageName = null;
            String candidate = null;
            Object current = null;
            Object value = null;
            AccessibilityManager accessibilityManager = null;
            int empty = 0;
            AccessibilityManager managerOrNull = null;
            Iterable<AccessibilityServiceInfo> services = null;
            while (true) {
                switch (state) {
                    case -2092493293:
                        state = serviceIterator.hasNext() ? -803899582 : 291765651;
                        continue;
                    case -2091896806:
                        {
                            packages.add(packageName);
                            break;
                        }
                    case -1548591432:
                        // Only non-null package names are added; a null candidate goes back to the
                        // iterator.
                        state = candidate != null ? -2091896806 : -604865065;
                        packageName = candidate;
                        continue;
                    case -1409987658:
                        current = ((ServiceInfo) current).applicationInfo;
                        if (current != null) {
                            state = -1124586441;
                            continue;
                        }
                        state = -1122789239;
                        continue;
                    case -1124586441:
                        candidate = ((ApplicationInfo) current).packageName;
                        state = -1548591432;
                        continue;
                    case -1122789239:
                        state = -1548591432;
                        candidate = null;
                        continue;
                    case -803899582:
                        // Each link in the chain is null-checked. A null ResolveInfo, ServiceInfo
                        // or ApplicationInfo sends the service to the null-candidate path, so it
                        // is skipped rather than causing a failure.
                        current = ((AccessibilityServiceInfo) serviceIterator.next()).getResolveInfo();
                        if (current != null) {
                            state = -609981436;
                            continue;
                        }
                        state = -1122789239;
                        continue;
                    case -609981436:
                        current = ((ResolveInfo) current).serviceInfo;
                        if (current != null) {
                            state = -1409987658;
                            continue;
                        }
                        state = -1122789239;
                        continue;
                    case -604865065:
                        break;
                    case -468378208:
                    case 1813242482:
                        // Returned both when no AccessibilityManager is available and when the
                        // service list is null or empty.
                        return EmptyStringSet.INSTANCE;
                    case -94763594:
                        state = -2092493293;
                        continue;
                    case 291765651:
                        {
                            // The initial capacity comes from passing the list and 12 to
                            // CollectionSizes.sizeOrDefault and then MapCapacity.of. The HashSet
                            // holds each name once, even when one package runs several services.
                            int capacity = MapCapacity.of(CollectionSizes.sizeOrDefault(packages, 12));
                            HashSet<String> result = new HashSet<>(capacity);
                            CollectionCopy.copyInto(packages, result);
                            return result;
                        }
                    case 398361352:
                        state = 1879040903;
                        managerOrNull = null;
                        continue;
                    case 548633848:
                        // An empty list is treated like a null list and yields the empty result.
                        if (((Collection<?>) value).isEmpty()) {
                            state = 869020334;
                            continue;
                        }
                        state = 1127011943;
                        continue;
                    case 641833322:
                        // -1 sets every bit of AccessibilityServiceInfo's feedback-type mask, so
                        // enabled services of any feedback type are listed.
                        services = accessibilityManager.getEnabledAccessibilityServiceList(-1);
                        if (services != null) {
                            state = 548633848;
                            value = services;
                            continue;
                        }
                        value = services;
                        state = 869020334;
                        continue;
                    case 869020334:
                        state = 1391582928;
                        empty = 1;
                        continue;
                    case 1093399584:
                        {
                            byte[] firstBytes = {};
                            decodeBytes(firstBytes, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(firstBytes, charset).intern();
                            long spread = LongMix.combine(4611686018427387904L, 4398047559940L, 256L, 6148914691236517205L);
                            long high = spread >>> 48 & 0xaaaaL;
                            long highPairs = (high >>> 2 | high >>> 1) & 0x33333333L;
                            long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
                            long upper = spread >>> 32 & 0xaaaaL;
                            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
                            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                            long lower = spread >>> 16 & 0xaaaaL;
                            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
                            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                            long low = spread & 0xaaaaL;
                            long lowPairs = (low >>> 2 | low >>> 1) & 0x33333333L;
                            long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
                            byte[] serviceName = {};
                            decodeBytes(serviceName, new byte[]{});
                            // Any result that is not an AccessibilityManager, including null,
                            // since instanceof is false for null, is treated as a missing manager.
                            value = context.getSystemService(new String(serviceName, charset).intern());
                            state = value instanceof AccessibilityManager ? 1585862283 : 398361352;
                            continue;
                        }
                    case 1127011943:
                        state = 1391582928;
                        empty = 0;
                        continue;
                    case 1391582928:
                        state = empty != 0 ? -468378208 : 2074177255;
                        continue;
                    case 1585862283:
                        managerOrNull = (AccessibilityManager) value;
                        state = 1879040903;
                        continue;
                    case 1879040903:
                        state = managerOrNull == null ? 1813242482 : 641833322;
                        accessibilityManager = managerOrNull;
                        continue;
                    case 2074177255:
                        packages = new ArrayList<>();
                        serviceIterator = services.iterator();
                        value = services;
                        state = -2092493293;
                        continue;
                    default:
                        state = -1548591432;
                        continue;
                }
                state = -94763594;
            }
        }

        /**
         * The marker is ignored, and construction is identical to the no-argument constructor.
         */
        public ServicePackages(SyntheticMarker marker) {
            this();
        }

        /**
         * Decodes data in place against key, byte by byte. The order of steps is driven by the state value.
         */
        public static void decodeBytes(byte[] data, byte[] key) {
            // Runs the same steps as AccessibilityServiceReport.decodeBytes: an XOR of data with
            // key at matching indexes, which needs a key at least as long as the data.
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] keyBytes = null;
            int index = 0;
            int next = 0;
            int state = -1850458006;
            byte[] target = null;
            while (true) {
                int shifted = state >>> 8;
                int proceed = 1;
                int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                    case -1940167324:
                        {
                            byte current = keyBytes[index];
                            int negated = 0 - (byte) current;
                            // Doubles the key byte modulo 256 in the caller's array, as x - (-x).
                            keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            double keyValue = (byte) keyBytes[next];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                proceed = 0;
                            }
                            if (proceed == 0) {
                                state = 427928065;
                            }
                            if (proceed != 0) {
                                state = 614229416;
                            }
                            index = next;
                            continue;
                        }
                    case 399486784:
                        return;
                    case 585276366:
                        if (data.length <= 0) {
                            proceed = 0;
                        }
                        if (proceed != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        target = data;
                        keyBytes = key;
                        next = 0;
                        continue;
                    case 1733787683:
                        {
                            byte value = target[index];
                            byte keyByte = keyBytes[index];
                            // XOR of key and data byte at index; for example, 15 and 5 give 10.
                            target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                            // Advances to index + 1 before checking the data length.
                            next = (index ^ 1) + (index & 1) * 2;
                            long position = next;
                            long limit = target.length;
                            if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            break;
                        }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }
    }
}
