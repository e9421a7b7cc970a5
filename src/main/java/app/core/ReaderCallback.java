/*
 * Progress of one chip session: scanning, verifying, then a final status.
 */
package app.core;

public interface ReaderCallback {
    void onScanning();
    void onVerifying();
    void onStatus(final ReaderStatus readerStatus);
}
