package unnamed;

/**
 * The data of a session.
 */
public interface SessionData {
}
