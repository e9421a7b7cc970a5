/*
 * Turns a failed call's exception into the error of a model. A ConnectionException or an
 * ApiFailure becomes a FlowException, and any other exception becomes a BaseException; each keeps
 * the error code and the original exception as its cause.
 */
package app.core;

// Utility class to bind API exceptions to onboarding models
final class ListenerBinder {

    static <T extends BaseModel> T bindCodedException(CodedException codedException, T model) {
        if (codedException instanceof ConnectionException) {
            model.error = new FlowException(codedException.errorCode, codedException);
        } else {
            model.error = new BaseException(codedException.errorCode, codedException);
        }
        // Returns the same model it was given, so a caller can bind the error and pass the model
        // on in one expression.
        return model;
    }

    static <T extends BaseModel> T bindApiException(ApiException apiException, T model) {
        if (apiException instanceof ApiFailure) {
            model.error = new FlowException(apiException.getErrorCode(), apiException);
        } else {
            model.error = new BaseException(apiException.getErrorCode(), apiException);
        }
        return model;
    }
}
