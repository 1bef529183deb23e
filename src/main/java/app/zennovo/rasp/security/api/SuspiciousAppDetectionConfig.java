package app.zennovo.rasp.security.api;

import java.util.Set;

/**
 * Rules of the suspicious-app scan: listed package names and hashes, permission combinations
 * (each inner set is one combination), which apps are scanned and which reasons are reported.
 * Every collection may be null.
 */
public final class SuspiciousAppDetectionConfig {

    public final Set<String> packageNames;
    public final Set<String> hashes;
    public final Set<Set<String>> grantedPermissions;
    public final Set<Set<String>> requestedPermissions;
    public final MalwareScanScope malwareScanScope;
    public final ReasonMode reasonMode;

    public SuspiciousAppDetectionConfig(Set<String> packageNames, Set<String> hashes, Set<Set<String>> grantedPermissions,
            Set<Set<String>> requestedPermissions, MalwareScanScope malwareScanScope, ReasonMode reasonMode) {
        this.packageNames = packageNames;
        this.hashes = hashes;
        this.grantedPermissions = grantedPermissions;
        this.requestedPermissions = requestedPermissions;
        this.malwareScanScope = malwareScanScope;
        this.reasonMode = reasonMode;
    }

    public final Set<String> getPackageNames() {
        return packageNames;
    }

    public final Set<String> getHashes() {
        return hashes;
    }

    public final Set<Set<String>> getGrantedPermissions() {
        return grantedPermissions;
    }

    public final Set<Set<String>> getRequestedPermissions() {
        return requestedPermissions;
    }

    public final MalwareScanScope getMalwareScanScope() {
        return malwareScanScope;
    }

    public final ReasonMode getReasonMode() {
        return reasonMode;
    }

    // Joins every rule into one string, so that a changed configuration gives another fingerprint.
    public final String buildV2Fingerprint() {
        StringBuilder builder = new StringBuilder();
        builder.append(packageNames).append(hashes).append(grantedPermissions).append(requestedPermissions);
        builder.append(malwareScanScope.getScanScope().name()).append(malwareScanScope.getTrustedInstallSources());
        builder.append(reasonMode.name());
        return builder.toString();
    }
}
