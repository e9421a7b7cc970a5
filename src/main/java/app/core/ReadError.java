package app.core;

/**
 * Why reading an identity document failed; the reading screen picks its error text from it.
 */
public enum ReadError {
    /** Any other failure. */
    ERROR,
    NO_CONNECTION,
    /** No document was held against the phone before the read timed out. */
    NO_DOCUMENT_FOUND,
    ILLEGAL_STATE,
    /** The chip was read but the session could not be committed to the server. */
    COMMIT_FAILED
}
