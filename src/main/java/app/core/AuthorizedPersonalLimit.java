package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A daily-limit change the user authorized (com.brarerix.mobile.backend.mb.payments.AuthorizedPersonalLimit):
 * DailyState.DailyLimitAuthorized carries it and LimitConfirmationActivity shows it (passed as the
 * "argAuthorizedPersonalLimit" Parcelable extra).
 */
public class AuthorizedPersonalLimit implements Parcelable {
    /** The account's id the limit was set for. */
    public String reference;
    public String accountName;
    /** The limit that was set. */
    public BigDecimal limitSet;
    /** The amount shown in the confirmation text (null: no text). */
    public BigDecimal amount;
    /** When the new limit ends (null: it does not end). */
    public Date date;
    /** Minutes until the new limit is in force (0: at once). */
    public int waitingTime;

    public AuthorizedPersonalLimit(String reference, String accountName, BigDecimal limitSet, BigDecimal amount,
                                   Date date, int waitingTime) {
        this.reference = reference;
        this.accountName = accountName;
        this.limitSet = limitSet;
        this.amount = amount;
        this.date = date;
        this.waitingTime = waitingTime;
    }

    protected AuthorizedPersonalLimit(Parcel in) {
        reference = in.readString();
        accountName = in.readString();
        limitSet = (BigDecimal) in.readSerializable();
        amount = (BigDecimal) in.readSerializable();
        long time = in.readLong();
        date = time == -1L ? null : new Date(time);
        waitingTime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reference);
        dest.writeString(accountName);
        dest.writeSerializable(limitSet);
        dest.writeSerializable(amount);
        dest.writeLong(date != null ? date.getTime() : -1L);
        dest.writeInt(waitingTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthorizedPersonalLimit> CREATOR = new Parcelable.Creator<AuthorizedPersonalLimit>() {
        @Override
        public AuthorizedPersonalLimit createFromParcel(Parcel in) {
            return new AuthorizedPersonalLimit(in);
        }

        @Override
        public AuthorizedPersonalLimit[] newArray(int size) {
            return new AuthorizedPersonalLimit[size];
        }
    };
}
