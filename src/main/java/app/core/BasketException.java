package app.core;

/** A basket could not be fetched or read; a failed latest-basket check publishes nothing. */
public class BasketException extends RuntimeException {
    public BasketException(String message, Throwable cause) {
        super(message, cause);
    }
}
