// ReadID session model (the SDK is not served): the outcome of each check of a chip's security:
// Active Authentication (AA), EAC Chip Authentication (EACCA), the data group hashes (HT), the
// document signature (DS) and the certificate chain to a trusted CSCA (CS). Each check has a
// verdict and the reason for it; all start UNKNOWN.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

/**
 * Each of the five checks is kept as a verdict, a reason code and, for some checks, a detail
 * object; the setter of a check writes all of them at once, so an earlier detail is dropped
 * whenever that check is set again.
 */
public class VerificationStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * PRESENT_NOT_CHECKED, PRESENT_FAILED and PRESENT_SUCCEEDED count as present in isPresent;
     * UNKNOWN and NOT_PRESENT do not.
     */
    public enum Verdict {
        UNKNOWN,
        NOT_PRESENT,
        PRESENT_NOT_CHECKED,
        PRESENT_FAILED,
        PRESENT_SUCCEEDED
    }

    /**
     * Nothing here ties a reason code to a verdict; any pair passed to a setter is stored as it
     * is.
     */
    public enum ReasonCode {
        UNKNOWN,
        SUCCEEDED,
        NOT_SUPPORTED,
        PRESENCE_DETECTED,
        NO_VERIFIER,
        NON_MATCH_ALERT,
        CERTIFICATE_EXPIRED,
        UNEXPECTED_EXCEPTION_FAILURE,
        UNSUPPORTED_KEY_TYPE_FAILURE,
        UNSUPPORTED_SIGNATURE_ALGORITHM_FAILURE,
        UNSUPPORTED_DIGEST_ALGORITHM_FAILURE,
        SIGNATURE_CHECKED,
        SIGNATURE_FAILURE,
        READ_ERROR_SOD_FAILURE,
        READ_ERROR_CONFIGURATION_FAILURE,
        FOUND_A_CHAIN_SUCCEEDED,
        COULD_NOT_BUILD_CHAIN_FAILURE,
        NO_CSCA_TRUST_ANCHORS_FOUND_FAILURE,
        ALL_HASHES_MATCH,
        STORED_HASH_NOT_FOUND_FAILURE,
        HASH_MISMATCH_FAILURE
    }

    /**
     * Every verdict and reason starts UNKNOWN while the detail fields start null, so an unset
     * check reads as neither present nor succeeded.
     */
    private Verdict aa = Verdict.UNKNOWN;
    private ReasonCode aaReason = ReasonCode.UNKNOWN;
    private ActiveAuthenticationResult aaResult;
    private Verdict cs = Verdict.UNKNOWN;
    private ReasonCode csReason = ReasonCode.UNKNOWN;
    /**
     * Stored and returned as given to setCS, not copied.
     */
    private List<Certificate> certificateChain;
    private Verdict ds = Verdict.UNKNOWN;
    private ReasonCode dsReason = ReasonCode.UNKNOWN;
    private Verdict eacca = Verdict.UNKNOWN;
    private ReasonCode eaccaReason = ReasonCode.UNKNOWN;
    private CAResult eaccaResult;
    private Verdict ht = Verdict.UNKNOWN;
    private ReasonCode htReason = ReasonCode.UNKNOWN;
    /**
     * Null until setHT runs; the map is kept and returned by reference.
     */
    private Map<Integer, HashMatchResult> hashResults;

    public Verdict getAA() {
        return aa;
    }

    public ReasonCode getAAReason() {
        return aaReason;
    }

    public ActiveAuthenticationResult getAAResult() {
        return aaResult;
    }

    /**
     * Present means the chip has the feature, whether or not the check passed; getAA tells failure
     * from success.
     */
    public boolean isAAPresent() {
        return isPresent(aa);
    }

    /**
     * Passing null for aaResult clears any earlier result along with the new verdict and reason.
     */
    public void setAA(Verdict verdict, ReasonCode reason, ActiveAuthenticationResult aaResult) {
        this.aa = verdict;
        this.aaReason = reason;
        this.aaResult = aaResult;
    }

    public Verdict getCS() {
        return cs;
    }

    public ReasonCode getCSReason() {
        return csReason;
    }

    public List<Certificate> getCertificateChain() {
        return certificateChain;
    }

    public boolean isCSPresent() {
        return isPresent(cs);
    }

    /**
     * True only for PRESENT_SUCCEEDED; PRESENT_NOT_CHECKED counts as present but not succeeded.
     */
    public boolean isCSSucceeded() {
        return cs == Verdict.PRESENT_SUCCEEDED;
    }

    public void setCS(Verdict verdict, ReasonCode reason, List<Certificate> certificateChain) {
        this.cs = verdict;
        this.csReason = reason;
        this.certificateChain = certificateChain;
    }

    public Verdict getDS() {
        return ds;
    }

    public ReasonCode getDSReason() {
        return dsReason;
    }

    public boolean isDSSucceeded() {
        return ds == Verdict.PRESENT_SUCCEEDED;
    }

    public void setDS(Verdict verdict, ReasonCode reason) {
        this.ds = verdict;
        this.dsReason = reason;
    }

    public Verdict getEACCA() {
        return eacca;
    }

    public ReasonCode getEACCAReason() {
        return eaccaReason;
    }

    public CAResult getEACCAResult() {
        return eaccaResult;
    }

    public boolean isEACCAPresent() {
        return isPresent(eacca);
    }

    public void setEACCA(Verdict verdict, ReasonCode reason, CAResult eaccaResult) {
        this.eacca = verdict;
        this.eaccaReason = reason;
        this.eaccaResult = eaccaResult;
    }

    public Verdict getHT() {
        return ht;
    }

    public ReasonCode getHTReason() {
        return htReason;
    }

    public Map<Integer, HashMatchResult> getHashResults() {
        return hashResults;
    }

    public boolean isHTSucceeded() {
        return ht == Verdict.PRESENT_SUCCEEDED;
    }

    /**
     * HashMatchResult.isMatch in each entry is false whenever its stored hash is null, even if the
     * computed hash is null too.
     */
    public void setHT(Verdict verdict, ReasonCode reason, Map<Integer, HashMatchResult> hashResults) {
        this.ht = verdict;
        this.htReason = reason;
        this.hashResults = hashResults;
    }

    /**
     * Used by the presence checks of AA, CS and EACCA; DS and HT have only their succeeded checks.
     */
    private static boolean isPresent(Verdict verdict) {
        return verdict == Verdict.PRESENT_NOT_CHECKED || verdict == Verdict.PRESENT_FAILED || verdict == Verdict.PRESENT_SUCCEEDED;
    }
}
