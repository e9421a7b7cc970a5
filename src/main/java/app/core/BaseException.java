package app.core;

/**
 * Root of the backend exceptions (oneapp.backend.exception.base.BaseException); the exception
 * handlers take it. It carries no error code of its own: subclasses that read one from the
 * response (ApiException) override getErrorCode().
 */
public class BaseException extends Exception {

    public BaseException() {
        super();
    }

    public BaseException(final String message) {
        super(message);
    }

    public BaseException(final Throwable cause) {
        super(cause);
    }

    public BaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public String getErrorCode() {
        return null;
    }
}
