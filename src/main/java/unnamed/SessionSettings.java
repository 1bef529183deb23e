package unnamed;

/**
 * Settings of sessions.
 */
public interface SessionSettings {
}
