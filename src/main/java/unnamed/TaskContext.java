package unnamed;

import java.util.concurrent.Executor;

/**
 * The context a coroutine runs in: the executor that runs it (null: none of its own) and the
 * handler of the exceptions it leaves uncaught (null: none). The no-arg context has neither.
 */
public class TaskContext {
    public final Executor executor;
    public final TaskContext errorHandler;

    public TaskContext() {
        this(null, null);
    }

    public TaskContext(Executor executor, TaskContext errorHandler) {
        this.executor = executor;
        this.errorHandler = errorHandler;
    }

    /** A context that is only an error handler; the subclass overrides handleException. */
    protected TaskContext(boolean handlerOnly) {
        this.executor = null;
        this.errorHandler = this;
    }

    /** This context with the parts that other sets put in their place. */
    public TaskContext plus(TaskContext other) {
        return new TaskContext(other.executor != null ? other.executor : executor,
                other.errorHandler != null ? other.errorHandler : errorHandler);
    }

    /** Handles an exception a coroutine left uncaught; false when no handler took it. */
    public boolean handleException(Throwable exception) {
        return errorHandler != null && errorHandler != this && errorHandler.handleException(exception);
    }
}
