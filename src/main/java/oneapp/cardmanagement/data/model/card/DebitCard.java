/*
 * Moves a debit card between Android components as a Parcelable. writeToParcel writes six strings
 * and a typed list, with enums by name and the account by its IBAN only, and CREATOR reads them
 * back in the same order to rebuild the card. A field that is added or moved must change in both
 * places at once, or the reads shift onto the wrong values.
 */
package oneapp.cardmanagement.data.model.card;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.core.BlockedReason;
import app.core.CardStatus;
import oneapp.cardmanagement.data.model.action.Action;

/** A debit card of the customer: its numbers, holder, account, state and what may be done with it. */
public final class DebitCard implements Parcelable {
    public static final Parcelable.Creator<DebitCard> CREATOR = new Parcelable.Creator<DebitCard>() {
        @Override
        public DebitCard createFromParcel(Parcel parcel) {
            String maskedNumber = parcel.readString();
            String sequenceNumber = parcel.readString();
            String holder = parcel.readString();
            // The account is always rebuilt as an object, so a card written with a null account
            // comes back with an Account whose formattedIban is null.
            Account account = new Account(parcel.readString());
            String status = parcel.readString();
            String blockedReason = parcel.readString();
            List<Action> actions = new ArrayList<>();
            // Each action is read with Action.CREATOR, which must mirror Action.writeToParcel as
            // used by writeTypedList below.
            parcel.readTypedList(actions, Action.CREATOR);
            // A null enum name comes back as null; an unknown name makes valueOf throw
            // IllegalArgumentException.
            return new DebitCard(maskedNumber, sequenceNumber, holder, account,
                    status != null ? CardStatus.valueOf(status) : null,
                    blockedReason != null ? BlockedReason.valueOf(blockedReason) : null, actions);
        }

        @Override
        public DebitCard[] newArray(int size) {
            return new DebitCard[size];
        }
    };

    public final String maskedNumber;
    public final String sequenceNumber;
    public final String holder;
    public final Account account;
    public final CardStatus status;
    public final BlockedReason blockedReason;
    public final List<Action> actions;

    public DebitCard(String maskedNumber, String sequenceNumber, String holder, Account account, CardStatus status,
            BlockedReason blockedReason, List<Action> actions) {
        this.maskedNumber = maskedNumber;
        this.sequenceNumber = sequenceNumber;
        this.holder = holder;
        this.account = account;
        this.status = status;
        this.blockedReason = blockedReason;
        this.actions = actions;
    }

    /** The account the card pays from. */
    public static final class Account {
        /**
         * Account is not Parcelable itself; only this string is written for it.
         */
        public final String formattedIban;

        public Account(String formattedIban) {
            this.formattedIban = formattedIban;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(maskedNumber);
        parcel.writeString(sequenceNumber);
        parcel.writeString(holder);
        parcel.writeString(account != null ? account.formattedIban : null);
        parcel.writeString(status != null ? status.name() : null);
        parcel.writeString(blockedReason != null ? blockedReason.name() : null);
        parcel.writeTypedList(actions);
    }
}
