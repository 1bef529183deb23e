package app.zennovo.rasp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.zennovo.rasp.security.api.SuspiciousAppInfo;

/** The app's listener in the tests: keeps every callback it hears. */
public class RecordingListener implements ThreatListener {
    public final List<String> threats = new CopyOnWriteArrayList<>();
    public final List<List<SuspiciousAppInfo>> suspiciousApps = new CopyOnWriteArrayList<>();

    @Override
    public void onEvent() {
        threats.add("event");
    }

    @Override
    public void onThreat(Integer threatType) {
        threats.add(String.valueOf(threatType));
    }

    @Override
    public void onThreat(Integer threatType, String detail) {
        // Entries take the form type:detail, which the tests match by suffix, such as
        // ":screenshot".
        threats.add(threatType + ":" + detail);
    }

    @Override
    public void onSuspiciousApps(String detail, ArrayList<SuspiciousAppInfo> apps) {
        suspiciousApps.add(apps);
    }

    @Override
    public DetectionState.Result getResult() {
        return null;
    }
}
