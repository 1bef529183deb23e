package unnamed;

/**
 * How far a configuration has been loaded; INITIAL: not yet.
 */
public enum LoadState {
    INITIAL
}
