package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Set literals.
 */
public final class Sets {

    private Sets() {}

    /** A read-only set of the given elements, in their order. */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
