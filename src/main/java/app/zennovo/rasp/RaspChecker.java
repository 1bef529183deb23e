package app.zennovo.rasp;

/**
 * Base of the listener checks that report one timed result: the result goes to telemetry,
 * its code is recorded when a check failed and the listener hears of a detection.
 */
public abstract class RaspChecker extends ThreatReporter2 {

    public final ThreatListener listener;

    public RaspChecker(RaspChecker3 checker, ThreatListener listener) {
        super(checker);
        listener.getClass();
        this.listener = listener;
    }

    public final void report(RaspFlags flags) {
        flags.getClass();
        String name = getClass().getName();
        reportResult(name, flags);
        if (flags.hasMissingCheck()) {
            addIntegerThreat(name, this.listener.getResult().getClock());
        }
        if (flags.isRootFlag()) {
            ThreatListener listener = this.listener;
            listener.onThreat(listener.getResult().getClock(), name);
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isCompromised() {
        return false;
    }
}
