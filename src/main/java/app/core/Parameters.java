/*
 * A Gson-mapped Parcelable value holding one optional count, remainingPincodeAttempts. Equality
 * and hash follow that count, including when it is null. The parcel form writes a presence flag
 * before the count, so a null count survives the round trip.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Parameters of an iDEAL status (StatusData.parameters): the PIN attempts left.
 */
public final class Parameters implements Parcelable {
    public static final Parcelable.Creator<Parameters> CREATOR = new Parcelable.Creator<Parameters>() {
        @Override
        public Parameters createFromParcel(Parcel in) {
            // The flag is read first, and the count only when the flag is nonzero: the ints 1, 3
            // give 3, and a lone 0 gives null. This must mirror writeToParcel.
            return new Parameters(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
        }

        @Override
        public Parameters[] newArray(int size) {
            return new Parameters[size];
        }
    };

    @SerializedName("remainingPincodeAttempts")
    public final Integer remainingPincodeAttempts;

    public Parameters(Integer remainingPincodeAttempts) {
        this.remainingPincodeAttempts = remainingPincodeAttempts;
    }

    public final Integer getRemainingPincodeAttempts() {
        return this.remainingPincodeAttempts;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances whose counts are both null are equal, which agrees with hashCode giving 0
        // for null.
        return this == other || (other instanceof Parameters
                && Objects.equals(this.remainingPincodeAttempts, ((Parameters) other).remainingPincodeAttempts));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.remainingPincodeAttempts);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The null check guards the unboxing below, and the flag written first tells the reader
        // whether a second int follows.
        if (this.remainingPincodeAttempts != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.remainingPincodeAttempts);
        } else {
            parcel.writeInt(0);
        }
    }
}
