package app.core;

/** The functionality asked for (TAN activation) is blocked or inactive for this user. */
public final class FunctionalityException extends RuntimeException {
    public FunctionalityException() {
        super("Functionality is blocked or inactive");
    }
}
