package unnamed;

import kotlin.ResultKt;

/**
 * Helpers for results that are either a value or a FailureMarker.
 */
public final class ErrorReporter {

    private ErrorReporter() {}

    /** Throws the held exception when result is a failure; otherwise does nothing. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureMarker) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((FailureMarker) result).exception));
        }
    }

    /** Wraps exception as a failed result. */
    public static Object report(Throwable exception) {
        return new FailureMarker(exception);
    }
}
