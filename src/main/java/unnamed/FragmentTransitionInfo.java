/*
 * Picks the transitions a fragment record should run and the handler able to run them. The
 * constructor reads the fragment's main transition, overlap flag and shared-element transition,
 * choosing by the record's operation and the pop direction. resolveTransition then maps the main
 * and shared transitions to handlers through toTransitionHandler and requires both to use the same
 * kind.
 */
package unnamed;

import android.transition.Transition;

public final class FragmentTransitionInfo extends BaseTransitionInfo {

    public final Object enterTransition;
    public final boolean allowOverlap;
    public final Object sharedTransition;

    public FragmentTransitionInfo(FragmentRecord record, boolean isPop, boolean allowSharedElements) {
        super(record);
        ScreenFragment fragment = record.fragment;
        // Operation 2 takes the reenter transition on pop and the enter transition otherwise; any
        // other operation takes return on pop and exit otherwise.
        this.enterTransition = record.operation == 2 ? isPop ? fragment.getReenterTransition() : fragment.getEnterTransition() : isPop ? fragment.getReturnTransition() : fragment.getExitTransition();
        // The fragment's overlap setting is consulted only for operation 2; every other operation
        // allows overlap.
        this.allowOverlap = record.operation == 2 ? isPop ? fragment.getAllowReturnTransitionOverlap() : fragment.getAllowEnterTransitionOverlap() : true;
        this.sharedTransition = allowSharedElements ? isPop ? fragment.getSharedElementReturnTransition() : fragment.getSharedElementEnterTransition() : null;
    }

    public final TransitionHandler toTransitionHandler(Object transition) {
        if (transition == null) {
            return null;
        }
        FrameworkTransitionHandler framework = TransitionHandlers.framework;
        // Framework Transition instances are matched before AndroidX is consulted; when the
        // AndroidX handler is null, anything else falls through to the exception.
        if (transition instanceof Transition) {
            return framework;
        }
        TransitionHandler androidx = TransitionHandlers.androidx;
        if (androidx != null && androidx.canHandle(transition)) {
            return androidx;
        }
        throw new IllegalArgumentException("Transition " + transition + " for fragment " + ((FragmentRecord) record).fragment + " is not a valid framework Transition or AndroidX Transition");
    }

    public final TransitionHandler resolveTransition() {
        Object enter = this.enterTransition;
        TransitionHandler enterHandler = toTransitionHandler(enter);
        Object shared = this.sharedTransition;
        TransitionHandler sharedHandler = toTransitionHandler(shared);
        if (enterHandler != null && sharedHandler != null && enterHandler != sharedHandler) {
            String s = "Mixing framework transitions and AndroidX transitions is not allowed. Fragment " + ((FragmentRecord) record).fragment + " returned Transition " + enter + " which uses a different Transition  type than its shared element transition " + shared;
            throw new IllegalArgumentException(s.toString());
        }
        // With no main transition the shared handler is returned, which is null when neither
        // transition exists.
        if (enterHandler == null) {
            return sharedHandler;
        }
        return enterHandler;
    }
}
