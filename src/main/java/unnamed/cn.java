package unnamed;

/**
 * A continuation under another name.
 */
public interface cn extends Continuation {
}
