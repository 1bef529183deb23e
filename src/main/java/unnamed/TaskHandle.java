package unnamed;

import java.util.concurrent.Executor;

/**
 * A task whose result later steps work on; each method returns the task of that step.
 */
public interface TaskHandle extends PendingTask {

    /** Runs step on executor when this task has finished, whether it failed or not. */
    TaskHandle continueWith(Executor executor, TokenStep step);

    /** Runs handler on executor when this task has succeeded. */
    TaskHandle then(Executor executor, RpcResponseHandler handler);
}
