package app.core;

/** A login step that could not be made on this device, with its error code (e.g. "900"). */
public final class ServiceException extends CodedException {
    public ServiceException(String errorCode) {
        super(ErrorSource.FRONTEND, errorCode);
    }
}
