/*
 * Holds the executed transfer's details as immutable fields and lets them cross Android component
 * boundaries as a Parcelable. writeToParcel writes the thirteen values in field order, and CREATOR
 * reads them back in that same order, so the two methods must change together. Enums travel as
 * their constant names, or null, and dates travel as serialized objects.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

/** What the confirmation screen shows after a money transfer was executed. */
public final class ConfirmationBundle implements Parcelable {
    /**
     * Rebuilds a bundle by reading each value in the exact order writeToParcel wrote it; reading
     * one value out of place would shift every value after it.
     */
    public static final Parcelable.Creator<ConfirmationBundle> CREATOR = new Parcelable.Creator<ConfirmationBundle>() {
        @Override
        public ConfirmationBundle createFromParcel(Parcel in) {
            String operationType = in.readString();
            // Dates come back through Java serialization; the cast holds because writeToParcel
            // stores a Date or null in this slot.
            Date transferDate = (Date) in.readSerializable();
            String sourceAccountName = in.readString();
            String sourceAccount = in.readString();
            String amount = in.readString();
            String destinationAccountName = in.readString();
            String destinationAccount = in.readString();
            String description = in.readString();
            String paymentReference = in.readString();
            String endToEndId = in.readString();
            Date startDate = (Date) in.readSerializable();
            Date endDate = (Date) in.readSerializable();
            String frequency = in.readString();
            // A null name gives a null enum. A non-null name must match a constant of
            // OperationType or Frequency2, or valueOf throws IllegalArgumentException, for example
            // for a name that is no longer among the constants.
            return new ConfirmationBundle(operationType != null ? OperationType.valueOf(operationType) : null, transferDate, sourceAccountName, sourceAccount, amount, destinationAccountName, destinationAccount, description, paymentReference, endToEndId, startDate, endDate, frequency != null ? Frequency2.valueOf(frequency) : null);
        }

        @Override
        public ConfirmationBundle[] newArray(int size) {
            return new ConfirmationBundle[size];
        }
    };

    public final OperationType operationType;
    public final Date transferDate;
    public final String sourceAccountName;
    public final String sourceAccount;
    public final String amount;
    public final String destinationAccountName;
    public final String destinationAccount;
    public final String description;
    public final String paymentReference;
    public final String endToEndId;
    public final Date startDate;
    public final Date endDate;
    public final Frequency2 frequency;

    public ConfirmationBundle(OperationType operationType, Date transferDate, String sourceAccountName, String sourceAccount, String amount, String destinationAccountName, String destinationAccount, String description, String paymentReference, String endToEndId, Date startDate, Date endDate, Frequency2 frequency) {
        this.operationType = operationType;
        this.transferDate = transferDate;
        this.sourceAccountName = sourceAccountName;
        this.sourceAccount = sourceAccount;
        this.amount = amount;
        this.destinationAccountName = destinationAccountName;
        this.destinationAccount = destinationAccount;
        this.description = description;
        this.paymentReference = paymentReference;
        this.endToEndId = endToEndId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the enum's constant name, or null, so createFromParcel can restore it with
        // valueOf.
        parcel.writeString(this.operationType != null ? this.operationType.name() : null);
        // Dates go through writeSerializable, which also accepts null.
        parcel.writeSerializable(this.transferDate);
        parcel.writeString(this.sourceAccountName);
        parcel.writeString(this.sourceAccount);
        parcel.writeString(this.amount);
        parcel.writeString(this.destinationAccountName);
        parcel.writeString(this.destinationAccount);
        parcel.writeString(this.description);
        parcel.writeString(this.paymentReference);
        parcel.writeString(this.endToEndId);
        parcel.writeSerializable(this.startDate);
        parcel.writeSerializable(this.endDate);
        // The last value written must stay the last value read, so a new field has to be appended
        // at the end of both this method and createFromParcel.
        parcel.writeString(this.frequency != null ? this.frequency.name() : null);
    }
}
