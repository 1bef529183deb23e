/*
 * Installs shadow packages with chosen flags, installers, requested permissions and update times,
 * then starts the library with legacy lists or a SuspiciousAppDetectionConfig. It checks which
 * packages reach onSuspiciousApps and what the report server receives. setUp gives each test its
 * own NtpServer and empties the static ContextInitializer scan cache. tearDown advances the clock
 * until the background jobs end, then stops the library. The listener is a field, so every start
 * within one test reports into the same lists.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.zennovo.rasp.security.api.MalwareScanScope;
import app.zennovo.rasp.security.api.ReasonMode;
import app.zennovo.rasp.security.api.ScopeType;
import app.zennovo.rasp.security.api.SuspiciousAppDetectionConfig;
import app.zennovo.rasp.security.api.SuspiciousAppInfo;
import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import app.zennovo.stubs.ReportServer;
import unnamed.CoroutineBuilders;

/** Jobs 16, 5 and 17: the suspicious-app scan started by ZennovoBridge.start, and the malware-config upload. */
@RunWith(RobolectricTestRunner.class)
public class SuspiciousAppsTest {
    private static final String SEND_SMS = "android.permission.SEND_SMS";
    private static final String READ_SMS = "android.permission.READ_SMS";
    private static final String STORE = "com.android.vending";

    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingListener listener = new RecordingListener();
    /**
     * The lastUpdateTime given to packages installed from now on. A test raises it to make a
     * reinstalled package count as updated.
     */
    private long updateTime;
    private NtpServer ntp;

    @Before
    public void setUp() throws Exception {
        ntp = new NtpServer(0);
        System.setProperty("zennovo.ntp.hosts", ntp.host());
        // The scan cache is a static: forget what earlier tests scanned and allowlisted.
        ContextInitializer cache = ContextInitializer.INSTANCE;
        // Taken under the cache's monitor, so all four fields are cleared together.
        synchronized (cache) {
            cache.registered.clear();
            cache.scanned.clear();
            cache.pending.clear();
            cache.preferences = null;
        }
    }

    @After
    public void tearDown() throws InterruptedException {
        // Background uploads and checks end before stop, and both properties are cleared so later
        // tests do not inherit them.
        settle();
        ZennovoBridge.stop();
        System.clearProperty("zennovo.report.url");
        System.clearProperty("zennovo.ntp.hosts");
        ntp.close();
    }

