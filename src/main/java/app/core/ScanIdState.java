package app.core;

/**
 * Progress of an NFC document read, as the scan animation (ScanIdAnimationView) shows it.
 */
public enum ScanIdState {
    /** Nothing going on; the animation is hidden. */
    IDLE,
    /** Waiting for the document to be held against the phone. */
    SEARCHING,
    /** The chip is being read. */
    SCANNING,
    /** The read was committed. */
    FINISHED
}
