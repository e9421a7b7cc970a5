package app.core;

/** State of the refund confirmation on ShowRefundFragment: confirming, confirmed or failed. */
public abstract class RefundState {
    private RefundState() {
    }

    public static final class Loading extends RefundState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Confirmed extends RefundState {
        public final Refund refund;

        public Confirmed(Refund refund) {
            this.refund = refund;
        }
    }

    public static final class Error extends RefundState {
        public final Throwable exception;

        public Error(Throwable exception) {
            this.exception = exception;
        }
    }
}
