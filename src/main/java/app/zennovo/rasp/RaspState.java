package app.zennovo.rasp;

/**
 * Process-wide switch that RootDetector.reportFindings reads before it asks the out-of-process
 * probe (ServiceProbe) for findings. Nothing in the library turns it off.
 */
public final class RaspState {
    private static volatile boolean enabled = true;

    private RaspState() {}

    public static boolean getEnabled() {
        return enabled;
    }
}
