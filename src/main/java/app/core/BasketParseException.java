package app.core;

/** The basket answer could not be read (no body, malformed JSON, an unknown status code). */
public final class BasketParseException extends BasketException {
    public BasketParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
