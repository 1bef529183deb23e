package unnamed;

/**
 * A store of components.
 */
public interface ComponentStore {
}
