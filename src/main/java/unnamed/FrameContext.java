package unnamed;

/**
 * A value a suspended function keeps in its continuation while it waits.
 */
public interface FrameContext {
}
