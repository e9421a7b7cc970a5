package app.core;

/** State of the payment-request detail screen (observed by PaymentRequestDetailedBaseFragment and its progress binding). */
public abstract class DetailedState {
    private DetailedState() {
    }

    public static final class Loading extends DetailedState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** The request is shown; showReceipt asks for the payments list as a receipt. */
    public static final class DataState extends DetailedState {
        public final PaymentRequestViewData data;
        public final boolean showReceipt;

        public DataState(PaymentRequestViewData data, boolean showReceipt) {
            this.data = data;
            this.showReceipt = showReceipt;
        }
    }

    public static final class ErrorState extends DetailedState {
        public final Throwable throwable;

        public ErrorState(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    /** The user asked to delete the request: the screen runs its delete flow. */
    public static final class DeleteRequestedState extends DetailedState {
        public static final DeleteRequestedState INSTANCE = new DeleteRequestedState();

        private DeleteRequestedState() {
        }
    }

    /** The request is gone (deleted or closed): nothing is shown any more. */
    public static final class Closed extends DetailedState {
        public static final Closed INSTANCE = new Closed();

        private Closed() {
        }
    }
}
