package unnamed;

import java.util.concurrent.Executors;

/**
 * The dispatcher for blocking work (I/O): a pool of daemon threads that grows as tasks wait.
 */
public final class LaunchContexts {
    public static final ExecutionContext BACKGROUND = new ExecutionContext(Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "coroutine-io");
        thread.setDaemon(true);
        return thread;
    }));

    private LaunchContexts() {}
}
