/*
 * Base for validators that hold a fixed message and code, and turn a failed check into an
 * ApiErrorException through throwError.
 */
package app.core;

public abstract class ErrorDetails {
    private String errorCode = null;
    private String errorMessage = null;

    /**
     * The message is checked before the code, so if both are null the message error is thrown; an
     * empty string passes both checks.
     */
    public ErrorDetails(String message, String code) {
        if (message == null) {
            throw new RuntimeException("The error message cannot be set as null");
        } else if (code != null) {
            this.errorCode = code;
            this.errorMessage = message;
        } else {
            throw new RuntimeException("The error code cannot be set as null");
        }
    }

    /**
     * Never returns normally, so callers can treat a call as the end of the check.
     */
    protected final void throwError() throws ApiErrorException {
        if (this.errorMessage != null) {
            throw new ApiErrorException(this.errorMessage, this.errorCode);
        }
        throw new RuntimeException("The error message cannot be set as null");
    }
}
