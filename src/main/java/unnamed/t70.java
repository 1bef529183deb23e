package unnamed;

/**
 * A function of two arguments.
 */
public interface t70 {

    Object invoke(Object first, Object second);
}
