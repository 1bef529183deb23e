/*
 * Runs one check for its owner when invoked, passing the stored context along.
 */
package unnamed;

import android.content.Context;

import app.zennovo.rasp.DebugChecks;
import app.zennovo.rasp.VpnDetector;

import kotlin.jvm.functions.Function0;

/**
 * A check body run by its owner; kind picks the body (17: VpnDetector.evaluate, 18:
 * DebugChecks.collectResults).
 */
public final class CheckTask2 implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Context context;

    public CheckTask2(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return VpnDetector.evaluate((VpnDetector) owner, context);
            // Any kind other than 17 lands here, so owner must be a DebugChecks; with kind 17 it
            // must be a VpnDetector. A mismatched owner makes the cast throw ClassCastException.
            default:
                return DebugChecks.collectResults((DebugChecks) owner, context);
        }
    }
}
