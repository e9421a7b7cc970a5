package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One iDEAL transaction being paid (oneapp.ideal.backend.model.IDealTransaction): the ids the
 * backend calls take (ConsentPresenter), the order data shown on the order and confirmation
 * screens, and the scheme the flow was started with. Passed between screens as
 * "IDEAL_TRANSACTION_DATA".
 */
public final class IDealTransaction implements Parcelable {
    public static final Parcelable.Creator<IDealTransaction> CREATOR = new Parcelable.Creator<IDealTransaction>() {
        @Override
        public IDealTransaction createFromParcel(Parcel in) {
            String transactionId = in.readString();
            String randomId = in.readString();
            IDealTransactionData data = in.readParcelable(IDealTransactionData.class.getClassLoader());
            StartIDealScheme scheme = in.readParcelable(StartIDealScheme.class.getClassLoader());
            return new IDealTransaction(transactionId, randomId, data, scheme);
        }

        @Override
        public IDealTransaction[] newArray(int size) {
            return new IDealTransaction[size];
        }
    };

    public final String transactionId;
    public final String randomId;
    public final IDealTransactionData data;
    public final StartIDealScheme scheme;

    public IDealTransaction(String transactionId, String randomId, IDealTransactionData data, StartIDealScheme scheme) {
        this.transactionId = transactionId;
        this.randomId = randomId;
        this.data = data;
        this.scheme = scheme;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final String getRandomId() {
        return randomId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(randomId);
        dest.writeParcelable(data, flags);
        dest.writeParcelable(scheme, flags);
    }
}
