package app.core;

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
        return regex.nativePattern.matcher(text).matches();
    }
}
