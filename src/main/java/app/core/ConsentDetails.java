/*
 * Carries five display strings for a consent item across Android Parcels. The Parcel constructor
 * and writeToParcel must use the same field order (reference, subtitle, title, imageUrl, link),
 * because Parcel strings are read back by position. CREATOR is what the framework calls to rebuild
 * instances and arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConsentDetails implements Parcelable {
    public static final Parcelable.Creator<ConsentDetails> CREATOR = new Creator<ConsentDetails>() {
        @Override
        public final ConsentDetails createFromParcel(Parcel parcel) {
            return new ConsentDetails(parcel);
        }

        @Override
        public final ConsentDetails[] newArray(int size) {
            return new ConsentDetails[size];
        }
    };

    public String link;
    public String imageUrl;
    public String reference;
    public String subtitle;
    public String title;

    protected ConsentDetails(Parcel parcel) {
        this.reference = parcel.readString();
        this.subtitle = parcel.readString();
        this.title = parcel.readString();
        this.imageUrl = parcel.readString();
        this.link = parcel.readString();
    }

    /**
     * Arguments map by position: describable fills reference, provisionCode fills subtitle,
     * serviceName fills title and url fills imageUrl.
     */
    public ConsentDetails(String describable, String provisionCode, String serviceName, String url, String link) {
        this.reference = describable;
        this.subtitle = provisionCode;
        this.title = serviceName;
        this.imageUrl = url;
        this.link = link;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.reference);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.title);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.link);
    }

    public static final class ConsentDetailsBuilder {
        public String reference;
        public String subtitle;
        public String title;
        public String imageUrl;
        public String link;
    }
}
