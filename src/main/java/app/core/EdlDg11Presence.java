/*
 * Records whether particular items were found in a document's dg11 data group, as eight nullable
 * Boolean flags. Value equality, hashing and a text dump cover all eight flags in declaration
 * order. Each flag has three states: true, false, or null when never set. Equality and hashing
 * keep null distinct from false.
 */
package app.core;

import java.io.Serializable;

public class EdlDg11Presence implements Serializable {
    /**
     * Fixed serialization identifier; changing it stops previously written instances from being
     * read back.
     */
    private static final long serialVersionUID = 85222L;

    /**
     * Whether this document has a BSN.
     */
    public Boolean bsnPresent;
    /**
     * Whether this document has an 11-proof BSN.
     */
    public Boolean bsnIsElevenProof;
    /**
     * Whether this document has a nationality in dg11.
     */
    public Boolean nationalityPresent;
    /**
     * Whether this document has a place of birth in dg11.
     */
    public Boolean placeOfBirthPresent;
    /**
     * Whether this document has a gender in dg11.
     */
    public Boolean genderPresent;
    /**
     * Whether this document has a GBA name.
     */
    public Boolean nameGBAPresent;
    /**
     * Whether this document has a first name in dg11.
     */
    public Boolean firstNameGBAExists;
    /**
     * Whether this document has an ICAO first name in dg11.
     */
    public Boolean firstNameICAOPresent;

    /**
     * Two instances are equal only when all eight flags match, with null treated as a value of its
     * own. The check stops at the first mismatch, and null or a non-matching type returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EdlDg11Presence)) {
            return false;
        }
        EdlDg11Presence edldg11Presence = (EdlDg11Presence) o;
        // Boolean.equals compares values, so two separate Boolean objects both holding true still
        // match.
        if (bsnPresent == null ? edldg11Presence.bsnPresent != null : !bsnPresent.equals(edldg11Presence.bsnPresent)) {
            return false;
        }
        if (bsnIsElevenProof == null ? edldg11Presence.bsnIsElevenProof != null : !bsnIsElevenProof.equals(edldg11Presence.bsnIsElevenProof)) {
            return false;
        }
        if (nationalityPresent == null ? edldg11Presence.nationalityPresent != null : !nationalityPresent.equals(edldg11Presence.nationalityPresent)) {
            return false;
        }
        if (placeOfBirthPresent == null ? edldg11Presence.placeOfBirthPresent != null : !placeOfBirthPresent.equals(edldg11Presence.placeOfBirthPresent)) {
            return false;
        }
        if (genderPresent == null ? edldg11Presence.genderPresent != null : !genderPresent.equals(edldg11Presence.genderPresent)) {
            return false;
        }
        if (nameGBAPresent == null ? edldg11Presence.nameGBAPresent != null : !nameGBAPresent.equals(edldg11Presence.nameGBAPresent)) {
            return false;
        }
        if (firstNameGBAExists == null ? edldg11Presence.firstNameGBAExists != null : !firstNameGBAExists.equals(edldg11Presence.firstNameGBAExists)) {
            return false;
        }
        return firstNameICAOPresent == null ? edldg11Presence.firstNameICAOPresent == null : firstNameICAOPresent.equals(edldg11Presence.firstNameICAOPresent);
    }

    /**
     * Uses h = h * 59 + flagHash starting from 1, where a null flag adds 43 and a set flag adds
     * Boolean.hashCode (1231 for true, 1237 for false). Example: bsnPresent true and everything
     * else null gives 1*59+1231 = 1290, then 1290*59+43 = 76153 after bsnIsElevenProof, continuing
     * through all eight flags.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Boolean BSNField = bsnPresent;
        // Null placeholder for firstNameICAOPresent, the last flag hashed; it is replaced only
        // when that flag is set.
        int i = 43;
        int result2 = (result * 59) + (BSNField != null ? BSNField.hashCode() : 43);
        Boolean BSNIsElevenProofField = bsnIsElevenProof;
        int result3 = (result2 * 59) + (BSNIsElevenProofField != null ? BSNIsElevenProofField.hashCode() : 43);
        Boolean nationalityPresentField = nationalityPresent;
        int result4 = (result3 * 59) + (nationalityPresentField != null ? nationalityPresentField.hashCode() : 43);
        Boolean placeOfBirthPresentField = placeOfBirthPresent;
        int result5 = (result4 * 59) + (placeOfBirthPresentField != null ? placeOfBirthPresentField.hashCode() : 43);
        Boolean genderPresentField = genderPresent;
        int result6 = (result5 * 59) + (genderPresentField != null ? genderPresentField.hashCode() : 43);
        Boolean nameGBAPresentField = nameGBAPresent;
        int result7 = (result6 * 59) + (nameGBAPresentField != null ? nameGBAPresentField.hashCode() : 43);
        Boolean firstNameGBAExistsField = firstNameGBAExists;
        int result8 = (result7 * 59) + (firstNameGBAExistsField != null ? firstNameGBAExistsField.hashCode() : 43);
        Boolean firstNameICAOPresentField = firstNameICAOPresent;
        int i2 = result8 * 59;
        if (firstNameICAOPresentField != null) {
            i = firstNameICAOPresentField.hashCode();
        }
        return i2 + i;
    }

    /**
     * Output starts with "EDLDG11(" rather than the class name and lists each flag as name=value,
     * showing null for unset flags.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EDLDG11(");
        sb.append("bsnPresent=").append(bsnPresent);
        sb.append(", bsnIsElevenProof=").append(bsnIsElevenProof);
        sb.append(", nationalityPresent=").append(nationalityPresent);
        sb.append(", placeOfBirthPresent=").append(placeOfBirthPresent);
        sb.append(", genderPresent=").append(genderPresent);
        sb.append(", nameGBAPresent=").append(nameGBAPresent);
        sb.append(", firstNameGBAExists=").append(firstNameGBAExists);
        sb.append(", firstNameICAOPresent=").append(firstNameICAOPresent);
        sb.append(")");
        return sb.toString();
    }
}
