/*
 * Runs one clock sync as a resumable state machine: create makes a fresh task for each launch, and
 * invokeSuspend calls NtpClock.fetchTrueTime over the clock's primary hosts.
 */
package unnamed;

/**
 * The body launched for a clock; kind picks it (1: one sync, NtpClock.fetchTrueTime over the clock's
 * hosts).
 */
public final class ClockSyncTask extends SuspendLambda {
    public final NtpClock clock;
    public final int kind;
    public int label;

    public ClockSyncTask(NtpClock clock, Continuation completion, int kind) {
        super(2, completion);
        this.clock = clock;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ClockSyncTask(clock, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // label becomes 1 before the call, so a suspended fetch that later resumes enters the else
        // branch, which only rethrows a failure and then returns CheckOutcome.INSTANCE.
        if (label == 0) {
            ErrorReporter.throwOnFailure(result);
            label = 1;
            if (NtpClock.fetchTrueTime(clock, (NtpHosts) clock.primary, this) == CoroutineBuilders.COROUTINE_SUSPENDED) {
                return CoroutineBuilders.COROUTINE_SUSPENDED;
            }
        } else {
            ErrorReporter.throwOnFailure(result);
        }
        return CheckOutcome.INSTANCE;
    }
}
