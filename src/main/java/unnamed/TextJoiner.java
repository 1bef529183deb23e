package unnamed;

/**
 * Shared string-building steps: the concatenations and StringBuilder chains the callers end with.
 */
public final class TextJoiner {

    private TextJoiner() {}

    /** Returns first followed by second. */
    public static String join(String first, Object second) {
        return first + second;
    }

    /** Appends value and suffix to builder and returns the built string. */
    public static String join(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Returns first followed by second. */
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** Appends value and suffix to builder and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static int combine(int a, int b, int c, int d) {
        return a + b + c + d;
    }
}
