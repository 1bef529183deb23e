package unnamed;

/**
 * Argument checks.
 */
public final class Checks {

    private Checks() {}

    /** Throws IllegalArgumentException when condition is false. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
