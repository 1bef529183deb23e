package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers: joining, converting to a list, and appending a byte.
 */
public final class ByteScrambler {

    private ByteScrambler() {}

    /**
     * Joins the bytes with separator. The mask marks the arguments left at their defaults
     * (2 prefix, 4 postfix, 32 transform); without a transform each byte is shown in decimal.
     */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...",
                (mask & 32) != 0 || transform == null ? null : value -> (CharSequence) transform.invoke(value));
    }

    /** A list of the elements. */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** The elements joined with ", ". */
    public static String join(Object[] elements) {
        return ArraysKt.joinToString(elements, ", ", "", "", -1, "...", null);
    }

    /** A copy of bytes with extra appended at the end. */
    public static byte[] scramble(byte[] bytes, byte extra) {
        return ArraysKt.plus(bytes, extra);
    }
}
