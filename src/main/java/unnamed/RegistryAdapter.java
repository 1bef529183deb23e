/*
 * A fieldless encoder reachable only through INSTANCE, since its constructor is private.
 */
package unnamed;

/**
 * The encoder of TypeAdapterRegistry.
 */
public final class RegistryAdapter implements ValueEncoder {

    public static final RegistryAdapter INSTANCE = new RegistryAdapter();

    private RegistryAdapter() {}
}
