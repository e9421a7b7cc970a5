package app.core;

/**
 * The backend no longer accepts this device for identification (403 IDENTIFICATION_INVALID_DEVICE);
 * carries the backend's message.
 */
public final class InvalidDeviceException extends RuntimeException {
    public InvalidDeviceException(String message) {
        super(message);
    }
}
