package app.zennovo.rasp.security.api;

import android.content.pm.PackageInfo;

import java.util.Set;

/**
 * One suspicious app as the app's listener receives it: the package, why it was flagged and the
 * permissions that matched.
 */
public final class SuspiciousAppInfo {

    public final PackageInfo packageInfo;
    public final Set<String> reasons;
    public final Set<String> permissions;

    public SuspiciousAppInfo(PackageInfo packageInfo, Set<String> reasons, Set<String> permissions) {
        this.packageInfo = packageInfo;
        this.reasons = reasons;
        this.permissions = permissions;
    }

    public final PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public final Set<String> getReasons() {
        return reasons;
    }

    public final Set<String> getPermissions() {
        return permissions;
    }
}
