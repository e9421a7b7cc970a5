package app.core;

/**
 * Outcome of signing a basket consent in native signing (com.brarerix.mobile.nativesigning.BasketConsentStatus),
 * shown by ConsentChallengeFragmentHost: the basket's status, and for Success the reason the backend
 * gave with it (reported as an error payload).
 */
public abstract class BasketConsentStatus {
    public final BasketStatus status;

    protected BasketConsentStatus(BasketStatus status) {
        this.status = status;
    }

    public static final class Success extends BasketConsentStatus {
        public final ApiException reason;

        public Success(BasketStatus status, ApiException reason) {
            super(status);
            this.reason = reason;
        }
    }

    public static final class Completed extends BasketConsentStatus {
        public Completed(BasketStatus status) {
            super(status);
        }
    }
}
