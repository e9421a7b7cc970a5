package app.core;

/** The backend gave up waiting for the registration to complete (412 REGISTRATION_TIMEOUT). */
public final class RegistrationTimeoutException extends RuntimeException {
    public RegistrationTimeoutException() {
        super("Registration timed out");
    }
}
