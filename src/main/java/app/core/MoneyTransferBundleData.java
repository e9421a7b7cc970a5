/*
 * Carries one side of a transfer between Android components as a Parcelable. writeToParcel writes
 * the name, the account number and the type in that order, and CREATOR reads them back in the same
 * order. A Parcel holds no field names, so the two sequences must stay in step; reordering one of
 * them without the other mixes up the fields.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** One side (source or destination) of a money transfer form: account holder name, number and product type. */
public final class MoneyTransferBundleData implements Parcelable {
    public static final Parcelable.Creator<MoneyTransferBundleData> CREATOR = new Parcelable.Creator<MoneyTransferBundleData>() {
        @Override
        public MoneyTransferBundleData createFromParcel(Parcel in) {
            String name = in.readString();
            // The nested Parcelable is read with the class loader of MoneyTransferAccountNumber,
            // which the Parcel needs to create it.
            MoneyTransferAccountNumber number = in.readParcelable(MoneyTransferAccountNumber.class.getClassLoader());
            // The type is read inside the argument list, after name and number are already read,
            // because Java evaluates arguments left to right and the type was written last.
            return new MoneyTransferBundleData(name, number, in.readString());
        }

        @Override
        public MoneyTransferBundleData[] newArray(int size) {
            return new MoneyTransferBundleData[size];
        }
    };

    public final String name;
    public final MoneyTransferAccountNumber number;
    public final String type;

    public MoneyTransferBundleData(String name, MoneyTransferAccountNumber number, String type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeParcelable(this.number, flags);
        parcel.writeString(this.type);
    }
}
