package unnamed;

/**
 * Gives the dependency it stands for.
 */
public interface DependencyProvider {

    Object get();
}
