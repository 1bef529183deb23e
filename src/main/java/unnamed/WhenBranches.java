package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown for a value that no branch of an exhaustive switch covers.
 */
public final class WhenBranches {

    private WhenBranches() {}

    /** Always throws NoWhenBranchMatchedException. */
    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
