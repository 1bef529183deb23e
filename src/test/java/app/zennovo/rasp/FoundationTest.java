/*
 * Checks the groundwork the detections rely on under Robolectric: every compiled class loads and
 * initializes, the coroutine shim runs a job off the caller's thread and records a failing one,
 * one family's report path is traced, and the start's entry methods are called again. Tests
 * needing a full start use start(), which points report and time traffic at local stub servers
 * through system properties, starts ZennovoBridge and waits for background jobs. tearDown stops
 * the bridge and clears those properties and servers, so no state carries into the next test.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import app.zennovo.stubs.ReportServer;
import unnamed.CoroutineBuilders;
import unnamed.ClockSyncTask;
import unnamed.FailureMarker;
import unnamed.LaunchedTask;
import unnamed.NtpClock;
import unnamed.TaskContext;
import unnamed.TaskScope;

/** What every job rests on: class loading, the coroutine shim, a family's report path, the start's entry methods. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created only by start, so both stay null in tests that never call it; tearDown checks for
     * that.
     */
    private ReportServer server;
    private NtpServer ntp;

    @After
    public void tearDown() {
        ZennovoBridge.stop();
        if (server != null) {
            server.close();
        }
        if (ntp != null) {
            ntp.close();
        }
        System.clearProperty("zennovo.report.url");
        System.clearProperty("zennovo.ntp.hosts");
    }

    /**
     * The two properties are set first, so they are in place when the started jobs run; the config
     * lists one allowed signing hash and one package name.
     */
    private ZennovoRunner start(ThreatListener listener) throws Exception {
        server = new ReportServer();
        System.setProperty("zennovo.report.url", server.url());
        ntp = new NtpServer(0);
        System.setProperty("zennovo.ntp.hosts", ntp.host());
        ZennovoBridge.start(app, new ZennovoConfig(app.getPackageName(), new String[] {"aGFzaA=="}, "sec@example.com",
                null, true, new String[] {"com.example.bad"}, null, null, null, null), listener);
        // Waits up to 20 seconds for the launched jobs; the result is not checked here, and the
        // runner the start built is returned.
        CoroutineBuilders.joinAll(20000);
        return ZennovoBridge.instance;
    }

    /** Static initializers and seeded indices of every compiled class run without an error. */
    @Test
    public void everyLibraryClassInitializes() throws Exception {
        // The class directory is found from a known class's resource path with its relative part
        // cut off; this only works when the classes sit in a directory rather than in a jar.
        ClassLoader loader = getClass().getClassLoader();
        String marker = "app/zennovo/rasp/ZennovoRunner.class";
        String path = loader.getResource(marker).getPath();
        File root = new File(path.substring(0, path.length() - marker.length()));
        List<String> names = new ArrayList<>();
        collect(root, "", names);
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            try {
                // Passing true runs static initializers; any Throwable is collected, with the
                // cause shown when present, as for ExceptionInInitializerError.
                Class.forName(name, true, loader);
            } catch (Throwable t) {
                failed.add(name + ": " + (t.getCause() != null ? t.getCause() : t));
            }
        }
        // Guards against the scan reaching the wrong directory and passing trivially with few or
        // no classes.
        assertTrue(names.size() > 800);
        assertEquals(Collections.emptyList(), failed);
    }

    /**
     * Each directory level adds its name and a dot to the prefix; ".class" (6 characters) is
     * stripped, and nested classes keep their Outer$Inner names, which forName accepts.
     */
    private static void collect(File dir, String prefix, List<String> names) {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                collect(file, prefix + file.getName() + ".", names);
            } else if (file.getName().endsWith(".class")) {
                names.add(prefix + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }

    /** NonCriticalChecksJob runs its modules off the caller's thread; a sync that throws reaches the clock's handler. */
    @Test
    public void coroutineShimRunsJobsAndHandsFailuresToTheHandler() throws Exception {
        // Records the thread that ran initialize, to prove the job did not run on the test thread.
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        RaspModule module = new RaspModule() {
            @Override public void initialize(Context context) { ranOn.set(Thread.currentThread()); }
            @Override public boolean isEnabled() { return true; }
            @Override public boolean isActive() { return false; }
            @Override public boolean isCompromised() { return false; }
        };
        // The result is cast to LaunchedTask to reach join and getOutcome.
        LaunchedTask job = (LaunchedTask) new NonCriticalChecks(Collections.singletonList(module))
                .runNonCriticalChecks(TaskContext::new, app);
        // join returns true only if the job ended within 5 seconds; an outcome other than
        // FailureMarker means it finished without failing.
        assertTrue(job.join(5000));
        assertNotNull(ranOn.get());
        assertNotEquals(Thread.currentThread(), ranOn.get());
        assertFalse(job.getOutcome() instanceof FailureMarker);

        List<Throwable> uncaught = new ArrayList<>();
        // Any exception escaping a job thread would land in this handler; the previous one is
        // restored in finally so other tests are not affected.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // The reserved .invalid name never resolves, so the sync is bound to fail.
            System.setProperty("zennovo.ntp.hosts", "ntp.invalid");
            NtpClock clock = new NtpClock();
            LaunchedTask sync = (LaunchedTask) CoroutineBuilders.launch((TaskScope) clock.quinary, new TaskContext(),
                    new ClockSyncTask(clock, null, 1), 2);
            assertTrue(sync.join(10000));
            // The failure is kept as the task's outcome and nothing reaches the default handler.
            assertTrue(sync.getOutcome() instanceof FailureMarker);
            assertEquals(Collections.emptyList(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /** DebugChecks: a debuggable app sets bit (0,1) and reports the code of getResult(); a clean one clears it silently. */
    @Test
    public void debugFamilyReportsWithTheListenersCode() throws Exception {
        // Every getter returns a distinct code, so the number before ':' in a threat shows which
        // getter the family used; this family reports with getId, 77.
        RecordingListener listener = new RecordingListener() {
            @Override
            public DetectionState.Result getResult() {
                return new DetectionState.Result() {
                    @Override public Integer getRoot() { return 70; }
                    @Override public Integer getId() { return 77; }
                    @Override public Integer getValue() { return 71; }
                    @Override public Integer status() { return 72; }
                    @Override public Integer fetch() { return 73; }
                    @Override public Integer getLastError() { return 74; }
                    @Override public Integer k() { return 75; }
                    @Override public Integer getClock() { return 76; }
                };
            }
        };
        ApplicationInfo info = app.getApplicationInfo();
        // Cleared before the start so the start's own run of this family stays quiet and the later
        // counts start clean.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        DebugChecks debug = start(listener).checks.rootDetector;

        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Threats are counted from this index, so only what this one initialize call adds is
        // looked at.
        int before = listener.threats.size();
        debug.initialize(app);
        // Mask 2 picks bit 1 of byte 0 of the flags buffer.
        assertEquals(2, ZennovoBridge.getZennovoFlags().get(0) & 2);
        List<String> added = listener.threats.subList(before, listener.threats.size());
        assertEquals(1, added.size());
        assertTrue(added.get(0).startsWith("77:"));

        // With the flag cleared again, the rerun must clear the bit and add no threat.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        before = listener.threats.size();
        debug.initialize(app);
        assertEquals(0, ZennovoBridge.getZennovoFlags().get(0) & 2);
        assertEquals(before, listener.threats.size());
    }

    /** The root, emulator and suspicious-app jobs' entry methods run again after the start. */
    @Test
    public void rootEmulatorAndScannerEntriesRun() throws Exception {
        // Calls three modules' initialize again after the start; the test passes if none throws,
        // and joinAll waits for any jobs they launch.
        RaspEngine2 checks = start(new RecordingListener()).checks;
        checks.tamperDetector.initialize(app);
        checks.debugDetector.initialize(app);
        checks.getSession().initialize(app);
        CoroutineBuilders.joinAll(20000);
    }
}
