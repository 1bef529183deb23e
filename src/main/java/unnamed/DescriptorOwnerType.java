package unnamed;

/**
 * The kind of type a Descriptor describes.
 */
public interface DescriptorOwnerType {
}
