package app.core;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Dutch postal code split into its four digits and two letters, so it can be shown as
 * "1234 AB" (ProfileTextFormatter).
 */
final class ParsedCode {

    private static final Pattern FORMAT = Pattern.compile("^\\s*(\\d{4})\\s*([A-Za-z]{2})\\s*$");

    final String digits;
    final String letters;

    private ParsedCode(String digits, String letters) {
        this.digits = digits;
        this.letters = letters;
    }

    /** Throws IllegalArgumentException when the text is not a postal code. */
    static ParsedCode parse(String code) {
        Matcher matcher = FORMAT.matcher(code);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Not a postal code: " + code);
        }
        return new ParsedCode(matcher.group(1), matcher.group(2).toUpperCase(Locale.ROOT));
    }
}
