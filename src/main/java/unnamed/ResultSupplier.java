package unnamed;

/**
 * Computes a value on demand.
 */
public interface ResultSupplier {

    Object invoke();
}
