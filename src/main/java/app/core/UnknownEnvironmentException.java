package app.core;

/**
 * No server keys are known for the requested environment / protocol version (ServerKeys).
 */
public final class UnknownEnvironmentException extends RuntimeException {
    public UnknownEnvironmentException() {
        super("No server keys for this environment and protocol version");
    }
}
