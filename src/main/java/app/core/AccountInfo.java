/*
 * Holds five strings describing an account and makes them parcelable, so an instance can travel
 * inside an Intent or Bundle and come back equal. Field-by-field value equality lets a copy
 * rebuilt from a parcel compare equal to the object that was written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

// An account as an order shows it (oneapp.orders.model.AccountInfo): its number, name, alias,
// currency and description. Travels in Order parcels and in error intents (ExceptionUiHandler).
public final class AccountInfo implements Parcelable {
    public static final Parcelable.Creator<AccountInfo> CREATOR = new Parcelable.Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            // Java evaluates these arguments left to right, so the reads come in the same order as
            // writeToParcel's writes: number, name, alias, currency, description. Since every
            // field is a String, a mismatch would mix fields up silently instead of failing.
            return new AccountInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };

    public final String number;
    public final String name;
    public final String alias;
    public final String currency;
    public final String description;

    public AccountInfo(String number, String name, String alias, String currency, String description) {
        this.number = number;
        this.name = name;
        this.alias = alias;
        this.currency = currency;
        this.description = description;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the parcel format, and CREATOR reads it back in the same order;
        // change both together.
        parcel.writeString(number);
        parcel.writeString(name);
        parcel.writeString(alias);
        parcel.writeString(currency);
        parcel.writeString(description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo that = (AccountInfo) other;
        // Objects.equals lets null fields match null, so two accounts that both lack an alias can
        // still be equal.
        return Objects.equals(number, that.number) && Objects.equals(name, that.name)
                && Objects.equals(alias, that.alias) && Objects.equals(currency, that.currency)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal instances hash alike.
        return Objects.hash(number, name, alias, currency, description);
    }
}
