package app.core;

/** One-off events of the payment-request detail screen (PaymentRequestDetailedFragment's event observer). */
public abstract class DetailedEvent {
    private DetailedEvent() {
    }

    /** Show the category image stored at path full screen. */
    public static final class ShowImage extends DetailedEvent {
        public final String path;

        public ShowImage(String path) {
            this.path = path;
        }
    }

    /** Open the share sheet for the request. */
    public static final class Share extends DetailedEvent {
        public final PaymentRequest paymentRequest;

        public Share(PaymentRequest paymentRequest) {
            this.paymentRequest = paymentRequest;
        }
    }
}
