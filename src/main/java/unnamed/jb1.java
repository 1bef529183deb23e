package unnamed;

/**
 * Throw helper for a state that must not be reached.
 */
public final class jb1 {
    private jb1() {}

    /** Always throws IllegalStateException with the given message. */
    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
