package unnamed;

/**
 * The value that stands for a failed result: it holds the exception. A successful result is the
 * value itself, so a result is a failure exactly when it is an instance of this class.
 */
public final class FailureMarker {

    public final Throwable exception;

    public FailureMarker(Throwable exception) {
        this.exception = exception;
    }
}
