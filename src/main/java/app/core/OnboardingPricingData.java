package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pricing date handed from the init screen to the pricing screen as an intent extra: the
 * server's date text, its format, and the date in ISO form.
 */
public final class OnboardingPricingData implements Parcelable {
    public static final Creator<OnboardingPricingData> CREATOR = new Creator<OnboardingPricingData>() {
        public final OnboardingPricingData createFromParcel(Parcel parcel) {
            return new OnboardingPricingData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final OnboardingPricingData[] newArray(int size) {
            return new OnboardingPricingData[size];
        }
    };
    public final String dateString;
    public final String format;
    public final String isoDate;

    private OnboardingPricingData(String dateString, String format, String isoDate) {
        this.dateString = dateString;
        this.format = format;
        this.isoDate = isoDate;
    }

    public static OnboardingPricingData create(String dateString, String format, String isoDate) {
        return new OnboardingPricingData(dateString, format, isoDate);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.dateString);
        parcel.writeString(this.format);
        parcel.writeString(this.isoDate);
    }
}
