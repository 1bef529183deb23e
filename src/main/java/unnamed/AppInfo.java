package unnamed;

/**
 * Facts about the app that a session report carries.
 */
public interface AppInfo {
}
