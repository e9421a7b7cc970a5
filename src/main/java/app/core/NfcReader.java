package app.core;

/**
 * Handle on a running chip read (the read task, or the tag-discovery handler that starts one).
 */
public interface NfcReader {

    /**
     * Stops the read: cancels a running task, or stops waiting for a tag.
     */
    void stop();
}
