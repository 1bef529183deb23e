package unnamed;

/**
 * A fragment of a screen and the transitions it runs; each transition may be null.
 */
public interface ScreenFragment {

    Object getEnterTransition();

    Object getReenterTransition();

    Object getExitTransition();

    Object getReturnTransition();

    Object getSharedElementEnterTransition();

    Object getSharedElementReturnTransition();

    boolean getAllowEnterTransitionOverlap();

    boolean getAllowReturnTransitionOverlap();
}
