/*
 * Carries one transaction's reference, title, amount, fee, date, position and kind through Android
 * Parcels. A Parcel stores no field names, so writeToParcel and the Parcel constructor must handle
 * fields in the same order. Amount, fee, date and kind go through Java serialization, and CREATOR
 * lets the platform rebuild single instances and arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

public final class Transaction2 implements Parcelable {
    public String reference;
    public String title;
    public BigDecimal amount;
    public BigDecimal fee;
    /**
     * Private, with no accessor and no constructor parameter, so it is set only when an instance
     * is rebuilt from a Parcel and otherwise stays null.
     */
    private CodedException kind;
    public Date date;
    public int position;
    public Transaction2(Parcel in) {
        reference = in.readString();
        title = in.readString();
        // The reads go fee, date, amount, then position and kind, which matches writeToParcel.
        // Swapping fee and amount would silently exchange the two values, and other mismatches
        // fail on the cast.
        fee = (BigDecimal) in.readSerializable();
        date = (Date) in.readSerializable();
        amount = (BigDecimal) in.readSerializable();
        position = in.readInt();
        kind = (CodedException) in.readSerializable();
    }

    public Transaction2() {

    }

    public Transaction2(String reference, String title, BigDecimal fee, Date date, BigDecimal amount
            , int position
    ) {
        this.reference = reference;
        this.title = title;
        this.fee = fee;
        this.date = date;
        this.amount = amount;
        this.position = position;
    }

    /**
     * Creator is used as a raw type, so createFromParcel returns Object and callers cast it to
     * Transaction2.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new Transaction2(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Transaction2[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(title);
        dest.writeSerializable(fee);
        dest.writeSerializable(date);
        dest.writeSerializable(amount);
        dest.writeInt(position);
        dest.writeSerializable(kind);
    }

}
