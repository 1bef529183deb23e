/*
 * Holds boxed Integer constants, one per threat kind, each set to 1. The private constructor at
 * the end keeps the class from being instantiated.
 */
package app.zennovo.rasp;

/**
 * Threat codes of RaspEngine.ResultCodes. A code of 0 turns a threat off; every named code is on.
 */
public final class ThreatCodes {

    /**
     * Boxed so each value can go straight to methods that take an Integer code, such as
     * ThreatReporter2.submitEvent, which also accepts null.
     */
    public static final Integer TamperedApk = 1;
    public static final Integer TamperedSignature = 1;
    public static final Integer RootSignalF = 1;
    public static final Integer RootSignalG = 1;
    public static final Integer TamperedPackage = 1;
    public static final Integer RuntimeManipulation = 1;
    public static final Integer Emulator = 1;
    public static final Integer AlternativeMarket = 1;
    public static final Integer StrangeDirectory = 1;
    public static final Integer BakeryRoot = 1;
    public static final Integer DebuggableApk = 1;
    public static final Integer BackupAllowed = 1;
    public static final Integer StatusTainted = 1;
    public static final Integer ScreenSharing = 1;
    public static final Integer RootSignalS = 1;
    public static final Integer AccessibilitySuspiciousService = 1;

    private ThreatCodes() {
    }
}
