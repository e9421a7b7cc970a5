package app.core;

/**
 * The configuration of the optical identification mean (document scan) of the identification
 * orchestrator: which document the user scans.
 */
public class OpticalMeansConfig {

    /** The documents the optical mean can scan. */
    public enum DocumentType {
        PASSPORT,
        ID_CARD
    }
}
