package unnamed;

import kotlin.text.StringsKt;

/**
 * Text checks.
 */
public final class TextChecks {

    private TextChecks() {}

    /** True when text is empty or only whitespace. */
    public static boolean isBlankCharSequence(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
