package unnamed;

/**
 * Describes a field of an encoded type: its tag and how its integers are encoded.
 */
public final class TypeDescriptor {

    public final TypeRegistry encoding;
    public final int tag;

    public TypeDescriptor(TypeRegistry encoding, int tag) {
        this.encoding = encoding;
        this.tag = tag;
    }
}
