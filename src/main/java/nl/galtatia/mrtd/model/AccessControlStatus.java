// ReadID session model (the SDK is not served): the outcome of each access control protocol run
// against a chip: BAC, PACE and EAC Terminal Authentication (EACTA), each with a verdict and the
// reason for it (all start UNKNOWN), the key tried and the protocol result (jmrtd types), and the
// credential types that were used.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.List;

import org.jmrtd.AccessKeySpec;
import org.jmrtd.BACKeySpec;
import org.jmrtd.lds.PACEInfo;
import org.jmrtd.protocol.BACResult;
import org.jmrtd.protocol.EACTAResult;
import org.jmrtd.protocol.PACEResult;

public class AccessControlStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Verdict {
        UNKNOWN,
        NOT_PRESENT,
        PRESENT_NOT_PERFORMED,
        PRESENT_FAILED,
        PRESENT_SUCCEEDED;

        public boolean isPresent() {
            return this == PRESENT_NOT_PERFORMED || this == PRESENT_FAILED || this == PRESENT_SUCCEEDED;
        }
    }

    public enum ReasonCode {
        UNKNOWN,
        SUCCEEDED,
        NOT_SUPPORTED,
        PRESENCE_DETECTED,
        INSUFFICIENT_CREDENTIALS,
        UNEXPECTED_EXCEPTION_FAILURE
    }

    private Verdict bac = Verdict.UNKNOWN;
    private ReasonCode bacReason = ReasonCode.UNKNOWN;
    private transient BACKeySpec triedBACEntry;
    private transient BACResult bacResult;
    private Verdict pace = Verdict.UNKNOWN;
    private ReasonCode paceReason = ReasonCode.UNKNOWN;
    private transient AccessKeySpec triedPACEKey;
    private transient PACEInfo paceInfo;
    private transient PACEResult paceResult;
    private Verdict eacta = Verdict.UNKNOWN;
    private ReasonCode eactaReason = ReasonCode.UNKNOWN;
    private transient EACTAResult eactaResult;
    private List<String> credentialTypesUsed;

    public Verdict getBAC() {
        return bac;
    }

    /** BAC was found on the chip (whether or not it was performed or succeeded). */
    public boolean isBACPresent() {
        return bac != null && bac.isPresent();
    }

    /** PACE was found on the chip (whether or not it was performed or succeeded). */
    public boolean isPACEPresent() {
        return pace != null && pace.isPresent();
    }

    public ReasonCode getBACReason() {
        return bacReason;
    }

    public BACKeySpec getTriedBACEntry() {
        return triedBACEntry;
    }

    public BACResult getBACResult() {
        return bacResult;
    }

    public boolean isBACSucceeded() {
        return bac == Verdict.PRESENT_SUCCEEDED;
    }

    public void setBAC(Verdict verdict, ReasonCode reason, BACKeySpec triedBACEntry, BACResult bacResult) {
        this.bac = verdict;
        this.bacReason = reason;
        this.triedBACEntry = triedBACEntry;
        this.bacResult = bacResult;
    }

    public Verdict getPACE() {
        return pace;
    }

    public ReasonCode getPACEReason() {
        return paceReason;
    }

    public AccessKeySpec getTriedPACEKey() {
        return triedPACEKey;
    }

    public PACEInfo getPACEInfo() {
        return paceInfo;
    }

    public PACEResult getPACEResult() {
        return paceResult;
    }

    public boolean isPACESucceeded() {
        return pace == Verdict.PRESENT_SUCCEEDED;
    }

    public void setPACE(Verdict verdict, ReasonCode reason, AccessKeySpec triedPACEKey, PACEInfo paceInfo, PACEResult paceResult) {
        this.pace = verdict;
        this.paceReason = reason;
        this.triedPACEKey = triedPACEKey;
        this.paceInfo = paceInfo;
        this.paceResult = paceResult;
    }

    public Verdict getEACTA() {
        return eacta;
    }

    public ReasonCode getEACTAReason() {
        return eactaReason;
    }

    public EACTAResult getEACTAResult() {
        return eactaResult;
    }

    public void setEACTA(Verdict verdict, ReasonCode reason, EACTAResult eactaResult) {
        this.eacta = verdict;
        this.eactaReason = reason;
        this.eactaResult = eactaResult;
    }

    public List<String> getCredentialTypesUsed() {
        return credentialTypesUsed;
    }

    public void setCredentialTypesUsed(List<String> credentialTypesUsed) {
        this.credentialTypesUsed = credentialTypesUsed;
    }
}
