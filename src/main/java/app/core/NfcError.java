package app.core;

/**
 * Why the NFC identification mean could not go on.
 */
public abstract class NfcError {

    private NfcError() {
    }

    /** The user has none of the documents the chip read supports. */
    public static final class NoMatchingDocument extends NfcError {
        public static final NoMatchingDocument INSTANCE = new NoMatchingDocument();

        private NoMatchingDocument() {
        }
    }
}
