package unnamed;

/**
 * Checks a result that is either a value or a FailureMarker.
 */
public final class sj1 {
    private sj1() {}

    /** Throws the held exception when result is a failure; otherwise does nothing. */
    public static void E(Object result) {
        ErrorReporter.throwOnFailure(result);
    }
}
