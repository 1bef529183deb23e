package app.zennovo.rasp;

import java.util.ArrayList;
import java.util.List;

/** The threat records RaspGuard4 hands back in its ProtectionConfig once collecting them is complete. */
public final class IntegrityChecks {
    public final List<ThreatRecord> results = new ArrayList<>();
    public boolean complete;

    public final boolean isComplete() {
        return complete;
    }

    public final List<ThreatRecord> getResults() {
        return results;
    }
}
