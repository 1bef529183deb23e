package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Builds maps from pairs.
 */
public final class MapBuilder {

    private MapBuilder() {}

    /** A map of the pairs in their order; a later pair with the same key replaces an earlier one. */
    public static Map fromPairs(KeyValue[] pairs) {
        Map<Object, Object> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
