package unnamed;

/**
 * The state of a store's data: not read yet (InitialState), read (DataState), failed to read
 * (ReadFailure) or closed for good (FinalState).
 */
public abstract class StoreState {
}
