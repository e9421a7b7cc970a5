package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The daily (personal) spending limit of one account (com.brarerix.mobile.backend.mb.payments.PersonalLimit),
 * as PersonalLimitService.fetchAll reads it. Amounts are in euros except {@link #currentLimit}, which
 * comes unscaled (in cents) and is divided by Money.UNIT_DIVISOR where it is shown as the maximum.
 * LimitEditFragment edits a copy and carries its input in {@link #newAmount} / {@link #newEndDate}.
 */
public class PersonalLimit implements Parcelable {
    /** The account's id; the limit change is posted for it. */
    public String reference;
    public String accountName;
    public String accountNumber;
    /** The limit in force now. */
    public BigDecimal amount;
    /** When the limit in force now ends (null: it does not end). */
    public Date endDate;
    /** A requested limit that is not in force yet. */
    public BigDecimal pendingLimit;
    /** The limit that follows when the current one ends. */
    public BigDecimal nextAmount;
    /** How long a raised limit waits before it is in force. */
    public int waitingTime;
    /** The highest limit that may be set, unscaled (cents). */
    public BigDecimal currentLimit;
    /** Whether the limit is shown in the highlighted colour. */
    public boolean highlighted;
    /** Heading of the list the limit is shown in. */
    public String listLabel;
    /** The amount entered in LimitEditFragment. */
    public BigDecimal newAmount;
    /** The end date entered in LimitEditFragment. */
    public Date newEndDate;

    public PersonalLimit(String reference, String accountName, String accountNumber, BigDecimal amount, Date endDate,
                         BigDecimal pendingLimit, BigDecimal nextAmount, int waitingTime, BigDecimal currentLimit,
                         boolean highlighted) {
        this.reference = reference;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.amount = amount;
        this.endDate = endDate;
        this.pendingLimit = pendingLimit;
        this.nextAmount = nextAmount;
        this.waitingTime = waitingTime;
        this.currentLimit = currentLimit;
        this.highlighted = highlighted;
    }

    /** A copy of the given limit (input fields included). */
    public PersonalLimit(PersonalLimit other) {
        this(other.reference, other.accountName, other.accountNumber, other.amount, other.endDate,
                other.pendingLimit, other.nextAmount, other.waitingTime, other.currentLimit, other.highlighted);
        this.listLabel = other.listLabel;
        this.newAmount = other.newAmount;
        this.newEndDate = other.newEndDate;
    }

    protected PersonalLimit(Parcel in) {
        this.reference = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
        this.amount = (BigDecimal) in.readSerializable();
        this.endDate = (Date) in.readSerializable();
        this.pendingLimit = (BigDecimal) in.readSerializable();
        this.nextAmount = (BigDecimal) in.readSerializable();
        this.waitingTime = in.readInt();
        this.currentLimit = (BigDecimal) in.readSerializable();
        this.highlighted = in.readInt() != 0;
        this.listLabel = in.readString();
        this.newAmount = (BigDecimal) in.readSerializable();
        this.newEndDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reference);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
        dest.writeSerializable(this.amount);
        dest.writeSerializable(this.endDate);
        dest.writeSerializable(this.pendingLimit);
        dest.writeSerializable(this.nextAmount);
        dest.writeInt(this.waitingTime);
        dest.writeSerializable(this.currentLimit);
        dest.writeInt(this.highlighted ? 1 : 0);
        dest.writeString(this.listLabel);
        dest.writeSerializable(this.newAmount);
        dest.writeSerializable(this.newEndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PersonalLimit> CREATOR = new Parcelable.Creator<PersonalLimit>() {
        @Override
        public PersonalLimit createFromParcel(Parcel in) {
            return new PersonalLimit(in);
        }

        @Override
        public PersonalLimit[] newArray(int size) {
            return new PersonalLimit[size];
        }
    };

    /** Limits are the same when they belong to the same account (the list keeps its selection by this). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalLimit)) {
            return false;
        }
        PersonalLimit that = (PersonalLimit) o;
        return reference != null ? reference.equals(that.reference) : that.reference == null;
    }

    @Override
    public int hashCode() {
        return reference != null ? reference.hashCode() : 0;
    }
}
