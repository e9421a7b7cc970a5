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

    public static class Content extends PaymentRequestState {
        public final PaymentRequestActions action;

        public Content(PaymentRequestActions action) {
            this.action = action;
        }
    }

    /**
     * A wizard step once the screen's accounts are loaded: data is the split-bill divider's data the
     * screen was opened with; summary() the commercial id of the account to request into without
     * asking (the customer's preferred account), null when there is none.
     */
    public static final class LoadedState extends Content {
        public final SplitBillData data;
        private final String preferredAgreementId;

        public LoadedState(PaymentRequestActions action, SplitBillData data, String preferredAgreementId) {
            super(action);
            this.data = data;
            this.preferredAgreementId = preferredAgreementId;
        }

        public String summary() {
            return preferredAgreementId;
        }
    }
}
