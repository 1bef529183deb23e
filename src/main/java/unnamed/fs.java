package unnamed;

/**
 * The dispatcher for blocking work under another name.
 */
public final class fs {
    public static final ExecutionContext c = LaunchContexts.BACKGROUND;

    private fs() {}
}
