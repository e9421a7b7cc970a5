package app.core;

/**
 * Told when an MRZ scan ends (ScanResultDelegate): the activity result code and the MRZ that was
 * read, or null when none was (cancelled, failed).
 */
public interface ScanResultCallback {
    void finishWithResult(int resultCode, MrzData mrzData);
}
