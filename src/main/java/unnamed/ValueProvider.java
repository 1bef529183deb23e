package unnamed;

/**
 * A value that is computed on first access and then kept.
 */
public interface ValueProvider {

    Object getValue();
}
