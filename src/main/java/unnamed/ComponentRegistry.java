package unnamed;

/**
 * A registry of components.
 */
public interface ComponentRegistry {
}
