package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.drabevik.identifcation.mean.api.MeanConfig;

/**
 * The configuration of the optical identification mean (document scan) of the identification
 * orchestrator: which document the user scans.
 */
public class OpticalMeansConfig implements MeanConfig {

    /** Rebuilds a configuration written by writeToParcel (the host fragment's "config" argument). */
    public static final Parcelable.Creator<OpticalMeansConfig> CREATOR = new Parcelable.Creator<OpticalMeansConfig>() {
        @Override
        public OpticalMeansConfig createFromParcel(Parcel in) {
            String endpoint = in.readString();
            return new OpticalMeansConfig(endpoint == null ? null : new BackendConfig(endpoint));
        }

        @Override
        public OpticalMeansConfig[] newArray(int size) {
            return new OpticalMeansConfig[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(backendConfig == null ? null : backendConfig.getEndpoint());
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
