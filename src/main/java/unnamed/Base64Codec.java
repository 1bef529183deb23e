package unnamed;

import android.util.Base64;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers: blank checks, trimming, splitting, comparing, and Base64 decoding.
 */
public final class Base64Codec {

    private Base64Codec() {}

    /** True when text contains part, letter case ignored when ignoreCase is set. */
    public static boolean base64Encode(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence decode(String text) {
        return StringsKt.trim(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The bytes that the Base64 text encodes. */
    public static byte[] toBytes(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /**
     * Splits text at each delimiter. The mask marks the arguments left at their defaults
     * (2 ignoreCase, 4 limit); the callers leave the limit at its default, no limit.
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, 0);
    }

    /** True when text contains part (letter case counts). */
    public static boolean matches(String text, String part) {
        return StringsKt.contains(text, part, false);
    }

    /** True when both are equal, letter case ignored when ignoreCase is set; null equals null. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
