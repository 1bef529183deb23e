/*
 * Getters only, for scan settings: allow and deny lists of string lists, reason mode, Long
 * timeout, scan scope, result, threat info, ignored paths and messages.
 */
package app.zennovo.rasp;

import app.zennovo.rasp.security.api.MalwareScanScope;
import app.zennovo.rasp.security.api.ReasonMode;

import java.util.List;

public interface ScanPolicy {
    List<List<String>> getAllowlist();

    List<List<String>> getDenylist();

    ReasonMode getReasonMode();

    Long getTimeoutMillis();

    MalwareScanScope getScanScope();

    Probe getResult();

    RaspStatus getThreatInfo();

    List<String> getIgnoredPaths();

    List<String> getMessages();
}
