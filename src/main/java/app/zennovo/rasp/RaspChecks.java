package app.zennovo.rasp;

import android.content.Context;
import android.provider.Settings;

/**
 * Clock setting check: with automatic (network) time turned off the user can set the clock
 * freely, which time-based protections must not rely on.
 */
public final class RaspChecks extends ProviderCheck {

    public RaspChecks(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        check(measure(() -> evaluate(this, context)));
    }

    public final boolean isManualTime(Context context) {
        boolean manual = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 1) == 0;
        if (manual) {
            report(getClass().getSimpleName(), String.valueOf(System.currentTimeMillis()));
        }
        return manual;
    }

    public static final RaspFlags evaluate(RaspChecks check, Context context) {
        return new RaspFlags(!check.isManualTime(context), true, true);
    }
}
