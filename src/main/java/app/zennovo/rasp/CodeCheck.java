package app.zennovo.rasp;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Code check: the APK the app's code was loaded from must be the one the package manager has
 * installed for it. Each finding is counted in the store (first counter set).
 */
public final class CodeCheck extends RaspCheck2 {

    public final ObfuscatedStore counters;

    public CodeCheck(RaspChecker3 checker, ThreatListener listener, ObfuscatedStore counters) {
        super(checker, listener);
        counters.getClass();
        this.counters = counters;
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runCheck(measure(() -> evaluate(this, context)));
    }

    public final boolean isForeignCode(Context context) {
        ApplicationInfo installed = PackageInfoLookup.getApplicationInfo(context, context.getPackageName());
        String loaded = context.getPackageCodePath();
        if (installed == null || installed.sourceDir == null || installed.sourceDir.equals(loaded)) {
            return false;
        }
        int count;
        try {
            count = this.counters.incrementCount();
        } catch (NumberFormatException e) {
            // The store's count and time entries have hidden key names; where these read the same,
            // the count entry holds a time that is no int. The finding stands without its count.
            count = -1;
        }
        report(getClass().getSimpleName(), loaded + " (" + count + ")");
        return true;
    }

    public static final RaspFlags evaluate(CodeCheck check, Context context) {
        return new RaspFlags(!check.isForeignCode(context), true, true);
    }
}
