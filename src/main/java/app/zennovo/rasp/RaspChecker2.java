package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Accessibility check: an enabled accessibility service that belongs to an app other than this
 * one and not to a system app can read and drive the app's screens.
 */
public final class RaspChecker2 extends EncodedCheck {

    public RaspChecker2(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runChecks(measure(() -> evaluate(this, context)));
    }

    public final List<String> findSuspiciousServices(Context context) {
        List<String> suspicious = new ArrayList<>();
        for (String packageName : AccessibilityServiceReport.getAccessibilityPackages(context)) {
            if (packageName.equals(context.getPackageName())) {
                continue;
            }
            ApplicationInfo info = PackageInfoLookup.getApplicationInfo(context, packageName);
            if (info == null || !AppSecurityChecks.isSystemApp(info)) {
                suspicious.add(packageName);
            }
        }
        if (!suspicious.isEmpty()) {
            report(getClass().getSimpleName(), String.join(",", suspicious));
        }
        return suspicious;
    }

    public static final RaspFlags evaluate(RaspChecker2 check, Context context) {
        return new RaspFlags(check.findSuspiciousServices(context).isEmpty(), true, true);
    }
}
