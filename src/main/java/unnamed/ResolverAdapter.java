/*
 * A fieldless encoder whose sole object is INSTANCE, the constructor being private.
 */
package unnamed;

/**
 * The encoder of ResolverKind.
 */
public final class ResolverAdapter implements ValueEncoder {

    public static final ResolverAdapter INSTANCE = new ResolverAdapter();

    private ResolverAdapter() {}
}
