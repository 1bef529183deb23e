/*
 * Finds installed Android packages that match a scan policy and hands them to the inherited threat
 * reporting. initialize calls scanApps, which runs runScan inside measure and turns every
 * PackageCheckResult it collects into a SuspiciousAppInfo for reportThreats. runScan lists
 * installed packages and keeps those that ContextInitializer reports as neither cached nor stale.
 * It marks each kept package through findInPackageList, checkListed or shouldScanPackage, adds
 * permission and rule-kind reasons, and copies results into findings according to the policy's
 * ReasonMode. Packages that produced no finding are then recorded in the cache, findings may be
 * sent through collectProbes, and in strict mode runChecks adds a second listing that decides the
 * last returned flag. Several static helpers transform byte arrays in place with a key, and those
 * steps build their strings with them.
 */
package app.zennovo.rasp;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.zennovo.rasp.security.api.MalwareScanScope;
import app.zennovo.rasp.security.api.ReasonMode;
import app.zennovo.rasp.security.api.ScopeType;
import app.zennovo.rasp.security.api.SuspiciousAppInfo;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.zennovo.rasp.AppEntry;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArrayConversions;
import unnamed.Base64Codec;
import unnamed.ByteEncoder;
import unnamed.ByteListUtil;
import unnamed.ByteScrambler;
import unnamed.CallbackFactory;
import unnamed.CheckOutcome;
import unnamed.CloseUtils;
import unnamed.CollectionCapacity;
import unnamed.CollectionSizes;
import unnamed.EmptyCollections;
import unnamed.EmptySetHolder;
import unnamed.ListConversions;
import unnamed.ObjectEquality;
import unnamed.Sets;
import unnamed.StringChecks;
import unnamed.SyntheticMarker;
import unnamed.WhenBranches;

/**
 * The class calls members it does not declare (checker, report, measure, reportThreats and TAG),
 * so they come from ThreatScanner or its ancestors. Instance state is limited to the four fields
 * set by the constructor plus the lazily fetched appOpsManager.
 */
public final class PackageScanner extends ThreatScanner {
    /**
     * A static Companion instance through which instance methods reach digestApk, extractNames and
     * the byte helpers. It is created with a null marker, which its constructor ignores.
     */
    public static final Companion companion = new Companion(null);
    /**
     * The scan policy. When it is null, runScan skips every per-package step and goes straight to
     * the strict-mode check. findInPackageList, checkListed and collectPermissionNames also return
     * null in that case, so no package can produce a finding.
     */
    public final ScanPolicy config;
    /**
     * Checked once at the start of runScan. When it is non-null and isActive() returns true,
     * ContextInitializer.INSTANCE is finished and released before packages are listed. Otherwise
     * the cache is left as it is.
     */
    public final CancellableTask reporter3;
    /**
     * Turns on the runChecks listing at the end of runScan, and that listing decides the third
     * returned flag. The same boolean also enters the index and byte arithmetic that several
     * methods use to fill their encoded byte arrays.
     */
    public final boolean strictMode;

    /**
     * settings and listener go to ThreatScanner unchanged. The other three arguments are stored as
     * given, with no null checks, and config and reporter3 may each be null.
     */
    public PackageScanner(RaspChecker3 settings, ThreatListener listener, ScanPolicy config, CancellableTask reporter3, boolean strictMode) {
        super(settings, listener);
        this.config = config;
        this.reporter3 = reporter3;
        this.strictMode = strictMode;
    }

