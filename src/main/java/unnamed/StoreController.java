package unnamed;

/**
 * Keeps a store's data: cache holds the state last read, and refreshState reads the data again
 * into the cache.
 */
public abstract class StoreController {

    public final Cache cache = new Cache();

    /** Reads the stored data. */
    protected abstract Object readData() throws Exception;

    /**
     * Reads the data and caches the outcome: a DataState, or a ReadFailure when the read throws.
     * With requireLock the read and the update hold the controller's lock.
     */
    public static void refreshState(StoreController controller, boolean requireLock) {
        if (requireLock) {
            synchronized (controller) {
                refreshState(controller, false);
            }
            return;
        }
        StoreState state;
        try {
            state = new DataState<>(controller.readData());
        } catch (Exception e) {
            state = new ReadFailure(e);
        }
        controller.cache.state = state;
    }

    /** The state a StoreController read last; InitialState until the first read. */
    public static final class Cache {

        private volatile StoreState state = new InitialState();

        public StoreState currentState() {
            return state;
        }
    }
}
