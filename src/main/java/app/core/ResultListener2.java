/*
 * Receives the reader's session holder once a read has been committed.
 */
package app.core;

public interface ResultListener2 {
    void onSessionReady(ReadIdSession readIdSession);
}
