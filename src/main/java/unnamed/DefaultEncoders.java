package unnamed;

/**
 * The encoder used for a type that has none of its own.
 */
public final class DefaultEncoders implements ValueEncoder {

    public static final ValueEncoder fallback = new DefaultEncoders();

    private DefaultEncoders() {}
}
