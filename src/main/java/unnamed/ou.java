package unnamed;

/**
 * The default dispatcher under another name.
 */
public final class ou {
    public static final ks a = new ks(ExecutionContexts.PRIMARY.executor);

    private ou() {}
}
