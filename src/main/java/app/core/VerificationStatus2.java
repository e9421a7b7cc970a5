/*
 * Collects the outcome of several checks, each held as a verdict string and a reason string under
 * the prefixes AA, CS, DS, EACCA and HT. Two of the checks also get result objects, and there is a
 * certificate array. The fields are public and mutable, so callers fill them in directly after the
 * no-argument constructor. equals and hashCode cover every field, and the array is compared by
 * content.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class VerificationStatus2 implements Serializable {

    private static final long serialVersionUID = 156963L;
    public String AAReason;
    /**
     * AAResult and EACCAResult start as new objects rather than null, so a fresh instance already
     * carries both. Setting either to null later is still handled by equals and hashCode.
     */
    public ActiveAuthenticationResult2 AAResult = new ActiveAuthenticationResult2();
    public String AAVerdict;
    /**
     * Stays null until assigned. It is compared, hashed and printed through the Arrays deep
     * methods, so element contents decide the result rather than array identity.
     */
    public Certificate2[] certificateChain;
    public String CSReason;
    public String CSVerdict;
    public String DSReason;
    public String DSVerdict;
    public String EACCAReason;
    public ChipAuthenticationResult EACCAResult = new ChipAuthenticationResult();
    public String EACCAVerdict;
    public String HTReason;
    public String HTVerdict;

    public VerificationStatus2() {
    }

    /**
     * Returns false at the first differing field. The class is not final, so a subclass instance
     * also passes the instanceof test and is compared only on these fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerificationStatus2)) {
            return false;
        }
        VerificationStatus2 other = (VerificationStatus2) obj;
        if (AAReason == null ? other.AAReason != null : !AAReason.equals(other.AAReason)) {
            return false;
        }
        if (AAResult == null ? other.AAResult != null : !AAResult.equals(other.AAResult)) {
            return false;
        }
        if (AAVerdict == null ? other.AAVerdict != null : !AAVerdict.equals(other.AAVerdict)) {
            return false;
        }
        // Arrays.deepEquals treats two null arrays as equal and a null and a non-null array as
        // different. Otherwise it compares length and then each element with equals.
        if (!Arrays.deepEquals(certificateChain, other.certificateChain)) {
            return false;
        }
        if (CSReason == null ? other.CSReason != null : !CSReason.equals(other.CSReason)) {
            return false;
        }
        if (CSVerdict == null ? other.CSVerdict != null : !CSVerdict.equals(other.CSVerdict)) {
            return false;
        }
        if (DSReason == null ? other.DSReason != null : !DSReason.equals(other.DSReason)) {
            return false;
        }
        if (DSVerdict == null ? other.DSVerdict != null : !DSVerdict.equals(other.DSVerdict)) {
            return false;
        }
        if (EACCAReason == null ? other.EACCAReason != null : !EACCAReason.equals(other.EACCAReason)) {
            return false;
        }
        if (EACCAResult == null ? other.EACCAResult != null : !EACCAResult.equals(other.EACCAResult)) {
            return false;
        }
        if (EACCAVerdict == null ? other.EACCAVerdict != null : !EACCAVerdict.equals(other.EACCAVerdict)) {
            return false;
        }
        if (HTReason == null ? other.HTReason != null : !HTReason.equals(other.HTReason)) {
            return false;
        }
        if (HTVerdict == null ? other.HTVerdict != null : !HTVerdict.equals(other.HTVerdict)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same multiply-by-59, 43-for-null scheme as FaceImageInfo. The fields are public and
     * every one feeds the hash, so reassigning any of them changes it. An instance kept in a
     * hash-based collection must therefore not be modified while it is there.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 59 + (AAReason == null ? 43 : AAReason.hashCode());
        result = result * 59 + (AAResult == null ? 43 : AAResult.hashCode());
        result = result * 59 + (AAVerdict == null ? 43 : AAVerdict.hashCode());
        // Arrays.deepHashCode returns 0 for a null array. A null certificateChain therefore adds 0
        // here, not the 43 used for other null fields.
        result = result * 59 + Arrays.deepHashCode(certificateChain);
        result = result * 59 + (CSReason == null ? 43 : CSReason.hashCode());
        result = result * 59 + (CSVerdict == null ? 43 : CSVerdict.hashCode());
        result = result * 59 + (DSReason == null ? 43 : DSReason.hashCode());
        result = result * 59 + (DSVerdict == null ? 43 : DSVerdict.hashCode());
        result = result * 59 + (EACCAReason == null ? 43 : EACCAReason.hashCode());
        result = result * 59 + (EACCAResult == null ? 43 : EACCAResult.hashCode());
        result = result * 59 + (EACCAVerdict == null ? 43 : EACCAVerdict.hashCode());
        result = result * 59 + (HTReason == null ? 43 : HTReason.hashCode());
        result = result * 59 + (HTVerdict == null ? 43 : HTVerdict.hashCode());
        return result;
    }

    /**
     * Prints the fields in declaration order. The certificate array is expanded element by element
     * via deepToString, and null fields are written as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VerificationStatus(AAReason=");
        builder.append(AAReason);
        builder.append(", AAResult=");
        builder.append(AAResult);
        builder.append(", AAVerdict=");
        builder.append(AAVerdict);
        builder.append(", certificateChain=");
        builder.append(Arrays.deepToString(certificateChain));
        builder.append(", CSReason=");
        builder.append(CSReason);
        builder.append(", CSVerdict=");
        builder.append(CSVerdict);
        builder.append(", DSReason=");
        builder.append(DSReason);
        builder.append(", DSVerdict=");
        builder.append(DSVerdict);
        builder.append(", EACCAReason=");
        builder.append(EACCAReason);
        builder.append(", EACCAResult=");
        builder.append(EACCAResult);
        builder.append(", EACCAVerdict=");
        builder.append(EACCAVerdict);
        builder.append(", HTReason=");
        builder.append(HTReason);
        builder.append(", HTVerdict=");
        builder.append(HTVerdict);
        builder.append(")");
        return builder.toString();
    }

}
