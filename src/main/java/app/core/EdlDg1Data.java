/*
 * Holds facts from a document's dg1 data group as ten nullable public fields. These are three
 * identifying strings, four Boolean flags for whether fields were present, a birth year, and two
 * Long dates. Equality and hashing visit the flags and numbers first and the strings last, unlike
 * declaration order and toString. That order only changes which mismatch is found first and the
 * hash value, not which objects compare equal.
 */
package app.core;

import java.io.Serializable;

public class EdlDg1Data implements Serializable {
    /**
     * Fixed serialization identifier; changing it makes stored instances unreadable.
     */
    private static final long serialVersionUID = 260002L;

    /**
     * The three strings are compared with String.equals, so matching is exact and case-sensitive.
     */
    public String chipIdentifier;
    public String countryCode;
    public String issuer;
    /**
     * Whether this document has a place of birth in dg1.
     */
    public Boolean birthPlaceExists;
    /**
     * Whether this document has a document number in dg1.
     */
    public Boolean documentNumberExists;
    /**
     * Whether this document has a first name in dg1.
     */
    public Boolean givenNamesExists;
    /**
     * Whether this document has a last name in dg1.
     */
    public Boolean lastNameExists;
    /**
     * Year of birth from dg1.
     */
    public Integer yearOfBirth;
    /**
     * Both dates are compared by numeric value only; this class fixes no unit for them and does
     * not check that issue precedes expiry.
     */
    public Long dateOfIssue;
    public Long dateOfExpiry;

    /**
     * Null matches only null. Integer and Long equals compare by value, so boxed numbers outside
     * the small cached range still match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EdlDg1Data)) {
            return false;
        }
        EdlDg1Data edldg1Data = (EdlDg1Data) o;
        if (birthPlaceExists == null ? edldg1Data.birthPlaceExists != null : !birthPlaceExists.equals(edldg1Data.birthPlaceExists)) {
            return false;
        }
        if (documentNumberExists == null ? edldg1Data.documentNumberExists != null : !documentNumberExists.equals(edldg1Data.documentNumberExists)) {
            return false;
        }
        if (givenNamesExists == null ? edldg1Data.givenNamesExists != null : !givenNamesExists.equals(edldg1Data.givenNamesExists)) {
            return false;
        }
        if (lastNameExists == null ? edldg1Data.lastNameExists != null : !lastNameExists.equals(edldg1Data.lastNameExists)) {
            return false;
        }
        if (yearOfBirth == null ? edldg1Data.yearOfBirth != null : !yearOfBirth.equals(edldg1Data.yearOfBirth)) {
            return false;
        }
        if (dateOfIssue == null ? edldg1Data.dateOfIssue != null : !dateOfIssue.equals(edldg1Data.dateOfIssue)) {
            return false;
        }
        if (dateOfExpiry == null ? edldg1Data.dateOfExpiry != null : !dateOfExpiry.equals(edldg1Data.dateOfExpiry)) {
            return false;
        }
        if (chipIdentifier == null ? edldg1Data.chipIdentifier != null : !chipIdentifier.equals(edldg1Data.chipIdentifier)) {
            return false;
        }
        if (countryCode == null ? edldg1Data.countryCode != null : !countryCode.equals(edldg1Data.countryCode)) {
            return false;
        }
        return issuer == null ? edldg1Data.issuer == null : issuer.equals(edldg1Data.issuer);
    }

    /**
     * Folds fields in the same order as equals with h = h * 59 + fieldHash from 1, using 43 for
     * null. Long fields add Long.hashCode, which mixes the upper 32 bits into the lower. Example
     * with only yearOfBirth = 1990 set: 102, 6061, 357642 and 21100921 after the four flags, then
     * 21100921*59+1990 = 1244956329.
     */
    @Override
    public int hashCode() {
        int result = 1;
        Boolean birthPlaceExistsField = birthPlaceExists;
        // Placeholder for issuer, the last field hashed; it is overwritten only when issuer is
        // non-null.
        int i = 43;
        int result2 = (result * 59) + (birthPlaceExistsField != null ? birthPlaceExistsField.hashCode() : 43);
        Boolean documentNumberExistsField = documentNumberExists;
        int result3 = (result2 * 59) + (documentNumberExistsField != null ? documentNumberExistsField.hashCode() : 43);
        Boolean givenNamesExistsField = givenNamesExists;
        int result4 = (result3 * 59) + (givenNamesExistsField != null ? givenNamesExistsField.hashCode() : 43);
        Boolean lastNameExistsField = lastNameExists;
        int result5 = (result4 * 59) + (lastNameExistsField != null ? lastNameExistsField.hashCode() : 43);
        Integer yearOfBirthField = yearOfBirth;
        int result6 = (result5 * 59) + (yearOfBirthField != null ? yearOfBirthField.hashCode() : 43);
        Long dateOfIssueField = dateOfIssue;
        int result7 = (result6 * 59) + (dateOfIssueField != null ? dateOfIssueField.hashCode() : 43);
        Long dateOfExpiryField = dateOfExpiry;
        int result8 = (result7 * 59) + (dateOfExpiryField != null ? dateOfExpiryField.hashCode() : 43);
        String chipIdentifierField = chipIdentifier;
        int result9 = (result8 * 59) + (chipIdentifierField != null ? chipIdentifierField.hashCode() : 43);
        String countryCodeField = countryCode;
        int result10 = (result9 * 59) + (countryCodeField != null ? countryCodeField.hashCode() : 43);
        String issuerField = issuer;
        int i2 = result10 * 59;
        if (issuerField != null) {
            i = issuerField.hashCode();
        }
        return i2 + i;
    }

    /**
     * Fields are listed in declaration order, unlike equals and hashCode, and nulls print as
     * "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EDLDG1(");
        sb.append("chipIdentifier=").append(chipIdentifier);
        sb.append(", countryCode=").append(countryCode);
        sb.append(", issuer=").append(issuer);
        sb.append(", birthPlaceExists=").append(birthPlaceExists);
        sb.append(", documentNumberExists=").append(documentNumberExists);
        sb.append(", givenNamesExists=").append(givenNamesExists);
        sb.append(", lastNameExists=").append(lastNameExists);
        sb.append(", yearOfBirth=").append(yearOfBirth);
        sb.append(", dateOfIssue=").append(dateOfIssue);
        sb.append(", dateOfExpiry=").append(dateOfExpiry);
        sb.append(")");
        return sb.toString();

    }
}
