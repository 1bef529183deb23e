package unnamed;

import kotlin.text.StringsKt;

/**
 * Compares strings.
 */
public final class TextMatcher {

    private TextMatcher() {}

    /** True when both are equal, letter case ignored when ignoreCase is set; null equals null. */
    public static boolean equalsMaybeIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
