/*
 * Holds one static TypeDescriptor built at class load from TypeRegistry.primary and the value 6.
 */
package unnamed;

public final class TypeConstants {

    public static final TypeDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new TypeDescriptor(TypeRegistry.primary, 6);
    }
}
