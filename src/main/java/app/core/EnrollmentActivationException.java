package app.core;

/**
 * Thrown when this device's TPA enrolment did not become activated; the failure met while
 * waiting for it is the cause.
 */
public final class EnrollmentActivationException extends RuntimeException {
    public EnrollmentActivationException(Throwable cause) {
        super(cause);
    }
}
