package app.zennovo.rasp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Cache of the suspicious-app scan. It keeps the registered names (allowlisted packages and the
 * fingerprints of the configurations seen) and, per package, the lastUpdateTime it was scanned at:
 * record() notes a scan, finish() keeps the noted ones, and a package whose lastUpdateTime is kept
 * unchanged is stale, so it is not reported again. Once a Context is attached, the registered
 * names are also kept in SharedPreferences.
 */
public final class ContextInitializer {

    public static final ContextInitializer INSTANCE = new ContextInitializer();

    private static final String PREFERENCES_NAME = "zennovo_scan_cache";
    private static final String REGISTERED_KEY = "registered";

    public final Set<String> registered = new HashSet<>();
    public final Map<String, Long> scanned = new HashMap<>();
    public final Map<String, Long> pending = new HashMap<>();
    public SharedPreferences preferences;

    public final synchronized void attach(Context context) {
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            registered.addAll(preferences.getStringSet(REGISTERED_KEY, new HashSet<>()));
        }
    }

    public final synchronized void register(String name) {
        registered.add(name);
        if (preferences != null) {
            preferences.edit().putStringSet(REGISTERED_KEY, new HashSet<>(registered)).apply();
        }
    }

    public final synchronized String lookup(String name) {
        return registered.contains(name) ? name : null;
    }

    // A new configuration: forget the packages scanned under the old one.
    public final synchronized void prepare() {
        scanned.clear();
    }

    public final synchronized void initialize() {
        pending.clear();
    }

    public final synchronized void record(String packageName, long lastUpdateTime) {
        pending.put(packageName, lastUpdateTime);
    }

    public final synchronized void finish() {
        scanned.putAll(pending);
    }

    public final synchronized void release() {
        pending.clear();
    }

    public final synchronized boolean isCached(String packageName) {
        return registered.contains(packageName);
    }

    public final synchronized boolean isStale(String packageName, long lastUpdateTime) {
        Long kept = scanned.get(packageName);
        return kept != null && kept == lastUpdateTime;
    }
}
