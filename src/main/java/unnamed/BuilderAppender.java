package unnamed;

/**
 * Appends several values to a StringBuilder.
 */
public final class BuilderAppender {

    private BuilderAppender() {}

    /** Appends the four values to builder in order. */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
