package unnamed;

/**
 * Reads the exception out of a result that is either a value or a FailureMarker.
 */
public final class ResultErrors {

    private ResultErrors() {}

    /** The held exception of a failed result, or null for a successful one. */
    public static Throwable errorOf(Object result) {
        return result instanceof FailureMarker ? ((FailureMarker) result).exception : null;
    }
}
