package unnamed;

/**
 * Joins contexts.
 */
public final class ContextUtils {
    private ContextUtils() {}

    /** first with the parts that second sets put in their place. */
    public static TaskContext combine(TaskContext first, TaskContext second) {
        return first.plus(second);
    }
}
