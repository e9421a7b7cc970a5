package app.core;

import android.os.Bundle;

/**
 * A fingerprint signature of a consent challenge: the canonical order to sign, the fingerprint
 * arguments and the challenge's random value (MpinFlowHost.openChallenge).
 */
public final class FingerprintSignConsentRequest {
    public final String canonicalOrder;
    public final Bundle fingerprintArguments;
    public final String random;

    public FingerprintSignConsentRequest(String canonicalOrder, Bundle fingerprintArguments, String random) {
        this.canonicalOrder = canonicalOrder;
        this.fingerprintArguments = fingerprintArguments;
        this.random = random;
    }
}
