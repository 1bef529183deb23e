/*
 * Which groups of installed apps a malware scan covers.
 */
package app.zennovo.rasp.security.api;

public enum ScopeType {
    SIDELOADED_ONLY,
    SIDELOADED_AND_SYSTEM_AND_OEM,
    SIDELOADED_AND_SYSTEM_EXCLUDE_OEM,
    SIDELOADED_AND_OEM,
    ALL
}
