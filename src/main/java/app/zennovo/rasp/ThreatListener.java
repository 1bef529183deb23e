/*
 * Callback contract for detection events, threat codes with optional detail, suspicious-app lists,
 * and reporting a DetectionState.Result.
 */
package app.zennovo.rasp;

import app.zennovo.rasp.security.api.SuspiciousAppInfo;

import java.util.ArrayList;

public interface ThreatListener {
    void onEvent();

    void onThreat(Integer threatType);

    void onThreat(Integer threatType, String detail);

    void onSuspiciousApps(String detail, ArrayList<SuspiciousAppInfo> apps);

    DetectionState.Result getResult();
}
