package unnamed;

/**
 * The state of a store whose data was read: value is the data.
 */
public final class DataState<T> extends StoreState {

    public final T value;

    public DataState(T value) {
        this.value = value;
    }
}
