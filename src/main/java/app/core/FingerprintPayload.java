/*
 * Parcelable holding one string, random. CREATOR rebuilds it only through the private Parcel
 * constructor, which reads the single string that writeToParcel writes.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload of a fingerprint consent challenge: the random value the device signs.
 */
public final class FingerprintPayload implements Parcelable {
    public static final Parcelable.Creator<FingerprintPayload> CREATOR = new Parcelable.Creator<FingerprintPayload>() {
        @Override
        public final FingerprintPayload createFromParcel(Parcel parcel) {
            return new FingerprintPayload(parcel);
        }

        @Override
        public final FingerprintPayload[] newArray(int size) {
            return new FingerprintPayload[size];
        }
    };

    public String random;

    private FingerprintPayload(Parcel parcel) {
        // Must match writeToParcel: exactly one string is read, so any new field has to be added
        // to both methods in the same order.
        this.random = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.random);
    }
}
