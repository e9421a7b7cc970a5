package app.core;

/**
 * The configuration of the optical identification mean (document scan) of the identification
 * orchestrator: which document the user scans.
 */
public class OpticalMeansConfig {

    /** Where the optical mean sends the scanned document images (OpticalApiService). */
    public static final class BackendConfig {
        private final String endpoint;

        public BackendConfig(String endpoint) {
            this.endpoint = endpoint;
        }

        /** The backend path the images are posted to. */
        public String getEndpoint() {
            return endpoint;
        }
    }

    private BackendConfig backendConfig;

    public OpticalMeansConfig() {
    }

    public OpticalMeansConfig(BackendConfig backendConfig) {
        this.backendConfig = backendConfig;
    }

    /** The backend of this configuration's uploads (null when not configured). */
    public BackendConfig getBackendConfig() {
        return backendConfig;
    }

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
