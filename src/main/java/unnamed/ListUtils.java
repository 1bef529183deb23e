package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Builds lists from arrays.
 */
public final class ListUtils {

    private ListUtils() {}

    /** A fixed-size list view of the array. */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A read-only list of the elements. */
    public static <T> List<T> toList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
