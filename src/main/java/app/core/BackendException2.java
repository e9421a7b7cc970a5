package app.core;

/**
 * An identification backend answer whose body cannot be read or parsed (BackendStatusKt,
 * CreateAwaApprovalResponseHandler); the handlers turn it into a GENERIC failure.
 */
public final class BackendException2 extends Exception {

    public BackendException2() {
        super("Unreadable or malformed backend response");
    }

    /** The form the decompiled callers use (Kotlin's synthetic constructor marker). */
    public BackendException2(byte marker) {
        this();
    }
}
