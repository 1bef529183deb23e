package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The shared empty read-only set.
 */
public final class EmptyStringSet {

    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyStringSet() {}
}
