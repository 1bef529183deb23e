package unnamed;

import java.util.regex.Pattern;

/**
 * A compiled regular expression; pattern is the java.util.regex form that callers match with.
 */
public final class ExternalIdValidator {

    public final Pattern pattern;

    public ExternalIdValidator(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
