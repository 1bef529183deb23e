package unnamed;

/**
 * A model type that TypeAdapterRegistry maps to its encoder.
 */
public final class DescriptorKind {
}
