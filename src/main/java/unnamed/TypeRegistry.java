package unnamed;

/**
 * How the integers of a type are encoded.
 */
public enum TypeRegistry {
    primary
}