    // Lets the background checks end: the clock check waits for device time, which moves only when told.
    private static boolean settle() throws InterruptedException {
        // Up to 100 rounds of 1 s of device time, each with a join limit of 200. Returns true as
        // soon as every job has ended and false if they never do.
        for (int i = 0; i < 100; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            if (CoroutineBuilders.joinAll(200)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void legacyListsReportListedPermissionAndSideloadedApps() {
        install("com.example.listed", 0, STORE, null, 0);
        // A mask of 3 sets bits 0 and 1: SEND_SMS and READ_SMS are granted and INTERNET is not.
        // The granted pair matches the configured group.
        install("com.example.sms", 0, null, new String[] {SEND_SMS, READ_SMS, "android.permission.INTERNET"}, 3);
        install("com.example.sideloaded", 0, null, null, 0);
        install("com.example.allowed", 0, null, null, 0);
        // A system app with no installer is not reported, even though it would otherwise count as
        // sideloaded. Its mask of 2 grants only READ_SMS.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, null, new String[] {SEND_SMS, READ_SMS}, 2);
        // Installed from the store with only READ_SMS granted, so the group is incomplete and the
        // package is clean.
        install("com.example.trusted", 0, STORE, new String[] {SEND_SMS, READ_SMS}, 2);
        install("com.example.requested", 0, STORE, null, 0);
        // Initiated by a browser but installed by the store, so it counts as a store install.
        shadowOf(app.getPackageManager()).setInstallSourceInfo("com.example.requested", "com.example.browser", STORE);
        ZennovoBridge.addToWhitelist(app, "com.example.allowed");

        ZennovoBridge.start(app, config(new String[] {"com.example.listed", "com.example.allowed"},
                new String[][] {{SEND_SMS, READ_SMS}}, new String[] {STORE}, null), listener);

        // There is no wait before this assertion: the scan has already reported by the time start
        // returns.
        assertEquals(1, listener.suspiciousApps.size());
        Map<String, SuspiciousAppInfo> found = byName(listener.suspiciousApps.get(0));
        assertTrue(found.keySet().containsAll(Arrays.asList("com.example.listed", "com.example.sms", "com.example.sideloaded")));
        assertFalse(found.containsKey("com.example.allowed"));
        assertFalse(found.containsKey("com.example.system"));
        assertFalse(found.containsKey("com.example.trusted"));
        assertFalse(found.containsKey("com.example.requested"));
        // The reported permissions are exactly the granted group, without INTERNET.
        assertEquals(new HashSet<>(Arrays.asList(SEND_SMS, READ_SMS)), found.get("com.example.sms").getPermissions());

        // A rescan reports the findings again and skips a clean package until it is updated.
        install("com.example.system", 0, null, new String[] {SEND_SMS, READ_SMS}, 3);
        updateTime = 5;
        // The new update time of 5 forces a rescan, which finds the package sideloaded with the
        // group granted.
        install("com.example.trusted", 0, null, new String[] {SEND_SMS, READ_SMS}, 3);
        // Initialising the session again reruns the scan directly and produces the second report.
        ZennovoBridge.instance.checks.getSession().initialize(app);
        assertEquals(2, listener.suspiciousApps.size());
        found = byName(listener.suspiciousApps.get(1));
        assertTrue(found.keySet().containsAll(Arrays.asList("com.example.listed", "com.example.sms", "com.example.trusted")));
        assertFalse(found.containsKey("com.example.system"));
    }

    @Test
    public void highestConfidenceReportsOnlyRuleMatches() {
        install("com.example.listed", 0, null, null, 0);
        // SEND_SMS is requested but not granted (mask 0), and the package is still reported below.
        install("com.example.sms", 0, null, new String[] {SEND_SMS}, 0);
        install("com.example.sideloaded", 0, null, null, 0);
        SuspiciousAppDetectionConfig detection = new SuspiciousAppDetectionConfig(Collections.singleton("com.example.listed"),
                null, null, Collections.singleton(Collections.singleton(SEND_SMS)),
                new MalwareScanScope(ScopeType.SIDELOADED_ONLY, null), ReasonMode.HIGHEST_CONFIDENCE);

        ZennovoBridge.start(app, config(null, null, null, detection), listener);

        assertEquals(1, listener.suspiciousApps.size());
        // All three have no installer, so all fall inside the SIDELOADED_ONLY scope. Only the name
        // match and the SEND_SMS rule are reported, not sideloading on its own.
        assertEquals(new HashSet<>(Arrays.asList("com.example.listed", "com.example.sms")),
                byName(listener.suspiciousApps.get(0)).keySet());
    }

    @Test
    public void emptyConfigReportsNothing() {
        // Sideloaded with SEND_SMS granted (mask 1), yet with no lists and no detection config
        // nothing is reported.
        install("com.example.sideloaded", 0, null, new String[] {SEND_SMS}, 1);
        ZennovoBridge.start(app, config(null, null, null, null), listener);
        assertTrue(listener.suspiciousApps.isEmpty());
    }

    @Test
    public void malwareConfigIsUploadedOnlyForAnAcceptedStore() throws Exception {
        // The JSON form of the single permission group that an upload body must contain.
        String group = "[[\"" + SEND_SMS + "\"]]";
        try (ReportServer server = new ReportServer()) {
            System.setProperty("zennovo.report.url", server.url());
            // The app is installed from com.example.store, which this first config does not
            // accept, so no body carries the group.
            shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.example.store", "com.example.store");
            ZennovoBridge.start(app, config(new String[] {"com.example.listed"}, new String[][] {{SEND_SMS}}, null, null), listener);
            assertTrue(settle());
            assertFalse(bodiesWith(server, group));

            ZennovoBridge.stop();
            // The fourth argument now accepts com.example.store, so the same legacy lists are
            // uploaded.
            ZennovoBridge.start(app, new ZennovoConfig(app.getPackageName(), new String[] {"c2lnbmluZw=="}, null,
                    new String[] {"com.example.store"}, true, new String[] {"com.example.listed"}, null,
                    new String[][] {{SEND_SMS}}, null, null), listener);
            assertTrue(settle());
            assertTrue(bodiesWith(server, group));

            // With a detection config the upload is built from it instead of the legacy lists.
            ZennovoBridge.stop();
            SuspiciousAppDetectionConfig detection = new SuspiciousAppDetectionConfig(Collections.singleton("com.example.v2"),
                    null, null, null, new MalwareScanScope(ScopeType.ALL, null), ReasonMode.ALL);
            ZennovoBridge.start(app, new ZennovoConfig(app.getPackageName(), new String[] {"c2lnbmluZw=="}, null,
                    new String[] {"com.example.store"}, true, null, null, null, null, detection), listener);
            assertTrue(settle());
            assertTrue(bodiesWith(server, "[\"com.example.v2\"]"));
        }
    }

    private static ZennovoConfig config(String[] names, String[][] permissions, String[] installers,
            SuspiciousAppDetectionConfig detection) {
        return new ZennovoConfig(RuntimeEnvironment.getApplication().getPackageName(), new String[] {"c2lnbmluZw=="}, null,
                null, true, names, null, permissions, installers, detection);
    }

    // Installs a package; grantedMask has bit i set when permission i is granted.
    private void install(String name, int flags, String installer, String[] permissions, int grantedMask) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.lastUpdateTime = updateTime;
        info.requestedPermissions = permissions;
        if (permissions != null) {
            info.requestedPermissionsFlags = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                // Bit i of grantedMask decides permission i; a mask of 2 (binary 10), for example,
                // grants only the second permission.
                info.requestedPermissionsFlags[i] = (grantedMask >> i & 1) != 0 ? PackageInfo.REQUESTED_PERMISSION_GRANTED : 0;
            }
        }
        shadowOf(app.getPackageManager()).installPackage(info);
        // A null installer leaves the package with no install source, which the scan treats as
        // sideloaded.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(name, installer, installer);
    }

    private static Map<String, SuspiciousAppInfo> byName(List<SuspiciousAppInfo> apps) {
        Map<String, SuspiciousAppInfo> map = new HashMap<>();
        for (SuspiciousAppInfo info : apps) {
            // Keyed by package name; if a name repeats, the last entry wins.
            map.put(info.getPackageInfo().packageName, info);
        }
        return map;
    }

    private static boolean bodiesWith(ReportServer server, String text) {
        for (ReportServer.Post post : server.posts()) {
            // Matches the text as a substring anywhere in a recorded POST body.
            if (post.body.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
