/*
 * An immutable value object carrying a payment's details: amount, currency, destination account,
 * dates, frequency, requested execution type and the list of accounts it may be paid from. The
 * constructor passes most values to PaymentDetails2 and also keeps its own final copies, which the
 * overriding getters return. equals, hashCode and toString each cover the same twelve fields.
 * writeToParcel writes the fields in a fixed order, and the nested Creator reads them back in that
 * same order to rebuild an equal instance.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustablePaymentDetails extends PaymentDetails2 {
    /**
     * Android finds this static CREATOR field by reflection when unparceling, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * This list is not passed to the superclass. writeToParcel calls size() on it, so it must be
     * non-null before the object is parceled.
     */
    public final List<AccountDetails2> availableSourceAccounts;
    public final BigDecimal amount;
    public final String currency;
    public final AccountDetails2 destinationAccount;
    public final String description;
    public final Date endDate;
    public final Frequency frequency;
    public final String paymentId;
    public final String localInstrumentCode;
    public final Date executionDate;
    public final Date startDate;
    public final RequestedExecutionType requestedExecutionType;

    // Same as the full constructor, without a requested execution type.
    public AdjustablePaymentDetails(String paymentId, BigDecimal amount, String currency,
            AccountDetails2 destinationAccount, String description, Date executionDate, Date startDate, Date endDate,
            Frequency frequency, String localInstrumentCode, List<AccountDetails2> availableSourceAccounts) {
        // The null execution type given here is written to a parcel as a single 0 flag with no
        // name after it.
        this(paymentId, amount, currency, destinationAccount, description, executionDate, startDate, endDate,
                frequency, localInstrumentCode, null, availableSourceAccounts);
    }

    public AdjustablePaymentDetails(String paymentId, BigDecimal amount, String currency,
            AccountDetails2 destinationAccount, String description, Date executionDate, Date startDate, Date endDate,
            Frequency frequency, String localInstrumentCode, RequestedExecutionType requestedExecutionType,
            List<AccountDetails2> availableSourceAccounts) {
        // The same values also go into this class's own fields below, and the getters read those
        // fields rather than the superclass.
        super(paymentId, amount, currency, destinationAccount, description, executionDate, startDate, endDate,
                frequency, localInstrumentCode, requestedExecutionType, (byte) 0);
        this.paymentId = paymentId;
        this.amount = amount;
        this.currency = currency;
        this.destinationAccount = destinationAccount;
        this.description = description;
        this.executionDate = executionDate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.frequency = frequency;
        this.localInstrumentCode = localInstrumentCode;
        this.requestedExecutionType = requestedExecutionType;
        this.availableSourceAccounts = availableSourceAccounts;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final AccountDetails2 getDestinationAccount() {
        return destinationAccount;
    }

    @Override
    public final BigDecimal getAmount() {
        return amount;
    }

    @Override
    public final Date getEndDate() {
        return endDate;
    }

    /**
     * Zero tells Parcel that the written contents hold no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getCurrency() {
        return currency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // field checks.
        if (!(other instanceof AdjustablePaymentDetails)) {
            return false;
        }
        AdjustablePaymentDetails details = (AdjustablePaymentDetails) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. Comparing all twelve fields keeps equals consistent with hashCode.
        return Intrinsics.areEqual(paymentId, details.paymentId)
                && Intrinsics.areEqual(amount, details.amount)
                && Intrinsics.areEqual(currency, details.currency)
                && Intrinsics.areEqual(destinationAccount, details.destinationAccount)
                && Intrinsics.areEqual(description, details.description)
                && Intrinsics.areEqual(executionDate, details.executionDate)
                && Intrinsics.areEqual(startDate, details.startDate)
                && Intrinsics.areEqual(endDate, details.endDate)
                && Intrinsics.areEqual(frequency, details.frequency)
                && Intrinsics.areEqual(localInstrumentCode, details.localInstrumentCode)
                && Intrinsics.areEqual(requestedExecutionType, details.requestedExecutionType)
                && Intrinsics.areEqual(availableSourceAccounts, details.availableSourceAccounts);
    }

    @Override
    public final Frequency getFrequency() {
        return frequency;
    }

    @Override
    public final Date getExecutionDate() {
        return executionDate;
    }

    @Override
    public final String getLocalInstrumentCode() {
        return localInstrumentCode;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order as equals compares them, each step multiplying by 31, with
        // a null field adding 0. For example, if paymentId hashes to 5 and every other field is
        // null, the result is 5 times 31 to the eleventh power, which wraps around as int
        // arithmetic does.
        int result = paymentId != null ? paymentId.hashCode() : 0;
        result = result * 31 + (amount != null ? amount.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        result = result * 31 + (destinationAccount != null ? destinationAccount.hashCode() : 0);
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (executionDate != null ? executionDate.hashCode() : 0);
        result = result * 31 + (startDate != null ? startDate.hashCode() : 0);
        result = result * 31 + (endDate != null ? endDate.hashCode() : 0);
        result = result * 31 + (frequency != null ? frequency.hashCode() : 0);
        result = result * 31 + (localInstrumentCode != null ? localInstrumentCode.hashCode() : 0);
        result = result * 31 + (requestedExecutionType != null ? requestedExecutionType.hashCode() : 0);
        return result * 31 + (availableSourceAccounts != null ? availableSourceAccounts.hashCode() : 0);
    }

    @Override
    public final String getPaymentId() {
        return paymentId;
    }

    @Override
    public final Date getStartDate() {
        return startDate;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append prints null fields as the text null, so toString works on a partly
        // empty object.
        builder.append("AdjustablePaymentDetails(paymentId=");
        builder.append(paymentId);
        builder.append(", amount=");
        builder.append(amount);
        builder.append(", currency=");
        builder.append(currency);
        builder.append(", destinationAccount=");
        builder.append(destinationAccount);
        builder.append(", description=");
        builder.append(description);
        builder.append(", executionDate=");
        builder.append(executionDate);
        builder.append(", startDate=");
        builder.append(startDate);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", frequency=");
        builder.append(frequency);
        builder.append(", localInstrumentCode=");
        builder.append(localInstrumentCode);
        builder.append(", requestedExecutionType=");
        builder.append(requestedExecutionType);
        builder.append(", availableSourceAccounts=");
        builder.append(availableSourceAccounts);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in Creator.createFromParcel exactly.
        // Parcel has no field names, so adding, dropping or reordering a field on only one side
        // shifts every later read.
        parcel.writeString(paymentId);
        // BigDecimal and Date go through Java serialization, which lets them be null without a
        // separate flag.
        parcel.writeSerializable(amount);
        parcel.writeString(currency);
        // The destination account is written inline with no presence flag. It must be non-null,
        // and the reader always rebuilds it through AccountDetails2.CREATOR.
        destinationAccount.writeToParcel(parcel, 0);
        parcel.writeString(description);
        parcel.writeSerializable(executionDate);
        parcel.writeSerializable(startDate);
        parcel.writeSerializable(endDate);
        // Nullable enums are written as a presence flag followed by the constant name.
        if (frequency != null) {
            parcel.writeInt(1);
            parcel.writeString(frequency.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(localInstrumentCode);
        // The execution type uses the same presence-flag and name scheme as frequency, so a null
        // from the shorter constructor round-trips as null.
        if (requestedExecutionType != null) {
            parcel.writeInt(1);
            parcel.writeString(requestedExecutionType.name());
        } else {
            parcel.writeInt(0);
        }
        // The list is written as a count and then each account inline. For two accounts that is
        // the int 2 followed by both account layouts in order.
        parcel.writeInt(availableSourceAccounts.size());
        Iterator<AccountDetails2> iterator = availableSourceAccounts.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, 0);
        }
    }

    /**
     * Rebuilds instances from the layout that writeToParcel produces and sizes arrays for Parcel's
     * array support.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            String paymentId = in.readString();
            BigDecimal amount = (BigDecimal) in.readSerializable();
            String currency = in.readString();
            // This reads the inline account that writeToParcel wrote with
            // AccountDetails2.writeToParcel. Both sides must use the same account layout.
            AccountDetails2 destinationAccount = (AccountDetails2) AccountDetails2.CREATOR.createFromParcel(in);
            String description = in.readString();
            Date executionDate = (Date) in.readSerializable();
            Date startDate = (Date) in.readSerializable();
            Date endDate = (Date) in.readSerializable();
            Frequency frequency;
            // A nonzero flag means a constant name follows. Enum.valueOf throws
            // IllegalArgumentException if that name matches no current constant, for example after
            // a constant is renamed.
            if (in.readInt() != 0) {
                frequency = Enum.valueOf(Frequency.class, in.readString());
            } else {
                frequency = null;
            }
            String localInstrumentCode = in.readString();
            RequestedExecutionType requestedExecutionType;
            // The same flag check as for frequency; on a 0 flag no string is read, which keeps
            // later reads aligned.
            if (in.readInt() != 0) {
                requestedExecutionType = Enum.valueOf(RequestedExecutionType.class, in.readString());
            } else {
                requestedExecutionType = null;
            }
            // The count sizes the ArrayList up front, and the loop counts it down to zero, reading
            // one account each pass. A negative count would make the ArrayList constructor throw.
            int count = in.readInt();
            ArrayList<AccountDetails2> accounts = new ArrayList<>(count);
            for (; count != 0; count--) {
                accounts.add((AccountDetails2) AccountDetails2.CREATOR.createFromParcel(in));
            }
            // The full constructor keeps the execution type, including null, so the rebuilt object
            // equals the one that was written.
            return new AdjustablePaymentDetails(paymentId, amount, currency, destinationAccount, description,
                    executionDate, startDate, endDate, frequency, localInstrumentCode, requestedExecutionType,
                    accounts);
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcel uses this to allocate typed arrays, and every element starts as null.
            return new AdjustablePaymentDetails[size];
        }
    }
}
