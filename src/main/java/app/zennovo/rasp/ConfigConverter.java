/*
 * Adapts a ZennovoConfig to the ScanPolicy view, preferring its SuspiciousAppDetectionConfig
 * section and otherwise falling back to the legacy array fields. Companion.createDetector decides
 * whether any setting justifies building a converter, and returns null when none does. The
 * constructor derives a fingerprint and drives ContextInitializer through register, prepare and
 * initialize only when that fingerprint is not yet known. After that, each getter checks the
 * cached suspicious-app section first and otherwise reads the matching legacy array, turning sets
 * and arrays into lists.
 */
package app.zennovo.rasp;

import app.zennovo.rasp.security.api.MalwareScanScope;
import app.zennovo.rasp.security.api.ReasonMode;
import app.zennovo.rasp.security.api.ScopeType;
import app.zennovo.rasp.security.api.SuspiciousAppDetectionConfig;
import app.zennovo.rasp.security.api.ZennovoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import unnamed.CollectionSizes;
import unnamed.ByteScrambler;
import unnamed.SyntheticMarker;
import unnamed.ByteListUtil;

/**
 * Instances hold the source config plus its suspicious-app section, read once at construction, and
 * getters only read these two fields.
 */
public final class ConfigConverter implements ScanPolicy {

    public static final class Companion {

        /**
         * Concatenates the relevant security properties of `config` into a fingerprint.
         *
         * A property that is null contributes an empty string.
         *
         * @param config threat detector configuration used for initialization
         *
         * @return fingerprint of relevant properties of `config`.
         */
        public final String buildFingerprint(ZennovoConfig config) {
            // Parts are appended with no separator in a fixed order (package names, hashes,
            // permission groups, installation sources), so the fingerprint depends on this order
            // being kept.
            StringBuilder configFingerprintBuilder = new StringBuilder();
            String[] blacklistPackages = config.getBlacklistedPackageNames();

            configFingerprintBuilder.append(
                    blacklistPackages != null ? ByteScrambler.join(blacklistPackages) : "");

            String[] blacklistHashes = config.getBlacklistedHashes();

            configFingerprintBuilder.append(
                    blacklistHashes != null ? ByteScrambler.join(blacklistHashes) : "");

            String[][] suspiciousPermissions = config.getSuspiciousPermissions();

            if (suspiciousPermissions != null) {
                // Each inner permission group is joined on its own and appended in array order.
                for (String[] permissions : suspiciousPermissions) {
                    configFingerprintBuilder.append(ByteScrambler.join(permissions));
                }
            } else {
                configFingerprintBuilder.append("");
            }

            String[] trustedInstallationSources = config.getWhitelistedInstallationSources();

            configFingerprintBuilder.append(
                    trustedInstallationSources != null
                            ? ByteScrambler.join(trustedInstallationSources) : "");

            return configFingerprintBuilder.toString();
        }

        /**
         * Creates a detector configuration for the given `config`.
         * @param config threat detector instance configuration
         * @return detector instance, or `null` when there is no suspicious app detection
         * configuration and all legacy lists are null or empty
         */
        public final ConfigConverter createDetector(ZennovoConfig config) {
            SuspiciousAppDetectionConfig suspiciousAppDetectionConfig =
                    config.getSuspiciousAppDetectionConfig();

            // A present suspicious-app section is enough even if all its own fields are null,
            // whereas the legacy arrays below count only when non-empty.
            if (suspiciousAppDetectionConfig != null) {
                return new ConfigConverter(config);
            }

            String[] blacklistedPackageNames = config.getBlacklistedPackageNames();

            // Example: packages = {} and sources = {} with the other two arrays null gives four
            // failed checks, and the method returns null.
            if (blacklistedPackageNames != null && blacklistedPackageNames.length != 0) {
                return new ConfigConverter(config);
            }

            String[] blacklistedHashes = config.getBlacklistedHashes();

            if (blacklistedHashes != null && blacklistedHashes.length != 0) {
                return new ConfigConverter(config);
            }

            String[][] suspiciousPermissions = config.getSuspiciousPermissions();

            if (suspiciousPermissions != null && suspiciousPermissions.length != 0) {
                return new ConfigConverter(config);
            }

            String[] whitelistedInstallationSources =
                    config.getWhitelistedInstallationSources();

            if (whitelistedInstallationSources != null && whitelistedInstallationSources.length != 0) {
                return new ConfigConverter(config);
            }

            return null;
        }

        public Companion() {
        }

        public Companion(SyntheticMarker marker) {
        }
    }

    /**
     * Built with a null marker, and that constructor ignores its argument.
     */
    public static final ConfigConverter.Companion Companion = new ConfigConverter.Companion(null);
    public final ZennovoConfig config;
    /**
     * Null selects legacy mode in every getter below.
     */
    public final SuspiciousAppDetectionConfig suspiciousAppConfig;

    /**
     * Creates a detector configuration for the given configuration.
     * @param config threat detector configuration used for initialization
     * @return detector instance, `null` otherwise
     */
    public static final ConfigConverter create(ZennovoConfig config) {
        // Callers must handle a null result when the config has nothing to scan for.
        return Companion.createDetector(config);
    }

