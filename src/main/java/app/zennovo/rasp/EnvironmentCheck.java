package app.zennovo.rasp;

import android.content.Context;
import android.os.UserManager;

/**
 * Clone environment check: an app copy run by a clone or dual-app feature runs under another
 * user than the device's main one, so running outside the system user is a finding.
 */
public final class EnvironmentCheck extends a0 {

    public EnvironmentCheck(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runChecks(measure(() -> evaluate(this, context)));
    }

    public final boolean isSecondaryUser(Context context) {
        UserManager manager = context.getSystemService(UserManager.class);
        if (manager == null || manager.isSystemUser()) {
            return false;
        }
        report(getClass().getSimpleName(), String.valueOf(android.os.Process.myUserHandle()));
        return true;
    }

    public static final RaspFlags evaluate(EnvironmentCheck check, Context context) {
        return new RaspFlags(!check.isSecondaryUser(context), true, true);
    }
}
