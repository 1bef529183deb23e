package app.zennovo.rasp;

import android.content.Context;

import java.util.Arrays;

/**
 * Installer check: the app must come from one of the allowed installers. No list configured means
 * nothing to compare with; an unknown installer (side-loaded) is not on any list.
 */
public final class InstallerCheck extends ThreatCheck {

    public final Context context;
    public final String[] installerValues;

    public InstallerCheck(RaspChecker3 checker, ThreatListener listener, Context context, String[] installerValues) {
        super(checker, listener);
        context.getClass();
        this.context = context;
        this.installerValues = installerValues;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runChecks(measure(() -> evaluate(this, context)));
    }

    public final boolean isAllowedInstaller(Context context) {
        if (this.installerValues == null || this.installerValues.length == 0) {
            return true;
        }
        String installer = CheckContext.INSTANCE.getInstaller(context);
        if (installer != null && Arrays.asList(this.installerValues).contains(installer)) {
            return true;
        }
        report(getClass().getSimpleName(), String.valueOf(installer));
        return false;
    }

    public static final RaspFlags evaluate(InstallerCheck check, Context context) {
        return new RaspFlags(check.isAllowedInstaller(context), true, true);
    }
}