    @Override
    public List<List<String>> getAllowlist() {
        String[][] allowlist;
        ArrayList<List<String>> result;

        // In suspicious-app mode the allowlist comes from the granted permissions, and a null set
        // yields null rather than an empty list.
        if (suspiciousAppConfig != null) {
            Set<Set<String>> grantedPermissions = suspiciousAppConfig.getGrantedPermissions();

            if (grantedPermissions != null) {
                // The capacity is only a hint computed by CollectionSizes and does not affect the
                // contents.
                result = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(grantedPermissions, 10));

                for (Set<String> set : grantedPermissions) {
                    result.add(ByteListUtil.toList(set));
                }

            } else {
                return null;
            }
        } else {
            // In legacy mode the suspicious-permission groups supply the allowlist, while
            // getDenylist returns null for the same config.
            allowlist = config.getSuspiciousPermissions();

            if (allowlist != null) {
                ArrayList<List<String>> mapped = new ArrayList<>(allowlist.length);
                int index = 0;

                for (int size = allowlist.length; index < size; ++index) {
                    String[] permissions = allowlist[index];
                    // Arrays.asList gives a fixed-size view backed by the config's own inner
                    // array, not a copy.
                    mapped.add(Arrays.asList(permissions));
                }
                result = mapped;
            } else {
                return null;
            }
        }

        return result;
    }

    @Override
    public MalwareScanScope getScanScope() {
        SuspiciousAppDetectionConfig temp = suspiciousAppConfig;

        if (temp != null) {
            // The scope comes straight from the section and may be whatever that section holds,
            // including null.
            return temp.getMalwareScanScope();
        } else {
            String[] whitelistedInstallationSources = config.getWhitelistedInstallationSources();
            List<String> installationSources = whitelistedInstallationSources != null
                    ? Arrays.asList(whitelistedInstallationSources) : null;

            // Legacy mode always restricts the scope to sideloaded apps, with the whitelisted
            // sources passed as a list view or as null.
            return new MalwareScanScope(
                    ScopeType.SIDELOADED_ONLY, installationSources);
        }
    }

    @Override
    public List<List<String>> getDenylist() {
        // The denylist exists only in suspicious-app mode and is built from the requested
        // permissions, with one list per permission set.
        if (suspiciousAppConfig != null) {
            Set<Set<String>> requestedPermissions = suspiciousAppConfig.getRequestedPermissions();
            ArrayList<List<String>> mapped = null;

            if (requestedPermissions != null) {
                ArrayList<List<String>> destination =
                        new ArrayList<>(CollectionSizes.collectionSizeOrDefault(requestedPermissions, 10));

                for (Set<String> permissions : requestedPermissions) {
                    destination.add(ByteListUtil.toList(permissions));
                }

                mapped = destination;
            }

            return mapped;
        } else {
            return null;
        }
    }

    @Override
    public ReasonMode getReasonMode() {
        // Legacy configs have no reason mode, so ALL is used.
        return suspiciousAppConfig != null ? suspiciousAppConfig.getReasonMode() : ReasonMode.ALL;
    }

    @Override
    public List<String> getIgnoredPaths() {
        // Both branches return hash values: the section's hashes, or the legacy blacklisted hashes
        // as an array-backed view.
        if (suspiciousAppConfig != null) {
            Set<String> hashes = suspiciousAppConfig.getHashes();

            return hashes != null ? ByteListUtil.toList(hashes) : null;
        } else {
            String[] blacklistedHashes = config.getBlacklistedHashes();

            return blacklistedHashes != null ? Arrays.asList(blacklistedHashes) : null;
        }
    }

    @Override
    public Probe getResult() {
        // The same singleton is returned in every mode, independent of the config.
        return Probe.FirstProbe.INSTANCE;
    }

    @Override
    public RaspStatus getThreatInfo() {
        return null;
    }

    @Override
    public List<String> getMessages() {
        // Both branches return package names: the section's names, or the legacy blacklisted names
        // as an array-backed view.
        if (suspiciousAppConfig != null) {
            Set<String> packageNames = suspiciousAppConfig.getPackageNames();

            return packageNames != null ? ByteListUtil.toList(packageNames) : null;
        } else {
            String[] blacklistedPackageNames = config.getBlacklistedPackageNames();

            return blacklistedPackageNames != null ?
                    Arrays.asList(blacklistedPackageNames) : null;
        }
    }

    @Override
    public Long getTimeoutMillis() {
        return null;
    }

    public ConfigConverter(ZennovoConfig config) {
        this.config = config;
        this.suspiciousAppConfig = config.getSuspiciousAppDetectionConfig();

        SuspiciousAppDetectionConfig suspiciousAppConfig = this.suspiciousAppConfig;
        // The section's V2 fingerprint takes priority, and the legacy concatenation is used only
        // when there is no section or it yields null.
        String fingerprint = suspiciousAppConfig != null
                ? suspiciousAppConfig.buildV2Fingerprint() : null;
        String fingerprint1 = fingerprint != null ? fingerprint : Companion.buildFingerprint(config);

        // A second converter built from an equal fingerprint skips setup entirely, so
        // ContextInitializer is set up at most once per distinct fingerprint seen by lookup.
        if (ContextInitializer.INSTANCE.lookup(fingerprint1) == null) {
            // Registration happens before prepare and initialize, so the next lookup for this
            // fingerprint is non-null.
            ContextInitializer.INSTANCE.register(fingerprint1);
            ContextInitializer.INSTANCE.prepare();
            ContextInitializer.INSTANCE.initialize();
        }
    }

    /**
     * The marker is discarded, and construction behaves exactly like the one-argument form.
     */
    public ConfigConverter(ZennovoConfig config, SyntheticMarker marker) {
        this(config);
    }
}
