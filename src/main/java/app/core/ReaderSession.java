package app.core;

/**
 * A chip read started by NfcSdkWrapper.newSession, as the ID reading presenter holds it.
 */
public interface ReaderSession {

    /** Stops the read (and the wait for a document). */
    void cancel();
}
