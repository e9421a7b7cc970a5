package app.core;

/**
 * The configuration of the optical identification mean (document scan) of the identification
 * orchestrator: which document the user scans.
 */
public class OpticalMeansConfig {

    /** The documents the optical mean can scan. */
    public enum DocumentType {
        PASSPORT,
        ID_CARD;

        /** The string resource of the document's name; also the id of its option on the selection screen. */
        public int getText() {
            return this == PASSPORT ? com.brarerix.mobile.R.string.mitek_optical_document_passport
                    : com.brarerix.mobile.R.string.mitek_optical_document_id_card;
        }
    }
}
