package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * A payment request someone shared with the user (com.brarerix.mobile.module.paymentrequest
 * .PaymentRequestShared): what the preview loads for a shared request's id
 * (PaymentRequestPreviewRepository.loadSharedPaymentRequest) and what the money transfer to pay it
 * is prefilled with (PaymentLauncher.startMoneyTransfer, NavigationEvent.PaymentRequestMoneyTransfer);
 * travels between screens as the PAYMENT_REQUEST_SHARED extra. Amount in cents; a request without
 * amount (the payer chooses it) has none.
 */
public final class PaymentRequestShared implements Parcelable {
    public final String requestId;
    public final BigDecimal amountInCents;
    public final String currency;
    public final String description;
    public final String paymentReference;
    public final String beneficiaryName;
    public final String beneficiaryIban;
    /** When the request stops being payable, as the backend sends it. */
    public final String expiryDate;

    public PaymentRequestShared(String requestId, BigDecimal amountInCents, String currency, String description,
            String paymentReference, String beneficiaryName, String beneficiaryIban, String expiryDate) {
        this.requestId = requestId;
        this.amountInCents = amountInCents;
        this.currency = currency;
        this.description = description;
        this.paymentReference = paymentReference;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryIban = beneficiaryIban;
        this.expiryDate = expiryDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(requestId);
        parcel.writeSerializable(amountInCents);
        parcel.writeString(currency);
        parcel.writeString(description);
        parcel.writeString(paymentReference);
        parcel.writeString(beneficiaryName);
        parcel.writeString(beneficiaryIban);
        parcel.writeString(expiryDate);
    }

    public static final Creator<PaymentRequestShared> CREATOR = new Creator<PaymentRequestShared>() {
        @Override
        public PaymentRequestShared createFromParcel(Parcel in) {
            return new PaymentRequestShared(in.readString(), (BigDecimal) in.readSerializable(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PaymentRequestShared[] newArray(int size) {
            return new PaymentRequestShared[size];
        }
    };

    @Override
    public String toString() {
        return "PaymentRequestShared(requestId=" + requestId + ", amountInCents=" + amountInCents + ", currency=" + currency
                + ", description=" + description + ", paymentReference=" + paymentReference + ", beneficiaryName="
                + beneficiaryName + ", beneficiaryIban=" + beneficiaryIban + ", expiryDate=" + expiryDate + ")";
    }
}
