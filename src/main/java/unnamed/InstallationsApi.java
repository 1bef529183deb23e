package unnamed;

/**
 * The installation-id service as components pass it around.
 */
public interface InstallationsApi {
}
