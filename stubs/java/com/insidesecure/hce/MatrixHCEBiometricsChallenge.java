// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

import java.security.Signature;

/** The data a biometric prompt must sign to authenticate a payment. */
public class MatrixHCEBiometricsChallenge {
    public final byte[] challenge;

    public MatrixHCEBiometricsChallenge(byte[] challenge) {
        this.challenge = challenge;
    }

    /**
     * The signature, initialised with the wallet's biometrics key, that the prompt unlocks to
     * sign the challenge. This device has no wallet and so no key: there is none.
     */
    public Signature getSignature() {
        return null;
    }
}
