package unnamed;

import kotlin.ResultKt;

/**
 * Checks a result that is either a value or a FailureMarker.
 */
public final class ResultChecks {

    private ResultChecks() {}

    /** Throws the held exception when result is a failure; otherwise does nothing. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureMarker) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((FailureMarker) result).exception));
        }
    }
}
