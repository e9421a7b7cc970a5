/*
 * Validates postal code text against one regular expression compiled once in the static
 * initializer.
 */
package app.core;

import kotlin.text.Regex;

public final class PostalCodeValidator {
    private static final Regex validFormat;
    public static final PostalCodeValidator INSTANCE;

    static {
        INSTANCE = new PostalCodeValidator();
        validFormat = new Regex("");
    }

    private PostalCodeValidator() {
        super();
    }

    public static final boolean isValid(String text) {
        Regex regex = validFormat;
        // matches() needs the whole text to fit the pattern, not just part of it; null text
        // throws.
        return regex.toPattern().matcher(text).matches();
    }
}
