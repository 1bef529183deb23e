package unnamed;

import java.util.Comparator;

/**
 * Orders time samples by their clock offset, smallest first.
 */
public final class NtpComparator implements Comparator<long[]> {

    /** kind: the id of the merged comparator (0 here); clock: the clock the samples are for. */
    public NtpComparator(int kind, NtpClock clock) {
    }

    @Override
    public int compare(long[] first, long[] second) {
        return Long.compare(SntpHelper.clockOffset(first), SntpHelper.clockOffset(second));
    }
}
