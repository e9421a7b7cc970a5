package app.core;

/** Thrown by a ResponseValidator when a backend response fails a check. */
public final class ValidationException2 extends Exception {
    public ValidationException2(String message) {
        super(message);
    }
}
