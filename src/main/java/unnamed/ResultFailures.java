package unnamed;

/**
 * Builds failed results.
 */
public final class ResultFailures {

    private ResultFailures() {}

    /** Wraps exception as a failed result. */
    public static Object createFailure(Throwable exception) {
        return new FailureMarker(exception);
    }
}
