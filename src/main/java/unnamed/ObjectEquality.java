package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality checks, set literals, and the failure raised when a late-initialized property
 * is read before it is set.
 */
public final class ObjectEquality {

    private ObjectEquality() {}

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A read-only set of the given elements, in their order. Despite the name its one caller
     * passes the result where a Set is taken.
     */
    public static <T> Set<T> listOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /** A mutable set of the given elements, in their order (its caller adds reasons to it). */
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.mutableSetOf(elements);
    }

    /** Always throws: the named property has not been initialized. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
