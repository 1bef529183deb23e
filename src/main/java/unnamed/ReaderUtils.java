package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

/**
 * Reads text.
 */
public final class ReaderUtils {

    private ReaderUtils() {}

    /** Reads the reader to its end and returns the text; the reader is not closed. */
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
