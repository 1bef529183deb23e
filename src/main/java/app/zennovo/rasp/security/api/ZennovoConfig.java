/*
 * Carries the settings an app passes to the library in one object: the expected package name and
 * signing hashes, allowed stores and install sources, blacklists, permission groups and the
 * suspicious-app rules. The constructor sets every field except killOnThreat, which starts false
 * and changes only through setKillOnThreat. The getters hand back the stored references
 * themselves, not copies.
 */
package app.zennovo.rasp.security.api;

/**
 * The configuration an app hands to the library: the identity the app expects of itself, the
 * stores it may come from, and the rules of the suspicious-app scan. Every array may be null.
 */
public final class ZennovoConfig {

    public final String expectedPackageName;
    public final String[] expectedSigningCertificateHashes;
    public final String watcherMail;
    public final String[] supportedAlternativeStores;
    public final boolean prod;
    public final String[] blacklistedPackageNames;
    public final String[] blacklistedHashes;
    /**
     * An array of arrays, kept as given; nothing here checks that the inner arrays are non-null or
     * non-empty.
     */
    public final String[][] suspiciousPermissions;
    public final String[] whitelistedInstallationSources;
    public final SuspiciousAppDetectionConfig suspiciousAppDetectionConfig;
    /** When true, a threat the app does not acknowledge ends the app (ReceiverRegistrar). */
    public boolean killOnThreat;

    /**
     * Assigns each argument directly, without null checks or copies, so a caller that later
     * changes a passed array changes what the getters return.
     */
    public ZennovoConfig(String expectedPackageName, String[] expectedSigningCertificateHashes, String watcherMail,
            String[] supportedAlternativeStores, boolean prod, String[] blacklistedPackageNames,
            String[] blacklistedHashes, String[][] suspiciousPermissions, String[] whitelistedInstallationSources,
            SuspiciousAppDetectionConfig suspiciousAppDetectionConfig) {
        this.expectedPackageName = expectedPackageName;
        this.expectedSigningCertificateHashes = expectedSigningCertificateHashes;
        this.watcherMail = watcherMail;
        this.supportedAlternativeStores = supportedAlternativeStores;
        this.prod = prod;
        this.blacklistedPackageNames = blacklistedPackageNames;
        this.blacklistedHashes = blacklistedHashes;
        this.suspiciousPermissions = suspiciousPermissions;
        this.whitelistedInstallationSources = whitelistedInstallationSources;
        this.suspiciousAppDetectionConfig = suspiciousAppDetectionConfig;
    }

    public final String getExpectedPackageName() {
        return expectedPackageName;
    }

    public final String[] getExpectedSigningCertificateHashes() {
        return expectedSigningCertificateHashes;
    }

    public final String getWatcherMail() {
        return watcherMail;
    }

    public final String[] getSupportedAlternativeStores() {
        return supportedAlternativeStores;
    }

    public final boolean isProd() {
        return prod;
    }

    public final String[] getBlacklistedPackageNames() {
        return blacklistedPackageNames;
    }

    public final String[] getBlacklistedHashes() {
        return blacklistedHashes;
    }

    public final String[][] getSuspiciousPermissions() {
        return suspiciousPermissions;
    }

    public final String[] getWhitelistedInstallationSources() {
        return whitelistedInstallationSources;
    }

    public final SuspiciousAppDetectionConfig getSuspiciousAppDetectionConfig() {
        return suspiciousAppDetectionConfig;
    }

    /**
     * False unless setKillOnThreat(true) was called, because the constructor never sets it.
     */
    public final boolean isKillOnThreat() {
        return killOnThreat;
    }

    /**
     * Returns this so the call can be chained onto the constructor, as in new
     * ZennovoConfig(...).setKillOnThreat(true); the field is neither final nor volatile, so set it
     * before other threads read the config.
     */
    public final ZennovoConfig setKillOnThreat(boolean killOnThreat) {
        this.killOnThreat = killOnThreat;
        return this;
    }
}
