package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The optical mean's configuration as the orchestrator hands it over: the configuration of the
 * mean plus the identifier of the identification its uploads belong to.
 */
public final class ConfigImpl extends OpticalMeansConfig {

    public static final Parcelable.Creator<ConfigImpl> CREATOR = new Parcelable.Creator<ConfigImpl>() {
        @Override
        public ConfigImpl createFromParcel(Parcel in) {
            String endpoint = in.readString();
            return new ConfigImpl(in.readString(), endpoint == null ? null : new BackendConfig(endpoint));
        }

        @Override
        public ConfigImpl[] newArray(int size) {
            return new ConfigImpl[size];
        }
    };

    private final String identifier;

    public ConfigImpl(String identifier, BackendConfig backendConfig) {
        super(backendConfig);
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(identifier);
    }
}
