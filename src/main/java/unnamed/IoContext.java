package unnamed;

/**
 * The dispatcher for blocking work under another name.
 */
public final class IoContext {
    public static final ExecutionContext shared = LaunchContexts.BACKGROUND;

    private IoContext() {}
}
