package unnamed;

/**
 * The error handler of a clock's scope: a sync that fails goes to the clock's NtpLogger.
 */
public final class NtpErrorHandler extends TaskContext {
    private final NtpClock clock;

    public NtpErrorHandler(NtpClock clock) {
        super(true);
        this.clock = clock;
    }

    @Override
    public boolean handleException(Throwable exception) {
        ((NtpLogger) clock.secondary).syncFailed(exception);
        return true;
    }
}
