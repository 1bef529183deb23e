/*
 * Builds and holds the runtime checks for one app context and exposes them singly through getters
 * or together through getAllChecks. Each check gets the shared settings object and threat
 * listener, and some also get the bit-flag store. The device-lock check is built only when
 * DeviceLockChecker.factory.create finds a KeyguardManager, so that field and its list slot can be
 * null. startSession uses shouldSample, a stored enabled flag plus a 1-in-1000 draw, to decide
 * whether to create a new PackageScanner session.
 */
package app.zennovo.rasp;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class RaspEngine2 {
    /**
     * Not final because it is assigned only when a DeviceLockChecker exists; otherwise it stays
     * null.
     */
    public RaspGuard biometricChecker;
    public final RaspChecker2 accessibilityChecker;
    public final AppInfoCheck appInfoChecker;
    public final MemoryCheck memoryChecker;
    public final DataCheck dataChecker;
    public final HookCheck hookChecker;
    public final InstallerCheck installerChecker;
    public final WifiSecurityChecker trustChecker;
    public final EnvironmentCheck cloneChecker;
    public final RaspChecks clockChecker;
    public final CodeCheck codeChecker;
    public final RaspMonitor debuggerChecker;
    public final EmulatorCheck emulatorDetector;
    public final DebugChecks rootDetector;
    public final RaspChecks2 debugDetector;
    public final IntegrityCheck integrityChecker;
    public final RaspProbe overlayDetector;
    public final RootDetector tamperDetector;
    public final RaspChecker4 storageChecker;
    public final TamperCheck signatureChecker;
    public final VpnDetector sensorChecker;
    public final RaspChecker3 settings;
    public final LockCheck lockChecker;
    /**
     * This is the ThreatListener from the constructor. In startSession, a ScanPolicy parameter
     * also named policy shadows it, which is why this.policy is written out there.
     */
    public final ThreatListener policy;
    /**
     * Null until startSession creates a PackageScanner; a later sampled call can replace it.
     */
    public PackageScanner session;

    /**
     * Every check except the device-lock one is created unconditionally. serialStore supplies
     * signing values to both IntegrityCheck and TamperCheck, and installer values to
     * InstallerCheck.
     */
    public RaspEngine2(Context context, BitFlags store, RaspChecker3 raspChecker3, SerialStore serialStore, DeviceEnvironment threatInfo, ThreatListener threatListener) {
        this.settings = raspChecker3;
        this.policy = threatListener;
        // May be null; in that case biometricChecker is left unset below.
        DeviceLockChecker deviceLockChecker = DeviceLockChecker.factory.create(context);
        this.tamperDetector = new RootDetector(raspChecker3, store, threatListener, new SecureStorage(context));
        this.rootDetector = new DebugChecks(raspChecker3, store, threatListener);
        this.debugDetector = new RaspChecks2(raspChecker3, store, threatListener);
        this.emulatorDetector = new EmulatorCheck(raspChecker3, store, threatListener);
        this.integrityChecker = new IntegrityCheck(raspChecker3, store, threatListener, serialStore.getSigningValues(), threatInfo);
        this.signatureChecker = new TamperCheck(raspChecker3, store, threatListener, serialStore.getSigningValues());
        this.appInfoChecker = new AppInfoCheck(raspChecker3, context);
        this.installerChecker = new InstallerCheck(raspChecker3, threatListener, context, serialStore.getInstallerValues());
        this.storageChecker = new RaspChecker4(context, store, threatListener);
        this.overlayDetector = new RaspProbe(raspChecker3, threatListener);
        if (deviceLockChecker != null) {
            this.biometricChecker = new RaspGuard(deviceLockChecker, store, threatListener);
        }
        this.hookChecker = new HookCheck(raspChecker3, threatListener);
        this.memoryChecker = new MemoryCheck(raspChecker3, threatListener);
        this.clockChecker = new RaspChecks(raspChecker3, threatListener);
        this.sensorChecker = new VpnDetector(raspChecker3, threatListener);
        CodeCheck codeIntegrityChecker = new CodeCheck(raspChecker3, threatListener, ObfuscatedStore.getInstance(new StorageBackend(context)));
        this.codeChecker = codeIntegrityChecker;
        DataCheck dataIntegrityChecker = new DataCheck(raspChecker3, threatListener, ObfuscatedStore.getInstance(new StorageBackend(context)));
        this.dataChecker = dataIntegrityChecker;
        RaspChecker2 accessibilityChecker = new RaspChecker2(raspChecker3, threatListener);
        this.accessibilityChecker = accessibilityChecker;
        RaspMonitor debuggerChecker = new RaspMonitor(raspChecker3, threatListener);
        this.debuggerChecker = debuggerChecker;
        LockCheck lockChecker = new LockCheck(raspChecker3, threatListener, context);
        this.lockChecker = lockChecker;
        WifiSecurityChecker trustChecker = new WifiSecurityChecker(raspChecker3, threatListener);
        this.trustChecker = trustChecker;
        EnvironmentCheck cloneChecker = new EnvironmentCheck(raspChecker3, threatListener);
        this.cloneChecker = cloneChecker;
    }

    /**
     * Returns a new resizable list on each call. Arrays.asList is fixed-size, so copying it into
     * an ArrayList lets callers add or remove entries without touching the engine's fields. Slot 8
     * is null when no device-lock check was built.
     */
    public List<RaspModule> getAllChecks() {
        RaspModule[] modules = new RaspModule[22];
        // The slot for the integrity checker is computed at runtime.
        long mixed = LongMixer.mix(292733975779082240L, 268435732L, 260L, 6148914691236517205L);
        long lane3 = mixed >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        long lane2 = mixed >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = mixed >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = mixed & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        modules[0x271bc977 ^ 52136289 + (int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))] = this.integrityChecker;
        modules[1] = this.rootDetector;
        modules[2] = this.signatureChecker;
        modules[3] = this.debugDetector;
        modules[4] = this.tamperDetector;
        modules[5] = this.emulatorDetector;
        modules[6] = this.overlayDetector;
        modules[7] = this.storageChecker;
        modules[8] = this.biometricChecker;
        modules[9] = this.installerChecker;
        modules[10] = this.appInfoChecker;
        modules[11] = this.hookChecker;
        modules[12] = this.memoryChecker;
        modules[13] = this.clockChecker;
        modules[14] = this.sensorChecker;
        // The index for codeChecker is computed from ProductSum.compute XORed with a constant; it
        // must land within 0 to 21 or the store throws.
        modules[ProductSum.compute(938019050, 2, -938019051, 1) ^ 0x37e908e5] = this.codeChecker;
        modules[16] = this.dataChecker;
        modules[17] = this.accessibilityChecker;
        modules[18] = this.debuggerChecker;
        modules[19] = this.lockChecker;
        modules[20] = this.trustChecker;
        modules[21] = this.cloneChecker;
        List<RaspModule> list = Arrays.asList(modules);
        return new ArrayList<>(list);
    }

    // A new session is created when none exists and a policy is given, or when sampling is chosen.
    public void startSession(ScanPolicy policy, CancellableTask task, ZennovoStorage storageState) {
        // The states run in this order: the sample draw, the session check, the policy check, the
        // sample-flag check, then return, with at most one scanner built per call. For example,
        // with a session present and no sample hit, the path is 20031031, -1281891207, 1354574349,
        // and nothing is built.
        int state = 20031031;
        boolean shouldSample = false;
        while (true) {
            switch (state) {
                case -1281891207:
                    // A sampled call builds a new session even when one already exists, replacing
                    // it.
                    state = shouldSample ? 388699535 : 1354574349;
                    break;
                case -938928382:
                    // With no policy, a session is still created if the call was sampled, and the
                    // scanner then receives a null ScanPolicy.
                    if (policy == null) {
                        state = -1281891207;
                        break;
                    } else {
                        state = 388699535;
                        break;
                    }
                case 20031031:
                    // Runs before session is examined, so the draw and any enable call happen even
                    // when a session already exists.
                    shouldSample = shouldSample(storageState);
                    state = this.session == null ? -938928382 : -1281891207;
                    break;
                case 388699535:
                    // The engine's settings and threat listener are passed along with the caller's
                    // ScanPolicy, task and sample flag.
                    PackageScanner packageScanner = new PackageScanner(this.settings, this.policy, policy, task, shouldSample);
                    this.session = packageScanner;
                    state = 1354574349;
                    break;
                case 1354574349:
                    return;
                default:
                    // Any other state goes to the sample-flag check.
                    state = -1281891207;
                    break;
            }
        }
    }

    /**
     * On each call the chance is 1 in 1000 (nextInt(1000) == 0). A true result calls enable
     * before returning.
     */
    public final boolean shouldSample(ZennovoStorage store) {
        int state = 1965541393;
        while (true) {
            switch (state) {
                case 1072159190:
                    // Reached only when storage was not enabled and the draw returned 0.
                    store.storage.enable();
                    return true;
                case 1741686037:
                    return false;
                case 1965541393:
                    // isEnabled is checked first, and && short-circuits. Once it reports true, no
                    // random number is drawn and the result is false.
                    state = (!store.storage.isEnabled() && ThreadLocalRandom.current().nextInt(1000) == 0) ? 1072159190 : 1741686037;
                    break;
            }
        }
    }

    public PackageScanner getSession() {
        // Null until startSession has created a session.
        return this.session;
    }

    public AppInfoCheck getAppInfoChecker() {
        return this.appInfoChecker;
    }

    public MemoryCheck getMemoryChecker() {
        return this.memoryChecker;
    }

    public DataCheck getDataChecker() {
        return this.dataChecker;
    }

    public HookCheck getHookChecker() {
        return this.hookChecker;
    }

    public WifiSecurityChecker getTrustChecker() {
        return this.trustChecker;
    }

    public EnvironmentCheck getCloneChecker() {
        return this.cloneChecker;
    }

    public RaspChecks getClockChecker() {
        return this.clockChecker;
    }

    public CodeCheck getCodeChecker() {
        return this.codeChecker;
    }

    public EmulatorCheck getEmulatorDetector() {
        return this.emulatorDetector;
    }

    public DebugChecks getRootDetector() {
        return this.rootDetector;
    }

    public RaspMonitor getDebuggerChecker() {
        return this.debuggerChecker;
    }

    public RaspGuard getBiometricChecker() {
        // Null when the context offered no KeyguardManager at construction.
        return this.biometricChecker;
    }

    public LockCheck getLockChecker() {
        return this.lockChecker;
    }

    public RaspChecker2 getAccessibilityChecker() {
        return this.accessibilityChecker;
    }

    public RootDetector getTamperDetector() {
        return this.tamperDetector;
    }

    public VpnDetector getSensorChecker() {
        return this.sensorChecker;
    }
}
