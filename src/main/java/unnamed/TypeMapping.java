package unnamed;

import java.util.HashMap;

/**
 * Which encoder serves which type: objectEncoders and valueEncoders map a class to its encoder,
 * and fallback serves the classes in neither. kind is the id of the mapping.
 */
public final class TypeMapping {

    public final int kind;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ValueEncoder fallback;

    public TypeMapping(int kind, HashMap objectEncoders, HashMap valueEncoders, ValueEncoder fallback) {
        this.kind = kind;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
