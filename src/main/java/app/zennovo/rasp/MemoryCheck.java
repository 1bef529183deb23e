package app.zennovo.rasp;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Memory check: reads the system's memory state. Low memory is no threat in itself, so it only
 * counts in telemetry (second flag) and never reaches the listener.
 */
public final class MemoryCheck extends RaspChecker6 {

    public MemoryCheck(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        evaluate(measure(() -> evaluate(this, context)));
    }

    public final boolean isLowOnMemory(Context context) {
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        if (info.lowMemory) {
            report(getClass().getSimpleName(), String.valueOf(info.availMem));
        }
        return info.lowMemory;
    }

    public static final RaspFlags evaluate(MemoryCheck check, Context context) {
        return new RaspFlags(true, !check.isLowOnMemory(context), true);
    }
}
