package unnamed;

/**
 * Where a configuration is kept.
 */
public interface ConfigStore {
}
