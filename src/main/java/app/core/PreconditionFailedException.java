package app.core;

/**
 * The backend answered 412 Precondition Failed.
 */
public final class PreconditionFailedException extends BaseApiException {
    public PreconditionFailedException() {
        super();
    }
}
