/*
 * Lists apps that hold the permission to draw over other apps, leaving out this app and system
 * apps. The names go to report in a single comma-joined call, and the result becomes flags that
 * pass only when the list is empty. initialize times evaluate through measure and hands the flags
 * to runChecks.
 */
package app.zennovo.rasp;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay check: other installed apps, not system apps, that hold the permission to draw over
 * other apps can cover this app's screens.
 */
public final class RaspProbe extends a0 {

    public RaspProbe(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runChecks(measure(() -> evaluate(this, context)));
    }

    public final List<String> findOverlayApps(Context context) {
        List<String> found = new ArrayList<>();
        List<PackageInfo> holders = context.getPackageManager().getPackagesHoldingPermissions(
                new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW}, 0);
        for (PackageInfo info : holders) {
            if (!info.packageName.equals(context.getPackageName())
                    && (info.applicationInfo == null || !AppSecurityChecks.isSystemApp(info.applicationInfo))) {
                found.add(info.packageName);
            }
        }
        if (!found.isEmpty()) {
            report(getClass().getSimpleName(), String.join(",", found));
        }
        return found;
    }

    public static final RaspFlags evaluate(RaspProbe check, Context context) {
        return new RaspFlags(check.findOverlayApps(context).isEmpty(), true, true);
    }
}
