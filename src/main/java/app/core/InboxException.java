package app.core;

/**
 * A failed inbox call: the backend's status code (reported to analytics) and the API error the
 * screen shows.
 */
public final class InboxException extends Exception {
    public final String statusCode;
    public final ApiException apiException;

    public InboxException(String statusCode, ApiException apiException) {
        super("inbox call failed with status " + statusCode, apiException);
        this.statusCode = statusCode;
        this.apiException = apiException;
    }
}
