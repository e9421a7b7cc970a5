/*
 * Parcelable value holding an id, named "SREFId" for Gson, and a date string. writeToParcel writes
 * id then date, and the parcel constructor reads them back in that order, so the two must change
 * together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class SrefReference implements Parcelable {
    /**
     * Rebuilds instances from a parcel through the package-visible constructor.
     */
    public static final Creator<SrefReference> CREATOR = (Creator<SrefReference>)new Creator<SrefReference>() {
        public final SrefReference createFromParcel(Parcel parcel) {
            return new SrefReference(parcel, (byte)0);
        }

        public final SrefReference[] newArray(int size) {
            return new SrefReference[size];
        }
    };
    private final String date;
    @SerializedName("SREFId")
    private final String id;

    private SrefReference(Parcel parcel) {
        super();
        this.id = parcel.readString();
        this.date = parcel.readString();
    }

    /**
     * The byte argument is ignored; it only tells this constructor apart from the private one.
     */
    SrefReference(Parcel parcel, byte marker) {
        this(parcel);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.date);
    }
}
