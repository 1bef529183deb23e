package unnamed;

/**
 * Options of a ServiceClient; NONE sets none.
 */
public final class ClientOptions {
    public static final ClientOptions NONE = new ClientOptions();

    private ClientOptions() {}
}
