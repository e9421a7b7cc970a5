package app.core;

/**
 * Answers of the payment-request push-notification preference calls (read by PaymentRequestPushParser):
 * the answer to setting the preference, and PreferencesFetchResponse for reading it. No caller in the
 * first commit reads a field of either, so none is declared.
 */
public class PaymentRequestPushResponse {
    public PaymentRequestPushResponse() {
    }

    /** Answer to fetching the current preference. */
    public static final class PreferencesFetchResponse {
        public PreferencesFetchResponse() {
        }
    }
}
