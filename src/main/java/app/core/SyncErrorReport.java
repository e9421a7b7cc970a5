package app.core;

/**
 * What OchapiClientImpl reports when the access-token upgrade fails with something other than an
 * I/O failure: the failure itself is the cause.
 */
public final class SyncErrorReport extends Exception {
    public SyncErrorReport(Throwable cause) {
        super("OCHAPI access token upgrade failed", cause);
    }
}
