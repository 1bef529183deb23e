package app.zennovo.rasp;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Hook check: none of the library's own check and report classes declares a native method, so a
 * method of theirs that the runtime reports as native has been replaced by a hook.
 */
public final class HookCheck extends RaspCheck2 {

    public HookCheck(RaspChecker3 checker, ThreatListener listener) {
        super(checker, listener);
    }

    @Override
    public void initialize(Context context) {
        context.getClass();
        runCheck(measure(() -> evaluate(this, context)));
    }

    public final boolean findHookedMethod() {
        Class<?>[] classes = {HookCheck.class, ThreatReporter2.class, RaspFlags.class, RaspChecker3.class};
        for (Class<?> type : classes) {
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isNative(method.getModifiers())) {
                    report(getClass().getSimpleName(), type.getName() + "." + method.getName());
                    return true;
                }
            }
        }
        return false;
    }

    public static final RaspFlags evaluate(HookCheck check, Context context) {
        return new RaspFlags(!check.findHookedMethod(), true, true);
    }
}
