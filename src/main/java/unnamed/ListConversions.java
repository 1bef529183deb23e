package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Converts lists to sets.
 */
public final class ListConversions {

    private ListConversions() {}

    /** A read-only set of the elements, in their order. */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
