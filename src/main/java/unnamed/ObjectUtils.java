package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality checks and executors.
 */
public final class ObjectUtils {

    private ObjectUtils() {}

    /** True when both are null or first.equals(second). */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A new executor that runs its tasks one at a time on a thread of its own. */
    public static ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor();
    }
}
