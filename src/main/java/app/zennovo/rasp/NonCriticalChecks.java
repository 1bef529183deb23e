package app.zennovo.rasp;

import android.content.Context;

import java.util.List;

import unnamed.CoroutineBuilders;
import unnamed.CoroutineScope;
import unnamed.LaunchContexts;

/**
 * The scheduler of the checks that need not finish before the start returns: runNonCriticalChecks
 * launches NonCriticalChecksJob in the background, and the job calls run(context).
 */
public final class NonCriticalChecks {
    public final List<RaspModule> modules;

    public NonCriticalChecks(List<RaspModule> modules) {
        this.modules = modules;
    }

    public final Object runNonCriticalChecks(CoroutineScope scope, Context context) {
        return CoroutineBuilders.launch(scope, LaunchContexts.BACKGROUND, new NonCriticalChecksJob(this, context, null), 2);
    }

    public final void run(Context context) {
        for (RaspModule module : modules) {
            module.initialize(context);
        }
    }
}
