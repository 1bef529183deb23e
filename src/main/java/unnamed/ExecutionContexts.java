package unnamed;

import java.util.concurrent.Executors;

/**
 * The default dispatcher: a fixed pool of daemon threads, one per processor (at least two), for
 * coroutines that name no executor.
 */
public final class ExecutionContexts {
    public static final ExecutionContext PRIMARY = new ExecutionContext(Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "coroutine-default");
                thread.setDaemon(true);
                return thread;
            }));

    private ExecutionContexts() {}
}
