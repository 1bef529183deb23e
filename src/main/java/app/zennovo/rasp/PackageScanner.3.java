package app.zennovo.rasp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import unnamed.ArrayConversions;
import unnamed.EmptySetHolder;
import unnamed.ListConversions;
import unnamed.StringChecks;

public final class PackageScanner extends ThreatScanner {

    public final ScanPolicy config;
    public final boolean strictMode;

    public static final Set<String> knownPackages;

    /**
     * Returns the first configured permission group whose permissions are all granted,
     * otherwise the first group whose permissions are all requested, otherwise null.
     */
    public final Set<String> collectPermissionNames(PackageInfo info) {
        // A null config is treated as having no groups and yields null.
        List<List<String>> requestedGroups = config != null ? config.requestedPermissionGroups() : null;
        List<List<String>> grantedGroups = config != null ? config.grantedPermissionGroups() : null;
        if ((requestedGroups == null || requestedGroups.isEmpty())
                && (grantedGroups == null || grantedGroups.isEmpty())) {
            return null;
        }
        String[] declared = info.requestedPermissions;
        if (declared == null) {
            // A package that requests no permissions cannot satisfy any group.
            return null;
        }
        Set<String> requestedSet = ArrayConversions.toSet(declared);
        int[] flags = info.requestedPermissionsFlags;
        Set<String> grantedSet;
        if (flags != null) {
            List<String> grantedNames = new ArrayList<>();
            for (int i = 0; i < declared.length; i++) {
                // Flags missing for an index count as not granted
                if (i < flags.length && (flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    grantedNames.add(declared[i]);
                }
            }
            grantedSet = ListConversions.toSet(grantedNames);
        } else {
            // Without flags nothing counts as granted, so only requested groups can match.
            grantedSet = EmptySetHolder.EMPTY;
        }
        // Granted groups are checked first, so a fully granted group wins over any requested-only
        // match.
        if (grantedGroups != null) {
            for (List<String> group : grantedGroups) {
                // Empty groups are skipped because containsAll on an empty group is always true
                // and would match every package.
                if (!group.isEmpty() && grantedSet.containsAll(group)) {
                    return ListConversions.toSet(group);
                }
            }
        }
        if (requestedGroups != null) {
            for (List<String> group : requestedGroups) {
                if (!group.isEmpty() && requestedSet.containsAll(group)) {
                    return ListConversions.toSet(group);
                }
            }
        }
        return null;
    }

    public final boolean hasSuspiciousSourceDir(PackageInfo ctx) {
        ApplicationInfo appInfo = ctx.applicationInfo;
        if (appInfo == null) {
            return false;
        }
        String sourceDir = appInfo.sourceDir;
        if (sourceDir == null) {
            return false;
        }
        // Returns on the first matching entry; a missing applicationInfo or sourceDir counts as
        // not suspicious.
        for (String entry : knownPackages) {
            if (StringChecks.matches(sourceDir, entry)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isSuspiciousInstall(PackageInfo check) {
        if (isSourceDirSuspicious(check)) {
            return true;
        }
        // Reached only when the source directory check found nothing.
        return isDebuggable(check);
    }
}
