/*
 * Drives the library through ZennovoBridge.start under Robolectric and checks four areas:
 * screen-capture and screen-recording callbacks reaching the listener, the automation check on
 * external pointer devices, the round trip through the root probe service, and the
 * ReceiverRegistrar watchdog for unacknowledged threats. setUp resets the bridge and its static
 * incident flags and points the clock check at a local NtpServer. The start helper then joins all
 * background coroutines and idles the main looper before any assertion runs. Platform internals
 * are reached through ReflectionHelpers so the tests can fire the system callbacks directly. The
 * kill case runs in a child JVM because it ends the process.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IScreenCaptureObserver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.os.Parcel;
import android.view.InputDevice;
import android.window.IScreenRecordingCallback;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.zennovo.rasp.security.api.ScreenProtector;
import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import unnamed.CoroutineBuilders;

/**
 * Screenshot and screen-recording detection (ScreenProtector with the platform callbacks), the
 * automation check, the out-of-process probe and the kill watchdog (ReceiverRegistrar), each from
 * the library's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenAndWatchdogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // This must come before any start, or the clock check's background wait never ends and
        // joinAll in start times out.
        useTimeServer();
        ZennovoBridge.stop();
        // The two cached flags are statics. A value left by an earlier test would be delivered on
        // this test's start, as screenEventsBeforeStartAreHeardOnceTheStartRuns shows.
        ZennovoBridge.screenshotIncidentCached = false;
        ZennovoBridge.screenRecordingIncidentCached = false;
    }

    @After
    public void tearDown() throws Exception {
        // Lets the background jobs of this test finish before stopping, so none of them reports
        // into the next test.
        CoroutineBuilders.joinAll(20000);
        ZennovoBridge.stop();
        System.clearProperty("zennovo.ntp.hosts");
    }

    // ---- screenshot and screen recording ----

    @Test
    public void screenshotAndRecordingReachTheListenerUntilUnregistered() throws Exception {
        RecordingListener listener = start(false, new RecordingListener());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenProtector.registerScreenCallbacks(activity);
        // The activity's capture handler and the global ScreenRecordingCallbacks map must both
        // hold the guards' callbacks. The observer and notifier fetched next are the objects the
        // system itself would call.
        assertTrue(captureRegistrations(activity).containsKey(ScreenProtector.screenGuard.callback));
        assertTrue(recordingCallbacks().containsKey(ScreenProtector.overlayGuard.callback));
        IScreenCaptureObserver capture = captureObserver(activity);
        IScreenRecordingCallback recording = recordingNotifier();

        // Idling the main looper runs anything the callback posted there before the count is
        // taken.
        capture.onScreenCaptured();
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(listener, ":screenshot"));
        // A recording state of false adds no threat. Only the later true call produces the single
        // screenRecording entry.
        recording.onScreenRecordingStateChanged(false);
        ShadowLooper.idleMainLooper();
        assertEquals(0, count(listener, ":screenRecording"));
        recording.onScreenRecordingStateChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(listener, ":screenRecording"));

        // After unregistering, the same observer and notifier still fire but no longer reach the
        // guards, so both counts stay at 1.
        ScreenProtector.unregisterScreenCallbacks(activity);
        assertFalse(captureRegistrations(activity).containsKey(ScreenProtector.screenGuard.callback));
        assertFalse(recordingCallbacks().containsKey(ScreenProtector.overlayGuard.callback));
        capture.onScreenCaptured();
        recording.onScreenRecordingStateChanged(true);
        ShadowLooper.idleMainLooper();
        assertEquals(1, count(listener, ":screenshot"));
        assertEquals(1, count(listener, ":screenRecording"));
    }

    @Test
    public void screenEventsBeforeStartAreHeardOnceTheStartRuns() throws Exception {
        // No start has run yet, so the events can only be held in the two static flags on
        // ZennovoBridge.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenProtector.registerScreenCallbacks(activity);
        captureObserver(activity).onScreenCaptured();
        recordingNotifier().onScreenRecordingStateChanged(true);
        ShadowLooper.idleMainLooper();
        ScreenProtector.unregisterScreenCallbacks(activity);
        assertTrue(ZennovoBridge.screenshotIncidentCached);
        assertTrue(ZennovoBridge.screenRecordingIncidentCached);

        // start delivers each cached incident once and clears its flag.
        RecordingListener listener = start(false, new RecordingListener());
        assertEquals(1, count(listener, ":screenshot"));
        assertEquals(1, count(listener, ":screenRecording"));
        assertFalse(ZennovoBridge.screenshotIncidentCached);
        assertFalse(ZennovoBridge.screenRecordingIncidentCached);
    }

    // ---- automation (external pointer input) ----

    @Test
    public void externalPointerDeviceIsReportedAsAutomation() throws Exception {
        // Device id 7 is external and has a mouse source, the combination the automation check
        // reports.
        addInputDevice(7, true, InputDevice.SOURCE_MOUSE);
        // TracingListener keeps the stack of each onThreat call, so the test can tell whether
        // AutomationDetector dispatched it.
        TracingListener listener = start(false, new TracingListener());
        assertTrue(listener.heardFrom(AutomationDetector.class));
    }

    @Test
    public void keyboardsAndBuiltInPointersAreNotAutomation() throws Exception {
        // Neither an external keyboard nor a non-external mouse leads to an AutomationDetector
        // report.
        addInputDevice(8, true, InputDevice.SOURCE_KEYBOARD);
        addInputDevice(9, false, InputDevice.SOURCE_MOUSE);
        TracingListener listener = start(false, new TracingListener());
        assertFalse(listener.heardFrom(AutomationDetector.class));
    }

    // ---- out-of-process probe ----

    @Test
    public void rootDetectorAsksTheProbeServiceForWhatRaspGuard4Built() throws Exception {
        start(false, new RecordingListener());
        RootProbeService service = Robolectric.setupService(RootProbeService.class);
        // Makes a bind to RootProbeService return the binder of this in-process service, so
        // ServiceProbe reaches it without another process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RootProbeService.class),
                service.onBind(new Intent()));
        RootDetector detector = null;
        // Picks the RootDetector out of the started checks; if there were several, the last one
        // would be kept.
        for (RaspModule module : ZennovoBridge.instance.checks.getAllChecks()) {
            if (module instanceof RootDetector) {
                detector = (RootDetector) module;
            }
        }
        // Cleared so that the result compared below comes from this reportFindings call and not
        // from an earlier test.
        RaspGuard4.result = null;
        // The probe's config carries the status text RaspGuard4 wrote and no records, so no finding.
        assertFalse(detector.reportFindings(app));
        ProtectionConfig built = RaspGuard4.INSTANCE.getResult();
        assertNotNull(built);

        // A second, direct probe must bring back a config equal to the one RaspGuard4 built, label
        // included.
        ProtectionConfig received = ServiceProbe.probeRootNative(app);
        assertEquals(built, received);
        assertNotNull(received.getLabel());
    }

    @Test
    public void unboundProbeGivesAnEmptyDisabledConfig() throws Exception {
        RaspGuard4.result = null;
        // With no service bound, the probe returns a disabled, empty, unlabelled config and leaves
        // RaspGuard4.result unset.
        ProtectionConfig received = ServiceProbe.probeRootNative(app);
        assertFalse(received.getEnabled());
        assertTrue(received.getEntries().isEmpty());
        assertNull(received.getLabel());
        assertNull(RaspGuard4.result);
    }

    @Test
    public void probeParcelCarriesTheThreatRecords() throws Exception {
        ProtectionConfig sent = new ProtectionConfig(true, Collections.singletonList(
                new ThreatRecord("title", "category", SecurityCheck.ProbeTwo.instance, "detail")), null);
        // Round trip: write, rewind to position 0 so reading starts at the first byte, then read
        // back through CREATOR. The result must equal the config sent, with its one record and
        // null label.
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel);
            parcel.setDataPosition(0);
            assertEquals(sent, ProtectionConfig.CREATOR.createFromParcel(parcel));
        } finally {
            // Recycling in finally returns the parcel even when the assertion fails.
            parcel.recycle();
        }
    }

    // ---- kill on an unacknowledged threat ----

    @Test
    public void acknowledgedThreatsLeaveTheAppRunningWithTheKillOn() throws Exception {
        RecordingListener listener = start(true, new RecordingListener());
        ReceiverRegistrar registrar = ZennovoBridge.instance.registrar;
        // With killOnThreat true the registrar is enabled, so an unacknowledged threat would lead
        // to the kill.
        assertTrue(registrar.enabled);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenProtector.registerScreenCallbacks(activity);
        IScreenCaptureObserver capture = captureObserver(activity);
        // Two captures of one name in a row: each is acknowledged before the next is dispatched.
        capture.onScreenCaptured();
        capture.onScreenCaptured();
        ShadowLooper.idleMainLooper();
        ScreenProtector.unregisterScreenCallbacks(activity);
        assertEquals(2, count(listener, ":screenshot"));
        // Both captures were acknowledged, so no task is pending and the main handler holds
        // nothing.
        assertTrue(registrar.pendingTasks.isEmpty());
        assertFalse(registrar.mainHandler.hasMessagesOrCallbacks());
        // Runs the looper 3 seconds ahead, past the watchdog delay. A scheduled kill would have
        // ended the JVM here.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void unacknowledgedThreatWithTheKillOffOnlyExpires() throws Exception {
        // killOnThreat is false, so an expiring task is only dropped.
        ThrowingListener listener = start(false, new ThrowingListener());
        ReceiverRegistrar registrar = ZennovoBridge.instance.registrar;
        // From here on the listener throws, so the screenshot dispatch is never acknowledged and
        // its task stays pending.
        listener.failing = true;
        try {
            ZennovoBridge.onScreenshotDetected();
        } catch (IllegalStateException expected) {
            // the app's listener failed: no acknowledgement
        }
        assertEquals(1, registrar.pendingTasks.size());
        // Once the delay has passed, the expired task is gone from both the pending map and the
        // handler, and the process is still running.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(registrar.pendingTasks.isEmpty());
        assertFalse(registrar.mainHandler.hasMessagesOrCallbacks());
    }

    @Test
    public void acknowledgementCancelsATaskScheduledTwice() throws Exception {
        start(false, new RecordingListener());
        ReceiverRegistrar registrar = ZennovoBridge.instance.registrar;
        // The same name is scheduled twice, yet one acknowledgement carrying that name in the
        // registrar's extra clears both pending entries and every posted callback.
        registrar.scheduleRemoval("screenshot");
        registrar.scheduleRemoval("screenshot");
        registrar.onReceive(app, new Intent().putExtra(registrar.extraName(), "screenshot"));
        assertTrue(registrar.pendingTasks.isEmpty());
        assertFalse(registrar.mainHandler.hasMessagesOrCallbacks());
    }

    /**
     * The kill ends the process with System.exit(0), which would end this test JVM (Java 17 offers no
     * supported way to intercept it), so the case runs in a JVM of its own: KillCase starts the
     * library with the kill on and a listener that fails on the screenshot, then runs the main looper
     * past the watchdog delay. The child must end with status 0 from within
     * ReceiverRegistrar.terminateApp (a shutdown hook looks for that frame) and never get past the
     * looper.
     */
    @Test
    public void unacknowledgedThreatWithTheKillOnEndsTheProcess() throws Exception {
        // Builds a java command for a child JVM. It reuses this JVM's classpath, copies the
        // robolectric.* and java.library.path properties, and sets the switch that lets KillCase
        // run instead of being skipped.
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("robolectric.") || name.equals("java.library.path")) {
                command.add("-D" + name + "=" + System.getProperty(name));
            }
        }
        command.add("-D" + KillCase.SWITCH + "=true");
        command.add(KillChild.class.getName());
        File log = File.createTempFile("kill-case", ".log");
        try {
            // Output and errors go to a temporary log. The 300-second wait bounds a hung child,
            // which is then destroyed forcibly.
            Process child = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
            if (!child.waitFor(300, TimeUnit.SECONDS)) {
                child.destroyForcibly();
            }
            String output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            // ARMED shows the child reached the failed dispatch, and EXIT_IN_TERMINATE shows the
            // exit ran inside terminateApp. The absence of SURVIVED, together with status 0, shows
            // the looper call never returned.
            assertTrue(output, output.contains(KillCase.ARMED));
            assertTrue(output, output.contains(KillChild.EXIT_IN_TERMINATE));
            assertFalse(output, output.contains(KillChild.SURVIVED));
            assertEquals(output, 0, child.exitValue());
        } finally {
            log.delete();
        }
    }

    /** Runs KillCase in the child JVM; a shutdown hook tells whether the exit came from terminateApp. */
    public static final class KillChild {
        static final String EXIT_IN_TERMINATE = "[kill-case] exit called from ReceiverRegistrar.terminateApp";
        static final String SURVIVED = "[kill-case] survived";

        public static void main(String[] args) {
            // The hook runs during exit and scans every live thread's stack. It prints the marker
            // only if some thread is inside ReceiverRegistrar.terminateApp, where the System.exit
            // call is still on the stack.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                    for (StackTraceElement frame : stack) {
                        if (frame.getClassName().equals(ReceiverRegistrar.class.getName())
                                && frame.getMethodName().equals("terminateApp")) {
                            System.out.println(EXIT_IN_TERMINATE);
                            System.out.flush();
                            return;
                        }
                    }
                }
            }));
            // Getting past JUnitCore means no kill happened. halt(3) then ends the child without
            // running shutdown hooks, so the exit marker cannot be printed and the status is not
            // 0.
            Result result = new JUnitCore().run(KillCase.class);
            System.out.println(SURVIVED + " failures=" + result.getFailures());
            System.out.flush();
            Runtime.getRuntime().halt(3);
        }
    }

    /** The child JVM's case; skipped anywhere else. */
    @RunWith(RobolectricTestRunner.class)
    public static final class KillCase {
        static final String SWITCH = "zennovo.killcase";
        static final String ARMED = "[kill-case] armed";

        @Test
        public void unacknowledgedThreat() throws Exception {
            // Without the system property the assumption fails and JUnit skips the test, so it
            // only runs in the child.
            Assume.assumeTrue(Boolean.getBoolean(SWITCH));
            useTimeServer();
            Application app = RuntimeEnvironment.getApplication();
            ThrowingListener listener = new ThrowingListener();
            ZennovoBridge.start(app, config(true), listener);
            // Waits for start's background jobs and idles the looper, so startup dispatches are
            // finished before failing is set.
            CoroutineBuilders.joinAll(20000);
            ShadowLooper.idleMainLooper();
            listener.failing = true;
            try {
                ZennovoBridge.onScreenshotDetected();
            } catch (IllegalStateException expected) {
                // the app's listener failed: no acknowledgement
            }
            System.out.println(ARMED);
            System.out.flush();
            // The kill task runs during this call and ends the JVM, so control does not return to
            // JUnitCore in KillChild.
            ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        }
    }

    // ---- helpers ----

    private static NtpServer timeServer;

    // The clock check waits for the first network-time sync on its background thread, timed by
    // SystemClock, which stands still under Robolectric: a time source that answers ends that wait.
    static void useTimeServer() throws Exception {
        // One server is shared by every test in the JVM and created on first use. Only the system
        // property is set again on each call.
        if (timeServer == null) {
            timeServer = new NtpServer(0);
        }
        System.setProperty("zennovo.ntp.hosts", timeServer.host());
    }

    /**
     * Builds the config every start in this class uses; only killOnThreat differs between calls.
     */
    static ZennovoConfig config(boolean killOnThreat) {
        Context app = RuntimeEnvironment.getApplication();
        return new ZennovoConfig(app.getPackageName(), new String[] {"c2lnbmluZy1jZXJ0aWZpY2F0ZS1oYXNo"},
                "security@example.com", null, true, null, null, null, null, null).setKillOnThreat(killOnThreat);
    }

    /**
     * Starts the library and fails unless every background job ends within the join limit. It then
     * idles the main looper so posted dispatches reach the listener, and returns the listener as
     * the type passed in.
     */
    private <T extends RecordingListener> T start(boolean killOnThreat, T listener) throws InterruptedException {
        ZennovoBridge.start(app, config(killOnThreat), listener);
        assertTrue(CoroutineBuilders.joinAll(20000));
        ShadowLooper.idleMainLooper();
        return listener;
    }

    private static long count(RecordingListener listener, String suffix) {
        // Counts entries by suffix, so ":screenshot" matches each "<type>:screenshot" whatever the
        // type number.
        return listener.threats.stream().filter(threat -> threat.endsWith(suffix)).count();
    }

    private void addInputDevice(int id, boolean external, int sources) {
        // The named device starts with default fields. Its id, external flag and source mask are
        // then written into InputDevice's private fields by reflection.
        InputDevice device = ShadowInputDevice.makeInputDeviceNamed("input-" + id);
        ReflectionHelpers.setField(device, "mId", id);
        ReflectionHelpers.setField(device, "mIsExternal", external);
        ReflectionHelpers.setField(device, "mSources", sources);
        shadowOf((InputManager) app.getSystemService(Context.INPUT_SERVICE)).addInputDevice(device);
    }

    // The platform's side of the screen callbacks: what the system calls and where it keeps them.
    private static Object captureHandler(Activity activity) {
        // The activity keeps its screen-capture state in this handler: the registration map and
        // the observer the system calls.
        return ReflectionHelpers.getField(activity, "mScreenCaptureCallbackHandler");
    }

    private static Map<?, ?> captureRegistrations(Activity activity) {
        return ReflectionHelpers.getField(captureHandler(activity), "mScreenCaptureRegistrations");
    }

    private static IScreenCaptureObserver captureObserver(Activity activity) {
        return ReflectionHelpers.getField(captureHandler(activity), "mObserver");
    }

    private static Object screenRecordingCallbacks() throws ClassNotFoundException {
        // ScreenRecordingCallbacks is a hidden platform class, reached by name. Its singleton
        // holds the registered callbacks and the notifier the system calls.
        return ReflectionHelpers.callStaticMethod(Class.forName("android.view.ScreenRecordingCallbacks"), "getInstance");
    }

    private static Map<?, ?> recordingCallbacks() throws ClassNotFoundException {
        return ReflectionHelpers.getField(screenRecordingCallbacks(), "mCallbacks");
    }

    private static IScreenRecordingCallback recordingNotifier() throws ClassNotFoundException {
        return ReflectionHelpers.getField(screenRecordingCallbacks(), "mCallbackNotifier");
    }

    /** Keeps, for each threat, the classes on the stack that dispatched it. */
    public static class TracingListener extends RecordingListener {
        public final List<List<String>> callers = new CopyOnWriteArrayList<>();

        @Override
        public void onThreat(Integer threatType, String detail) {
            super.onThreat(threatType, detail);
            List<String> classes = new ArrayList<>();
            // The stack of a new Throwable lists the frames of the current call, which is the path
            // from the dispatching detector down to this listener.
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                classes.add(frame.getClassName());
            }
            callers.add(classes);
        }

        boolean heardFrom(Class<?> reporter) {
            // True if any recorded stack contains a frame of the reporter's class.
            return callers.stream().anyMatch(classes -> classes.contains(reporter.getName()));
        }
    }

    /** An app listener that fails once failing is set, so the threat is never acknowledged. */
    public static class ThrowingListener extends RecordingListener {
        /**
         * Volatile because the test thread sets the flag, while onThreat may be dispatched on
         * another thread.
         */
        public volatile boolean failing;

        @Override
        public void onThreat(Integer threatType, String detail) {
            // The call is recorded before the throw, so a failed threat still appears in threats.
            super.onThreat(threatType, detail);
            if (failing) {
                throw new IllegalStateException("app listener failed");
            }
        }
    }
}
