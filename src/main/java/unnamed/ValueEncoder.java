package unnamed;

/**
 * An encoder of the values of one type, kept in a TypeMapping.
 */
public interface ValueEncoder {
}
