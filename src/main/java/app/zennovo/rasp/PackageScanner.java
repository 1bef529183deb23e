package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import app.zennovo.rasp.security.api.ReasonMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.zennovo.rasp.AppEntry;
import unnamed.CollectionSizes;
import unnamed.EmptyCollections;
import unnamed.ObjectEquality;
import unnamed.WhenBranches;

public final class PackageScanner extends ThreatScanner {
    public static final Companion companion = new Companion(null);
    public final ScanPolicy config;
    public final CancellableTask reporter3;
    public final boolean strictMode;

    /**
     * Scans the installed packages, evaluates each one and adds the flagged results to {@code findings}
     * according to the configured reason mode.
     */
    public static final CheckRequest runScan(PackageScanner scanner, PackageManager manager, ArrayList findings, Context context) {
        ArrayList findingsRef = findings;
        int state = -137439546;
        CheckConfig source = null;
        Object current = null;
        PackageCheckResult matched = null;
        Object element = null;
        Object cursor = null;
        List installed = null;
        PackageCheckResult flagged = null;
        Object item = null;
        Iterator packageIterator = null;
        Object byPackage = null;
        Iterator findingIterator = null;
        PackageInfo packageInfo = null;
        int permissionFlagged = 0;
        Object value = null;
        Object target = null;
        Object extra = null;
        Object walker = null;
        int hasChecks = 0;
        int isNew = 0;
        PackageCheckResult existing = null;
        int reportUnique = 0;
        Object saved = null;
        ArrayList knownFindings = null;
        int sourceFlagged = 0;
        PackageCheckResult evaluated = null;
        ContextInitializer cache = null;
        int noPermissions = 0;
        Object entry = null;
        int hasFindings = 0;
        int needsUpdate = 0;
        Object subject = null;
        int shouldAdd = 0;
        CancellableTask task = null;
        outer: while (true) {
            CheckConfig currentSource = null;
            while (true) {
                PackageCheckResult resultItem;
                PackageInfo infoItem;
                Iterable iterable;
                switch (state) {
                    case -2134150306:
                    case -460106097:
                        {
                            findings.add((PackageCheckResult) entry);
                            state = -658661094;
                            continue;
                        }
                    case -2110394944:
                    case -367670554:
                        reportUnique = 0;
                        state = -1988624;
                        continue;
                    case -2109882955:
                        state = 2018733200;
                        installed = null;
                        continue;
                    case -2088982211:
                        {
                            PackageInfo pkg = (PackageInfo) subject;
                            Set flags = ObjectEquality.setOf(new DecodedText[]{DecodedText.ByteDecoderTwo.INSTANCE});
                            PackageCheckResult result = new PackageCheckResult(pkg, flags, null, null, null, null, null, 124, null);
                            state = -1374387481;
                            value = result;
                            continue;
                        }
                    case -2084923030:
                        state = 1865392962;
                        shouldAdd = 0;
                        continue;
                    case -2066653258:
                        if (!((PackageCheckResult) entry).getSignatures().contains(DecodedText.ByteDecoderThree.INSTANCE)) {
                            state = -1414233046;
                            continue;
                        }
                        break;
                    case -2041796696:
                        {
                            PackageCheckResult result = (PackageCheckResult) ((Iterator) cursor).next();
                            entry = result;
                            state = result.getSignatures().contains(DecodedText.ByteDecoderOne.INSTANCE) ? -2134150306 : 732495193;
                            continue;
                        }
                    case -1860383156:
                        scanner.reportPackages(installed);
                        state = 55987868;
                        continue;
                    case -1805496022:
                        if (flagged.getSignatures().contains(DecodedText.ByteDecoderFour.INSTANCE)) {
                            state = 959001634;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1736543415:
                        state = ((Iterator) item).hasNext() ? -403938335 : -1342812683;
                        continue;
                    case -1726792954:
                    case -413234026:
                        state = 243515511;
                        continue;
                    case -1712403914:
                        state = packageIterator.hasNext() ? -1351616265 : 1778394770;
                        continue;
                    case -1663039053:
                        state = -733863554;
                        hasChecks = 1;
                        continue;
                    case -1648449621:
                        state = 1357480160;
                        continue outer;
                    case -1590686167:
                        {
                            Collection collection = ((Map) byPackage).values();
                            element = collection;
                            cursor = new ArrayList<>();
                            walker = collection.iterator();
                            extra = element;
                            sourceFlagged = 0;
                            state = 602563862;
                            continue;
                        }
                    case -1572649054:
                        if (((PackageCheckResult) entry).getSignatures().contains(DecodedText.ByteDecoderThree.INSTANCE)) {
                            state = 1259870657;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1524250438:
                        state = ObjectEquality.equal(((PackageCheckResult) findingIterator.next()).getPackageInfoCopy().packageName, packageInfo.packageName) ? -843657692 : 122160117;
                        continue;
                    case -1455597797:
                        {
                            ReasonMode mode = scanner.config.getReasonMode();
                            switch (mode) {
                                case HIGHEST_CONFIDENCE:
                                    state = 183276450;
                                    continue;
                                case ALL:
                                    state = 142700435;
                                    continue;
                                default:
                                    state = 66993749;
                                    continue;
                            }
                        }
                    case -1449484832:
                        if (source != null) {
                            state = 629732842;
                            continue;
                        }
                        state = 4410247;
                        continue;
                    case -1441020131:
                        if (permissionFlagged != 0) {
                            state = -1366035468;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1414233046:
                        if (((PackageCheckResult) entry).getSignatures().contains(DecodedText.ByteDecoderFour.INSTANCE)) {
                            state = 1913049402;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1381811299:
                    case 1935516490:
                        state = -269707738;
                        isNew = 1;
                        continue;
                    case -1374387481:
                        if ((PackageCheckResult) value != null) {
                            state = 519397106;
                            continue;
                        }
                        state = -1712403914;
                        continue;
                    case -1366035468:
                        flagged = (PackageCheckResult) entry;
                        state = -1805496022;
                        continue;
                    case -1351616265:
                        {
                            PackageInfo pkg = (PackageInfo) packageIterator.next();
                            String packageName = pkg.packageName;
                            byte[] decoded = {};
                            byte[] encoded = new byte[11];
                            encoded[0] = 27;
                            encoded[1] = -109;
                            long mixed = BitSpread.scramble(6126302868107427840L, 92704000446736L, 6148914691236516945L,
                                    6148914691236517205L);
                            long part3 = mixed >>> 48 & 0xaaaaL;
                            long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                            long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
                            long part2 = mixed >>> 32 & 0xaaaaL;
                            long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                            long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
                            long part1 = mixed >>> 16 & 0xaaaaL;
                            long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                            long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
                            long part0 = mixed & 0xaaaaL;
                            long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                            long part0Nibbles = (part0Pairs >>> 2 | part0Pairs) & 0xf0f0f0fL;
                            encoded[((int) (((part0Nibbles >>> 4 | part0Nibbles) & 0xff00ffL) + (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                                    | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16 | ((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)))
                                    & 0x82480255) + 26714114 ^ 0x83dfa255] = -99;
                            encoded[3] = -5;
                            Class<PackageScanner> ownClass = PackageScanner.class;
                            int classSeed = ClassSeeds.seed(PackageScanner.class, -1);
                            int offset = -2142779334 - (classSeed | 0xef6fdc7a) + (ClassSeeds.seed(ownClass, 0xef68dc40 | classSeed) + 18) + 142607698;
                            encoded[IndexFolds.fold(~offset | 0x88c7cd7e, 2, -2000171650 - offset, 2)] = 94;
                            encoded[5] = 15;
                            encoded[6] = -123;
                            encoded[7] = 36;
                            encoded[8] = -103;
                            encoded[9] = 71;
                            encoded[10] = 69;
                            decodeBytes(decoded, encoded);
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            packageName.getClass();
                            extra = scanner.getInstallerName(manager, packageName);
                            evaluated = scanner.evaluatePackage(pkg);
                            state = evaluated == null ? -1097860495 : 403469026;
                            subject = pkg;
                            target = packageName;
                            continue;
                        }
                    case -1342812683:
                        iterable = (List) entry;
                        value = iterable;
                        cursor = iterable.iterator();
                        state = 503028361;
                        continue;
                    case -1282507919:
                        {
                            ((Collection) entry).add(current);
                            state = -1736543415;
                            continue;
                        }
                    case -1165780166:
                        {
                            List packages = (List) target;
                            saved = packages;
                            byPackage = new LinkedHashMap<>();
                            packageIterator = packages.iterator();
                            state = -1712403914;
                            continue;
                        }
                    case -1118204173:
                        if (scanner.shouldScanPackage((PackageInfo) subject, (String) extra, scanner.config.getScanScope())) {
                            state = -2088982211;
                            continue;
                        }
                        state = -1374387481;
                        continue;
                    case -1097860495:
                        evaluated = scanner.checkPackage((PackageInfo) subject);
                        state = 403469026;
                        continue;
                    case -1079608144:
                        target = new ArrayList<>();
                        value = installed.iterator();
                        byPackage = installed;
                        subject = byPackage;
                        permissionFlagged = 0;
                        state = 2138534540;
                        continue;
                    case -920479878:
                        state = ((Iterator) subject).hasNext() ? -94414042 : -1590686167;
                        continue;
                    case -877172133:
                        {
                            item = ((Iterator) walker).next();
                            Collection collection = (Collection) cursor;
                            resultItem = (PackageCheckResult) item;
                            current = resultItem;
                            collection.add(resultItem.getPackageInfoCopy());
                            state = 233988748;
                            continue;
                        }
                    case -873401974:
                        extra = scanner.collectPermissionNames(((PackageCheckResult) target).getPackageInfoCopy());
                        if (extra != null) {
                            state = 1741165239;
                            value = extra;
                            continue;
                        }
                        value = extra;
                        state = 835352287;
                        continue;
                    case -843657692:
                        state = -269707738;
                        isNew = 0;
                        continue;
                    case -733863554:
                        if (hasChecks != 0) {
                            state = -1860383156;
                            continue;
                        }
                        state = 55987868;
                        continue;
                    case -658661094:
                        if (((Iterator) cursor).hasNext()) {
                            state = -2041796696;
                            continue;
                        }
                        state = 67311570;
                        continue;
                    case -557337576:
                        {
                            PackageCheckResult result = (PackageCheckResult) target;
                            result.getSignatures().add(DecodedText.ByteDecoderFour.INSTANCE);
                            result.setTrustedNames((Set) extra);
                            permissionFlagged = 1;
                            state = -920479878;
                            continue;
                        }
                    case -403938335:
                        current = ((Iterator) item).next();
                        packageInfo = (PackageInfo) current;
                        existing = (PackageCheckResult) ((Map) byPackage).get(packageInfo.packageName);
                        state = existing != null ? -265235851 : -1648449621;
                        continue;
                    case -349705213:
                        {
                            entry = ((Iterator) cursor).next();
                            PackageInfo pkg = (PackageInfo) entry;
                            ContextInitializer initializer = ContextInitializer.INSTANCE;
                            String packageName = pkg.packageName;
                            byte[] decoded = {};
                            decodeBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            packageName.getClass();
                            initializer.record(packageName, pkg.lastUpdateTime);
                            walker = pkg;
                            state = 503028361;
                            continue;
                        }
                    case -269707738:
                        if (isNew != 0) {
                            state = -1449484832;
                            continue;
                        }
                        state = -2084923030;
                        continue;
                    case -265235851:
                        currentSource = existing.getSourceInfo();
                        state = 1357480160;
                        continue;
                    case -207730436:
                        {
                            boolean strict = scanner.strictMode;
                            installed = EmptyCollections.LIST;
                            if (strict) {
                                state = 1443737862;
                                continue;
                            }
                            state = 55987868;
                            continue;
                        }
                    case -197236870:
                        {
                            ((PackageCheckResult) current).getSignatures().add(DecodedText.ByteDecoderThree.INSTANCE);
                            state = -413234026;
                            sourceFlagged = 1;
                            continue;
                        }
                    case -137439546:
                        {
                            byte[] decoded = {};
                            decodeBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            scanner.getClass();
                            byte[] encoded = new byte[15];
                            encoded[0] = 95;
                            encoded[1] = 114;
                            encoded[2] = -102;
                            long mixed = BitSpread.scramble(6057622973790027776L, 23177002554629L, 6148914691236516945L,
                                    6148914691236517205L);
                            long part3 = mixed >>> 48 & 0xaaaaL;
                            long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                            long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
                            long part2 = mixed >>> 32 & 0xaaaaL;
                            long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                            long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
                            long part1 = mixed >>> 16 & 0xaaaaL;
                            long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                            long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
                            long part0 = mixed & 0xaaaaL;
                            long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                            long part0Nibbles = (part0Pairs >>> 2 | part0Pairs) & 0xf0f0f0fL;
                            int offset = 67292452 + ((int) (((part0Nibbles >>> 4 | part0Nibbles) & 0xff00ffL) + ((((part1Nibbles >>> 4 | part1Nibbles)
                                    & 0xff00ffL) << 8)
                                    + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24))))
                                    & 0xe82c329a);
                            encoded[(0xec2effbd | offset) - (offset & 0xec2effbd)] = -70;
                            encoded[4] = 30;
                            encoded[5] = 102;
                            encoded[6] = 25;
                            encoded[7] = -101;
                            encoded[8] = 35;
                            encoded[9] = 52;
                            encoded[10] = -42;
                            encoded[11] = 24;
                            encoded[12] = -39;
                            encoded[13] = 56;
                            encoded[14] = -73;
                            decodeBytes(encoded, new byte[]{});
                            new String(encoded, charset).intern();
                            manager.getClass();
                            byte[] decoded2 = {};
                            decodeBytes(decoded2, new byte[]{});
                            new String(decoded2, charset).intern();
                            findings.getClass();
                            byte[] decoded3 = {};
                            byte[] encoded3 = new byte[8];
                            encoded3[0] = -96;
                            encoded3[1] = -38;
                            int seedBits = (ClassSeeds.seed(PackageScanner.class, -1) | 0xa7d1e0d6) & 0x1040e001;
                            long spread = (0x81406 | seedBits) * 2 - (0x81406 ^ seedBits);
                            long interleaved = ((((spread >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((spread >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((spread >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((spread & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 72075462528992276L;
                            long half3 = interleaved >>> 48 & 0x5555L;
                            long half3Pairs = (half3 >>> 1 | half3) & 0x33333333L;
                            long half3Nibbles = (half3Pairs >>> 2 | half3Pairs) & 0xf0f0f0fL;
                            long half2 = interleaved >>> 32 & 0x5555L;
                            long half2Pairs = (half2 >>> 1 | half2) & 0x33333333L;
                            long half2Nibbles = (half2Pairs >>> 2 | half2Pairs) & 0xf0f0f0fL;
                            long half1 = interleaved >>> 16 & 0x5555L;
                            long half1Pairs = (half1 >>> 1 | half1) & 0x33333333L;
                            long half1Nibbles = (half1Pairs >>> 2 | half1Pairs) & 0xf0f0f0fL;
                            long half0 = interleaved & 0x5555L;
                            long half0Pairs = (half0 >>> 1 | half0) & 0x33333333L;
                            long half0Nibbles = (half0Pairs >>> 2 | half0Pairs) & 0xf0f0f0fL;
                            encoded3[2] = (byte) (int) ((half0Nibbles >>> 4 | half0Nibbles) & 0xff00ffL | (((half1Nibbles >>> 4 | half1Nibbles) & 0xff00ffL) << 8)
                                    + (((half2Nibbles >>> 4 | half2Nibbles) & 0xff00ffL) << 16 | ((half3Nibbles >>> 4 | half3Nibbles) & 0xff00ffL) << 24));
                            encoded3[3] = 18;
                            encoded3[4] = -72;
                            encoded3[((ClassSeeds.seed(PackageScanner.class, -1) | 0x4bcb24d2) & 0x6a0b023) + 68100 ^ 0x6a1ba22] = 39;
                            encoded3[6] = 39;
                            encoded3[7] = 9;
                            decodeBytes(decoded3, encoded3);
                            new String(decoded3, charset).intern();
                            context.getClass();
                            if (scanner.config != null) {
                                state = 1217080882;
                                continue;
                            }
                            state = -207730436;
                            continue;
                        }
                    case -94414042:
                        {
                            PackageCheckResult result = (PackageCheckResult) ((Iterator) subject).next();
                            target = result;
                            if (result.getSignatures().contains(DecodedText.ByteDecoderTwo.INSTANCE)) {
                                state = -873401974;
                                continue;
                            }
                            state = -920479878;
                            continue;
                        }
                    case -48615840:
                        item = ((Iterator) walker).next();
                        resultItem = (PackageCheckResult) item;
                        current = resultItem;
                        state = resultItem.getSignatures().contains(DecodedText.ByteDecoderTwo.INSTANCE) ? 1971592855 : 602563862;
                        continue;
                    case -1988624:
                        state = reportUnique != 0 ? 1569593339 : -2109882955;
                        continue;
                    case 4410247:
                        state = 1865392962;
                        shouldAdd = 1;
                        continue;
                    case 15317755:
                        state = 1289429695;
                        needsUpdate = 0;
                        continue;
                    case 30112544:
                        {
                            Exception error = (Exception) saved;
                            return new CheckRequest(true, true, true);
                        }
                    case 55987868:
                        {
                            boolean noFindings = findings.isEmpty();
                            boolean noPackages = installed.isEmpty();
                            return new CheckRequest(noFindings, true, noPackages);
                        }
                    case 66993749:
                        WhenBranches.noMatch();
                        return null;
                    case 67311570:
                        iterable = (Iterable) saved;
                        value = iterable;
                        entry = new ArrayList<>();
                        item = iterable.iterator();
                        cursor = value;
                        state = -1736543415;
                        continue;
                    case 70228626:
                        {
                            List packages = (List) cursor;
                            Set<AppEntry> verified = scanner.verifyPackages(packages);
                            extra = verified;
                            value = verified.iterator();
                            target = packages;
                            state = 243515511;
                            continue;
                        }
                    case 78284967:
                        state = 589435883;
                        noPermissions = 0;
                        continue;
                    case 122160117:
                        state = findingIterator.hasNext() ? -1524250438 : -1381811299;
                        continue;
                    case 142700435:
                        cursor = ((Map) byPackage).values().iterator();
                        state = 975054523;
                        continue;
                    case 183276450:
                        cursor = ((Map) byPackage).values().iterator();
                        state = -658661094;
                        continue;
                    case 219381353:
                        if (knownFindings.isEmpty()) {
                            state = 1935516490;
                            continue;
                        }
                        state = 909756908;
                        continue;
                    case 233988748:
                        state = ((Iterator) walker).hasNext() ? -877172133 : 70228626;
                        continue;
                    case 243515511:
                        state = ((Iterator) value).hasNext() ? 1554341635 : -1455597797;
                        continue;
                    case 334080050:
                        state = -733863554;
                        hasChecks = 0;
                        continue;
                    case 353124399:
                        state = sourceFlagged != 0 ? -1572649054 : -1441020131;
                        continue;
                    case 403469026:
                        if (evaluated == null) {
                            state = -1118204173;
                            value = evaluated;
                            continue;
                        }
                        value = evaluated;
                        state = -1374387481;
                        continue;
                    case 452854371:
                        cache.finish();
                        ContextInitializer.INSTANCE.release();
                        state = -2109882955;
                        continue;
                    case 503028361:
                        state = ((Iterator) cursor).hasNext() ? -349705213 : 1355638545;
                        continue;
                    case 519397106:
                        {
                            PackageCheckResult result = (PackageCheckResult) value;
                            result.setInstaller((String) extra);
                            ((Map) byPackage).put((String) target, result);
                            state = -1712403914;
                            continue;
                        }
                    case 589435883:
                        if (noPermissions == 0) {
                            state = -557337576;
                            continue;
                        }
                        state = -920479878;
                        continue;
                    case 602563862:
                        state = ((Iterator) walker).hasNext() ? -48615840 : 1957657638;
                        continue;
                    case 629732842:
                        if (ObjectEquality.equal(source, CheckConfig.Secondary.INSTANCE)) {
                            state = 4410247;
                            continue;
                        }
                        state = -2084923030;
                        continue;
                    case 718494593:
                        scanner.collectProbes(findings, (Probe) value);
                        state = -207730436;
                        continue;
                    case 732495193:
                        if (sourceFlagged != 0) {
                            state = 1575107386;
                            continue;
                        }
                        state = 353124399;
                        continue;
                    case 762435446:
                        if (!ObjectEquality.equal((Probe) value, Probe.ThirdProbe.INSTANCE)) {
                            state = 718494593;
                            continue;
                        }
                        state = -207730436;
                        continue;
                    case 835352287:
                        state = 589435883;
                        noPermissions = 1;
                        continue;
                    case 849963862:
                        state = 1289429695;
                        needsUpdate = 1;
                        continue;
                    case 909756908:
                        findingIterator = knownFindings.iterator();
                        state = 122160117;
                        continue;
                    case 938739902:
                        hasFindings = 1;
                        state = 1271885483;
                        continue;
                    case 959001634:
                    case 1259870657:
                        {
                            findings.add((PackageCheckResult) entry);
                            state = -658661094;
                            continue;
                        }
                    case 975054523:
                        if (((Iterator) cursor).hasNext()) {
                            state = 1725952846;
                            continue;
                        }
                        state = 67311570;
                        continue;
                    case 1101165277:
                        {
                            CheckConfig kind = (CheckConfig) entry;
                            matched.setSource(kind);
                            if (ObjectEquality.equal(kind, CheckConfig.Primary.INSTANCE)) {
                                state = -197236870;
                                current = matched;
                                continue;
                            }
                            current = matched;
                            state = -413234026;
                            continue;
                        }
                    case 1217080882:
                        task = scanner.reporter3;
                        state = task != null ? 1970293001 : -367670554;
                        continue;
                    case 1271885483:
                        if (hasFindings != 0) {
                            state = 762435446;
                            continue;
                        }
                        state = -207730436;
                        continue;
                    case 1289429695:
                        state = needsUpdate != 0 ? 1430939537 : 2138534540;
                        continue;
                    case 1355638545:
                        value = scanner.config.getResult();
                        state = !findings.isEmpty() ? 938739902 : 2130962127;
                        continue;
                    case 1357480160:
                        if (findings != null) {
                            state = 219381353;
                            knownFindings = findingsRef;
                            source = currentSource;
                            continue;
                        }
                        knownFindings = findingsRef;
                        source = currentSource;
                        state = 909756908;
                        continue;
                    case 1430939537:
                        {
                            ((Collection) target).add(element);
                            state = 2138534540;
                            continue;
                        }
                    case 1443737862:
                        installed = scanner.runChecks(context);
                        state = !((ArrayList) installed).isEmpty() ? -1663039053 : 334080050;
                        continue;
                    case 1511934449:
                        {
                            element = ((Iterator) value).next();
                            infoItem = (PackageInfo) element;
                            cursor = infoItem;
                            String packageName = infoItem.packageName;
                            byte[] decoded = {};
                            decodeBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            packageName.getClass();
                            if (!ContextInitializer.INSTANCE.isCached(packageName)) {
                                walker = packageName;
                                state = 2060802468;
                                continue;
                            }
                            walker = packageName;
                            state = 15317755;
                            continue;
                        }
                    case 1554341635:
                        {
                            AppEntry pair = (AppEntry) ((Iterator) value).next();
                            element = pair;
                            infoItem = (PackageInfo) pair.first;
                            cursor = infoItem;
                            entry = (CheckConfig) pair.second;
                            matched = (PackageCheckResult) ((Map) byPackage).get(infoItem.packageName);
                            state = matched != null ? 1101165277 : -1726792954;
                            continue;
                        }
                    case 1569593339:
                        cache = ContextInitializer.INSTANCE;
                        state = 452854371;
                        continue;
                    case 1575107386:
                        if (permissionFlagged != 0) {
                            state = -2066653258;
                            continue;
                        }
                        state = 353124399;
                        continue;
                    case 1720715623:
                        state = -1079608144;
                        continue;
                    case 1725952846:
                        {
                            PackageCheckResult result = (PackageCheckResult) ((Iterator) cursor).next();
                            findings.add(result);
                            entry = result;
                            state = 975054523;
                            continue;
                        }
                    case 1739775293:
                        reportUnique = 1;
                        state = -1988624;
                        continue;
                    case 1741165239:
                        state = ((Collection) value).isEmpty() ? 835352287 : 78284967;
                        continue;
                    case 1778394770:
                        subject = ((Map) byPackage).values().iterator();
                        permissionFlagged = 0;
                        state = -920479878;
                        continue;
                    case 1865392962:
                        state = shouldAdd != 0 ? -1282507919 : -1736543415;
                        continue;
                    case 1913049402:
                        if (ObjectEquality.equal(((PackageCheckResult) entry).getSourceInfo(), CheckConfig.Tertiary.INSTANCE)) {
                            break;
                        }
                        state = -658661094;
                        continue;
                    case 1957657638:
                        {
                            List packages = (List) cursor;
                            element = packages;
                            int capacity = CollectionSizes.sizeOrDefault(packages, 10);
                            cursor = new ArrayList<>(capacity);
                            walker = packages.iterator();
                            extra = element;
                            state = 233988748;
                            continue;
                        }
                    case 1970293001:
                        state = task.isActive() ? 1739775293 : -2110394944;
                        continue;
                    case 1971592855:
                        {
                            ((Collection) cursor).add(item);
                            state = 602563862;
                            continue;
                        }
                    case 2018733200:
                        state = 30112544;
                        try {
                            installed = manager.getInstalledPackages(4224);
                            state = 1720715623;
                            continue;
                        } catch (Exception error) {
                            saved = error;
                            continue;
                        }
                    case 2060802468:
                        if (!ContextInitializer.INSTANCE.isStale((String) walker, ((PackageInfo) cursor).lastUpdateTime)) {
                            state = 849963862;
                            continue;
                        }
                        state = 15317755;
                        continue;
                    case 2130962127:
                        hasFindings = 0;
                        state = 1271885483;
                        continue;
                    case 2138534540:
                        if (((Iterator) value).hasNext()) {
                            state = 1511934449;
                            continue;
                        }
                    default:
                        state = -1165780166;
                        continue;
                }
                state = -460106097;
            }
        }
    }
}
