package unnamed;

/**
 * The encoder of ValueKind.
 */
public final class ValueAdapter implements ValueEncoder {

    public static final ValueAdapter INSTANCE = new ValueAdapter();

    private ValueAdapter() {}
}
