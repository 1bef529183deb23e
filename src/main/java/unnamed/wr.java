package unnamed;

/**
 * Marks the synthetic constructor that fills in default arguments. Callers always pass null.
 */
public final class wr {

    private wr() {}
}
