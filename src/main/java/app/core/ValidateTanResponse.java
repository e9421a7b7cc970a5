package app.core;

/**
 * Error body of the TAN calls of device activation (initiate / validate): the backend's error and
 * the message to show with it. Read by InitiateTanResponseHandler and ValidateTanResponseHandler.
 */
public final class ValidateTanResponse {
    public final ErrorBody2 errorBody;
    public final ErrorInfo errorInfo;

    public ValidateTanResponse(ErrorBody2 errorBody, ErrorInfo errorInfo) {
        this.errorBody = errorBody;
        this.errorInfo = errorInfo;
    }
}
