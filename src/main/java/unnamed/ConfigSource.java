package unnamed;

/**
 * Where a configuration is read from.
 */
public interface ConfigSource {
}
