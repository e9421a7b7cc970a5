/*
 * Holds an iDEAL QR amount as a BigDecimal value and a currency code. Gson reads it through the
 * serialized names, and it passes between components as a Parcelable. Equality and hashing cover
 * both fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * An amount of an iDEAL QR code (IDealQRData: the amount, or the least and most the payer may
 * choose): a value and its currency.
 */
public final class MonetaryAmount2 implements Parcelable {
    public static final Parcelable.Creator<MonetaryAmount2> CREATOR = new Parcelable.Creator<MonetaryAmount2>() {
        @Override
        public MonetaryAmount2 createFromParcel(Parcel in) {
            // Reads in the order writeToParcel wrote: the serialized value first, then the
            // currency string.
            return new MonetaryAmount2((BigDecimal) in.readSerializable(), in.readString());
        }

        @Override
        public MonetaryAmount2[] newArray(int size) {
            return new MonetaryAmount2[size];
        }
    };

    @SerializedName("value")
    public final BigDecimal value;
    @SerializedName("currency")
    public final String currency;

    public MonetaryAmount2(BigDecimal value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonetaryAmount2)) {
            return false;
        }
        MonetaryAmount2 that = (MonetaryAmount2) other;
        // BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal here.
        return Objects.equals(this.value, that.value) && Objects.equals(this.currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.currency);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value is written as a Serializable, which keeps its scale; changing this order
        // breaks createFromParcel.
        parcel.writeSerializable(this.value);
        parcel.writeString(this.currency);
    }
}
