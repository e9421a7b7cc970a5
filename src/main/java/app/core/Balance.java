/*
 * Carries a money amount and its currency through Android parcels: writeToParcel writes the value
 * as a plain decimal string and then the currency code, and CREATOR reads them back in that order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Currency;

/** An amount of money in one currency, as the backend gives balances and limits. */
public class Balance implements Parcelable {
    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            // Reads in write order, value then currency; an unknown code makes
            // Currency.getInstance throw IllegalArgumentException.
            return new Balance(new BigDecimal(in.readString()), Currency.getInstance(in.readString()));
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    public final BigDecimal value;
    public final Currency currency;

    public Balance(BigDecimal value, Currency currency) {
        this.value = value;
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value.toPlainString());
        parcel.writeString(this.currency.getCurrencyCode());
    }
}
