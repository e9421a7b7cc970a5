package app.core;

/**
 * Lets letters (with accents), digits, spaces and the configured special characters through and
 * reports every other character. A null or empty text is valid.
 */
public final class SpecialCharactersValidator implements TextValidator {
    private final String allowedSpecialCharacters;

    public SpecialCharactersValidator(String allowedSpecialCharacters) {
        this.allowedSpecialCharacters = allowedSpecialCharacters;
    }

    @Override
    public Result validate(String text) {
        if (text == null || text.isEmpty()) {
            return Result.Valid.INSTANCE;
        }
        StringBuilder invalid = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            boolean allowed = Character.isLetterOrDigit(c) || c == ' '
                    || allowedSpecialCharacters.indexOf(c) >= 0;
            if (!allowed && invalid.indexOf(new String(Character.toChars(c))) < 0) {
                invalid.appendCodePoint(c);
            }
        }
        return invalid.length() == 0 ? Result.Valid.INSTANCE : new Result.Invalid(invalid.toString());
    }
}
