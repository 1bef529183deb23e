package app.zennovo.rasp;

import android.content.Context;

/**
 * Emulator check on the bit-setting base RaspMonitor2 (bit (0,3)). It matches the device against
 * the profile table of DeviceChecks; a matching profile is a finding.
 */
public final class EmulatorCheck extends RaspMonitor2 {

    public EmulatorCheck(RaspChecker3 checker, BitFlags store, ThreatListener listener) {
        super(checker, store, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        RaspFlags flags = measure(() -> evaluate(this, context));
        // runChecks does not touch the bit, so it is set here, as the other bit bases do.
        applyState(flags.isRootFlag());
        runChecks(flags);
    }

    public final boolean matchesProfile() {
        for (DeviceChecks.DeviceCheck check : new DeviceChecks().entries) {
            if (check.matches()) {
                report(getClass().getSimpleName(), check.toJson().toString());
                return true;
            }
        }
        return false;
    }

    public static final RaspFlags evaluate(EmulatorCheck check, Context context) {
        return new RaspFlags(!check.matchesProfile(), true, true);
    }
}
