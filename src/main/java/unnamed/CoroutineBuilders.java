package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Starts suspend lambdas. launch runs one on an executor (the context's, else the scope's, else the
 * default dispatcher) and returns its LaunchedTask at once. A body that returns
 * COROUTINE_SUSPENDED waits; whoever it waits for resumes it with resumeWith(result).
 */
public final class CoroutineBuilders {
    /** What invokeSuspend returns when it waits; the same marker as Kotlin's. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineBuilders() {}

    /** mask: the parameters left at their defaults (2: start at once). */
    public static Object launch(CoroutineScope scope, TaskContext context, ContinuationBase block, int mask) {
        LaunchedTask task = new LaunchedTask(scope.getCoroutineContext().plus(context), null, false);
        task.start(block);
        return task;
    }

    /** Waits up to timeoutMillis until no launched coroutine is running; true when none is. */
    public static boolean joinAll(long timeoutMillis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        for (LaunchedTask task : LaunchedTask.ACTIVE.toArray(new LaunchedTask[0])) {
            if (!task.join(Math.max(0, deadline - System.currentTimeMillis()))) {
                return false;
            }
        }
        return LaunchedTask.ACTIVE.isEmpty();
    }
}
