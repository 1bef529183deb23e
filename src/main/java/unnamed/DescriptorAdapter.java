/*
 * One shared encoder object; the private constructor keeps INSTANCE the only instance.
 */
package unnamed;

/**
 * The encoder of DescriptorKind.
 */
public final class DescriptorAdapter implements ValueEncoder {

    public static final DescriptorAdapter INSTANCE = new DescriptorAdapter();

    private DescriptorAdapter() {}
}
