// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** The data a biometric prompt must sign to authenticate a payment. */
public class MatrixHCEBiometricsChallenge {
    public final byte[] challenge;

    public MatrixHCEBiometricsChallenge(byte[] challenge) {
        this.challenge = challenge;
    }
}
