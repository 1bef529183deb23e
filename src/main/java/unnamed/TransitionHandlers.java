package unnamed;

/**
 * The transition handlers there are: the framework one, and the AndroidX one, which is null
 * because the AndroidX transition library is not present.
 */
public final class TransitionHandlers {

    public static final FrameworkTransitionHandler framework = new FrameworkTransitionHandler();
    public static final TransitionHandler androidx = null;

    private TransitionHandlers() {}
}
