package unnamed;

/**
 * The state of a store whose data could not be read: error is why.
 */
public final class ReadFailure extends StoreState {

    public final Throwable error;

    public ReadFailure(Throwable error) {
        this.error = error;
    }
}
