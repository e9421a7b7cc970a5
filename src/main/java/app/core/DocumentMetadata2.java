/*
 * A serializable value holder for four public document metadata fields, with equality, hashing and
 * a text form that all cover the same four fields. Any field may be null, and every comparison
 * treats two nulls as a match.
 */
package app.core;

import java.io.Serializable;

/**
 * Metadata for document.
 */
public class DocumentMetadata2 implements Serializable  {

    //Version of class for serialization purposes
    private static final long serialVersionUID = 132452L;

    /** NFC chip support on document. */
    public String nfcChipSupport;
    /** NFC chip read location. */
    public String nfcReadLocation;
    /** Access control limitation */
    public String accessControlLimitation;
    /** Extended length fallback supported. */
    public Boolean extendedLengthAPDUFallbackSupport;

    /**
     * Two instances are equal when each of the four fields is null in both or equal by its own
     * equals. The check stops at the first field that differs. Because the type test uses
     * instanceof, a subclass instance can compare equal, and a null argument returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DocumentMetadata2)) return false;
        final DocumentMetadata2 other = (DocumentMetadata2) o;
        Object this$extendedLengthAPDUFallbackSupport = this.extendedLengthAPDUFallbackSupport;
        Object other$extendedLengthAPDUFallbackSupport = other.extendedLengthAPDUFallbackSupport;
        if (this$extendedLengthAPDUFallbackSupport == null ? other$extendedLengthAPDUFallbackSupport != null : !this$extendedLengthAPDUFallbackSupport.equals(other$extendedLengthAPDUFallbackSupport))
            return false;
        Object this$nfcChipSupport = this.nfcChipSupport;
        Object other$nfcChipSupport = other.nfcChipSupport;
        if (this$nfcChipSupport == null ? other$nfcChipSupport != null : !this$nfcChipSupport.equals(other$nfcChipSupport))
            return false;
        Object this$nfcReadLocation = this.nfcReadLocation;
        Object other$nfcReadLocation = other.nfcReadLocation;
        if (this$nfcReadLocation == null ? other$nfcReadLocation != null : !this$nfcReadLocation.equals(other$nfcReadLocation))
            return false;
        Object this$accessControlLimitation = this.accessControlLimitation;
        Object other$accessControlLimitation = other.accessControlLimitation;
        if (this$accessControlLimitation == null ? other$accessControlLimitation != null : !this$accessControlLimitation.equals(other$accessControlLimitation))
            return false;
        return true;
    }

    /**
     * Each field in turn is folded in as result * 59 + fieldHash, with 43 standing in for a null
     * field. With all four fields null the steps give 102, 6061, 357642 and then 21100921. Larger
     * values silently wrap in int arithmetic. It uses the same fields as equals, so equal objects
     * hash alike.
     */
    @Override public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $extendedLengthAPDUFallbackSupport = this.extendedLengthAPDUFallbackSupport;
        result = result * PRIME + ($extendedLengthAPDUFallbackSupport == null ? 43 : $extendedLengthAPDUFallbackSupport.hashCode());
        Object $nfcChipSupport = this.nfcChipSupport;
        result = result * PRIME + ($nfcChipSupport == null ? 43 : $nfcChipSupport.hashCode());
        Object $nfcReadLocation = this.nfcReadLocation;
        result = result * PRIME + ($nfcReadLocation == null ? 43 : $nfcReadLocation.hashCode());
        Object $accessControlLimitation = this.accessControlLimitation;
        result = result * PRIME + ($accessControlLimitation == null ? 43 : $accessControlLimitation.hashCode());
        return result;
    }

    /**
     * The label is the fixed text "DocumentMetadata", not the runtime class name, and null fields
     * print as "null".
     */
    @Override public String toString() {
        return "DocumentMetadata(nfcChipSupport=" + this.nfcChipSupport + ", nfcReadLocation=" + this.nfcReadLocation + ", accessControlLimitation=" + this.accessControlLimitation + ", extendedLengthAPDUFallbackSupport=" + this.extendedLengthAPDUFallbackSupport + ")";
    }
}
