package unnamed;

/**
 * Shared string-building steps.
 */
public final class Strings {

    private Strings() {}

    /** Returns first followed by second. */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
