package unnamed;

/**
 * The state of a store whose data has not been read yet.
 */
public final class InitialState extends StoreState {
}
