package unnamed;

/**
 * Records events.
 */
public interface EventLog {
}
