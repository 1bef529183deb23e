package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Picks an initial capacity for a collection built from another.
 */
public final class CollectionSizes {

    private CollectionSizes() {}

    /** The size of elements when it is a Collection, otherwise defaultSize. */
    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    /** Same as sizeOrDefault. */
    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}
