/*
 * Parcels a transfer schedule. Both dates are written as Serializable values and the frequency as
 * its enum name, and CREATOR reads them back in the same order: start date, end date, frequency.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/** Schedule of a money transfer: first and last execution date and how often it repeats. */
public final class MoneyTransferSchedule implements Parcelable {
    public static final Parcelable.Creator<MoneyTransferSchedule> CREATOR = new Parcelable.Creator<MoneyTransferSchedule>() {
        @Override
        public MoneyTransferSchedule createFromParcel(Parcel in) {
            // readSerializable returns Object, so the result is cast back to Date. A null date
            // that writeSerializable wrote comes back as null.
            Date startDate = (Date) in.readSerializable();
            Date endDate = (Date) in.readSerializable();
            String frequency = in.readString();
            // A null frequency name stays null; a name that Frequency2 no longer has makes valueOf
            // throw IllegalArgumentException.
            return new MoneyTransferSchedule(startDate, endDate, frequency != null ? Frequency2.valueOf(frequency) : null);
        }

        @Override
        public MoneyTransferSchedule[] newArray(int size) {
            return new MoneyTransferSchedule[size];
        }
    };

    public final Date startDate;
    public final Date endDate;
    public final Frequency2 frequency;

    public MoneyTransferSchedule(Date startDate, Date endDate, Frequency2 frequency) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        parcel.writeString(this.frequency != null ? this.frequency.name() : null);
    }
}
