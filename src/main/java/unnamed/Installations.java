package unnamed;

/**
 * The installation-id service.
 */
public interface Installations extends InstallationsApi {

    /** Starts fetching the installation id. */
    TaskHandle startTask();
}
