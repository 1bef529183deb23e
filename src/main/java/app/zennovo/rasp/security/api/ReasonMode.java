/*
 * Selects which reasons the suspicious-app scan reports; its name feeds buildV2Fingerprint.
 */
package app.zennovo.rasp.security.api;

public enum ReasonMode {
    ALL,
    HIGHEST_CONFIDENCE
}
