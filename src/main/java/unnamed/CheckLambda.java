package unnamed;

import android.content.Context;

import app.zennovo.rasp.RaspMonitor;

import kotlin.jvm.functions.Function0;

/**
 * A check body run by its owner; kind picks the body (15: RaspMonitor.evaluate).
 */
public final class CheckLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;
    public final Context context;

    public CheckLambda(int kind, Object owner, Context context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return RaspMonitor.evaluate((RaspMonitor) owner, context);
    }
}
