/*
 * Sets up a Robolectric device that looks clean, with a secure lock, installed by the store and
 * signed with a known signature whose hash goes into the config. Each test then changes one piece
 * of device state, starts ZennovoBridge and checks which module reported code 1. ModuleListener
 * attributes each threat by walking the callback's stack to the nearest RaspModule initialize
 * frame and records "code:SimpleName". After each test the bridge stops, the engine singleton is
 * reset and the stub servers close, so the next start reads its own config.
 */
package app.zennovo.rasp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.UserManager;
import android.provider.Settings;
import android.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.zennovo.rasp.security.api.ZennovoBridge;
import app.zennovo.rasp.security.api.ZennovoConfig;
import app.zennovo.stubs.NtpServer;
import app.zennovo.stubs.ReportServer;
import unnamed.CoroutineBuilders;

/**
 * The check modules RaspEngine2 builds, run through the start: each device state a module looks for
 * makes that module report code 1 to the listener; the clean state makes none report. Every module
 * reports an opaque name, so the listener tells them apart by the module whose initialize is on the
 * stack of the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * Used both as the installer set on the device and as the only allowed installer in the
     * config.
     */
    private static final String STORE = "com.android.vending";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();
    private ReportServer reportServer;
    private NtpServer ntpServer;
    private String signingHash;

    /** Keeps "code:module" for each threat, the module being the RaspModule whose initialize called. */
    private static final class ModuleListener extends RecordingListener {
        /**
         * Callbacks can arrive on job threads while the test reads the list, hence a concurrent
         * list.
         */
        final List<String> modules = new CopyOnWriteArrayList<>();

        @Override
        public void onThreat(Integer threatType, String detail) {
            super.onThreat(threatType, detail);
            // Frames run from innermost outward, so the module nearest the callback wins, and the
            // return keeps one entry per threat. A threat raised outside any module's initialize
            // adds nothing. The class name is cut after its last dot, so nested classes keep the
            // Outer$Inner form.
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                if (frame.getMethodName().equals("initialize") && isModule(frame.getClassName())) {
                    modules.add(threatType + ":" + frame.getClassName().substring(frame.getClassName().lastIndexOf('.') + 1));
                    return;
                }
            }
        }

        /**
         * Loads the frame's class by name; a frame whose class cannot be found counts as not a
         * module.
         */
        private static boolean isModule(String name) {
            try {
                return RaspModule.class.isAssignableFrom(Class.forName(name));
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }

    @Before
    public void cleanDevice() throws Exception {
        reportServer = new ReportServer();
        ntpServer = new NtpServer(0);
        System.setProperty("zennovo.report.url", reportServer.url());
        System.setProperty("zennovo.ntp.hosts", ntpServer.host());
        // A device with a secure lock, installed from the store and signed with a known certificate.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        shadowOf(pm).setInstallSourceInfo(app.getPackageName(), STORE, STORE);
        // The hash is the Base64 SHA-256 of these signature bytes; NO_WRAP keeps it on one line
        // with no newline.
        Signature signature = new Signature(new byte[] {1, 2, 3, 4});
        // The SigningInfo is created through the shadow and given the one signature, then attached
        // to the package manager's mutable record for this app.
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(signingInfo).setSignatures(new Signature[] {signature});
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo;
        signingHash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()), Base64.NO_WRAP);
    }

    @After
    public void stop() {
        ZennovoBridge.stop();
        // The engine keeps the first config for the process; each test plays a new app process.
        RaspEngine.setInstance(null);
        System.clearProperty("zennovo.report.url");
        System.clearProperty("zennovo.ntp.hosts");
        reportServer.close();
        ntpServer.close();
    }

    /**
     * The config carries the given package name, a single signing hash and STORE as the only
     * allowed installer.
     */
    private ModuleListener start(String packageName, String signing) throws InterruptedException {
        ModuleListener listener = new ModuleListener();
        ZennovoBridge.start(app, new ZennovoConfig(packageName, new String[] {signing}, "security@example.com",
                new String[] {STORE}, true, null, null, null, null, null), listener);
        CoroutineBuilders.joinAll(20000);
        return listener;
    }

    /**
     * The real package name and computed hash: the identity the clean device should match.
     */
    private ModuleListener start() throws InterruptedException {
        return start(app.getPackageName(), signingHash);
    }

    /**
     * Tests one bit of flags byte 0; for example weight 4 uses mask 0x10.
     */
    private static boolean bit(int weight) {
        ByteBuffer flags = ZennovoBridge.getZennovoFlags();
        return (flags.get(0) & 1 << weight) != 0;
    }

    @Test
    public void cleanDeviceMakesNoModuleReport() throws Exception {
        ModuleListener listener = start();
        // The fifteen modules that must stay quiet. substring(2) drops a one-digit code and its
        // colon, so "1:LockCheck" becomes "LockCheck"; an entry with a longer code would not match
        // the list.
        List<String> fifteen = List.of("IntegrityCheck", "TamperCheck", "EmulatorCheck", "AppInfoCheck", "InstallerCheck",
                "RaspProbe", "HookCheck", "MemoryCheck", "RaspChecks", "RaspChecker2", "WifiSecurityChecker",
                "EnvironmentCheck", "LockCheck", "CodeCheck", "DataCheck");
        assertEquals(List.of(), listener.modules.stream().filter(m -> fifteen.contains(m.substring(2))).toList());
        // EmulatorCheck (0,3), IntegrityCheck (0,4) and TamperCheck (0,5) keep their bits clear.
        assertTrue(!bit(3) && !bit(4) && !bit(5));
    }

    @Test
    public void wrongPackageNameAndForeignCertificateAreReported() throws Exception {
        // Both the package name and the signing hash differ from the app's own, so both identity
        // modules must report; the message lists all modules on failure.
        ModuleListener listener = start("com.example.original", "c2lnbmluZy1jZXJ0aWZpY2F0ZS1oYXNo");
        assertTrue(listener.modules.toString(), listener.modules.contains("1:IntegrityCheck"));
        assertTrue(listener.modules.toString(), listener.modules.contains("1:TamperCheck"));
        // Bits 4 and 5 of byte 0, the IntegrityCheck and TamperCheck bits, must now be set.
        assertTrue(bit(4) && bit(5));
    }

    @Test
    public void installerNotAllowedIsReported() throws Exception {
        // Initiator and installer are both a package outside the allowed list.
        shadowOf(pm).setInstallSourceInfo(app.getPackageName(), "com.example.sideloader", "com.example.sideloader");
        assertTrue(start().modules.contains("1:InstallerCheck"));
    }

    @Test
    public void storeInstallAtAnotherAppsRequestIsAllowed() throws Exception {
        // Another app starts the install but the store performs it, and the store is allowed, so
        // InstallerCheck stays quiet.
        shadowOf(pm).setInstallSourceInfo(app.getPackageName(), "com.example.browser", STORE);
        assertFalse(start().modules.contains("1:InstallerCheck"));
    }

    @Test
    public void insecureDeviceSettingsAreReported() throws Exception {
        // Four changes at once: manual time, no secure lock, a non-system user and an open Wi-Fi
        // network. The test only requires that all four modules report, not which change drives
        // which one.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
        // WifiInfo's constructor and these setters are not public, so they are reached by
        // reflection.
        WifiInfo wifi = ReflectionHelpers.callConstructor(WifiInfo.class);
        ReflectionHelpers.callInstanceMethod(wifi, "setNetworkId", ClassParameter.from(int.class, 7));
        ReflectionHelpers.callInstanceMethod(wifi, "setCurrentSecurityType", ClassParameter.from(int.class, WifiInfo.SECURITY_TYPE_OPEN));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        List<String> modules = start().modules;
        assertTrue(modules.toString(), modules.containsAll(List.of("1:RaspChecks", "1:LockCheck", "1:EnvironmentCheck", "1:WifiSecurityChecker")));
    }

    @Test
    public void otherAppDrawingOverAppsIsReported() throws Exception {
        PackageInfo overlay = new PackageInfo();
        overlay.packageName = "com.example.overlay";
        overlay.applicationInfo = new ApplicationInfo();
        overlay.applicationInfo.packageName = overlay.packageName;
        // Permissions and their flags are index-aligned arrays: the one requested permission is
        // marked granted.
        overlay.requestedPermissions = new String[] {Manifest.permission.SYSTEM_ALERT_WINDOW};
        overlay.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(pm).installPackage(overlay);
        assertTrue(start().modules.contains("1:RaspProbe"));
    }

    @Test
    public void codeAndDataFromAnotherPlaceAreReported() throws Exception {
        // The package manager's record moves; the running app keeps its own code path and data dir.
        PackageInfo record = shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName());
        // A copy is swapped into the record, so the edited paths touch only the record and not the
        // object it held before.
        ApplicationInfo installed = new ApplicationInfo(record.applicationInfo);
        record.applicationInfo = installed;
        installed.sourceDir = "/data/app/com.example.other/base.apk";
        installed.dataDir = "/data/user/0/com.example.other";
        List<String> modules = start().modules;
        assertTrue(modules.toString(), modules.containsAll(List.of("1:CodeCheck", "1:DataCheck")));
    }
}
