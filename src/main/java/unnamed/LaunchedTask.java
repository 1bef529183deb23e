package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * One coroutine started by CoroutineBuilders (a Job): it is the scope its body runs in and the
 * continuation that receives the body's outcome. With a caller continuation (withContext) the
 * outcome is passed on to it; a caller that waits reads it with getOutcome; otherwise a failure goes
 * to the context's error handler, or to the thread's uncaught-exception handler when the context has
 * none.
 */
public final class LaunchedTask implements Continuation, CoroutineScope, TaskScope {
    static final Set<LaunchedTask> ACTIVE = ConcurrentHashMap.newKeySet();

    private final TaskContext context;
    private final Continuation caller;
    private final boolean waited;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object outcome;

    LaunchedTask(TaskContext context, Continuation caller, boolean waited) {
        this.context = context;
        this.caller = caller;
        this.waited = waited;
    }

    /** Runs body on the context's executor, or on the default dispatcher when it has none. */
    void start(ContinuationBase block) {
        Continuation body = block.create(this, this);
        ACTIVE.add(this);
        Executor executor = context.executor != null ? context.executor : ExecutionContexts.PRIMARY.executor;
        executor.execute(() -> body.resumeWith(UnitValue.INSTANCE));
    }

    @Override
    public TaskContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        outcome = result;
        try {
            if (caller != null) {
                caller.resumeWith(result);
            } else if (!waited && result instanceof FailureMarker) {
                Throwable exception = ((FailureMarker) result).exception;
                if (!context.handleException(exception)) {
                    Thread thread = Thread.currentThread();
                    thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
                }
            }
        } finally {
            ACTIVE.remove(this);
            done.countDown();
        }
    }

    /** Waits up to timeoutMillis for the body to finish; true when it has. */
    public boolean join(long timeoutMillis) throws InterruptedException {
        return done.await(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The body's outcome (a value or a FailureMarker); null while it runs. */
    public Object getOutcome() {
        return outcome;
    }
}
