package unnamed;

/**
 * A task that runs on its own.
 */
public interface PendingTask {

    /** The exception the task failed with; null while it runs or after success. */
    Exception getFailure();
}
