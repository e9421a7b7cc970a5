/*
 * Models a fingerprint consent challenge that Android can pass between components as a Parcelable.
 * It adds a FingerprintPayload and a canonicalOrder string to the fields ConsentChallenge writes.
 * CREATOR rebuilds instances through the parcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The model for the fingerprint consent challenge.
 */

public class FingerprintConsent extends ConsentChallenge {

    public static final Parcelable.Creator<FingerprintConsent> CREATOR = new Parcelable.Creator<FingerprintConsent>() {
        @Override
        public final FingerprintConsent createFromParcel(Parcel parcel) {
            return new FingerprintConsent(parcel);
        }

        @Override
        public final FingerprintConsent[] newArray(int size) {
            return new FingerprintConsent[size];
        }
    };

    public static final String METHOD = "NL_FINGERPRINT";
    public static final long serialVersionUID = 1L;

    public String canonicalOrder;

    public final FingerprintPayload payload;

    /**
     * Reads fields in exactly the order writeToParcel writes them: superclass fields, then
     * payload, then canonicalOrder. Changing one side alone misreads every later field.
     */
    protected FingerprintConsent(Parcel parcel) {
        super(parcel);
        this.payload = (FingerprintPayload) parcel.readParcelable(FingerprintPayload.class.getClassLoader());
        this.canonicalOrder = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.payload, flags);
        parcel.writeString(this.canonicalOrder);
    }
}
