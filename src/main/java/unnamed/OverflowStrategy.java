package unnamed;

/**
 * What a send to a full buffer does: wait, drop the oldest value, or drop the new one.
 */
public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
