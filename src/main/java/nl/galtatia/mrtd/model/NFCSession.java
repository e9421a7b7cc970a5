// ReadID session model (the SDK is not served): the chip read of a session and the verification
// status of the chip.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.List;

public class NFCSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private VerificationStatus verificationStatus;
    private AccessControlStatus accessControlStatus;
    private List<String> features;

    public VerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    public void setVerificationStatus(VerificationStatus verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public AccessControlStatus getAccessControlStatus() {
        return accessControlStatus;
    }

    public void setAccessControlStatus(AccessControlStatus accessControlStatus) {
        this.accessControlStatus = accessControlStatus;
    }

    /** The chip features found during the read (e.g. BAC, PACE, AA, EAC-CA). */
    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }
}
