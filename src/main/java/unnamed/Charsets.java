package unnamed;

import java.nio.charset.Charset;

/**
 * Charsets used for text; DEFAULT is UTF-8.
 */
public final class Charsets {

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {}
}
