// ReadID session model (the SDK is not served): the chip read of a session and the verification
// status of the chip.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

public class NFCSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private VerificationStatus verificationStatus;

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(VerificationStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }
}
