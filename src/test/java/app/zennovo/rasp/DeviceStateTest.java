package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowSystemClock;

import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import unnamed.CoroutineBuilders;

/**
 * The device-state detections joined to the start: no secure screen lock (RaspGuard), the
 * RaspChecker4 status and clock tampering (RaspMonitor). Each start runs against the local time
 * server, never the code's own time host.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceStateTest {
    /** The code RaspCheck4.report sends (inlined in the code). */
    private static final int LOCK_CODE = 1;
    /** The code the app's table gives the clock family (RaspChecker reads getClock()). */
    private static final int CLOCK_CODE = 108;
    private static final int LOCK_BIT = 0x80; // ShieldBuffer.Severity.SeveritySeven: byte 0, bit 7

    private final Application app = RuntimeEnvironment.getApplication();
    private NtpServer ntp;

    @Before
    public void setUp() throws Exception {
        ntp = new NtpServer(0);
        System.setProperty("zennovo.ntp.hosts", ntp.host());
    }

    @After
    public void tearDown() {
        ZennovoBridge.stop();
        System.clearProperty("zennovo.ntp.hosts");
        ntp.close();
    }

    /** The app's listener with a code table of its own, one code per family getter. */
    static final class CodedListener extends RecordingListener implements DetectionState.Result {
        @Override
        public DetectionState.Result getResult() {
            return this;
        }

        @Override public Integer getRoot() { return 101; }
        @Override public Integer getId() { return 102; }
        @Override public Integer getValue() { return 103; }
        @Override public Integer status() { return 104; }
        @Override public Integer fetch() { return 105; }
        @Override public Integer getLastError() { return 106; }
        @Override public Integer k() { return 107; }
        @Override public Integer getClock() { return CLOCK_CODE; }

        long count(int code) {
            return threats.stream().filter(t -> t.startsWith(code + ":")).count();
        }
    }

    private CodedListener startAndWait() throws InterruptedException {
        ZennovoConfig config = new ZennovoConfig(app.getPackageName(), new String[] {"aGFzaA=="},
                null, null, true, null, null, null, null, null);
        CodedListener listener = new CodedListener();
        ZennovoBridge.start(app, config, listener);
        assertTrue("background checks did not finish", CoroutineBuilders.joinAll(20000));
        return listener;
    }

    private static boolean lockBit() {
        return (ZennovoBridge.getZennovoFlags().get(0) & LOCK_BIT) != 0;
    }

    private void setDeviceSecure(boolean secure) {
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(secure);
    }

    @Test
    public void noSecureLockClearsTheBitAndReachesTheListener() throws Exception {
        setDeviceSecure(true);
        CodedListener quiet = startAndWait();
        assertTrue(lockBit());
        assertEquals(0, quiet.count(LOCK_CODE));
        ZennovoBridge.stop();

        setDeviceSecure(false);
        CodedListener warned = startAndWait();
        assertFalse(lockBit());
        // RaspGuard and LockCheck both read the keyguard; each reports with the inlined code
        assertEquals(2, warned.count(LOCK_CODE));
    }

    @Test
    public void raspChecker4StatusSetsTheBitWithoutCallback() throws Exception {
        // no keyguard service: RaspGuard is not built, so only RaspChecker4 writes bit (0,7)
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).removeSystemService(Context.KEYGUARD_SERVICE);
        CodedListener listener = startAndWait();
        assertNull(ZennovoBridge.instance.checks.getAllChecks().get(8));
        assertTrue(lockBit());
        assertEquals(0, listener.count(LOCK_CODE));
    }

    @Test
    public void networkTimeAwayFromTheDeviceClockReachesTheListener() throws Exception {
        CodedListener quiet = startAndWait();
        assertEquals(0, quiet.count(CLOCK_CODE));
        ZennovoBridge.stop();

        ntp.setOffsetMillis(10 * 60_000L);
        CodedListener warned = startAndWait();
        assertEquals(1, warned.count(CLOCK_CODE));
    }

    @Test
    public void updateAfterTheMonitorStartIsClockTampering() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.lastUpdateTime = System.currentTimeMillis() + 3_600_000L;
        CodedListener listener = startAndWait();
        assertEquals(1, listener.count(CLOCK_CODE));
    }

    @Test
    public void elapsedTimeJumpingPastTheWallClockIsClockTampering() throws Exception {
        // the device clock runs 2 min ahead of network time: the start hears the network check
        ntp.setOffsetMillis(-2 * 60_000L);
        CodedListener listener = startAndWait();
        assertEquals(1, listener.count(CLOCK_CODE));
        // elapsed time jumps 2 min while the wall clock stands: network time now agrees with the
        // device clock, and only the wall-clock/elapsed comparison sees the jump
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        ZennovoBridge.instance.checks.debuggerChecker.initialize(app);
        assertEquals(2, listener.count(CLOCK_CODE));
    }
}