    /**
     * Scans the installed packages, evaluates each one and adds the flagged results to {@code findings}
     * according to the configured reason mode.
     */
    public static final RaspFlags runScan(PackageScanner scanner, PackageManager manager, ArrayList findings, Context context) {
        // findingsRef and findings name the same list. The duplicate check reads it as
        // knownFindings, so results added during this run are seen by the cache-recording pass.
        ArrayList findingsRef = findings;
        // Every step below is one case of this state number. Each case sets the next state and
        // continues, and the method ends only at a return. The first state checks the arguments
        // and the config.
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
        // Leaving through continue outer (state -1648449621) re-declares currentSource as null. A
        // package with no stored result therefore reaches state 1357480160 with no rule kind.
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
                            // Reached for an Alpha result in the HIGHEST_CONFIDENCE pass, or
                            // through -460106097 after a case breaks out of the switch. Either way
                            // the current result is added to findings and the pass moves to the
                            // next stored result.
                            findings.add((PackageCheckResult) entry);
                            state = -658661094;
                            continue;
                        }
                    case -2110394944:
                    case -367670554:
                        // There is no reporter3, or it is not active, so the cache is not finished
                        // before this scan.
                        reportUnique = 0;
                        state = -1988624;
                        continue;
                    case -2109882955:
                        // Next comes the package listing. installed starts as null so that the
                        // failure path of the listing leaves nothing behind in it.
                        state = 2018733200;
                        installed = null;
                        continue;
                    case -2088982211:
                        {
                            PackageInfo pkg = (PackageInfo) subject;
                            // Scope match: the package gets only the Beta reason. The permission
                            // pass and the rule pass later look only at results that carry Beta.
                            Set flags = ObjectEquality.setOf(new DecodedString[]{DecodedString.Beta.INSTANCE});
                            // The result keeps the PackageInfo and the reason set. The other
                            // arguments are fixed values for this kind of finding.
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
                        // In this scan both a PrimaryMatch rule kind and a permission match
                        // occurred. A Gamma result breaks out and is added at once, and any other
                        // result goes on to the Delta-and-NoMatch test.
                        if (!((PackageCheckResult) entry).getSignatures().contains(DecodedString.Gamma.INSTANCE)) {
                            state = -1414233046;
                            continue;
                        }
                        break;
                    case -2041796696:
                        {
                            // HIGHEST_CONFIDENCE pass over byPackage. An Alpha result (a
                            // policy-list or digest match) is always added. Every other result
                            // goes through the flag tests that start at state 732495193.
                            PackageCheckResult result = (PackageCheckResult) ((Iterator) cursor).next();
                            entry = result;
                            state = result.getSignatures().contains(DecodedString.Alpha.INSTANCE) ? -2134150306 : 732495193;
                            continue;
                        }
                    case -1860383156:
                        // Strict mode found packages. Each is reported by name through
                        // reportPackages before the flags are returned.
                        scanner.reportPackages(installed);
                        state = 55987868;
                        continue;
                    case -1805496022:
                        // Only a permission match occurred in this scan, so a result is kept when
                        // it carries Delta.
                        if (flagged.getSignatures().contains(DecodedString.Delta.INSTANCE)) {
                            state = 959001634;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1736543415:
                        // Loop of the recording pass over the filtered package list. When it ends,
                        // the chosen packages are recorded in ContextInitializer.
                        state = ((Iterator) item).hasNext() ? -403938335 : -1342812683;
                        continue;
                    case -1726792954:
                    case -413234026:
                        state = 243515511;
                        continue;
                    case -1712403914:
                        // Main per-package pass over the packages that passed the cache test. When
                        // it ends, the permission pass starts.
                        state = packageIterator.hasNext() ? -1351616265 : 1778394770;
                        continue;
                    case -1663039053:
                        state = -733863554;
                        // runChecks returned at least one package, so reportPackages will run
                        // before the return.
                        hasChecks = 1;
                        continue;
                    case -1648449621:
                        state = 1357480160;
                        continue outer;
                    case -1590686167:
                        {
                            // Start of the rule pass. The Beta results are collected from
                            // byPackage first, then their PackageInfos, and those go to
                            // verifyPackages. sourceFlagged is cleared so that only this pass can
                            // set it.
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
                        // Only a PrimaryMatch rule kind occurred in this scan, with no permission
                        // match, so a result is kept when it carries Gamma.
                        if (((PackageCheckResult) entry).getSignatures().contains(DecodedString.Gamma.INSTANCE)) {
                            state = 1259870657;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1524250438:
                        // Packages are compared by name, so a package already in findings is not
                        // recorded in the cache, whether the caller put it there or this run did.
                        state = ObjectEquality.equal(((PackageCheckResult) findingIterator.next()).getPackageInfo().packageName, packageInfo.packageName) ? -843657692 : 122160117;
                        continue;
                    case -1455597797:
                        {
                            // ReasonMode decides how byPackage fills findings. HIGHEST_CONFIDENCE
                            // keeps results by the reason tests, ALL copies every stored result,
                            // and any other value calls WhenBranches.noMatch() and runScan returns
                            // null. A null mode throws NullPointerException at this enum switch.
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
                        // A package with no stored result (source is null) is recorded. A package
                        // with a result is recorded only when its rule kind is SecondaryMatch, so
                        // PrimaryMatch and NoMatch results are left out of the cache.
                        if (source != null) {
                            state = 629732842;
                            continue;
                        }
                        state = 4410247;
                        continue;
                    case -1441020131:
                        // No PrimaryMatch occurred in this scan. A result is kept only through the
                        // permission test, and without any permission match it is skipped.
                        if (permissionFlagged != 0) {
                            state = -1366035468;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1414233046:
                        // A result without Gamma is still kept when it carries Delta and its rule
                        // kind is NoMatch. Any other result is skipped.
                        if (((PackageCheckResult) entry).getSignatures().contains(DecodedString.Delta.INSTANCE)) {
                            state = 1913049402;
                            continue;
                        }
                        state = -658661094;
                        continue;
                    case -1381811299:
                    case 1935516490:
                        state = -269707738;
                        // The package is not in findings: either the list was exhausted without a
                        // name match, or the list was empty.
                        isNew = 1;
                        continue;
                    case -1374387481:
                        // A null value means no list, digest or scope test matched, so the package
                        // gets no entry in byPackage and the pass moves on.
                        if ((PackageCheckResult) value != null) {
                            state = 519397106;
                            continue;
                        }
                        state = -1712403914;
                        continue;
                    case -1366035468:
                        // flagged names the current result only for the Delta test that follows.
                        flagged = (PackageCheckResult) entry;
                        state = -1805496022;
                        continue;
                    case -1351616265:
                        {
                            // The per-package tests run in a fixed order: installer lookup, then
                            // the policy list (findInPackageList), then the digest list
                            // (checkListed), then the scope rules. The first non-null result wins.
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
                            int classSeed = ClassSeeds.seed(PackageScanner.class, 12);
                            int offset = -2142779334 - (classSeed | 0xef6fdc7a) + (ClassSeeds.seed(ownClass, 0xef68dc40 | classSeed) + 31) + 142607698;
                            encoded[IndexFolds.fold(~offset | 0x88c7cd7e, 2, -2000171650 - offset, 2)] = 94;
                            encoded[5] = 15;
                            encoded[6] = -123;
                            encoded[7] = 36;
                            encoded[8] = -103;
                            encoded[9] = 71;
                            encoded[10] = 69;
                            xorBytes(decoded, encoded);
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            // getClass throws NullPointerException on a null packageName before
                            // any lookup runs.
                            packageName.getClass();
                            // getInstaller returns null when the lookup fails. Whatever it returns
                            // is stored on a matched result by setMessage and is also the
                            // installer that shouldScanPackage tests.
                            extra = scanner.getInstaller(manager, packageName);
                            // A policy-list match skips checkListed and the scope test, so the APK
                            // file is not hashed for that package.
                            evaluated = scanner.findInPackageList(pkg);
                            // subject and target carry the PackageInfo and its name to the
                            // following states, which read them instead of pkg.
                            state = evaluated == null ? -1097860495 : 403469026;
                            subject = pkg;
                            target = packageName;
                            continue;
                        }
                    case -1342812683:
                        // entry now holds the packages chosen for recording. Each one gets
                        // record(name, lastUpdateTime) in the loop at state 503028361.
                        iterable = (List) entry;
                        value = iterable;
                        cursor = iterable.iterator();
                        state = 503028361;
                        continue;
                    // The current package passed the recording test, so it is appended to entry
                    // before the next package of the filtered list is examined.
                    case -1282507919:
                        {
                            ((Collection) entry).add(current);
                            state = -1736543415;
                            continue;
                        }
                    case -1165780166:
                        {
                            // target holds the packages that passed the cache test. saved keeps
                            // them for the recording pass that runs after findings are chosen.
                            // byPackage becomes a LinkedHashMap, so stored results keep listing
                            // order.
                            List packages = (List) target;
                            saved = packages;
                            byPackage = new LinkedHashMap<>();
                            packageIterator = packages.iterator();
                            state = -1712403914;
                            continue;
                        }
                    case -1118204173:
                        // Only packages with no list or digest match reach the scope test. It uses
                        // the installer found earlier and the policy's scan scope.
                        if (scanner.shouldScanPackage((PackageInfo) subject, (String) extra, scanner.config.getScanScope())) {
                            state = -2088982211;
                            continue;
                        }
                        state = -1374387481;
                        continue;
                    case -1097860495:
                        // A policy-list miss falls back to checkListed, which compares the APK
                        // digest with the policy's list.
                        evaluated = scanner.checkListed((PackageInfo) subject);
                        state = 403469026;
                        continue;
                    case -1079608144:
                        // target collects the packages that pass the cache test while value walks
                        // the full listing. permissionFlagged starts at 0 here, and again before
                        // the permission pass.
                        target = new ArrayList<>();
                        value = installed.iterator();
                        byPackage = installed;
                        subject = byPackage;
                        permissionFlagged = 0;
                        state = 2138534540;
                        continue;
                    case -920479878:
                        // Permission pass over every stored result. When it ends, the rule pass
                        // begins.
                        state = ((Iterator) subject).hasNext() ? -94414042 : -1590686167;
                        continue;
                    case -877172133:
                        {
                            // The Beta results are turned into their PackageInfos, which is the
                            // input verifyPackages takes.
                            item = ((Iterator) walker).next();
                            Collection collection = (Collection) cursor;
                            resultItem = (PackageCheckResult) item;
                            current = resultItem;
                            collection.add(resultItem.getPackageInfo());
                            state = 233988748;
                            continue;
                        }
                    case -873401974:
                        // Only Beta results reach this step. collectPermissionNames returns the
                        // first matching permission group, or null when none matches.
                        extra = scanner.collectPermissionNames(((PackageCheckResult) target).getPackageInfo());
                        if (extra != null) {
                            state = 1741165239;
                            value = extra;
                            continue;
                        }
                        value = extra;
                        state = 835352287;
                        continue;
                    case -843657692:
                        // The package's name is already in findings, so it is not recorded.
                        state = -269707738;
                        isNew = 0;
                        continue;
                    case -733863554:
                        // hasChecks is 1 only when runChecks returned a non-empty list.
                        if (hasChecks != 0) {
                            state = -1860383156;
                            continue;
                        }
                        state = 55987868;
                        continue;
                    case -658661094:
                        // HIGHEST_CONFIDENCE loop. When it ends, the recording pass starts at
                        // state 67311570.
                        if (((Iterator) cursor).hasNext()) {
                            state = -2041796696;
                            continue;
                        }
                        state = 67311570;
                        continue;
                    case -557337576:
                        {
                            // The Delta reason is added and the matched permission names become
                            // the labels, which scanApps later passes to SuspiciousAppInfo as its
                            // permissions. permissionFlagged records that at least one package
                            // matched a group.
                            PackageCheckResult result = (PackageCheckResult) target;
                            result.getSignatures().add(DecodedString.Delta.INSTANCE);
                            result.setLabels((Set) extra);
                            permissionFlagged = 1;
                            state = -920479878;
                            continue;
                        }
                    case -403938335:
                        // Each package of the filtered list is looked up by name in byPackage.
                        // Only a stored result can supply a rule kind, through its config.
                        current = ((Iterator) item).next();
                        packageInfo = (PackageInfo) current;
                        existing = (PackageCheckResult) ((Map) byPackage).get(packageInfo.packageName);
                        state = existing != null ? -265235851 : -1648449621;
                        continue;
                    case -349705213:
                        {
                            // record stores the package name with its lastUpdateTime in
                            // ContextInitializer.INSTANCE. The isCached and isStale checks that
                            // choose packages at the top of runScan query that same object.
                            entry = ((Iterator) cursor).next();
                            PackageInfo pkg = (PackageInfo) entry;
                            ContextInitializer initializer = ContextInitializer.INSTANCE;
                            String packageName = pkg.packageName;
                            byte[] decoded = {};
                            xorBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            packageName.getClass();
                            initializer.record(packageName, pkg.lastUpdateTime);
                            walker = pkg;
                            state = 503028361;
                            continue;
                        }
                    case -269707738:
                        // isNew is 1 when the package's name is not among the findings.
                        if (isNew != 0) {
                            state = -1449484832;
                            continue;
                        }
                        state = -2084923030;
                        continue;
                    case -265235851:
                        // A stored result exists, so its config decides recording. That config is
                        // the rule kind set in the rule pass, or null if the pass did not reach
                        // the package.
                        currentSource = existing.getConfig();
                        state = 1357480160;
                        continue;
                    case -207730436:
                        {
                            // Every path that gets past the start state ends here. installed is
                            // replaced with EmptyCollections.LIST, so the third returned flag
                            // reflects this list, or runChecks when strict mode is on, and not the
                            // package listing.
                            boolean strict = scanner.strictMode;
                            installed = EmptyCollections.LIST;
                            if (strict) {
                                state = 1443737862;
                                continue;
                            }
                            state = 55987868;
                            continue;
                        }
                    // A PrimaryMatch rule kind adds Gamma to the result and sets sourceFlagged,
                    // which changes the HIGHEST_CONFIDENCE tests for every other result.
                    case -197236870:
                        {
                            ((PackageCheckResult) current).getSignatures().add(DecodedString.Gamma.INSTANCE);
                            state = -413234026;
                            sourceFlagged = 1;
                            continue;
                        }
                    case -137439546:
                        {
                            byte[] decoded = {};
                            xorBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            // The getClass calls on scanner, manager, findings and context throw
                            // NullPointerException for a null argument, so a bad call fails before
                            // any package is read.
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
                            xorBytes(encoded, new byte[]{});
                            new String(encoded, charset).intern();
                            manager.getClass();
                            byte[] decoded2 = {};
                            xorBytes(decoded2, new byte[]{});
                            new String(decoded2, charset).intern();
                            findings.getClass();
                            byte[] decoded3 = {};
                            byte[] encoded3 = new byte[8];
                            encoded3[0] = -96;
                            encoded3[1] = -38;
                            int seedBits = (ClassSeeds.seed(PackageScanner.class, 12) | 0xa7d1e0d6) & 0x1040e001;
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
                            encoded3[((ClassSeeds.seed(PackageScanner.class, 12) | 0x4bcb24d2) & 0x6a0b023) + 68100 ^ 0x6a1ba22] = 39;
                            encoded3[6] = 39;
                            encoded3[7] = 9;
                            xorBytes(decoded3, encoded3);
                            new String(decoded3, charset).intern();
                            context.getClass();
                            // Without a config, the listing, the tests, the cache work and the
                            // reporting are all skipped, and only the strict-mode check runs.
                            if (scanner.config != null) {
                                state = 1217080882;
                                continue;
                            }
                            state = -207730436;
                            continue;
                        }
                    case -94414042:
                        {
                            // The permission pass looks only at results with the Beta reason. List
                            // and digest matches carry Alpha and are passed over.
                            PackageCheckResult result = (PackageCheckResult) ((Iterator) subject).next();
                            target = result;
                            if (result.getSignatures().contains(DecodedString.Beta.INSTANCE)) {
                                state = -873401974;
                                continue;
                            }
                            state = -920479878;
                            continue;
                        }
                    case -48615840:
                        // Only Beta results are copied into cursor for the rule pass.
                        item = ((Iterator) walker).next();
                        resultItem = (PackageCheckResult) item;
                        current = resultItem;
                        state = resultItem.getSignatures().contains(DecodedString.Beta.INSTANCE) ? 1971592855 : 602563862;
                        continue;
                    case -1988624:
                        // reportUnique is 1 only for an active reporter3. Only then is
                        // ContextInitializer finished and released before this scan.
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
                            // getInstalledPackages threw. All three flags come back as true,
                            // findings has not been touched, and the error kept in saved is not
                            // passed on.
                            Exception error = (Exception) saved;
                            return new RaspFlags(true, true, true);
                        }
                    case 55987868:
                        {
                            // The normal return. The first flag is true when findings is empty and
                            // the third when installed is empty, and the second is always true
                            // here.
                            boolean noFindings = findings.isEmpty();
                            boolean noPackages = installed.isEmpty();
                            return new RaspFlags(noFindings, true, noPackages);
                        }
                    case 66993749:
                        // The ReasonMode had no matching branch. noMatch is called and runScan
                        // returns null instead of flags.
                        WhenBranches.noMatch();
                        return null;
                    case 67311570:
                        // Start of the recording pass. saved is the list of packages that passed
                        // the cache test, and entry collects the ones to record.
                        iterable = (Iterable) saved;
                        value = iterable;
                        entry = new ArrayList<>();
                        item = iterable.iterator();
                        cursor = value;
                        state = -1736543415;
                        continue;
                    case 70228626:
                        {
                            // verifyPackages pairs each Beta package with a CheckConfig, and value
                            // then walks those pairs.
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
                        // Scans the findings for a result with the same package name as the
                        // current package.
                        state = findingIterator.hasNext() ? -1524250438 : -1381811299;
                        continue;
                    case 142700435:
                        // ALL mode: every stored result is copied into findings, whatever its
                        // reasons.
                        cursor = ((Map) byPackage).values().iterator();
                        state = 975054523;
                        continue;
                    case 183276450:
                        // HIGHEST_CONFIDENCE mode: stored results are examined one at a time in
                        // listing order.
                        cursor = ((Map) byPackage).values().iterator();
                        state = -658661094;
                        continue;
                    case 219381353:
                        // With no findings, the package counts as new without walking the list.
                        if (knownFindings.isEmpty()) {
                            state = 1935516490;
                            continue;
                        }
                        state = 909756908;
                        continue;
                    case 233988748:
                        // When all Beta PackageInfos are collected, they go to verifyPackages.
                        state = ((Iterator) walker).hasNext() ? -877172133 : 70228626;
                        continue;
                    case 243515511:
                        // When the verified pairs are used up, the ReasonMode decides which
                        // results become findings.
                        state = ((Iterator) value).hasNext() ? 1554341635 : -1455597797;
                        continue;
                    case 334080050:
                        state = -733863554;
                        hasChecks = 0;
                        continue;
                    case 353124399:
                        // This is reached when the permission-and-rule combination did not apply.
                        // The test now depends on whether any PrimaryMatch occurred.
                        state = sourceFlagged != 0 ? -1572649054 : -1441020131;
                        continue;
                    case 403469026:
                        // A null from both list tests sends the package to the scope test.
                        // Otherwise the list result is stored.
                        if (evaluated == null) {
                            state = -1118204173;
                            value = evaluated;
                            continue;
                        }
                        value = evaluated;
                        state = -1374387481;
                        continue;
                    case 452854371:
                        // cache was set to ContextInitializer.INSTANCE, so finish and release both
                        // act on that one object before the listing.
                        cache.finish();
                        ContextInitializer.INSTANCE.release();
                        state = -2109882955;
                        continue;
                    case 503028361:
                        // Each package chosen in the recording pass is recorded, and then the
                        // probe step runs.
                        state = ((Iterator) cursor).hasNext() ? -349705213 : 1355638545;
                        continue;
                    case 519397106:
                        {
                            // The installer name becomes the result's message, and the result is
                            // keyed by package name. A later package with the same name replaces
                            // the earlier result but keeps its position in the LinkedHashMap.
                            PackageCheckResult result = (PackageCheckResult) value;
                            result.setMessage((String) extra);
                            ((Map) byPackage).put((String) target, result);
                            state = -1712403914;
                            continue;
                        }
                    case 589435883:
                        // noPermissions is 0 only for a non-null, non-empty group, and only then
                        // is the result marked.
                        if (noPermissions == 0) {
                            state = -557337576;
                            continue;
                        }
                        state = -920479878;
                        continue;
                    case 602563862:
                        // When all stored results are filtered, the Beta list is turned into
                        // PackageInfos.
                        state = ((Iterator) walker).hasNext() ? -48615840 : 1957657638;
                        continue;
                    case 629732842:
                        // A stored result is recorded only for the SecondaryMatch rule kind.
                        // PrimaryMatch and NoMatch stop it here.
                        if (ObjectEquality.equal(source, CheckConfig.SecondaryMatch.INSTANCE)) {
                            state = 4410247;
                            continue;
                        }
                        state = -2084923030;
                        continue;
                    case 718494593:
                        // collectProbes sends the findings, together with the probe from
                        // config.getResult(), through the inherited checker.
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
                        // A ThirdProbe result from the policy skips sending. Any other probe value
                        // sends the findings.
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
                        // The duplicate check walks findings from the start for each package of
                        // the filtered list.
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
                            // Reached for a Gamma result or a Delta result that passed its flag
                            // test, and the result is added to findings.
                            findings.add((PackageCheckResult) entry);
                            state = -658661094;
                            continue;
                        }
                    case 975054523:
                        // ALL-mode copy loop. When it ends, the recording pass starts at state
                        // 67311570.
                        if (((Iterator) cursor).hasNext()) {
                            state = 1725952846;
                            continue;
                        }
                        state = 67311570;
                        continue;
                    case 1101165277:
                        {
                            // The rule kind from verifyPackages is stored on the matching result,
                            // whatever it is. Only PrimaryMatch also adds Gamma.
                            CheckConfig kind = (CheckConfig) entry;
                            matched.setConfig(kind);
                            if (ObjectEquality.equal(kind, CheckConfig.PrimaryMatch.INSTANCE)) {
                                state = -197236870;
                                current = matched;
                                continue;
                            }
                            current = matched;
                            state = -413234026;
                            continue;
                        }
                    case 1217080882:
                        // reporter3 is read once here, and a null value means no cache reset.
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
                        // needsUpdate decides whether the package joins target for scanning.
                        state = needsUpdate != 0 ? 1430939537 : 2138534540;
                        continue;
                    case 1355638545:
                        // After recording, findings are sent only when findings is non-empty and
                        // the policy's probe is not ThirdProbe.
                        value = scanner.config.getResult();
                        state = !findings.isEmpty() ? 938739902 : 2130962127;
                        continue;
                    case 1357480160:
                        // knownFindings and source are set on both branches, so the duplicate
                        // check and the recording test see the same values whichever way is taken.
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
                    // The package passed the cache test and is added to the packages to scan.
                    case 1430939537:
                        {
                            ((Collection) target).add(element);
                            state = 2138534540;
                            continue;
                        }
                    case 1443737862:
                        // runChecks returns an ArrayList, so the cast on the next line holds. An
                        // empty result skips reportPackages.
                        installed = scanner.runChecks(context);
                        state = !((ArrayList) installed).isEmpty() ? -1663039053 : 334080050;
                        continue;
                    case 1511934449:
                        {
                            // A package is scanned only when ContextInitializer reports it neither
                            // cached nor stale for its lastUpdateTime. A cached package and a
                            // stale one are both skipped.
                            element = ((Iterator) value).next();
                            infoItem = (PackageInfo) element;
                            cursor = infoItem;
                            String packageName = infoItem.packageName;
                            byte[] decoded = {};
                            xorBytes(decoded, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(decoded, charset).intern();
                            packageName.getClass();
                            // The package name is kept in walker, because the staleness test at
                            // state 2060802468 needs it together with the PackageInfo in cursor.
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
                            // Each AppEntry pairs a PackageInfo (first) with a CheckConfig
                            // (second). A pair whose package has no stored result is skipped.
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
                        // The cache object is taken here so that finish and release in the next
                        // state act on one reference.
                        cache = ContextInitializer.INSTANCE;
                        state = 452854371;
                        continue;
                    case 1575107386:
                        // A PrimaryMatch occurred. Without a permission match as well, the test
                        // falls back to the Gamma-only rule.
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
                            // ALL mode adds each stored result and keeps it in entry, although no
                            // later state reads it.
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
                        // An empty group counts the same as no group, so the result is not marked.
                        state = ((Collection) value).isEmpty() ? 835352287 : 78284967;
                        continue;
                    case 1778394770:
                        // subject now walks the stored results for the permission pass, and
                        // permissionFlagged is cleared so that only this pass can set it.
                        subject = ((Map) byPackage).values().iterator();
                        permissionFlagged = 0;
                        state = -920479878;
                        continue;
                    case 1865392962:
                        // shouldAdd decides whether the current package goes into the recording
                        // list.
                        state = shouldAdd != 0 ? -1282507919 : -1736543415;
                        continue;
                    case 1913049402:
                        // A Delta result is kept here only when its rule kind is NoMatch. A null
                        // config or any other kind skips it.
                        if (ObjectEquality.equal(((PackageCheckResult) entry).getConfig(), CheckConfig.NoMatch.INSTANCE)) {
                            break;
                        }
                        state = -658661094;
                        continue;
                    case 1957657638:
                        {
                            List packages = (List) cursor;
                            element = packages;
                            // The new list is sized from the Beta list, with 10 as the default,
                            // and it will hold their PackageInfos.
                            int capacity = CollectionSizes.sizeOrDefault(packages, 10);
                            cursor = new ArrayList<>(capacity);
                            walker = packages.iterator();
                            extra = element;
                            state = 233988748;
                            continue;
                        }
                    case 1970293001:
                        // An inactive reporter3 is handled like a missing one.
                        state = task.isActive() ? 1739775293 : -2110394944;
                        continue;
                    // The result carries Beta, so it is collected for the rule pass.
                    case 1971592855:
                        {
                            ((Collection) cursor).add(item);
                            state = 602563862;
                            continue;
                        }
                    case 2018733200:
                        state = 30112544;
                        // state is set to the failure return before the call, so when the call
                        // throws, the catch only saves the error and the loop returns the all-true
                        // flags.
                        try {
                            // 4224 is GET_PERMISSIONS | GET_META_DATA (4096 + 128). These flags
                            // fill requestedPermissions and requestedPermissionsFlags, which
                            // collectPermissionNames reads.
                            installed = manager.getInstalledPackages(4224);
                            state = 1720715623;
                            continue;
                        } catch (Exception error) {
                            saved = error;
                            continue;
                        }
                    case 2060802468:
                        // A package not yet cached is scanned only when isStale is false for its
                        // lastUpdateTime.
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
                        // When the listing is exhausted, control falls into default, which starts
                        // the per-package pass. Any state without its own case also lands there.
                        if (((Iterator) value).hasNext()) {
                            state = 1511934449;
                            continue;
                        }
                    // default turns the end of the listing into the start of the per-package pass
                    // by building byPackage and the package iterator.
                    default:
                        state = -1165780166;
                        continue;
                }
                // Cases that break out of the switch instead of continuing end here. State
                // -460106097 then adds entry to findings.
                state = -460106097;
            }
        }
    }

    // ---- Members moved from PackageScanner.2.java ----

    // Transforms data in place, keyed by keyMaterial: whole 4-byte words first, then the trailing bytes.
    static void unmixBlocks(byte[] data, byte[] keyMaterial) {
        if (keyMaterial.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tailLen = 0;
        int i = 0;
        int j = 0;
        int state = 1180709023;
        byte[] targetBytes = null;
        while (true) {
            // The case is chosen from a mix of the state's bits, not from the state itself. Each
            // assignment to state therefore picks the following step only through this transform.
            int mixedBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int combined = IntMix.mix(shifted, mixedBit, 1, -1 - shifted | -1 - mixedBit);
            int selector = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // The key byte is compared with NaN, and nothing compares below NaN, so
                        // flag stays 1 and the route that skips the key step is not taken by this
                        // test. j takes the tail counter for the following byte step.
                        int length = targetBytes.length;
                        int offset = 0 - (0 - tailLen);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        j = tailLen;
                        continue;
                    }
                case -870579640:
                    {
                        // Bytes i to i+3 form one little-endian word with i+3 as the high byte.
                        // For i a multiple of 4, idx3, idx2 and idx1 are i+3, i+2 and i+1. For
                        // example, i = 8 gives 8 | 0xfffffffc = -4, so idx3 = 8 - 1 + 4 = 11.
                        int idx3 = i - 1 - (i | 0xfffffffc);
                        // The key is read at the same positions as the data, so the key must be at
                        // least as long as the data or an ArrayIndexOutOfBoundsException follows.
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int idx2 = i + 3 + (-1 - i | 0xfffffffd);
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int idx1 = IntMath3.combine(0xf821c5cc & i, i, 1, 0xf821c5cd & i);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[i] & 0xff;
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte targetByte3 = (byte) targetBytes[idx3];
                        int targetHigh = (targetByte3 & 0x1000000) * (targetByte3 | 0x1000000) + (targetByte3 & 0xfeffffff) * (~targetByte3 & 0x1000000);
                        int targetByte2 = targetBytes[idx2] & 0xff;
                        int targetMid = targetByte2 * (~targetByte2 & 0x10000);
                        int targetUpper = ~((targetHigh | (~targetMid | 0xaf2f3113)) - (targetMid & 0xaf2f3113 | targetHigh));
                        int targetByte1 = targetBytes[idx1] & 0xff;
                        int targetLow = targetByte1 * (~targetByte1 & 0x100);
                        int targetPartial = IntMix.mix(targetLow, targetUpper, 1, -1 - targetLow | -1 - targetUpper);
                        int targetWord = targetPartial - 1 - (~(targetBytes[i] & 0xff) | targetPartial);
                        double keyValue = keyWord;
                        // Any comparison with NaN yields 1 here, and 1 >>> 31 is 0, so the key
                        // word is shifted by 0 and keeps its value.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c, so this adds the constant 0xe715d017
                        // to the key word.
                        int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the offset
                        // key word. For example, 6 + 3 - 2·2 = 5 = 6 ^ 3.
                        int result = salted + targetWord - (salted & targetWord) * 2;
                        // The result is written back low byte first, matching how the word was
                        // read, so the array is changed in place.
                        targetBytes[i] = (byte) result;
                        targetBytes[idx1] = (byte) (result >>> 8);
                        targetBytes[idx2] = (byte) (result >>> 16);
                        targetBytes[idx3] = (byte) (result >>> 24);
                        // (i ^ 4) + (i & 4) * 2 equals i + 4, which advances to the next word.
                        i = (i ^ 4) + (i & 4) * 2;
                        int length = targetBytes.length;
                        int remainder = LengthMix.mix(targetBytes.length, 4, 0, 0);
                        long position = i;
                        // This equals length - remainder, because the bits of length % 4 are a
                        // subset of length's bits. For example, length 10 gives limit 8, so words
                        // start at 0 and 4 and two trailing bytes remain.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                        }
                        continue;
                    }
                case -97532338:
                    {
                        // The trailing byte count is length % 4. A value below 1 means there is no
                        // tail, and the method heads for its return.
                        tailLen = targetBytes.length % 4;
                        long tail = tailLen;
                        int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // This step writes a key byte as (other ^ current) + 2(other & current),
                        // which is other + current. The caller's key array is therefore modified.
                        int length = targetBytes.length;
                        int negPos = 0 - j;
                        int keyIndex = TailIndex.apply(0, length & 2 | ProductMix.mix(negPos, -4, 1, length), negPos * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int otherLength = targetBytes.length;
                        int pos = 0 - negPos;
                        int combinedPos = pos | otherLength;
                        byte other = keyBytes[SumMix.mix(pos, 2, combinedPos, otherLength ^ pos ^ combinedPos)];
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Trailing bytes are taken from the end. The byte at length - j is
                        // replaced by k - t + 2(~k & t), which equals k ^ t, with k a key byte.
                        int length = targetBytes.length;
                        int negPos = 0 - j;
                        int otherLength = targetBytes.length;
                        int notNegPos = ~negPos;
                        byte targetByte = targetBytes[(otherLength | negPos) - (0xd8e528c6 & notNegPos & otherLength) + ((negPos | 0xd8e528c6) & otherLength)];
                        int keyLength = targetBytes.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegPos) + (keyLength | negPos) * 2 + 1];
                        targetBytes[(length | negPos) * 2 - (length ^ negPos)] = (byte) ((byte) ((byte) keyByte - (byte) targetByte)
                                + (byte) ((byte) (~keyByte & targetByte) * 2));
                        // ~j + 2j is j - 1, so the tail counter steps down. For length 10 and tail
                        // 2, bytes 8 and 9 are processed, and the loop stops once j falls below 2.
                        tailLen = ~j + j * 2;
                        long pos = j;
                        int done = (pos < 2L ? -1 : pos == 2L ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 986083301;
                        }
                        if (done != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Start step. The expression equals length - length % 4, so an array
                        // shorter than 4 bytes gets flag 0 and skips the word loop. keyBytes and
                        // targetBytes are bound here for all later steps.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = keyMaterial;
                        targetBytes = source;
                        i = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    // ---- Members moved from PackageScanner.3.java ----

    // No piece holds the entries; the set stays empty.
    public static final Set<String> knownPackages = EmptySetHolder.EMPTY;

    /**
     * Returns the first configured permission group whose permissions are all granted,
     * otherwise the first group whose permissions are all requested, otherwise null.
     */
    public final Set<String> collectPermissionNames(PackageInfo info) {
        // Denylist groups are matched against the requested permissions, and allowlist groups
        // against the granted ones.
        List<List<String>> requestedGroups = config != null ? config.getDenylist() : null;
        List<List<String>> grantedGroups = config != null ? config.getAllowlist() : null;
        // When neither list has a group, the method returns null before it touches the
        // PackageInfo.
        if ((requestedGroups == null || requestedGroups.isEmpty())
                && (grantedGroups == null || grantedGroups.isEmpty())) {
            return null;
        }
        // A package that declares no permissions matches no group, so the method returns null.
        String[] declared = info.requestedPermissions;
        if (declared == null) {
            return null;
        }
        // requestedSet holds every declared permission name, granted or not.
        Set<String> requestedSet = ArrayConversions.toSet(declared);
        int[] flags = info.requestedPermissionsFlags;
        Set<String> grantedSet;
        // requestedPermissionsFlags runs parallel to requestedPermissions: flag i tells whether
        // declared[i] is granted. For example, declared [A, B] with flags [GRANTED, 0] gives
        // grantedSet {A}. Without flags, nothing counts as granted.
        if (flags != null) {
            List<String> grantedNames = new ArrayList<>();
            for (int i = 0; i < declared.length; i++) {
                // Flags missing for an index count as not granted
                if (i < flags.length && (flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    grantedNames.add(declared[i]);
                }
            }
            grantedSet = ListConversions.toSet(grantedNames);
        } else {
            grantedSet = EmptySetHolder.EMPTY;
        }
        if (grantedGroups != null) {
            // Allowlist groups are tried first, so a fully granted group wins over any denylist
            // match. Empty groups are skipped, because containsAll of an empty group is true for
            // every package.
            for (List<String> group : grantedGroups) {
                if (!group.isEmpty() && grantedSet.containsAll(group)) {
                    return ListConversions.toSet(group);
                }
            }
        }
        if (requestedGroups != null) {
            // Denylist groups are tried in order, and the first group whose names are all declared
            // is returned. For example, groups [[A, C], [B]] with declared {A, B} return {B}.
            for (List<String> group : requestedGroups) {
                if (!group.isEmpty() && requestedSet.containsAll(group)) {
                    return ListConversions.toSet(group);
                }
            }
        }
        return null;
    }

    /**
     * True when applicationInfo.sourceDir matches any knownPackages entry by StringChecks.matches.
     * Missing application info or a missing sourceDir gives false.
     */
    public final boolean hasSuspiciousSourceDir(PackageInfo ctx) {
        ApplicationInfo appInfo = ctx.applicationInfo;
        if (appInfo == null) {
            return false;
        }
        String sourceDir = appInfo.sourceDir;
        if (sourceDir == null) {
            return false;
        }
        for (String entry : knownPackages) {
            if (StringChecks.matches(sourceDir, entry)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A package is marked when either its sourceDir test or its debuggable flag is true.
     * shouldScanPackage uses this result to drop packages in some scopes and keep them in others.
     */
    public final boolean isSuspiciousInstall(PackageInfo check) {
        if (hasSuspiciousSourceDir(check)) {
            return true;
        }
        return isDebuggable(check);
    }

    /**
     * Reads FLAG_DEBUGGABLE from applicationInfo.flags. A package without application info counts
     * as not debuggable.
     */
    public final boolean isDebuggable(PackageInfo info) {
        ApplicationInfo appInfo = info.applicationInfo;
        return appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // Strict mode: the installed apps that are not system apps and pass AppSecurityChecks.checkAppOp.
    public final ArrayList<PackageInfo> runChecks(Context context) {
        // Lists packages with flags 0 through the context's own PackageManager, which fills only
        // basic fields. Entries without applicationInfo are skipped before the app checks.
        ArrayList<PackageInfo> found = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo != null && !AppSecurityChecks.isSystemApp(appInfo) && AppSecurityChecks.checkAppOp(appInfo, context)) {
                found.add(info);
            }
        }
        return found;
    }

    // Records each package that runChecks returned as a detail of the scan result.
    public final void reportPackages(List<PackageInfo> packages) {
        // The inherited TAG is the key for every report, with one report per list element, so a
        // repeated package is reported once for each occurrence.
        for (PackageInfo info : packages) {
            report(TAG, info.packageName);
        }
    }

    // Pairs each flagged package with its rule kind. No rules object is at hand here, so
    // buildPackageSet gives every package NoMatch.
    public final Set<AppEntry> verifyPackages(List<PackageInfo> packages) {
        // The LinkedHashMap keeps first-seen order. A duplicate name keeps the position of its
        // first occurrence and the PackageInfo of its last.
        Map<String, PackageInfo> byName = new LinkedHashMap<>();
        for (PackageInfo info : packages) {
            byName.put(info.packageName, info);
        }
        // A fresh empty JSONObject has no rules object, so buildPackageSet takes its no-rules
        // branch.
        return buildPackageSet(new JSONObject(), byName);
    }

    // Sends the findings as AppInfoJsonSerializer writes them for the configured probe mode.
    public final void collectProbes(ArrayList<PackageCheckResult> findings, Probe probe) {
        // One AppInfoJsonSerializer wraps the whole findings list with the probe. The last
        // argument to sendReport is an empty list.
        checker.sendReport(TAG, Collections.singletonList(new AppInfoJsonSerializer(findings, probe)), Collections.emptyList());
    }

    // ---- Members moved from PackageScanner.4.java ----
    /*
     * Passes the findings from runScan to reportThreats as SuspiciousAppInfo objects. Each
     * method runs as a loop over a state number, and every case picks the next state.
     */

    public AppOpsManager appOpsManager;

    /**
     * Runs one scan and reports it. It fetches AppOpsManager into appOpsManager if that field is
     * still null, gets the PackageManager, runs runScan inside measure, and converts the findings.
     * A null PackageManager ends the call with no report. The lint suppression covers the package
     * listing that runScan starts.
     */
    @SuppressLint("QueryPermissionsNeeded")
    public final void scanApps(Context context) {
        RaspFlags outcome = null;
        ArrayList<SuspiciousAppInfo> list = null;
        PackageManager manager = null;
        Iterator iterator = null;
        dispatch: while (true) {
            // Each pass of the dispatch loop starts at the appOpsManager check. A state without
            // its own case restarts from there.
            int state = 394983850;
            while (true) {
                switch (state) {
                    case -1731211317:
                        // The outcome flags and the converted list go to reportThreats together,
                        // and only once the iterator is exhausted.
                        reportThreats(outcome, list);
                        return;
                    case -1484289090:
                        {
                            // runScan fills this fresh list. packageManager copies manager because
                            // a lambda can capture only effectively final locals.
                            ArrayList findings = new ArrayList<>();
                            PackageManager packageManager = manager;
                            // measure receives runScan as a lambda, and the RaspFlags it yields
                            // become the outcome passed to reportThreats.
                            outcome = measure(() -> runScan(this, packageManager, findings, context));
                            int size = findings.size();
                            // One SuspiciousAppInfo per finding. With no findings, reportThreats still
                            // runs with an empty list.
                            list = new ArrayList<>(size);
                            // Each finding is converted in the loop at state 56961556, and the
                            // iteration ends at -451069128.
                            iterator = findings.iterator();
                            break;
                        }
                    case -1129021235:
                        {
                            // The service name is built and decoded at run time.
                            byte[] name = new byte[6];
                            // strictMode feeds the index and byte arithmetic that fills the name
                            // array below.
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
                            name[offset + ((int) ((shiftLowNibbles >>> 4 | shiftLowNibbles) & 0xff00ffL | (((shiftMidNibbles >>> 4 | shiftMidNibbles) & 0xff00ffL) << 8
                                    | (((shiftHighNibbles >>> 4 | shiftHighNibbles) & 0xff00ffL) << 16) + (((shiftTopNibbles >>> 4 | shiftTopNibbles) & 0xff00ffL) << 24)))
                                    | 0x21008000) ^ 0x314ac029] = 21;
                            name[2] = -83;
                            name[3] = -21;
                            name[4] = -79;
                            name[5] = -31;
                            int keyTail = ((inverted | 0xfd5dc905) & 0xa880339b) + (0x94329a & flag | 0x4344000);
                            // decipher transforms name in place with the 8-byte key. Its last key
                            // byte is computed from the same flag.
                            decipher(name, new byte[]{59, 101, -35, -124, -63, -110, 16,
                                    (byte) ((~keyTail & 0xacb473d7) - (0xacb473d7 & keyTail) + keyTail)});
                            Charset charset = StandardCharsets.UTF_8;
                            // The result of getSystemService is cast to AppOpsManager and kept in
                            // the field, so later calls skip this step.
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
                        // The PackageManager is required. Without it the call returns at once and
                        // reportThreats is not called.
                        manager = context.getPackageManager();
                        state = manager == null ? -150450627 : -1484289090;
                        continue;
                    case 56961556:
                        {
                            // packageInfo and labels are read from the fields directly. The
                            // signatures set is converted to plain names before the
                            // SuspiciousAppInfo is built.
                            PackageCheckResult finding = (PackageCheckResult) iterator.next();
                            PackageInfo packageInfo = finding.packageInfo;
                            // Reasons are turned into names through companion.extractNames. Permissions
                            // go into SuspiciousAppInfo unchanged.
                            Set<String> reasons = companion.extractNames(finding.signatures);
                            Set<String> permissions = finding.labels;
                            list.add(new SuspiciousAppInfo(packageInfo, reasons, permissions));
                            break;
                        }
                    case 394983850:
                        // appOpsManager is fetched lazily, only when it is still null.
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
    public final PackageCheckResult findInPackageList(PackageInfo info) {
        // The search runs as a state loop. Every exit either returns a result or reaches
        // 170371847, which returns null.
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
                    // indexOf gives the 0-based position of the first equal name. For example,
                    // messages [x, y] and package y give index 1, which the result keeps as an
                    // Integer.
                    index = packageNames.indexOf(info.packageName);
                    if (index >= 0) {
                        state = 822650640;
                        continue;
                    }
                    break;
                case -406982874:
                    // A null list, from a null policy or a null getMessages, skips the isEmpty
                    // test and sets emptyFlag.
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
                    // An empty list also sets emptyFlag, and emptyFlag 1 returns null without a
                    // search.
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
                    // A null config leads to configured = null, and the method returns null.
                    policy = config;
                    state = policy != null ? 875028126 : -320867855;
                    continue;
                case 822650640:
                    // A match gets the Alpha reason and its position in the list. The other
                    // arguments are fixed for this kind of finding.
                    return new PackageCheckResult(info, Sets.setOf(new DecodedString[]{DecodedString.Alpha.INSTANCE}), null, null, null, null, Integer.valueOf(index), 60, null);
                case 875028126:
                    // The policy's messages list supplies the package names searched here.
                    configured = policy.getMessages();
                    state = -406982874;
                    continue;
                case 1345449415:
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
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] buffer = null;
        while (true) {
            // As in unmixBlocks, the next case comes from a bit mix of the state, not from the
            // state value itself.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int masked = MaskedSum.apply(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
            int mixed = (masked ^ 0x264c5215) + (masked & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // This writes 2(p | c) - (p ^ c) into a key byte, which equals p + c, so
                        // the caller's key array is changed.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int target = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[target];
                        int bufferLength = buffer.length;
                        int back = 0 - negTail;
                        int combined = back | bufferLength;
                        byte previous = keyBytes[MixedSum.apply(back, 2, combined, bufferLength ^ back ^ combined)];
                        keyBytes[target] = (byte) ((byte) (2 * (byte) (previous | current)) - (byte) (previous ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of trailing bytes after the whole words. A value
                        // below 1 heads for the return.
                        remainder = buffer.length % 4;
                        long position = remainder;
                        if (((position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // For offset a multiple of 4, second and third work out to offset + 2 and
                        // offset + 1. The word is written back with the low byte at offset and the
                        // high byte at top.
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
                        // A comparison with NaN yields 1, and 1 >>> 31 is 0, so the key word keeps
                        // its value.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyMixed = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // keyMixed + dataWord - 2(keyMixed & dataWord) equals keyMixed ^ dataWord,
                        // so the data word is XORed with a value derived from the key word.
                        int result = keyMixed + dataWord - (keyMixed & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[third] = (byte) (result >>> 8);
                        buffer[second] = (byte) (result >>> 16);
                        buffer[top] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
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
                        // Start step. An array with no whole word takes the flag-0 route. keyBytes
                        // and buffer are bound here for every later step.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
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
                        // A trailing byte is replaced by k - c + 2(~k & c), which equals k ^ c,
                        // with k a key byte.
                        byte current = buffer[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = buffer.length;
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
                        // The key byte never compares below NaN, so flag stays 1 and tail takes
                        // remainder.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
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
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        // limit starts from a class-seed value. State 998066383 replaces it with data.length -
        // data.length % 4 before the block loop first tests it.
        int seed = ClassSeed.of(PackageScanner.class, 12);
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
                    // Blocks are processed while index is below limit. Then the trailing bytes are
                    // handled from data.length % 4 downward.
                    state = index < limit ? -1809249287 : 974072829;
                    continue;
                case -2038999444:
                    {
                        // One round. The right half is adjusted from the left half, key words 2
                        // and 3 and sum. The left half is then reduced by a mix of the new right
                        // half, key words 0 and 1 and sum, and sum is updated for the next round.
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
                        // Loads a block as two 16-bit halves: left from bytes index and index+1
                        // (the second as high byte), and right from bytes index+2 and index+3 (low
                        // byte first). The right index works out as (a | 2) - 2a + (a & 2) = index
                        // + 2 with a = -index.
                        Class<PackageScanner> type = PackageScanner.class;
                        byte first = data[index];
                        left = (short) (255 - (first | 0xff) + (ClassSeed.of(type, first) + 31)
                                | (data[(1 & index) * 2 + (1 ^ index)] & (ClassSeed.of(PackageScanner.class, -6) - 1954201194 ^ 0x8b85418e)) << 8);
                        int negIndex = -index;
                        int combined = negIndex | 2;
                        right = (short) (data[combined - negIndex * 2 + (negIndex ^ 2 ^ combined)] & 0xff | (data[index + 3] & 0xff) << 8);
                        // sum restarts at -14624 and round at 0 for every block, so blocks are
                        // processed independently.
                        sum = -14624;
                        round = 0;
                        break;
                    }
                case -1740520186:
                    // The four 16-bit key words are built in the next steps, before any block is
                    // processed.
                    keyWords = new short[4];
                    state = 766056152;
                    index = 0;
                    continue;
                case -1489518479:
                    {
                        // Key word n takes key[2n] as its low byte. For example, index 3 gives (~3
                        // & 2) = 0 and (2 & 3)·(2 | 3) = 6. The position and shift of the high
                        // byte come from class-seed values.
                        int low = key[(~index & 2) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                        int high = (key[index * 2 + ((ClassSeed.of(PackageScanner.class, 12) | 0xfff7dfff) - -67642971 ^ 0x408265b)] & 0xff)
                                << ((ClassSeed.of(PackageScanner.class, 12) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                        keyWords[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        stateMask = ((ClassSeed.of(PackageScanner.class, 12) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                        stateBase = -533943416;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case -473033593:
                    {
                        // The trailing byte at data.length - index is XORed with key[index % 8].
                        // For example, length 6 leaves tail 2, so byte 4 is XORed with key[2] and
                        // then byte 5 with key[1].
                        int length = data.length;
                        int negIndex = -index;
                        int negLength = -length;
                        int combined = negLength | negIndex;
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (data[data.length - index] ^ key[index % 8]);
                        index--;
                        stateMask = MixedOr.apply(2, -3, 268567684, (ClassSeed.of(PackageScanner.class, 12) | 0x6d1bd13) & 0x468d5000);
                        stateBase = 836032333;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                case 766056152:
                    // Four key words are built. After that, state 998066383 sets up the block
                    // loop.
                    if (index < 4) {
                        stateMask = MixedAdd.apply(1913346235, 2, -1913346236, 1);
                        stateBase = -717449014;
                        state = stateBase ^ stateMask;
                        continue;
                    }
                    state = 998066383;
                    continue;
                case 974072829:
                    // index now counts the trailing bytes and steps down to 0.
                    index = data.length % 4;
                    state = 1734050766;
                    continue;
                case 998066383:
                    index = ((ClassSeed.of(PackageScanner.class, 12) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                    limit = data.length - data.length % 4;
                    state = -2143294076;
                    continue;
                case 1314339506:
                    return;
                case 1734050766:
                    state = index > 0 ? -473033593 : 1314339506;
                    continue;
                case 1771480224:
                    // The transformed halves are written back in place, left to bytes index and
                    // index+1 and right to the next two. Then index advances by 4.
                    data[index] = (byte) (left & 0xff);
                    data[index + 1] = (byte) (left >> 8 & 0xff);
                    data[MixedIndex.apply(-1, 2, 2, 2, index)] = (byte) ((MixedConst.apply(678986011, -276825602, 2, -955811613) ^ 0x38f887e2) & right);
                    data[index + 3] = (byte) (right >> (ClassSeed.of(PackageScanner.class, 10) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                    index += 4;
                    state = -2143294076;
                    continue;
                case 2093236949:
                    // Each block gets 32 rounds before it is written back.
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

    // ---- Members moved from PackageScanner.5.java ----

    // Wraps every package name in an empty JSON object under a single encoded key.
    public final JSONObject toJson(Set<String> set) throws JSONException {
        // Each name maps to an empty object. For example, {a, b} becomes {K: {a: {}, b: {}}},
        // where K is the key built below.
        JSONObject packages = new JSONObject();
        for (String name : set) {
            packages.put(name, new JSONObject());
        }
        JSONObject result = new JSONObject();
        byte[] bs = new byte[6];
        int n = this.strictMode ? 1 : 0;
        int i1 = ~n;
        bs[(0xfeeffeff | i1) + 51613969 + (0x41180980 & n | 0x400808a4) ^ 0x431b99b4] = -34;
        bs[1] = -48;
        bs[2] = 119;
        bs[3] = 79;
        bs[4] = (byte) (0x29e863f8
                ^ (0xd2168008 & (~i1 & 0xe2aabb2a) + i1) + (n & 0x10140405 | 0x4011c05));
        bs[5] = 17;
        // unmixBlocks transforms bs in place. Its UTF-8 text, interned, is the single top-level
        // key.
        unmixBlocks(bs, new byte[]{});
        result.put(new String(bs, StandardCharsets.UTF_8).intern(), packages);
        return result;
    }

    // Returns a detection when the package's identifier is in the policy's flagged list, else null.
    public final PackageCheckResult checkListed(PackageInfo info) {
        ScanPolicy policy = this.config;
        // getIgnoredPaths supplies the digests compared here. A null policy, a null list or an
        // empty list returns null before any file is read.
        List<String> flagged = policy != null ? policy.getIgnoredPaths() : null;
        if (flagged == null || flagged.isEmpty()) {
            return null;
        }
        // digestApk hashes the APK at sourceDir and returns null when the path is missing or the
        // file cannot be hashed.
        String identifier = companion.digestApk(info);
        if (identifier == null) {
            return null;
        }
        // The matching digest is kept in the result next to the Alpha reason. The other arguments
        // are fixed for this kind of finding.
        if (flagged.contains(identifier)) {
            return new PackageCheckResult(info, ObjectEquality.listOf(new DecodedString[]{DecodedString.Alpha.INSTANCE}),
                    null, null, null, identifier, null, 92, null);
        }
        return null;
    }

    // Installer package name; uses the install source info from API 30 on. Null on any failure.
    public final String getInstaller(PackageManager manager, String s) {
        try {
            String installer;
            // getInstallerPackageName is used below API 30 and getInstallSourceInfo from 30 on. An
            // unknown package makes either call throw, and the catch turns that into null.
            if (Build.VERSION.SDK_INT < 30) {
                installer = manager.getInstallerPackageName(s);
            } else {
                installer = manager.getInstallSourceInfo(s).getInstallingPackageName();
            }
            return installer;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Calls report with a label built at run time and the given s, then returns the shared
     * CheckOutcome.INSTANCE.
     */
    public static final CheckOutcome reportValue(PackageScanner scanner, String s) {
        byte[] bs2 = {};
        byte[] bs3 = new byte[29];
        bs3[0] = -119;
        bs3[1] = -11;
        bs3[2] = 3;
        bs3[3] = -59;
        bs3[4] = -3;
        bs3[5] = 107;
        bs3[6] = -118;
        bs3[7] = -64;
        bs3[8] = 117;
        bs3[9] = -60;
        bs3[10] = 48;
        bs3[11] = -87;
        long mixed = BitMixer.combine(1431633920L, 21845L, 93823560581120L, 6148820866244280320L, 260L);
        long top = mixed >>> 48 & 0x5555L;
        long topSpread = (top >>> 1 | top) & 0x33333333L;
        long topPacked = (topSpread >>> 2 | topSpread) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0x5555L;
        long upperSpread = (upper >>> 1 | upper) & 0x33333333L;
        long upperPacked = (upperSpread >>> 2 | upperSpread) & 0xf0f0f0fL;
        long lower = mixed >>> 16 & 0x5555L;
        long lowerSpread = (lower >>> 1 | lower) & 0x33333333L;
        long lowerPacked = (lowerSpread >>> 2 | lowerSpread) & 0xf0f0f0fL;
        long bottom = mixed & 0x5555L;
        long bottomSpread = (bottom | bottom >>> 1) & 0x33333333L;
        long bottomPacked = (bottomSpread >>> 2 | bottomSpread) & 0xf0f0f0fL;
        bs3[12] = (byte) (0x9134763c ^ 268709953 + (((int) (((bottomPacked | bottomPacked >>> 4) & 0xff00ffL)
                + (((lowerPacked >>> 4 | lowerPacked) & 0xff00ffL) << 8
                | (((upperPacked >>> 4 | upperPacked) & 0xff00ffL) << 16)
                + (((topPacked >>> 4 | topPacked) & 0xff00ffL) << 24)))
                | 0x9453f5e6) & 0x8130462c));
        bs3[13] = 62;
        bs3[14] = 44;
        bs3[15] = 45;
        bs3[16] = -40;
        bs3[17] = 87;
        bs3[18] = -98;
        bs3[19] = -78;
        bs3[20] = 93;
        bs3[21] = 29;
        bs3[22] = -124;
        bs3[23] = 85;
        bs3[24] = -19;
        bs3[25] = 26;
        bs3[26] = -108;
        bs3[27] = -110;
        bs3[28] = 23;
        // bs3 is the key and bs2 the data, so only bs2 is the text passed to report.
        unscramble(bs2, bs3);
        scanner.report(new String(bs2, StandardCharsets.UTF_8).intern(), s);
        return CheckOutcome.INSTANCE;
    }

    // True only for a non-blank installer listed in a non-empty set of trusted sources.
    public final boolean isTrustedInstaller(String s, MalwareScanScope scope) {
        // A null or blank installer is never trusted. Base64Codec.isBlank decides what counts as
        // blank.
        if (s == null || Base64Codec.isBlank(s)) {
            return false;
        }
        List<String> sources = scope.getTrustedInstallSources();
        if (sources == null || sources.isEmpty()) {
            return false;
        }
        // The match is an exact string comparison against the trusted install sources.
        return scope.getTrustedInstallSources().contains(s);
    }

    // ---- Members moved from PackageScanner.6.java ----

    // Pairs every package with a category taken from the per-package rules in the JSON;
    // without rules every package gets the NoMatch category.
    public final Set<AppEntry> buildPackageSet(JSONObject json, Map<String, ? extends PackageInfo> packages) {
        Object current = null;
        Iterator entryIterator = null;
        Object results = null;
        String mode = null;
        Object pendingEntry = null;
        Object lookup = null;
        Collection defaultResults = null;
        JSONObject rules = null;
        Object nextItem = null;
        AppEntry created = null;
        Collection target = null;
        JSONObject rulesObject = null;
        Collection addTarget = null;
        AppEntry toAdd = null;
        // The pairing runs as a state loop. It ends at -1777799440 or -197072805, depending on
        // whether a rules object exists.
        int state = -550996419;
        Object cursor = null;
        while (true) {
            // previous holds the Map.Entry stored by the step before. The steps that build an
            // AppEntry read the current package from it.
            Object previous = current;
            switch (state) {
                case -2073800351:
                    state = -1398383619;
                    pendingEntry = current = previous;
                    continue;
                case -2038885537:
                    {
                        // The first mode name gives PrimaryMatch for this package's PackageInfo.
                        Object value = ((Map.Entry) previous).getValue();
                        CheckConfig.PrimaryMatch kind = CheckConfig.PrimaryMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        break;
                    }
                case -1832251471:
                    state = ((Iterator) cursor).hasNext() ? 1472230439 : -197072805;
                    current = previous;
                    continue;
                case -1781063585:
                    state = entryIterator.hasNext() ? -743835463 : -1777799440;
                    current = previous;
                    continue;
                case -1777799440:
                    // With rules present, the pairs gathered in results are returned as a set.
                    return ByteListUtil.toSet((List) results);
                case -1720434596:
                    {
                        byte[] data = {};
                        byte[] key = new byte[8];
                        key[0] = -29;
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        key[(inverted | 0xe0fe1fed) - ((inverted | 0x207c19cd) ^ 0xc0c207e9) + (flag & 0xc0aa0620 | 0x12280012)
                                ^ 0xd2ea07fa] = 42;
                        key[2] = -75;
                        key[3] = -74;
                        key[4] = 112;
                        key[5] = -51;
                        key[6] = 85;
                        key[7] = 123;
                        xorBytes(data, key);
                        Charset charset = StandardCharsets.UTF_8;
                        // A mode equal to the second name gives SecondaryMatch, and any other text
                        // gives NoMatch.
                        state = ObjectEquality.areEqual(mode, new String(data, charset).intern()) ? 398311477 : -2073800351;
                        current = previous;
                        continue;
                    }
                case -1695866475:
                    {
                        // No rules object: every package is paired with NoMatch in map order, and
                        // those pairs are returned.
                        int size = packages.size();
                        defaultResults = new ArrayList<>(size);
                        Iterator entries = packages.entrySet().iterator();
                        results = packages;
                        cursor = entries;
                        state = -1832251471;
                        current = previous;
                        continue;
                    }
                case -1398383619:
                    {
                        // pendingEntry carries the entry into the NoMatch step for a mode that
                        // matched neither name.
                        Object value = ((Map.Entry) pendingEntry).getValue();
                        CheckConfig.NoMatch kind = CheckConfig.NoMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        current = previous;
                        state = 965169299;
                        continue;
                    }
                case -743835463:
                    // Each package is examined once, in map order.
                    nextItem = entryIterator.next();
                    state = 747080586;
                    current = previous;
                    continue;
                case -550996419:
                    {
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        int common = 0xc4e40553 & flag;
                        int opaque = (flag & ~common & 0x80740030) - 2139881424 + common - ((flag | common) & 0x80740030)
                                + (0x5c8225cb & -1721763189 - (~inverted | 0x995ffa8c));
                        int opaqueMasked = (~opaque & 0x2309da10) - (0x2309da10 & opaque) + opaque;
                        long seed = ((0x5b70d1d6 | inverted) & 0x52098936) + (flag & 0x90d0a60 | 0xd844640);
                        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L))) + 1248975189649462549L;
                        long top = spread >>> 48 & 0x5555L;
                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = spread >>> 32 & 0x5555L;
                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = spread >>> 16 & 0x5555L;
                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = spread & 0x5555L;
                        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                        byte[] data = {};
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        // optJSONObject returns null when the key is missing or its value is not
                        // an object, and that sends the method to the no-rules branch.
                        rulesObject = json.optJSONObject(new String(data, charset).intern());
                        state = rulesObject == null ? -1695866475 : 1670918639;
                        current = previous;
                        continue;
                    }
                case -452063936:
                    {
                        // A per-package rule object supplies the mode string through optString
                        // under a fixed key.
                        JSONObject rule = (JSONObject) lookup;
                        int flag = this.strictMode ? 1 : 0;
                        int negated = flag - 1 - flag * 2;
                        int mixed = (~negated & flag & 0x3e14621d) + 1041523229 + negated - ((negated | flag) & 0x3e14621d);
                        byte[] data = new byte[-603846655 + mixed - (mixed | 0xdc020801) + (0xc0020808 & flag | 0x80328)
                                ^ 0xdc0a0b2f];
                        data[0] = 49;
                        data[1] = 92;
                        data[2] = -14;
                        data[3] = 116;
                        data[0x5cc48eeb ^ ((~flag | 0x5df1d86a) & 0x44040ae7) + (flag & 0x18c48685 | 0x18c08408)] = 16;
                        data[5] = -35;
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        lookup = rule.optString(new String(data, charset).intern());
                        if (lookup == null) {
                            state = -32590523;
                            current = previous;
                            continue;
                        }
                        state = -79444668;
                        current = previous;
                        continue;
                    }
                case -197072805:
                    // The no-rules branch returns one NoMatch pair per package.
                    return ByteListUtil.toSet(defaultResults);
                case -79444668:
                    {
                        // The mode is compared first with the name for PrimaryMatch.
                        mode = (String) lookup;
                        int flag = this.strictMode ? 1 : 0;
                        int inverted = ~flag;
                        byte[] data = {};
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        if (ObjectEquality.areEqual(mode, new String(data, charset).intern())) {
                            state = -2038885537;
                            current = previous;
                            continue;
                        }
                        state = -1720434596;
                        current = previous;
                        continue;
                    }
                case -32590523:
                    {
                        // A package without its own rule object uses a mode string built in this
                        // step.
                        byte[] data = new byte[7];
                        data[0] = 70;
                        int flag = this.strictMode ? 1 : 0;
                        long seed = flag;
                        long spread = 6148914691236517205L + ((((seed >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seed >>> 16
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                        long top = spread >>> 48 & 0x5555L;
                        long topPairs = (top >>> 1 | top) & 0x33333333L;
                        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
                        long upper = spread >>> 32 & 0x5555L;
                        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
                        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
                        long lower = spread >>> 16 & 0x5555L;
                        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
                        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
                        long bottom = spread & 0x5555L;
                        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
                        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
                        long packed = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
                        long mixed = LongOps.mix(5764607523034234880L, 1121008555013L,
                                (((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((packed >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed >>> 8
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)), 6148914691236517205L);
                        long mixTop = mixed >>> 48 & 0xaaaaL;
                        long mixTopPairs = (mixTop >>> 2 | mixTop >>> 1) & 0x33333333L;
                        long mixTopNibbles = (mixTopPairs >>> 2 | mixTopPairs) & 0xf0f0f0fL;
                        long mixUpper = mixed >>> 32 & 0xaaaaL;
                        long mixUpperPairs = (mixUpper >>> 2 | mixUpper >>> 1) & 0x33333333L;
                        long mixUpperNibbles = (mixUpperPairs >>> 2 | mixUpperPairs) & 0xf0f0f0fL;
                        long mixLower = mixed >>> 16 & 0xaaaaL;
                        long mixLowerPairs = (mixLower >>> 2 | mixLower >>> 1) & 0x33333333L;
                        long mixLowerNibbles = (mixLowerPairs >>> 2 | mixLowerPairs) & 0xf0f0f0fL;
                        long mixBottom = mixed & 0xaaaaL;
                        long mixBottomPairs = (mixBottom >>> 2 | mixBottom >>> 1) & 0x33333333L;
                        long mixBottomNibbles = (mixBottomPairs >>> 2 | mixBottomPairs) & 0xf0f0f0fL;
                        int extracted = (int) (((mixBottomNibbles >>> 4 | mixBottomNibbles) & 0xff00ffL) + ((((mixLowerNibbles >>> 4 | mixLowerNibbles) & 0xff00ffL) << 8)
                                + (((mixUpperNibbles >>> 4 | mixUpperNibbles) & 0xff00ffL) << 16 | ((mixTopNibbles >>> 4 | mixTopNibbles) & 0xff00ffL) << 24)))
                                & 0x93215808;
                        int salt = 0x13246008 & flag | 0x62220;
                        data[1] = (byte) ((salt | extracted) - (~extracted & flag & salt) + ((extracted | flag) & salt) ^ 0x6cd8859c);
                        data[2] = 122;
                        data[3] = -9;
                        int base = (~flag | 0x499f9a2a) & 0x604042ba;
                        long masked = flag & 0x2040c090;
                        long interleaved = ((((masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((masked >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((masked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((masked & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6221047053138941269L;
                        long maskTop = interleaved >>> 48 & 0xaaaaL;
                        long maskTopPairs = (maskTop >>> 2 | maskTop >>> 1) & 0x33333333L;
                        long maskTopNibbles = (maskTopPairs >>> 2 | maskTopPairs) & 0xf0f0f0fL;
                        long maskUpper = interleaved >>> 32 & 0xaaaaL;
                        long maskUpperPairs = (maskUpper >>> 2 | maskUpper >>> 1) & 0x33333333L;
                        long maskUpperNibbles = (maskUpperPairs >>> 2 | maskUpperPairs) & 0xf0f0f0fL;
                        long maskLower = interleaved >>> 16 & 0xaaaaL;
                        long maskLowerPairs = (maskLower >>> 2 | maskLower >>> 1) & 0x33333333L;
                        long maskLowerNibbles = (maskLowerPairs >>> 2 | maskLowerPairs) & 0xf0f0f0fL;
                        long maskBottom = interleaved & 0xaaaaL;
                        long maskBottomPairs = (maskBottom >>> 2 | maskBottom >>> 1) & 0x33333333L;
                        long maskBottomNibbles = (maskBottomPairs >>> 2 | maskBottomPairs) & 0xf0f0f0fL;
                        data[0x70e0c3be ^ base + (int) (((maskBottomNibbles >>> 4 | maskBottomNibbles) & 0xff00ffL) + (((maskLowerNibbles >>> 4 | maskLowerNibbles) & 0xff00ffL)
                                << 8 | (((maskUpperNibbles >>> 4 | maskUpperNibbles) & 0xff00ffL) << 16 | ((maskTopNibbles >>> 4 | maskTopNibbles) & 0xff00ffL) << 24)))] = -115;
                        data[5] = -50;
                        data[6] = -82;
                        xorBytes(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        lookup = new String(data, charset).intern();
                        state = -79444668;
                        current = previous;
                        continue;
                    }
                case 398311477:
                    {
                        Object value = ((Map.Entry) previous).getValue();
                        CheckConfig.SecondaryMatch kind = CheckConfig.SecondaryMatch.INSTANCE;
                        created = new AppEntry(value, kind);
                        break;
                    }
                case 747080586:
                    {
                        // Rules are looked up by package name, the map key. target is the list the
                        // new pair will join.
                        Map.Entry entry = (Map.Entry) nextItem;
                        cursor = entry;
                        target = (Collection) results;
                        lookup = rules.optJSONObject((String) entry.getKey());
                        if (lookup != null) {
                            state = -452063936;
                            current = entry;
                            continue;
                        }
                        current = entry;
                        state = -32590523;
                        continue;
                    }
                case 965169299:
                    state = 2076405313;
                    // The new pair and the list are handed to the add step.
                    toAdd = created;
                    addTarget = target;
                    current = previous;
                    continue;
                case 1472230439:
                    {
                        // The NoMatch pair is built from the entry's PackageInfo, and iteration
                        // continues.
                        Map.Entry entry = (Map.Entry) ((Iterator) cursor).next();
                        Object value = entry.getValue();
                        CheckConfig.NoMatch kind = CheckConfig.NoMatch.INSTANCE;
                        defaultResults.add(new AppEntry(value, kind));
                        target = defaultResults;
                        current = entry;
                        state = -1832251471;
                        continue;
                    }
                case 1670918639:
                    {
                        // results is sized from the package map, and rules keeps the object read
                        // in the first step.
                        int size = packages.size();
                        results = new ArrayList<>(size);
                        entryIterator = packages.entrySet().iterator();
                        rules = rulesObject;
                        state = -1781063585;
                        current = previous;
                        continue;
                    }
                case 2076405313:
                    {
                        // After the pair is added, the next package is examined.
                        addTarget.add(toAdd);
                        state = -1781063585;
                        current = previous;
                        continue;
                    }
                default:
                    // A state without its own case builds a PrimaryMatch pair from previous.
                    state = -2038885537;
                    current = previous;
                    continue;
            }
            // Cases that break out of the switch land here and then add created to target.
            current = previous;
            state = 965169299;
        }
    }

    /**
     * Called through ThreatScanner. It builds and interns a decoded string, then runs one full
     * scanApps pass with the given context.
     */
    @Override
    public void initialize(Context context) {
        byte[] data = new byte[7];
        data[0] = -88;
        int flag = this.strictMode ? 1 : 0;
        int inverted = ~flag;
        int low = 0x53882218 & flag | 0x2099104;
        int high = -((0x8e5ed4e2 | inverted) & 0xd5966238);
        data[1] = (byte) (0xd79ff350 ^ (~high & low) * 2 - (high ^ low));
        data[2] = -18;
        data[3] = 51;
        data[4] = 94;
        data[(inverted | 0xfffffbff) + 1174440962 + (0x20140484 & flag | 0x2014008c) ^ 0x66148c88] = -54;
        data[6] = -55;
        byte[] key = new byte[8];
        key[0] = -76;
        key[1] = 51;
        key[2] = 106;
        key[3] = 96;
        key[4] = 59;
        key[5] = -78;
        key[6] = -67;
        key[0x170d7bf2 ^ ((0x56accbf7 | inverted) & 0x14007871) + (flag & 0x1083380 | 0x30d0384)] = -118;
        xorBytes(data, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        scanApps(context);
    }

    // Decides from the scan scope whether a package is scanned at all.
    public final boolean shouldScanPackage(PackageInfo info, String source, MalwareScanScope scope) {
        // The decision runs as a state loop, and every path ends by returning result or false.
        int state = 1191648589;
        boolean excluded = false;
        int eligible = 0;
        boolean result = false;
        while (true) {
            switch (state) {
                case -1944281103:
                    if (!isTrustedInstaller(source, scope)) {
                        state = -843653688;
                        continue;
                    }
                    break;
                case -1577379494:
                case -189724618:
                case 544303602:
                case 1165893021:
                    result = false;
                    state = 1106866695;
                    continue;
                case -1420011182:
                    if (!isTrustedInstaller(source, scope)) {
                        state = 1014357686;
                        continue;
                    }
                    state = 544303602;
                    continue;
                case -1391715559:
                    if (isSuspiciousInstall(info)) {
                        state = 1691739609;
                        continue;
                    }
                    state = 106666998;
                    continue;
                case -891646967:
                    // SIDELOADED_ONLY: the package is scanned only when it is not a system app,
                    // isSuspiciousInstall does not mark it, and its installer is not trusted.
                    if (!AppSecurityChecks.isSystemApp(info.applicationInfo)) {
                        state = 88553804;
                        continue;
                    }
                    break;
                case -850698732:
                    // An eligible package whose installer is not trusted is scanned.
                    if (!excluded) {
                        state = 1658383474;
                        continue;
                    }
                    state = -189724618;
                    continue;
                case -843653688:
                case -613780115:
                case 1014357686:
                case 1658383474:
                case 1821173954:
                    state = 1106866695;
                    result = true;
                    continue;
                case -734518964:
                    // A trusted installer excludes a package that is otherwise eligible. For
                    // example, a system app that is debuggable passes eligibility, but a trusted
                    // installer still blocks it.
                    excluded = isTrustedInstaller(source, scope);
                    if (eligible != 0) {
                        state = -850698732;
                        continue;
                    }
                    state = -189724618;
                    continue;
                case -36328026:
                    // SIDELOADED_AND_SYSTEM_AND_OEM: only the installer test applies, so any
                    // package without a trusted installer is scanned.
                    state = !isTrustedInstaller(source, scope) ? -613780115 : 1165893021;
                    continue;
                case 88553804:
                    if (!isSuspiciousInstall(info)) {
                        state = -1944281103;
                        continue;
                    }
                    break;
                case 106666998:
                    eligible = 0;
                    state = -734518964;
                    continue;
                case 166168240:
                    // SIDELOADED_AND_OEM: every non-system app is eligible, and a system app is
                    // eligible only when isSuspiciousInstall marks it. The installer test then
                    // decides.
                    if (AppSecurityChecks.isSystemApp(info.applicationInfo)) {
                        state = -1391715559;
                        continue;
                    }
                    state = 1691739609;
                    continue;
                case 1106866695:
                    return result;
                case 1191648589:
                    {
                        // A null scope throws NullPointerException at getScanScope, and a null
                        // ScopeType throws at this enum switch.
                        ScopeType scanScope = scope.getScanScope();
                        switch (scanScope) {
                            case SIDELOADED_ONLY:
                                state = -891646967;
                                continue;
                            case SIDELOADED_AND_SYSTEM_AND_OEM:
                                state = -36328026;
                                continue;
                            case SIDELOADED_AND_SYSTEM_EXCLUDE_OEM:
                                state = 1491572150;
                                continue;
                            case SIDELOADED_AND_OEM:
                                state = 166168240;
                                continue;
                            case ALL:
                                // ALL scans every package without looking at the installer.
                                state = 1821173954;
                                continue;
                            default:
                                state = 1808648986;
                                continue;
                        }
                    }
                case 1491572150:
                    // SIDELOADED_AND_SYSTEM_EXCLUDE_OEM: a package that isSuspiciousInstall marks
                    // is not scanned. Any other package is scanned unless its installer is
                    // trusted.
                    if (!isSuspiciousInstall(info)) {
                        state = -1420011182;
                        continue;
                    }
                    state = 544303602;
                    continue;
                case 1691739609:
                    state = -734518964;
                    eligible = 1;
                    continue;
                case 1808648986:
                    // A ScopeType without a branch calls CallbackFactory.unhandledCase and is not
                    // scanned.
                    CallbackFactory.unhandledCase();
                    return false;
                default:
                    state = 1014357686;
                    continue;
            }
            // Cases that break out of the switch fall to -1577379494, which returns false.
            state = -1577379494;
        }
    }

    // Decodes data in place with the given key.
    static void xorBytes(byte[] data, byte[] key) {
        // The key is read at the same index as each data byte, so it must be at least as long as
        // the data.
        if (key.length == 0) { return; } // an emptied key leaves the data as it is
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            // The next case comes from a bit mix of the state. Each state assignment reaches its
            // step only through this transform.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // (v & ~n) - (~v & n) with n = -v equals v - n, which is 2v, so this step
                        // doubles a key byte in place.
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // A key byte never compares below NaN, so flag stays 1 and the doubling
                        // route is not chosen by this test.
                        double asDouble = (byte) keyBytes[nextIndex];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Empty data takes the flag-0 route and no byte is touched. Otherwise target
                    // and keyBytes are bound and the first byte is processed.
                    if (data.length <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        state = 1985663266;
                    } else {
                        state = -1396193641;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyByte = keyBytes[index];
                        // (k + v) - 2(k & v) equals k ^ v. For example, 0x5A and 0x3C give 150 -
                        // 48 = 102, which is 0x66, the same as 0x5A ^ 0x3C.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = target.length;
                        // The loop continues while the next index is below the data length.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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

    // ---- Members moved from PackageScanner.7.java ----

    public static final class Companion {

        // XORs data with key in place, byte by byte.
        public static void mixBytes(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // key[i] is read for every data index, so a key shorter than data throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < data.length; i++) {
                // Never true: nothing compares below NaN.
                if ((double) key[i] < Double.NaN) {
                    key[i] = (byte) (key[i] * 2);
                }
                data[i] = (byte) (data[i] ^ key[i]);
            }
        }

        /**
         * Same word-then-tail shape as unmixBlocks. Each little-endian 4-byte word of data is
         * XORed with the key word at the same position. Then the trailing bytes are XORed one at a
         * time, counted from the end.
         */
        public static void unmixBytes(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            byte[] source = data;
            byte[] target = null;
            int state = -585497720;
            int tail = 0;
            int offset = 0;
            int nextTail = 0;
            byte[] keyBytes = null;
            while (true) {
                // The next case comes from a bit mix of the state, as in the other byte helpers.
                int topBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int shifted = state >>> 8;
                int rotated = ~((~shifted | 0xf1cb17fb | topBits) - (shifted & 0xf1cb17fb | topBits));
                int folded = -1081514022 - (rotated & 2 | -10362931 - rotated);
                int next = MaskArith.combine(folded | 0xe67a7917, 2, folded, -428181225);
                state = 2100390411;
                int flag = 1;
                switch (next) {
                    case -1819084085:
                        {
                            // The tail byte becomes 2(r | l) - r - l, which equals r ^ l. For
                            // example, r = 5 and l = 3 give 14 - 8 = 6, which is 5 ^ 3.
                            int len = target.length;
                            int negTail = 0 - tail;
                            int lenLeft = target.length;
                            int tailPos = 0 - negTail;
                            byte left = target[(lenLeft & ~tailPos) - (~lenLeft & tailPos)];
                            int lenRight = target.length;
                            byte right = keyBytes[(lenRight | negTail) - (0x9bfb9859 & ~negTail & lenRight)
                                    + ((negTail | 0x9bfb9859) & lenRight)];
                            target[(len | negTail) * 2 - (len ^ negTail)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                    - (byte) right) - (byte) left);
                            nextTail = 4 - (5 - tail | tail & 2);
                            long tailLong = tail;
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
                            // Start step. An array shorter than 4 bytes skips the word step.
                            // keyBytes and target are bound here.
                            int len = data.length;
                            int negRemainder = 0 - data.length % 4;
                            if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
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
                            // The key byte at keyPos is overwritten with first + second, because
                            // (n | s) - 2n + (n & s) with n = -first equals s + first.
                            int len = target.length;
                            int negTail = 0 - tail;
                            int keyPos = (len | negTail) - (0xe14783f0 & ~negTail & len) + ((negTail | 0xe14783f0) & len);
                            byte first = keyBytes[keyPos];
                            int lenOther = target.length;
                            byte second = keyBytes[(negTail | lenOther) * 2 - (lenOther ^ negTail)];
                            int negFirst = 0 - (byte) first;
                            int either = negFirst | second;
                            keyBytes[keyPos] = (byte) ((byte) ((byte) either - (byte) (2 * (byte) negFirst)) + (byte) (second ^ negFirst ^ either));
                            state = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // For offset a multiple of 4, index3, index2 and index1 are offset+3,
                            // +2 and +1, so each word spans four consecutive bytes.
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte keyTop = (byte) keyBytes[index3];
                            int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetBit = offset & 2;
                            int index2 = offset + 2 - offsetBit;
                            int keyByte2 = keyBytes[index2] & 0xff;
                            int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                            int index1 = offset + 1 - (offset & 1);
                            int keyByte1 = keyBytes[index1] & 0xff;
                            int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper3 = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
                            int keyByte0 = keyBytes[offset] & 0xff;
                            int keyWord = OrArith.combine(keyUpper3, keyByte0, 1, -1 - keyUpper3 | -1 - keyByte0);
                            byte dataTop = (byte) target[index3];
                            int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataByte2 = target[index2] & 0xff;
                            int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataUpper = BlendArith.combine(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                            int dataByte1 = target[index1] & 0xff;
                            int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper3 = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
                            int dataByte0 = target[offset] & 0xff;
                            int dataWord = OrArith.combine(dataUpper3, dataByte0, 1, -1 - dataUpper3 | -1 - dataByte0);
                            double keyWordDouble = keyWord;
                            // The NaN comparison yields 1, and 1 >>> 31 is 0, so the key word is
                            // not shifted before shiftedKey + dataWord - 2(shiftedKey & dataWord),
                            // which equals their XOR.
                            int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                            int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            target[offset] = (byte) mixed;
                            target[index1] = (byte) (mixed >>> 8);
                            target[index2] = (byte) (mixed >>> 16);
                            target[index3] = (byte) (mixed >>> 24);
                            // With offsetBit 0, -11 - (-15 - offset) equals offset + 4.
                            offset = -11 - (-15 - offset | offsetBit);
                            int len = target.length;
                            int remainder = ModArith.combine(target.length, 4, 0, 0);
                            long offsetLong = offset;
                            long limit = (len & ~remainder) * 2 - (len ^ remainder);
                            int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                            if (more != 0) {
                                state = -897645243;
                            } else {
                                state = 1251644638;
                            }
                            if (more != 0) {
                                state = -1469476344;
                            }
                            continue;
                        }
                    case 1758587480:
                        {
                            int len = target.length;
                            int negNext = 0 - nextTail;
                            double keyValue = (byte) keyBytes[(len | negNext) - (0x310b7971 & ~negNext & len)
                                    + ((negNext | 0x310b7971) & len)];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                state = -1057239115;
                            } else {
                                state = -897645243;
                            }
                            tail = nextTail;
                            continue;
                        }
                    case 2013813686:
                        {
                            // nextTail is the trailing byte count. A value below 1 means only the
                            // return remains.
                            nextTail = target.length % 4;
                            long nextLong = nextTail;
                            int lessThanOne = (nextLong < 1L ? -1 : nextLong == 1L ? 0 : 1) >>> 31 & 1;
                            if (lessThanOne == 0) {
                                state = -897645243;
                            }
                            if (lessThanOne != 0) {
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
         * The marker argument is ignored. PackageScanner.companion is created with null.
         */
        public Companion(SyntheticMarker marker) {}

        /**
         * Returns the text that computeFileDigest gives for the APK file at
         * applicationInfo.sourceDir. It returns null when applicationInfo or sourceDir is missing,
         * or when hashing fails.
         */
        public final String digestApk(PackageInfo packageInfo) {
            byte[] message = new byte[11];
            message[0] = -58;
            message[1] = 5;
            message[2] = -14;
            message[3] = -51;
            message[4] = -49;
            message[ScaleArith.combine(-788525912, -570589445, 2, 217936467) ^ 0xf3028da8] = 112;
            message[6] = -87;
            message[7] = 90;
            message[8] = -54;
            message[9] = -58;
            message[10] = 33;
            long seed = LongArith.combine(5787125521171087360L, 1466011045968L, 6148914691236516933L, 6148914691236517205L);
            long bits3 = seed >>> 48 & 0xaaaaL;
            long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
            long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
            long bits2 = seed >>> 32 & 0xaaaaL;
            long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
            long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
            long bits1 = seed >>> 16 & 0xaaaaL;
            long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
            long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
            long bits0 = seed & 0xaaaaL;
            long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            int sizeSeed = 811607171 - ~((int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                    + (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))) & 0x4191308);
            byte[] key = new byte[(sizeSeed & 0xcb86c878) * 2 + (880359303 - sizeSeed)];
            key[0] = 86;
            key[1] = 78;
            key[2] = -96;
            key[3] = -92;
            key[4] = 88;
            key[5] = -72;
            key[6] = 49;
            key[7] = -6;
            key[8] = 78;
            key[9] = 11;
            key[10] = -125;
            applyKeystream(message, key);
            new String(message, StandardCharsets.UTF_8).intern();
            // A null packageInfo throws NullPointerException here, before any field is read.
            packageInfo.getClass();
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo == null) {
                return null;
            }
            String sourceDir = applicationInfo.sourceDir;
            if (sourceDir == null) {
                return null;
            }
            return computeFileDigest(new File(sourceDir));
        }

        /**
         * Hashes the whole file with MessageDigest, reading up to 8192 bytes at a time, and
         * returns the digest as text from toHex. It returns null when the algorithm lookup,
         * opening, reading or closing fails.
         */
        public final String computeFileDigest(File file) {
            byte[] message = {};
            unmixBytes(message, new byte[]{});
            new String(message, StandardCharsets.UTF_8).intern();
            file.getClass();
            MessageDigest messageDigest;
            FileInputStream fileInputStream;
            try {
                byte[] algorithm = {};
                unmixBytes(algorithm, new byte[]{});
                // The algorithm is looked up before the stream is opened, so a failed lookup
                // returns null with no stream left open.
                messageDigest = MessageDigest.getInstance(new String(algorithm, StandardCharsets.UTF_8).intern());
                fileInputStream = new FileInputStream(file);
            } catch (Exception e) {
                return null;
            }
            try {
                byte[] buffer = new byte[8192];
                while (true) {
                    // read returns -1 at end of file. Only the bytes read this time are fed to the
                    // digest, so a short final read adds no stale buffer bytes.
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable t) {
                // A failing read closes the stream through CloseUtils.closeFinally and rethrows.
                // The inner catch turns any Exception into a null result.
                try {
                    CloseUtils.closeFinally(fileInputStream, t);
                    throw t;
                } catch (Exception e) {
                    return null;
                }
            }
            try {
                // The stream is closed before digest() runs, and a failing close also returns
                // null.
                fileInputStream.close();
                byte[] digest = messageDigest.digest();
                byte[] digestMessage = {};
                unmixBytes(digestMessage, new byte[]{});
                new String(digestMessage, StandardCharsets.UTF_8).intern();
                digest.getClass();
                return toHex(digest);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Joins each byte's encoding, produced by a ByteEncoder, with an empty separator.
         * checkListed compares the resulting text with the policy's list.
         */
        public final String toHex(byte[] bytes) throws IOException {
            return ByteScrambler.joinToString(bytes, "", new ByteEncoder(9), 30);
        }

        // Enciphers 4-byte blocks with 32 rounds under a four-word key; trailing bytes are XORed with the key.
        public static void applyKeystream(byte[] data, byte[] key) {
            if (key.length == 0) { return; } // an emptied key leaves the data as it is
            // blockEnd starts from a class-hash value. State 998066383 replaces it with
            // data.length - data.length % 4 before blocks are processed.
            int seed = ClassHash.hash(PackageScanner.Companion.class, 20);
            int blockEnd = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001) + 537399298 ^ 0xb40ab003;
            short[] keyWords = null;
            int state = -1740520186;
            int index = 0;
            short left = 0;
            short right = 0;
            short sum = 0;
            outer: while (true) {
                // round is declared inside the outer loop, so the continue outer at each block
                // start resets it to 0.
                int round = 0;
                while (true) {
                    int mask;
                    int base;
                    switch (state) {
                        case -2143294076:
                            state = index < blockEnd ? -1809249287 : 974072829;
                            continue;
                        case -2038999444:
                            {
                                // One round, built like decipher's with a different constant. The
                                // right half is adjusted from the left half, key words 2 and 3 and
                                // sum, and then the left half is reduced by a mix of the new right
                                // half and key words 0 and 1.
                                int mixLeft = (short) ((left << MaskArith.combine(-1985986387, 2, -1985986391, -1985986387)) + keyWords[2])
                                        ^ left + sum;
                                short keyWord3 = keyWords[3];
                                int negShift = -(left >>> 5);
                                int either = negShift | keyWord3;
                                int mixShift = either - negShift * 2 + (negShift ^ keyWord3 ^ either);
                                int delta = -DiffArith.combine(mixShift | ~mixLeft, 2, mixShift - mixLeft, 2);
                                right = (short) ShiftArith.combine(right, 3, -(AlignMath.apply(right, -4, 1, delta) | delta & 2), 1);
                                left -= (short) ((right << 4) + keyWords[0]) ^ (sum | right) - (0x14 & ~right & sum) + ((0x14 | right) & sum)
                                        ^ (right >>> 5) + keyWords[1];
                                sum = (short) AddArith.combine(5638, 2, 29227, sum);
                                round++;
                                state = 2093236949;
                                continue;
                            }
                        case -1809249287:
                            {
                                // Loads a block as two 16-bit halves. Right comes from bytes
                                // index+2 and index+3 with the low byte first. sum restarts at
                                // -14624 for each block.
                                Class<PackageScanner.Companion> owner = PackageScanner.Companion.class;
                                byte first = data[index];
                                left = (short) (255 - (first | 0xff) + (ClassHash.hash(owner, first) + 41) | (data[(1 & index) * 2 + (1 ^ index)]
                                        & (ClassHash.hash(PackageScanner.Companion.class, 4) - 1954201194 ^ 0x8b85418e)) << 8);
                                int negIndex = -index;
                                int withTwo = negIndex | 2;
                                right = (short) (data[withTwo - negIndex * 2 + (2 ^ negIndex ^ withTwo)] & 0xff | (data[index + 3] & 0xff) << 8);
                                sum = -14624;
                                state = 2093236949;
                                continue outer;
                            }
                        case -1740520186:
                            keyWords = new short[4];
                            state = 766056152;
                            index = 0;
                            continue;
                        case -1489518479:
                            {
                                // Key word n takes key[2n] as its low byte. The high byte's
                                // position and shift come from class-hash values.
                                int low = key[(2 & ~index) * (~2 & index) + (2 & index) * (2 | index)] & 0xff;
                                int high = (key[index * 2 + ((ClassHash.hash(PackageScanner.Companion.class, 20) | 0xfff7dfff) - -67642971 ^ 0x408265b)]
                                        & 0xff) << ((ClassHash.hash(PackageScanner.Companion.class, 20) | 0xfdfffffe) - 1040108734 ^ 0xc2013349);
                                keyWords[index] = (short) ((high ^ low) + (low & high));
                                index++;
                                mask = ((ClassHash.hash(PackageScanner.Companion.class, 20) | 0xf60b90ce) & 0x4505ac40) - 2004872944;
                                base = -533943416;
                                break;
                            }
                        case -473033593:
                            {
                                int len = data.length;
                                int negIndex = -index;
                                int negLen = -len;
                                int either = negLen | negIndex;
                                // The trailing byte at data.length - index is XORed with key[index
                                // % 8]. For length 7, tail 3 processes bytes 4, 5 and 6 with key
                                // bytes 3, 2 and 1.
                                data[either - negLen * 2 + (negLen ^ negIndex ^ either)] = (byte) (data[data.length - index] ^ key[index % 8]);
                                index--;
                                mask = OrArith.combine(0, -1, 268567684, (ClassHash.hash(PackageScanner.Companion.class, 20) | 0x6d1bd13) & 0x468d5000);
                                base = 836032333;
                                break;
                            }
                        case 766056152:
                            // Four key words are built before the block setup at 998066383.
                            if (index < 4) {
                                mask = PairArith.combine(1913346235, 2, -1913346236, 1);
                                base = -717449014;
                                break;
                            }
                            state = 998066383;
                            continue;
                        case 974072829:
                            index = data.length % 4;
                            state = 1734050766;
                            continue;
                        case 998066383:
                            index = ((ClassHash.hash(PackageScanner.Companion.class, 20) | 0x12b95885) & 0x16208a48) - 1996488432 ^ 0x9f208b58;
                            blockEnd = data.length - data.length % 4;
                            state = -2143294076;
                            continue;
                        case 1314339506:
                            return;
                        case 1734050766:
                            state = index > 0 ? -473033593 : 1314339506;
                            continue;
                        case 1771480224:
                            // The halves are written back in place over bytes index to index+3,
                            // and index then advances by 4.
                            data[index] = (byte) (left & 0xff);
                            data[index + 1] = (byte) (left >> 8 & 0xff);
                            data[EdgeOffset.calculateOffset(-1, 2, 2, 2, index)] = (byte) ((ScaleArith.combine(678986011, -276825602, 2, -955811613) ^ 0x38f887e2)
                                    & right);
                            data[index + 3] = (byte) (right >> (ClassHash.hash(PackageScanner.Companion.class, 20) + 2092810503 ^ 0x7cbdc0fa) & 0xff);
                            index += 4;
                            state = -2143294076;
                            continue;
                        case 2093236949:
                            // Each block gets 32 rounds before it is written back.
                            state = round < 32 ? -2038999444 : 1771480224;
                            continue;
                        default:
                            mask = ShiftArith.combine(45165696, 3, -ArithmeticHelper.multiplySubtract(45165696, -4, 1, -1811807712), 1);
                            base = -361272203;
                            break;
                    }
                    // Steps that break out of the switch compute the next state as base ^ mask.
                    state = base ^ mask;
                }
            }
        }

        /**
         * Returns the value field of every DecodedString in set. The values are collected into a
         * list sized from the set and turned into a set by ByteListUtil.toSet, and scanApps uses
         * them as the reasons in each SuspiciousAppInfo.
         */
        public final Set<String> extractNames(Set<DecodedString> set) {
            byte[] message = {};
            mixBytes(message, new byte[]{});
            new String(message, StandardCharsets.UTF_8).intern();
            // A null set throws NullPointerException here, before the list is sized.
            set.getClass();
            int capacity = CollectionCapacity.sizeOrDefault(set, 10);
            Collection<String> names = new ArrayList<>(capacity);
            Iterator<DecodedString> iterator = set.iterator();
            while (iterator.hasNext()) {
                names.add(iterator.next().value);
            }
            return ByteListUtil.toSet(names);
        }
    }
}
