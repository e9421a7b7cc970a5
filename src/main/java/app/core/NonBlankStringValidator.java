package app.core;

/** Fails a backend value that is null, empty or only whitespace. */
public final class NonBlankStringValidator<T extends CharSequence> {
    public NonBlankStringValidator() {
    }

    public static void validate(CharSequence value) throws ValidationException2 {
        if (value == null || value.toString().trim().isEmpty()) {
            throw new ValidationException2("Required value was blank");
        }
    }
}
