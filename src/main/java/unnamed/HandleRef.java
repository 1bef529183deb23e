package unnamed;

/**
 * A reference to a component handle, held by ComponentState.
 */
public final class HandleRef {
}
