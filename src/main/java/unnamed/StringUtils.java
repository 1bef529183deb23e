package unnamed;

/**
 * Shared string-building steps.
 */
public final class StringUtils {

    private StringUtils() {}

    /** Returns first followed by second. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** Appends value and suffix to builder and returns the built string. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
