package unnamed;

/**
 * Builds pairs.
 */
public final class KeyValues {

    private KeyValues() {}

    /** The pair (first, second). */
    public static KeyValue of(Object first, Object second) {
        return new KeyValue(first, second);
    }
}
