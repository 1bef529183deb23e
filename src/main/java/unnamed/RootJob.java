package unnamed;

/**
 * The root of a scope's coroutines (a Job); it brings no executor and no error handler.
 */
public final class RootJob extends TaskContext {
}
