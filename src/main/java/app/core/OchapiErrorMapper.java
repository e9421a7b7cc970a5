package app.core;

/**
 * Maps failures inside the OCHAPI client to the errors its callers handle.
 */
public final class OchapiErrorMapper {
    private OchapiErrorMapper() {
    }

    /** Stored TPA credentials that can't be read make the OCHAPI session unavailable. */
    public static SyncException map(EncodingException exception) {
        return new SyncException("OCHAPI credentials could not be read", exception);
    }
}
