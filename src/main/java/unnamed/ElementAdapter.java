/*
 * A single shared encoder; no other instance can be made outside.
 */
package unnamed;

/**
 * The encoder of ElementKind.
 */
public final class ElementAdapter implements ValueEncoder {

    public static final ElementAdapter INSTANCE = new ElementAdapter();

    private ElementAdapter() {}
}
