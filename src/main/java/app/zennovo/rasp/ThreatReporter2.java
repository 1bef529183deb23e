package app.zennovo.rasp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Common base of every check family. Holds the checker context and sends a check's
 * telemetry (details, result flags, threat codes) through it. The family bases decide
 * when a finding reaches the listener.
 */
public abstract class ThreatReporter2 implements RaspModule {

    public final RaspChecker3 checker;

    // Details reported during a check; they go out with the next result.
    public final ArrayList<KeyValue> details = new ArrayList<>();

    public ThreatReporter2(RaspChecker3 checker) {
        checker.getClass();
        this.checker = checker;
    }

    @Override
    public abstract boolean isActive();

    @Override
    public abstract boolean isCompromised();

    @Override
    public boolean isEnabled() {
        return RaspModule.Defaults.check(this);
    }

    // Runs one check and stores its duration in milliseconds in the result.
    public final RaspFlags measure(Function0<?> check) {
        long start = System.nanoTime() / 1000000L;
        RaspFlags result = (RaspFlags) check.invoke();
        result.value = System.nanoTime() / 1000000L - start;
        return result;
    }

    // Records one detail (name and value) of the running check.
    public final void report(String name, String detail) {
        synchronized (this.details) {
            this.details.add(new KeyValue(name, detail));
        }
    }

    // Sends the result of a check: its three flags and the details recorded since the last result.
    public final void reportResult(String name, RaspFlags flags) {
        List<KeyValue> recorded;
        synchronized (this.details) {
            recorded = new ArrayList<>(this.details);
            this.details.clear();
        }
        IntArrayJsonWriter state = new IntArrayJsonWriter(new int[]{
                flags.rootFlag ? 1 : 0, flags.debugFlag ? 1 : 0, flags.hookFlag ? 1 : 0});
        this.checker.sendReport(name, Collections.singletonList(state), recorded);
    }

    // Sends the threat code of a check as an alert.
    public final void addIntegerThreat(String name, Integer code) {
        submitEvent(name, code, true);
    }

    // Sends a threat code, as an alert or as a plain report.
    public final void submitEvent(String name, Integer code, boolean alert) {
        int[] values = code == null ? new int[0] : new int[]{code};
        List<IntArrayJsonWriter> items = Collections.singletonList(new IntArrayJsonWriter(values));
        if (alert) {
            this.checker.sendAlert(name, items, Collections.emptyList());
        } else {
            this.checker.sendReport(name, items, Collections.emptyList());
        }
    }
}
