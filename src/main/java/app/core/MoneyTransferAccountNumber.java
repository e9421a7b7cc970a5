/*
 * Carries a transfer's account number, its AccountNumberType and its product type through a
 * Parcel. The enum travels as its name, and a null type stays null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** An account number of a money transfer: its value, the kind of number and the product type of the account. */
public final class MoneyTransferAccountNumber implements Parcelable {
    public static final Parcelable.Creator<MoneyTransferAccountNumber> CREATOR = new Parcelable.Creator<MoneyTransferAccountNumber>() {
        @Override
        public MoneyTransferAccountNumber createFromParcel(Parcel in) {
            String value = in.readString();
            String type = in.readString();
            // The third string is read after the type, matching productType's place in
            // writeToParcel. A name that is not in AccountNumberType makes valueOf throw.
            return new MoneyTransferAccountNumber(value, type != null ? AccountNumberType.valueOf(type) : null, in.readString());
        }

        @Override
        public MoneyTransferAccountNumber[] newArray(int size) {
            return new MoneyTransferAccountNumber[size];
        }
    };

    public final String value;
    public final AccountNumberType type;
    public final String productType;

    public MoneyTransferAccountNumber(String value, AccountNumberType type, String productType) {
        this.value = value;
        this.type = type;
        this.productType = productType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
        // This ties the parcel format to the constant names. A null type is written as null, which
        // createFromParcel maps back to null.
        parcel.writeString(this.type != null ? this.type.name() : null);
        parcel.writeString(this.productType);
    }
}
