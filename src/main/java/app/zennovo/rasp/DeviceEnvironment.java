/*
 * Declares the read-only view of a device environment: a cache duration, a version string, and
 * grouped reports on device state, hooking, identity, root signals, a scan result, the app
 * signature and string lists, each behind its own nested interface. Only getters are declared, so
 * how values are gathered or cached is left to an implementation. Codes, signals and times are
 * boxed Integer and Long and can be null, so a caller must check them before unboxing.
 */
package app.zennovo.rasp;

import java.security.PublicKey;
import java.util.Map;

public interface DeviceEnvironment extends EnvironmentSource {
    /**
     * DEFAULT_TIMEOUT and Defaults.TIMEOUT are separate constants that both hold 60; changing one
     * does not change the other.
     */
    public static final long DEFAULT_TIMEOUT = 60;
    /**
     * DEFAULTS is the same object as Defaults.INSTANCE, created once when Defaults is initialised.
     */
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {

        public static final Defaults INSTANCE = new Defaults();
        public static final long TIMEOUT = 60;
    }

    long getCacheDuration();

    DeviceState getDeviceState();

    HookInfo getHookInfo();

    DeviceIdentity getIdentity();

    RootChecks getRootInfo();

    ScanResult getScanResult();

    SignatureInfo getSignatureInfo();

    StringLists getStringLists();

    String getVersion();

    public interface RootChecks {
        Integer getRootSignalA();

        Integer getRootSignalB();

        Integer getRootSignalC();

        Integer getRootSignalD();

        Integer getRootSignalE();

        Integer getRootSignalF();

        Integer getRootSignalG();

        Integer getRoot();

        Integer getRootSignalH();

        Integer getRootSignalI();

        Integer getRootSignalJ();

        Integer getRootSignalK();

        Integer getRootSignalL();

        Integer getRootSignalM();

        Integer getRootSignalN();

        Integer getRootSignalO();

        Integer getRootSignalP();

        Integer getRootSignalQ();

        Integer getRootSignalR();

        Integer getRootSignalS();

        Integer getRootSignalT();
    }

    public interface DeviceIdentity {
        String getModel();

        String getVendor();

        Long getBootTime();
    }

    public interface SignatureInfo {
        boolean isValid();

        PublicKey getPublicKey();

        String getSignatureHash();
    }

    public interface StringLists {
        String[] getSuspiciousPackages();

        String[] getSuspiciousNames();

        String[] getSuspiciousPaths();
    }

    public interface HookInfo {
        Map<String, String> getDetails();

        Integer getCode();
    }

    public interface DeviceState {
        boolean isEmulator();

        boolean isHooked();

        /**
         * Returns a KeyValueHolder rather than a boolean, so callers read the integrity outcome
         * from that holder.
         */
        KeyValueHolder getIntegrityResult();

        String getBuildTag();

        String getOsVersion();

        boolean isDeveloperMode();
    }

    public interface ScanResult {
        Long getTimestamp();

        String[] getEntries();
    }
}
