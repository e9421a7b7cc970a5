package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A contactless payment whose exchange with the terminal broke off (the wallet aborted the
 * transaction, or an incident ended it): the stage TerminalCommunicationFailureContract's view shows.
 */
public final class TerminalCommunicationFailure extends PaymentStage {
    public static final Parcelable.Creator<TerminalCommunicationFailure> CREATOR = new Parcelable.Creator<TerminalCommunicationFailure>() {
        @Override
        public TerminalCommunicationFailure createFromParcel(Parcel parcel) {
            return new TerminalCommunicationFailure(parcel.readString());
        }

        @Override
        public TerminalCommunicationFailure[] newArray(int size) {
            return new TerminalCommunicationFailure[size];
        }
    };

    public TerminalCommunicationFailure(String cardName) {
        super(cardName, (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(cardName);
    }
}
