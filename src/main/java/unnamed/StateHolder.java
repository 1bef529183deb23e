package unnamed;

/**
 * A holder of a component's state.
 */
public interface StateHolder {
}
