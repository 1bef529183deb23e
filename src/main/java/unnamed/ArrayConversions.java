package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Converts arrays to sets.
 */
public final class ArrayConversions {

    private ArrayConversions() {}

    /** A read-only set of the elements, in their order. */
    public static <T> Set<T> toSet(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
