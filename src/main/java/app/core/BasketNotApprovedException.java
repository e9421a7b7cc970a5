package app.core;

/**
 * The backend refused the call because its basket was not approved (404/409 of an identification
 * call); it ends the flow (ActivationPresenter).
 */
public final class BasketNotApprovedException extends RuntimeException {
    public static final Companion Companion = new Companion();
    public final String errorCode;
    public final int statusCode;

    public BasketNotApprovedException(String errorCode, int statusCode) {
        super("Basket not approved: status code " + statusCode + ", error code " + errorCode);
        this.errorCode = errorCode;
        this.statusCode = statusCode;
    }

    public static final class Companion {
        private Companion() {
        }

        public BasketNotApprovedException create(ErrorBody2 errorBody, int statusCode) {
            return new BasketNotApprovedException(errorBody != null ? errorBody.code : null, statusCode);
        }
    }
}
