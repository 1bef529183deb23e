package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import app.zennovo.stubs.ReportServer;
import unnamed.CoroutineBuilders;

/**
 * The detections of the first commit, each run from ZennovoBridge.start, first on a device without
 * the threat and then on one set up to show it: the finding reaches the app's listener with its
 * family's code and sets the family's bit in the check-bit map.
 */
@RunWith(RobolectricTestRunner.class)
public class DetectionsTest {
    private static final int ROOT = 101;
    private static final int DEBUGGER = 102;
    private static final int EMULATOR = 103;

    private final Application app = RuntimeEnvironment.getApplication();
    private ReportServer reports;
    private NtpServer ntp;

    /** Gives each family its own code, so the code tells which family reported. */
    private static final class Listener extends RecordingListener {
        @Override
        public DetectionState.Result getResult() {
            return new DetectionState.Result() {
                public Integer getRoot() { return ROOT; }
                public Integer getId() { return DEBUGGER; }
                public Integer getValue() { return EMULATOR; }
                public Integer status() { return 0; }
                public Integer fetch() { return 0; }
                public Integer getLastError() { return 0; }
                public Integer k() { return 0; }
                public Integer getClock() { return 0; }
            };
        }

        List<String> withCode(int code) {
            List<String> found = new ArrayList<>();
            for (String threat : threats) {
                if (threat.startsWith(code + ":")) {
                    found.add(threat);
                }
            }
            return found;
        }
    }

    @Before
    public void setUp() throws Exception {
        reports = new ReportServer();
        ntp = new NtpServer(0);
        System.setProperty("zennovo.report.url", reports.url());
        System.setProperty("zennovo.ntp.hosts", ntp.host());
        // As on a device: an explicit intent to a component that is not installed is refused.
        shadowOf(app).checkActivities(true);
    }

    @After
    public void tearDown() {
        ZennovoBridge.stop();
        System.clearProperty("zennovo.report.url");
        System.clearProperty("zennovo.ntp.hosts");
        reports.close();
        ntp.close();
    }

    private Listener start() throws InterruptedException {
        Listener listener = new Listener();
        ZennovoConfig config = new ZennovoConfig(app.getPackageName(), new String[] {"c2lnbmluZy1jZXJ0aWZpY2F0ZS1oYXNo"},
                null, null, true, null, null, null, null, null);
        ZennovoBridge.start(app, config, listener);
        CoroutineBuilders.joinAll(8000);
        return listener;
    }

    private static boolean bit(int index, int position) {
        return (ZennovoBridge.getZennovoFlags().get(index) & (1 << position)) != 0;
    }

    // The root report itself can't stay quiet on this host: the check for a file every device has
    // (RootDetector.isFileMissing) finds it missing here, so the clean run is told apart by the launch.
    @Test
    public void rootComponentThatStartsIsReported() throws Exception {
        start();
        assertNull(shadowOf(app).getNextStartedActivity());
        ZennovoBridge.stop();

        // The root app is present: its component, started by explicit intent, resolves.
        shadowOf(app).checkActivities(false);
        Listener rooted = start();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertNotNull(launched.getComponent());
        assertEquals(1, rooted.withCode(ROOT).size());
        assertTrue(bit(0, 0));
    }

    @Test
    public void debuggableAppIsReported() throws Exception {
        Listener clean = start();
        assertFalse(bit(0, 1));
        ZennovoBridge.stop();

        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Listener debugged = start();
        assertTrue(bit(0, 1));
        // Another family (TamperCheck) reports under the same code; the debugger adds one report.
        assertEquals(clean.withCode(DEBUGGER).size() + 1, debugged.withCode(DEBUGGER).size());
    }

    @Test
    public void emulatorDeviceIsReported() throws Exception {
        Listener clean = start();
        assertFalse(bit(0, 2));
        assertTrue(clean.withCode(EMULATOR).isEmpty());
        ZennovoBridge.stop();

        // The first device-profile row (DeviceChecks) expects this Build.DEVICE value.
        ShadowBuild.setDevice("");
        Listener emulator = start();
        assertTrue(bit(0, 2));
        assertEquals(1, emulator.withCode(EMULATOR).size());
        // Asked twice, the same rows give the same answer.
        DeviceChecks profiles = new DeviceChecks();
        List<DeviceChecks.DeviceCheck> active = profiles.activeChecks();
        assertEquals(1, active.size());
        assertEquals(active, profiles.activeChecks());
    }
}
