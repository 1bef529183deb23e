/*
 * Wires the library together and sits between the checks and the app's listener. The constructor
 * builds each part from the config and sorts the check modules: those not active go to
 * NonCriticalChecks to run later, and start initializes the active ones directly. start publishes
 * the runner through ZennovoBridge, replays cached screen events, and then starts monitoring, the
 * checks, the session, a malware scan and automation detection. Each threat passes through the
 * synchronized onThreat methods, which schedule removal, tell the app and then hand the same key
 * to the registrar.
 */
package app.zennovo.rasp;

import android.content.Context;
import android.content.Intent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.zennovo.rasp.security.api.SuspiciousAppInfo;
import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import unnamed.CoroutineScope;
import unnamed.TaskContext;

/**
 * The running library: start builds the engine, storage, check-bit map, watchdog, reporting and
 * every check module, registers itself with ZennovoBridge and sets the checks going. Detections
 * reach the app's ThreatListener; the code table they carry comes from the engine.
 */
public final class ZennovoRunner implements ThreatListener {
    public final ThreatListener appListener;
    public final RaspEngine engine;
    public final ZennovoStorage storage;
    public final ShieldBuffer shield;
    public final ReceiverRegistrar registrar;
    public final RaspChecker3 reporting;
    public final RaspEngine2 checks;
    public final NonCriticalChecks scheduler;
    /**
     * A constructor reference to TaskContext; the same scope object goes to the deferred checks
     * and to the malware scan request.
     */
    public final CoroutineScope scope = TaskContext::new;
    /**
     * volatile so the false written by shutdown is seen by whatever thread evaluates the supplier
     * passed to startSession.
     */
    public volatile boolean active = true;

    public ZennovoRunner(Context context, ZennovoConfig config, ThreatListener appListener) {
        this.appListener = appListener;
        this.engine = RaspEngine.builder.getInstance(config);
        this.storage = new ZennovoStorage(context);
        this.shield = new ShieldBuffer(storage.getStorage());
        this.registrar = new ReceiverRegistrar(config.isKillOnThreat(), context);
        DeviceInfo deviceInfo = new DeviceInfo(new RuntimeSettings(), new DeviceInfo.Scheduler(Executors.newSingleThreadExecutor()));
        this.reporting = new RaspChecker3(deviceInfo, new EventSink(null), storage.getStorage().getDeviceId(), engine, new SessionState(), null);
        SerialStore serialStore = new SerialStore(config.getExpectedSigningCertificateHashes(), config.getSupportedAlternativeStores());
        // Passes this runner as the ThreatListener argument, so findings routed through the checks
        // arrive at this class's onThreat methods before reaching the app.
        this.checks = new RaspEngine2(context, shield.getGuard(), reporting, serialStore, engine, this);
        // Null modules are skipped here and at start; a module whose isActive is false waits for
        // NonCriticalChecks instead of being initialized by start.
        List<RaspModule> later = new ArrayList<>();
        for (RaspModule module : checks.getAllChecks()) {
            if (module != null && !module.isActive()) {
                later.add(module);
            }
        }
        this.scheduler = new NonCriticalChecks(later);
    }

    /** The app's start call: builds the library for this app and sets every check going. */
    public static ZennovoRunner start(Context context, ZennovoConfig config, ThreatListener listener) {
        Context app = context.getApplicationContext();
        ZennovoRunner runner = new ZennovoRunner(app, config, listener);
        // Set before the cached flags are read, so the runner is in place for the bridge during
        // the rest of start.
        ZennovoBridge.instance = runner;
        // Each flag is cleared before its event is replayed, so this start replays a cached event
        // only once.
        if (ZennovoBridge.screenshotIncidentCached) {
            ZennovoBridge.screenshotIncidentCached = false;
            runner.onScreenshotDetected();
        }
        if (ZennovoBridge.screenRecordingIncidentCached) {
            ZennovoBridge.screenRecordingIncidentCached = false;
            runner.onScreenRecordingDetected();
        }
        runner.reporting.startMonitoring(app);
        for (RaspModule module : runner.checks.getAllChecks()) {
            if (module != null && module.isActive()) {
                module.initialize(app);
            }
        }
        runner.scheduler.runNonCriticalChecks(runner.scope, app);
        // The supplier reads active on each call, so after shutdown it returns false.
        runner.checks.startSession(ConfigConverter.create(config), () -> runner.active, runner.storage);
        if (runner.checks.getSession() != null) {
            runner.checks.getSession().initialize(app);
        }
        ConfigJsonBuilder.INSTANCE.requestMalwareScan(app, config, runner.storage.getStorage(), runner.scope);
        new AutomationDetector(runner.reporting, runner, app).checkExternalInput();
        return runner;
    }

    public final ByteBuffer getPayloadBuffer() {
        return shield.asBuffer();
    }

    public final void onScreenshotDetected() {
        // Screenshots and screen recordings both report getRootSignalQ from the engine's table;
        // only the detail string tells them apart.
        onThreat(engine.getRootInfo().getRootSignalQ(), "screenshot");
    }

    public final void onScreenRecordingDetected() {
        onThreat(engine.getRootInfo().getRootSignalQ(), "screenRecording");
    }

    public final void shutdown() {
        active = false;
        registrar.unregister();
    }

    @Override
    public void onEvent() {
        appListener.onEvent();
    }

    @Override
    public synchronized void onThreat(Integer threatType) {
        registrar.scheduleRemoval(String.valueOf(threatType));
        appListener.onThreat(threatType);
        registrar.onReceive(registrar.appContext, new Intent().putExtra(registrar.extraName(), String.valueOf(threatType)));
    }

    @Override
    public synchronized void onThreat(Integer threatType, String detail) {
        // Here the detail, not the code, is the key for removal and for the Intent extra.
        registrar.scheduleRemoval(detail);
        appListener.onThreat(threatType, detail);
        registrar.onReceive(registrar.appContext, new Intent().putExtra(registrar.extraName(), detail));
    }

    @Override
    public void onSuspiciousApps(String detail, ArrayList<SuspiciousAppInfo> apps) {
        appListener.onSuspiciousApps(detail, apps);
    }

    @Override
    public DetectionState.Result getResult() {
        // The app's own result wins; only when it returns null is the engine's table wrapped in
        // Codes.
        DetectionState.Result result = appListener.getResult();
        return result != null ? result : new Codes(engine.getRootInfo());
    }

    /** The engine's code table (RaspEngine.ResultCodes) read by family, for an app that gives none. */
    public static final class Codes implements DetectionState.Result {
        /**
         * getRoot reads getRoot and getValue reads getRootSignalJ; every other getter returns
         * getRootSignalA.
         */
        public final DeviceEnvironment.RootChecks table;

        public Codes(DeviceEnvironment.RootChecks table) {
            this.table = table;
        }

        @Override
        public Integer getRoot() {
            return table.getRoot();
        }

        @Override
        public Integer getId() {
            return table.getRootSignalA();
        }

        @Override
        public Integer getValue() {
            return table.getRootSignalJ();
        }

        @Override
        public Integer status() {
            return table.getRootSignalA();
        }

        @Override
        public Integer fetch() {
            return table.getRootSignalA();
        }

        @Override
        public Integer getLastError() {
            return table.getRootSignalA();
        }

        @Override
        public Integer k() {
            return table.getRootSignalA();
        }

        @Override
        public Integer getClock() {
            return table.getRootSignalA();
        }
    }
}
