package app.core;

import java.util.Objects;

/**
 * A payment of the payment-initiation service (oneapp.pis...paymentdetails.PaymentResponsePair) as
 * PaymentResponseParser reads it: the parsed body and the redirect URI taken from the response header
 * named by the parser's redirect-URI key.
 */
public final class PaymentResponsePair {
    public final PaymentResponse paymentResponse;
    public final String redirectUri;

    public PaymentResponsePair(PaymentResponse paymentResponse, String redirectUri) {
        this.paymentResponse = paymentResponse;
        this.redirectUri = redirectUri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentResponsePair)) {
            return false;
        }
        PaymentResponsePair that = (PaymentResponsePair) other;
        return Objects.equals(paymentResponse, that.paymentResponse) && Objects.equals(redirectUri, that.redirectUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentResponse, redirectUri);
    }

    @Override
    public String toString() {
        return "PaymentResponsePair(paymentResponse=" + paymentResponse + ", redirectUri=" + redirectUri + ")";
    }
}
