package app.core;

/** Why the fingerprint scan of the balance before login dialog stopped; each reason is its own subclass. */
public abstract class ScanError extends Exception {

    ScanError(String message) {
        super(message);
    }

    /** The user cancelled the scan. */
    public static final class CanceledException extends ScanError {
        public CanceledException() {
            super("Scan canceled");
        }
    }

    /** The device cannot scan (no sensor, no enrolled fingerprint). */
    public static final class UnavailableException extends ScanError {
        public UnavailableException() {
            super("Scanner unavailable");
        }
    }

    /** The fingerprint was not recognised. */
    public static final class FailureException extends ScanError {
        public FailureException() {
            super("Scan failed");
        }
    }

    /** Too many failed attempts: the sensor is locked for now. */
    public static final class LockoutException extends ScanError {
        public LockoutException() {
            super("Scanner locked out");
        }
    }
}
