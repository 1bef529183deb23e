package unnamed;

import kotlin.text.StringsKt;

/**
 * Parses numbers from text.
 */
public final class StringParsing {

    private StringParsing() {}

    /** The decimal int that text holds, or null when it is not a valid int. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
