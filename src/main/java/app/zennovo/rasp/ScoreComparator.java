/*
 * Ranks signatures for RaspScanner.scan so that those with the highest share of wide strings are
 * tried first.
 */
package app.zennovo.rasp;

import java.util.Comparator;

// Orders signatures by descending match ratio.
public final class ScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The arguments are swapped, second's ratio against first's, which gives descending order;
        // each call recomputes both ratios.
        SignatureSource.Signature signature = (SignatureSource.Signature) second;
        RaspScanner.ScanHelper helper = RaspScanner.HELPER;
        return ((Comparable) Double.valueOf(helper.matchRatio(signature))).compareTo((Object) Double.valueOf(helper.matchRatio((SignatureSource.Signature) first)));
    }
}
