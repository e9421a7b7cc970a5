package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Where the payments part of the home screen opens (HomeDestination.Payments): the payment
 * requests overview, one payment request by its address, or a new payment request filled in
 * from a transaction.
 */
public interface PaymentsRoute extends Parcelable {

    /** The overview of the user's payment requests. */
    final class PaymentRequestOverview implements PaymentsRoute {
        public static final PaymentRequestOverview INSTANCE = new PaymentRequestOverview();
        public static final Creator<PaymentRequestOverview> CREATOR = new Creator<PaymentRequestOverview>() {
            @Override public PaymentRequestOverview createFromParcel(Parcel in) { return INSTANCE; }
            @Override public PaymentRequestOverview[] newArray(int size) { return new PaymentRequestOverview[size]; }
        };

        private PaymentRequestOverview() {
        }

        @Override public void writeToParcel(Parcel dest, int flags) { }
        @Override public int describeContents() { return 0; }
    }

    /** One payment request, by its backend address. */
    final class PaymentRequest implements PaymentsRoute {
        public static final Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {
            @Override public PaymentRequest createFromParcel(Parcel in) { return new PaymentRequest(in.readString()); }
            @Override public PaymentRequest[] newArray(int size) { return new PaymentRequest[size]; }
        };

        public final String url;

        public PaymentRequest(String url) {
            this.url = url;
        }

        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(url); }
        @Override public int describeContents() { return 0; }
    }

    /** A new payment request for the amount and subject of a transaction, to one account. */
    final class Request implements PaymentsRoute {
        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                return new Request(in.readString(), new BigDecimal(in.readString()), in.readString(), in.readString());
            }

            @Override public Request[] newArray(int size) { return new Request[size]; }
        };

        public final String iconId;
        public final BigDecimal amount;
        public final String subject;
        public final String commercialId;

        public Request(String iconId, BigDecimal amount, String subject, String commercialId) {
            this.iconId = iconId;
            this.amount = amount;
            this.subject = subject;
            this.commercialId = commercialId;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(iconId);
            dest.writeString(amount.toPlainString());
            dest.writeString(subject);
            dest.writeString(commercialId);
        }

        @Override public int describeContents() { return 0; }
    }
}
