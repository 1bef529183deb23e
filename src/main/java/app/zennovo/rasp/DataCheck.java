package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Data check: the app's data directory must be the one the package manager has assigned to it.
 * Each finding is counted in the store (second counter set).
 */
public final class DataCheck extends RaspChecker6 {

    public final ObfuscatedStore counters;

    public DataCheck(RaspChecker3 checker, ThreatListener listener, ObfuscatedStore counters) {
        super(checker, listener);
        counters.getClass();
        this.counters = counters;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        evaluate(measure(() -> evaluate(this, context)));
    }

    public final boolean isForeignDataDir(Context context) {
        ApplicationInfo installed = PackageInfoLookup.getApplicationInfo(context, context.getPackageName());
        String used = context.getApplicationInfo().dataDir;
        if (installed == null || installed.dataDir == null || installed.dataDir.equals(used)) {
            return false;
        }
        int count;
        try {
            count = this.counters.incrementCountAlt();
        } catch (NumberFormatException e) {
            // The store's count and time entries have hidden key names; where these read the same,
            // the count entry holds a time that is no int. The finding stands without its count.
            count = -1;
        }
        report(getClass().getSimpleName(), used + " (" + count + ")");
        return true;
    }

    public static final RaspFlags evaluate(DataCheck check, Context context) {
        return new RaspFlags(!check.isForeignDataDir(context), true, true);
    }
}
