package app.core;

/**
 * State of the "payment request" push setting: being saved or read, known (enabled or not), or
 * failed, with the value the switch must show again.
 */
public abstract class PaymentRequestPushState {

    private PaymentRequestPushState() {
    }

    public static final class Loading extends PaymentRequestPushState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends PaymentRequestPushState {
        public final boolean enabled;

        public Loaded(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Failed extends PaymentRequestPushState {
        public final Throwable error;
        public final boolean enabled;

        public Failed(Throwable error, boolean enabled) {
            this.error = error;
            this.enabled = enabled;
        }
    }
}
