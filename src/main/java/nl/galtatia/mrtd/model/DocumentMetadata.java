// ReadID session model (the SDK is not served): what the session learnt about the document.
package nl.galtatia.mrtd.model;

import java.io.Serializable;

/**
 * Every field is a nullable reference, so null means never set, a state apart from false or
 * UNKNOWN.
 */
public class DocumentMetadata implements Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean extendedLengthAPDUFallbackSupport;
    private AccessControlLimitation accessControlLimitation;
    private NFCReadLocation nfcReadLocation;
    private NFCChipSupport nfcChipSupport;

    /**
     * The Boolean is null until set; unboxing it into a boolean then throws NullPointerException,
     * so check for null first.
     */
    public Boolean getExtendedLengthAPDUFallbackSupport() {
        return extendedLengthAPDUFallbackSupport;
    }

    public void setExtendedLengthAPDUFallbackSupport(Boolean extendedLengthAPDUFallbackSupport) {
        this.extendedLengthAPDUFallbackSupport = extendedLengthAPDUFallbackSupport;
    }

    public AccessControlLimitation getAccessControlLimitation() {
        return accessControlLimitation;
    }

    /**
     * null and UNKNOWN are different states: null means this setter was never called.
     */
    public void setAccessControlLimitation(AccessControlLimitation accessControlLimitation) {
        this.accessControlLimitation = accessControlLimitation;
    }

    public NFCReadLocation getNfcReadLocation() {
        return nfcReadLocation;
    }

    public void setNfcReadLocation(NFCReadLocation nfcReadLocation) {
        this.nfcReadLocation = nfcReadLocation;
    }

    public NFCChipSupport getNfcChipSupport() {
        return nfcChipSupport;
    }

    public void setNfcChipSupport(NFCChipSupport nfcChipSupport) {
        this.nfcChipSupport = nfcChipSupport;
    }
}
