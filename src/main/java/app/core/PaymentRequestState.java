package app.core;

/**
 * State of the create-payment-request screen (PaymentRequestEvents.stateData): Empty while
 * loading (progress bar), Idle when nothing can be shown (status view), Content with the wizard
 * step to show.
 */
public abstract class PaymentRequestState {
    private PaymentRequestState() {
    }

    public static final class Empty extends PaymentRequestState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Idle extends PaymentRequestState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Content extends PaymentRequestState {
        public final PaymentRequestActions action;

        public Content(PaymentRequestActions action) {
            this.action = action;
        }
    }
}
