package unnamed;

/**
 * Gives the dependency it stands for.
 */
public interface DependencySource {

    Object get();
}
