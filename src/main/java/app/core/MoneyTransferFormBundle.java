package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a money transfer form starts from and hands on: the operation, both sides of the
 * transfer, the entered amount and texts, the schedule and the caller's extras.
 */
public final class MoneyTransferFormBundle implements Parcelable {
    public static final Parcelable.Creator<MoneyTransferFormBundle> CREATOR = new Parcelable.Creator<MoneyTransferFormBundle>() {
        @Override
        public MoneyTransferFormBundle createFromParcel(Parcel in) {
            ClassLoader loader = MoneyTransferFormBundle.class.getClassLoader();
            String operation = in.readString();
            String sourceId = in.readString();
            MoneyTransferBundleData source = in.readParcelable(loader);
            MoneyTransferBundleData destination = in.readParcelable(loader);
            String amount = in.readString();
            String currency = in.readString();
            String description = in.readString();
            String paymentReference = in.readString();
            MoneyTransferSchedule schedule = in.readParcelable(loader);
            boolean autoSubmit = in.readInt() != 0;
            boolean hasError = in.readInt() != 0;
            Bundle extras = in.readBundle(loader);
            return new MoneyTransferFormBundle(operation != null ? OperationType.valueOf(operation) : null, sourceId, source, destination, amount, currency, description, paymentReference, schedule, autoSubmit, hasError, extras);
        }

        @Override
        public MoneyTransferFormBundle[] newArray(int size) {
            return new MoneyTransferFormBundle[size];
        }
    };

    public final OperationType operationType;
    /** The paying agreement, by its UUID (Agreement.getUuid()), as MoneyTransferNavigator reads it. */
    public final String sourceId;
    public final MoneyTransferBundleData source;
    public final MoneyTransferBundleData destination;
    public final String amount;
    public final String currency;
    public final String description;
    public final String paymentReference;
    public final MoneyTransferSchedule schedule;
    public final boolean autoSubmit;
    /** Set when the form is shown again after a failed transfer. */
    public final boolean hasError;
    public final Bundle extras;

    public MoneyTransferFormBundle(OperationType operationType, String sourceId, MoneyTransferBundleData source, MoneyTransferBundleData destination, String amount, String currency, String description, String paymentReference, MoneyTransferSchedule schedule, boolean autoSubmit, boolean hasError, Bundle extras) {
        this.operationType = operationType;
        this.sourceId = sourceId;
        this.source = source;
        this.destination = destination;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.paymentReference = paymentReference;
        this.schedule = schedule;
        this.autoSubmit = autoSubmit;
        this.hasError = hasError;
        this.extras = extras;
    }

    /** The counterparty the form was started with (the destination of the transfer). */
    public final MoneyTransferBundleData getBundleData() {
        return this.destination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.operationType != null ? this.operationType.name() : null);
        parcel.writeString(this.sourceId);
        parcel.writeParcelable(this.source, flags);
        parcel.writeParcelable(this.destination, flags);
        parcel.writeString(this.amount);
        parcel.writeString(this.currency);
        parcel.writeString(this.description);
        parcel.writeString(this.paymentReference);
        parcel.writeParcelable(this.schedule, flags);
        parcel.writeInt(this.autoSubmit ? 1 : 0);
        parcel.writeInt(this.hasError ? 1 : 0);
        parcel.writeBundle(this.extras);
    }
}
