package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * App build flags check. It has no listener, so it only sends telemetry: whether the app is built
 * debuggable (first flag) and whether it allows backups (second flag).
 */
public final class AppInfoCheck extends ThreatReporter2 {

    public final Context context;

    public AppInfoCheck(RaspChecker3 checker, Context context) {
        super(checker);
        context.getClass();
        this.context = context;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        reportResult(getClass().getSimpleName(), measure(() -> evaluate(this, context)));
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isCompromised() {
        return false;
    }

    public static final RaspFlags evaluate(AppInfoCheck check, Context context) {
        int flags = context.getApplicationInfo().flags;
        boolean debuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        boolean backupAllowed = (flags & ApplicationInfo.FLAG_ALLOW_BACKUP) != 0;
        return new RaspFlags(!debuggable, !backupAllowed, true);
    }
}
