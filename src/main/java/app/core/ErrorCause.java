package app.core;

/**
 * Why the NFC identification module's MRZ step ended without a document
 * (com.drabevik.identification.nfc.internal.mrzscan): the ReadID SDK reported an error it cannot
 * recover from by restarting. {@link MrzHostPresenter} posts it as the host's outcome.
 */
public final class ErrorCause {

    public static final ErrorCause INSTANCE = new ErrorCause();

    private ErrorCause() {
    }

    @Override
    public String toString() {
        return "ErrorCause";
    }
}
