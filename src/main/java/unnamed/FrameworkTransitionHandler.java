/*
 * Decides only by type whether it can run a transition object.
 */
package unnamed;

import android.transition.Transition;

/**
 * Runs the framework's android.transition.Transition objects.
 */
public final class FrameworkTransitionHandler implements TransitionHandler {

    @Override
    public boolean canHandle(Object transition) {
        // Any Transition subclass qualifies; null gives false, since instanceof is false for null.
        return transition instanceof Transition;
    }
}
