package app.core;

/**
 * Signing with the fingerprint (NL_FINGERPRINT).
 */
public final class FingerprintChallengeMethod extends SupportedChallengeMethod {
    public FingerprintChallengeMethod() {
        super("NL_FINGERPRINT");
    }
}
