package app.core;

import android.os.Bundle;
import android.util.Pair;

/**
 * Implemented by activities that host the mPin consent flow.
 */
public interface MpinFlowHost {

    /**
     * Passes the random value of a fingerprint consent challenge to the activity.
     *
     * @param challenge the random value of the consent challenge.
     */
    void setChallenge(String challenge);

    /**
     * Combines the fingerprint authentication result, the stringified client data and the
     * assertion into a request spec paired with a hash.
     */
    Pair<SrpClientEvidence, Hash> resolveAuth(ClientEvidenceServerVariables fingerprintAuthenticationResult,
                                        final AsciiBuffer clientDataStringified,
                                        String assertion);

    /**
     * Opens the challenge given by the canonical order of a consent challenge.
     *
     * @param consentChallenge          The canonical order of the consent challenge
     * @param activationServerVariables The loader arguments.
     * @return The opened challenge
     */
    FingerprintSignConsentRequest openChallenge(String consentChallenge, Bundle activationServerVariables);
}
