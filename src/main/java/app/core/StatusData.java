/*
 * Carries the optional parameters block of a backend status. Gson fills it from the "parameters"
 * key, and it travels as a Parcelable. In the parcel it is a marker int, 1 followed by the
 * parameters' own data or 0 for null, and CREATOR reads that same marker back. Equality and hash
 * depend only on parameters, so two instances with null parameters are equal.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The status part of an iDEAL backend answer ("statusData"): the parameters that come with the
 * return code, such as the PIN attempts left after a wrong PIN (ConsentPresenter).
 */
public final class StatusData implements Parcelable {
    public static final Parcelable.Creator<StatusData> CREATOR = new Parcelable.Creator<StatusData>() {
        @Override
        public StatusData createFromParcel(Parcel in) {
            // Reads the marker that writeToParcel wrote: nonzero means Parameters data follows,
            // and zero gives null.
            return new StatusData(in.readInt() != 0 ? Parameters.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public StatusData[] newArray(int size) {
            return new StatusData[size];
        }
    };

    @SerializedName("parameters")
    public final Parameters parameters;

    public StatusData(Parameters parameters) {
        this.parameters = parameters;
    }

    public final Parameters getParameters() {
        return this.parameters;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StatusData && Objects.equals(this.parameters, ((StatusData) other).parameters));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.parameters);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.parameters != null) {
            // The marker must come before the data, in the order createFromParcel reads them. The
            // nested write gets 0 rather than the incoming flags.
            parcel.writeInt(1);
            this.parameters.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}
