package app.core;

/** State of the payment request list screen (PaymentRequestListViewStateHolder.listState); nothing reads its content yet. */
public class PaymentRequestListState {

    // States the list screen's binding (payment_request__fragment_list) tells apart.

    /** Requests are shown; highlighted shows the highlight container above them. */
    public static final class Visible extends PaymentRequestListState {
        public final boolean highlighted;

        public Visible(boolean highlighted) {
            this.highlighted = highlighted;
        }
    }

    /** First load running: the header placeholder and the button row show. */
    public static final class Loading extends PaymentRequestListState {
    }

    /** Loaded but nothing to list yet: the action and the list stay shown. */
    public static final class Blank extends PaymentRequestListState {
    }

    /** No payment requests at all: the empty content view. */
    public static final class Empty extends PaymentRequestListState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    /** Loading the list failed. */
    public static final class Failed extends PaymentRequestListState {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }
    }

    /** No network connection. */
    public static final class Offline extends PaymentRequestListState {
    }

    /** Everything hidden behind the progress bar. */
    public static final class Hidden extends PaymentRequestListState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }
    }

    /** A retry is offered in the status view. */
    public static final class Retry extends PaymentRequestListState {
    }

    /** The shown data is out of date: the status view says so. */
    public static final class Stale extends PaymentRequestListState {
    }
}
