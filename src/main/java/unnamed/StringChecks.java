package unnamed;

import kotlin.text.StringsKt;

/**
 * String checks.
 */
public final class StringChecks {

    private StringChecks() {}

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** True when text contains part (letter case counts). */
    public static boolean matches(String text, String part) {
        return StringsKt.contains(text, part, false);
    }
}
