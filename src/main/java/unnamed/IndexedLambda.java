package unnamed;

import app.zennovo.rasp.AutomationDetector;
import app.zennovo.rasp.ExternalInputCheck;

import kotlin.jvm.functions.Function0;

/**
 * A check body run by its owner; kind picks the body (6: ExternalInputCheck.buildResult).
 */
public final class IndexedLambda implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ExternalInputCheck.buildResult((AutomationDetector) owner);
    }
}
