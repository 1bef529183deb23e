package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers: an IllegalStateException with a message, or NoWhenBranchMatchedException for a
 * value that no branch of an exhaustive switch covers. Every method always throws.
 */
public final class CallbackFactory {

    private CallbackFactory() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void dispatch(String message) {
        throw new IllegalStateException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unhandledCase() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnmatched() {
        throw new NoWhenBranchMatchedException();
    }
}
