package app.core;

/** Base of the mobile payments module's own exceptions. */
public abstract class BaseMobilePaymentsModuleException extends Exception {

    public BaseMobilePaymentsModuleException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Kotlin's defaults form: each set bit of defaults leaves that argument null. */
    public BaseMobilePaymentsModuleException(String message, Throwable cause, int defaults) {
        this((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause);
    }
}
