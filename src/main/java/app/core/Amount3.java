package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** An amount as the orders backend sends it: the value as text and the ISO currency code. */
public final class Amount3 implements Parcelable {
    public static final Parcelable.Creator<Amount3> CREATOR = new Parcelable.Creator<Amount3>() {
        @Override
        public Amount3 createFromParcel(Parcel in) {
            return new Amount3(in.readString(), in.readString());
        }

        @Override
        public Amount3[] newArray(int size) {
            return new Amount3[size];
        }
    };

    public final String value;
    public final String currency;

    public Amount3(String value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
        parcel.writeString(currency);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount3)) {
            return false;
        }
        Amount3 that = (Amount3) other;
        return java.util.Objects.equals(value, that.value) && java.util.Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, currency);
    }
}
