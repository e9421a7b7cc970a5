package app.core;

/**
 * Result of an onboarding loader or step: empty on success, or the error that ended it.
 */
public class BaseModel {
    public BaseException error;

    public BaseModel() {
    }

    public BaseModel(BaseException error) {
        this.error = error;
    }

    /** Any other exception is wrapped in a BaseException. */
    public BaseModel(Exception exception) {
        if (exception == null || exception instanceof BaseException) {
            this.error = (BaseException) exception;
        } else {
            this.error = new BaseException(exception);
        }
    }
}
