/*
 * Mutable, serializable record of an access-control outcome: verdict strings for BAC and PACE, the
 * PACE algorithm OID, the domain-parameter ID and the credential types used. Callers set the
 * public fields directly. equals, hashCode and toString each read all five fields, so they stay
 * consistent with each other.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

 public class AccessControlStatus2 implements Serializable {
    private static final long serialVersionUID = 0x95b25L;
    /**
     * These fields are public and non-final. Changing any of them after the object is put in a
     * hash-based set or map changes its hashCode, so the object may no longer be found there.
     */
    public String BACVerdict;
    public String PACEVerdict;
    public String usedPACEAlgorithmOID;
    public Integer usedPACEDomainParametersID;
    public String[] credentialTypesUsed;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AccessControlStatus2)) return false;
        final AccessControlStatus2 other = (AccessControlStatus2) o;
        // Null-tolerant comparison: two nulls match, and null against a value does not. The
        // Integer ID is compared with equals, so it matches by numeric value rather than by
        // reference.
        if (this.usedPACEDomainParametersID == null ? other.usedPACEDomainParametersID != null : !this.usedPACEDomainParametersID.equals(other.usedPACEDomainParametersID))
            return false;
        if (this.BACVerdict == null ? other.BACVerdict != null : !this.BACVerdict.equals(other.BACVerdict))
            return false;
        if (this.PACEVerdict == null ? other.PACEVerdict != null : !this.PACEVerdict.equals(other.PACEVerdict))
            return false;
        if (this.usedPACEAlgorithmOID == null ? other.usedPACEAlgorithmOID != null : !this.usedPACEAlgorithmOID.equals(other.usedPACEAlgorithmOID))
            return false;
        // deepEquals compares the arrays element by element. Two distinct arrays holding the same
        // strings in the same order are equal, and two null arrays are equal too.
        if (!Arrays.deepEquals(this.credentialTypesUsed, other.credentialTypesUsed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.usedPACEDomainParametersID == null ? 43 : this.usedPACEDomainParametersID.hashCode());
        result = result * PRIME + (this.BACVerdict == null ? 43 : this.BACVerdict.hashCode());
        result = result * PRIME + (this.PACEVerdict == null ? 43 : this.PACEVerdict.hashCode());
        result = result * PRIME + (this.usedPACEAlgorithmOID == null ? 43 : this.usedPACEAlgorithmOID.hashCode());
        result = result * PRIME + Arrays.deepHashCode(this.credentialTypesUsed);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is AccessControlStatus, without the 2 that ends the class name.
        builder.append("AccessControlStatus(").append("BACVerdict=").append(this.BACVerdict);
        builder.append(", PACEVerdict=").append(this.PACEVerdict);
        builder.append(", usedPACEAlgorithmOID=").append(this.usedPACEAlgorithmOID);
        builder.append(", usedPACEDomainParametersID=").append(this.usedPACEDomainParametersID);
        builder.append(", credentialTypesUsed=").append(java.util.Arrays.deepToString(this.credentialTypesUsed));
        builder.append(")");
        return builder.toString();
    }
}
