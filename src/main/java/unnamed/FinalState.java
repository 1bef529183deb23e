package unnamed;

/**
 * The state of a store that is closed for good.
 */
public final class FinalState extends StoreState {
}
