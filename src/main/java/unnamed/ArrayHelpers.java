package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Searches arrays.
 */
public final class ArrayHelpers {

    private ArrayHelpers() {}

    /** True when some element equals element (null matches null). */
    public static <T> boolean contains(T[] elements, T element) {
        return ArraysKt.contains(elements, element);
    }
}
