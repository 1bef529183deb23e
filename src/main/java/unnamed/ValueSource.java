package unnamed;

/**
 * Gives the value it stands for.
 */
public interface ValueSource {

    Object get();
}
