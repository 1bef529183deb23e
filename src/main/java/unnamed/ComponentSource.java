package unnamed;

/**
 * Marks a class that other components are built from.
 */
public interface ComponentSource {
}
