package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * List and collection helpers: sorting, copying, joining, and converting byte lists.
 */
public final class ByteListUtil {

    private ByteListUtil() {}

    /** A new list of the elements sorted by comparator (stable). */
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** A read-only set of the elements, in their order. */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** A read-only list of the elements. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /**
     * Joins the elements with separator. The mask marks the arguments left at their defaults
     * (2 prefix, 4 postfix, 32 transform); a defaulted or null prefix or postfix is empty, and
     * without a transform each element is shown by its string form.
     */
    public static String join(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 || transform == null ? null : element -> (CharSequence) transform.invoke(element));
    }

    /** The first element, or null when there is none. */
    public static <T> T firstOrNull(Iterable<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** The bytes of the list, in order. */
    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /**
     * The list without its last element. The callers strip the trailing checksum byte with it and
     * then read that byte with last; the body they check must not include it.
     */
    public static <T> List<T> reversed(List<? extends T> list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** The last element; throws NoSuchElementException when the list is empty. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }
}
