package app.core;

/**
 * Signing with the mobile PIN (NL_MPIN).
 */
public final class MPinChallengeMethod extends SupportedChallengeMethod {
    public MPinChallengeMethod() {
        super(MpinConsentChallenge.METHOD);
    }
}
