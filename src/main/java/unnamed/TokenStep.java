package unnamed;

import java.util.concurrent.Executor;

/**
 * A step of a clock's token fetch, run after the task before it; kind picks the step (0 and 1 in
 * that order) and executor runs the work it starts.
 */
public final class TokenStep {
    public final NtpClock clock;
    public final Executor executor;
    public final int kind;

    public TokenStep(NtpClock clock, Executor executor, int kind) {
        this.clock = clock;
        this.executor = executor;
        this.kind = kind;
    }
}
