package unnamed;

/**
 * Throw helper for a state that must not be reached.
 */
public final class Failures {

    private Failures() {}

    /** Always throws IllegalStateException with the given message. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
