package unnamed;

/**
 * The kind of a primitive type; each kind is one instance, compared by identity.
 */
public final class DescriptorOwner implements DescriptorOwnerType {
}
