package unnamed;

/**
 * Runs transitions of one kind.
 */
public interface TransitionHandler {

    /** True when transition is of the kind this handler runs. */
    boolean canHandle(Object transition);
}
