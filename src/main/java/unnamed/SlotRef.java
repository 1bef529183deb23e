package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the latest time sample of a clock: holder is an AtomicReference of the sample, empty until
 * the first sync.
 */
public final class SlotRef {
    public Object holder;

    public SlotRef(SntpHelper lock, NtpLogger logger) {
        this.holder = new AtomicReference<long[]>();
    }
}
