package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares values where null sorts first.
 */
public final class Comparisons {

    private Comparisons() {}

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
