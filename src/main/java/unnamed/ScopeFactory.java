package unnamed;

/**
 * Makes coroutine scopes.
 */
public final class ScopeFactory {
    private ScopeFactory() {}

    /** A scope whose coroutines run in context. */
    public static TaskScope create(TaskContext context) {
        return () -> context;
    }
}
