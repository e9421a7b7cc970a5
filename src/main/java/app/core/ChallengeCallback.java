package app.core;

import android.os.Bundle;
import android.util.Pair;

/**
 * Implemented by screens that sign a consent challenge with the mPin or a fingerprint
 * (BasketListActivity, which hands the work to a ChallengeCallbackImpl).
 */
public interface ChallengeCallback {
    void onFingerprintSignAvailable(String random);

    Pair<SrpClientEvidence, Hash> calculateForMpin(ClientEvidenceServerVariables clientEvidenceServerVariables, AsciiBuffer pin, String random);

    FingerprintSignConsentRequest calculateForFingerprint(String canonicalOrder, Bundle fingerprintArguments);
}
