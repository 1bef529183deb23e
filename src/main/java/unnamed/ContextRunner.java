package unnamed;

/**
 * Runs a suspend lambda in another context and hands its outcome to the caller (withContext).
 */
public final class ContextRunner {
    private ContextRunner() {}

    /**
     * block runs on the context's executor. With a caller continuation this returns
     * COROUTINE_SUSPENDED and the caller is resumed with the outcome; without one it waits for the
     * outcome and returns it (a failure is thrown).
     */
    public static Object withContext(TaskContext context, ContinuationBase block, Continuation continuation) {
        LaunchedTask task = new LaunchedTask(context, continuation, continuation == null);
        task.start(block);
        if (continuation != null) {
            return CoroutineBuilders.COROUTINE_SUSPENDED;
        }
        try {
            task.join(Long.MAX_VALUE);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        ErrorReporter.throwOnFailure(task.getOutcome());
        return task.getOutcome();
    }
}
