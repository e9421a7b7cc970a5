package app.core;

/** How the granting flow ended; posted by ConsentViewModel through ThirdPartyGrantingTriggers to the host. */
public abstract class ThirdPartyGrantingGrantProcessResult {
    private ThirdPartyGrantingGrantProcessResult() {
    }

    /** Access was granted; the host hands the auth code back to the third party. */
    public static final class Granted extends ThirdPartyGrantingGrantProcessResult {
        public final AuthCode authCode;

        public Granted(AuthCode authCode) {
            this.authCode = authCode;
        }
    }

    /** The user did not give consent. */
    public static final class Rejected extends ThirdPartyGrantingGrantProcessResult {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
        }
    }
}
