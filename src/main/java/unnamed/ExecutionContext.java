package unnamed;

import java.util.concurrent.Executor;

/**
 * A context that is only an executor (a dispatcher).
 */
public class ExecutionContext extends TaskContext {

    public ExecutionContext(Executor executor) {
        super(executor, null);
    }
}
