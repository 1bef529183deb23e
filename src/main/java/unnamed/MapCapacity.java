package unnamed;

import kotlin.collections.MapsKt;

/**
 * The hash-table capacity that holds a given number of entries without resizing.
 */
public final class MapCapacity {

    private MapCapacity() {}

    public static int of(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
