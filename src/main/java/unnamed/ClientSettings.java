package unnamed;

/**
 * Settings of a ServiceClient; DEFAULT keeps every default.
 */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    private ClientSettings() {}
}
