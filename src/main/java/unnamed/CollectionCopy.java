package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Copies elements into a collection.
 */
public final class CollectionCopy {

    private CollectionCopy() {}

    /** Adds every element to destination and returns destination. */
    public static <T, C extends Collection<? super T>> C copyInto(Iterable<? extends T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }
}
