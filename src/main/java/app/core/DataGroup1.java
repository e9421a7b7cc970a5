/*
 * Holds a flat, serializable record of values: the mrz bit string and length, a document code, an
 * issuing state, two identifier groups with counts and Unicode block and script texts, presence
 * flags, check-digit values and an expiry date. Every field is a wrapper or a String, so each can
 * be null, and equals, hashCode and toString handle null field by field. equals and hashCode cover
 * exactly the same 26 fields, which keeps equal objects at equal hashes. toString prints those 26
 * fields too, in alphabetical order.
 */
package app.core;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts with every field null and callers fill the
 * fields directly; nothing in the class checks ranges or formats.
 */
public class DataGroup1 implements Serializable {
    
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 36487l;
    
    /**
     * Public and mutable: hashCode reads every field, so changing any field of an instance already
     * stored in a HashSet, or used as a HashMap key, changes its hash and strands it there.
     */
    public String mrzBitString;
    public Integer mrzLength;
    public String documentCode;
    public String issuingStateOrOrganization;
    /**
     * Boolean wrappers give three states, and equals treats null as different from both true and
     * false, so an unset flag never matches an explicit false.
     */
    public Boolean issuingStateOrOrganizationEqualsNationality;
    public Integer primaryIdentifierCount;
    public String primaryIdentifierUnicodeBlocks;
    public String primaryIdentifierUnicodeScripts;
    public Boolean primaryIdentifierPresent;
    public Integer secondaryIdentifierCount;
    public String secondaryIdentifierUnicodeBlocks;
    public String secondaryIdentifierUnicodeScripts;
    public Boolean secondaryIdentifierPresent;
    public Boolean genderPresent;
    public Boolean genderUnknown;
    public Boolean genderUnspecified;
    public Boolean dateOfBirthPresent;
    public Boolean nationalityPresent;
    public Boolean optionalData1Present;
    public Boolean optionalData2Present;
    /**
     * The five check-digit fields are private, unlike the rest, but they still count in equals,
     * hashCode and toString, so two instances with identical public fields can compare unequal
     * because of them.
     */
    private Integer checkDigitOptionalData;
    private Integer checkDigitsDOB;
    private Integer checkDigitsDOE;
    private Integer checkDigitsDocumentNumber;
    private Integer compositeCheckDigit;
    /**
     * Kept as text and compared with String.equals, so the same date written in two formats counts
     * as different.
     */
    public String dateOfExpiry;
    
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut; it makes x.equals(x) true without reading any field.
        if(obj == this){
            return true;
        }else if(!(obj instanceof DataGroup1)){
            return false;
        }
        // This cast cannot fail after the instanceof check, and other's private check-digit fields
        // are readable because Java access control works per class, not per instance.
        final DataGroup1 other = (DataGroup1) obj;
        // Null-safe field test used for every field below: when this side is null, the fields
        // differ only if the other side is non-null; otherwise the wrapper's own equals decides,
        // and it returns false for a null argument. Example: null vs null passes, 7 vs 7 passes, 7
        // vs null fails.
        if((this.checkDigitOptionalData == null) ? (other.checkDigitOptionalData != null) : !this.checkDigitOptionalData.equals(other.checkDigitOptionalData)){
            return false;
        }else if((this.checkDigitsDOB == null) ? (other.checkDigitsDOB != null) : !this.checkDigitsDOB.equals(other.checkDigitsDOB)){
            return false;
        }else if((this.checkDigitsDocumentNumber == null) ? (other.checkDigitsDocumentNumber != null) : !this.checkDigitsDocumentNumber.equals(other.checkDigitsDocumentNumber)){
            return false;
        }else if((this.checkDigitsDOE == null) ? (other.checkDigitsDOE != null) : !this.checkDigitsDOE.equals(other.checkDigitsDOE)){
            return false;
        }else if((this.compositeCheckDigit == null) ? (other.compositeCheckDigit != null) : !this.compositeCheckDigit.equals(other.compositeCheckDigit)){
            return false;
        }else if((this.dateOfBirthPresent == null) ? (other.dateOfBirthPresent != null) : !this.dateOfBirthPresent.equals(other.dateOfBirthPresent)){
            return false;
        }else if((this.genderPresent == null) ? (other.genderPresent != null) : !this.genderPresent.equals(other.genderPresent)){
            return false;
        }else if((this.genderUnknown == null) ? (other.genderUnknown != null) : !this.genderUnknown.equals(other.genderUnknown)){
            return false;
        }else if((this.genderUnspecified == null) ? (other.genderUnspecified != null) : !this.genderUnspecified.equals(other.genderUnspecified)){
            return false;
        }else if((this.issuingStateOrOrganizationEqualsNationality == null) ? (other.issuingStateOrOrganizationEqualsNationality != null) : !this.issuingStateOrOrganizationEqualsNationality.equals(other.issuingStateOrOrganizationEqualsNationality)){
            return false;
        }else if((this.mrzLength == null) ? (other.mrzLength != null) : !this.mrzLength.equals(other.mrzLength)){
            return false;
        }else if((this.nationalityPresent == null) ? (other.nationalityPresent != null) : !this.nationalityPresent.equals(other.nationalityPresent)){
            return false;
        }else if((this.optionalData1Present == null) ? (other.optionalData1Present != null) : !this.optionalData1Present.equals(other.optionalData1Present)){
            return false;
        }else if((this.optionalData2Present == null) ? (other.optionalData2Present != null) : !this.optionalData2Present.equals(other.optionalData2Present)){
            return false;
        }else if((this.primaryIdentifierCount == null) ? (other.primaryIdentifierCount != null) : !this.primaryIdentifierCount.equals(other.primaryIdentifierCount)){
            return false;
        }else if((this.primaryIdentifierPresent == null) ? (other.primaryIdentifierPresent != null) : !this.primaryIdentifierPresent.equals(other.primaryIdentifierPresent)){
            return false;
        }else if((this.secondaryIdentifierCount == null) ? (other.secondaryIdentifierCount != null) : !this.secondaryIdentifierCount.equals(other.secondaryIdentifierCount)){
            return false;
        }else if((this.secondaryIdentifierPresent == null) ? (other.secondaryIdentifierPresent != null) : !this.secondaryIdentifierPresent.equals(other.secondaryIdentifierPresent)){
            return false;
        }else if((this.dateOfExpiry == null) ? (other.dateOfExpiry != null) : !this.dateOfExpiry.equals(other.dateOfExpiry)){
            return false;
        }else if((this.documentCode == null) ? (other.documentCode != null) : !this.documentCode.equals(other.documentCode)){
            return false;
        }else if((this.issuingStateOrOrganization == null) ? (other.issuingStateOrOrganization != null) : !this.issuingStateOrOrganization.equals(other.issuingStateOrOrganization)){
            return false;
        }else if((this.mrzBitString == null) ? (other.mrzBitString != null) : !this.mrzBitString.equals(other.mrzBitString)){
            return false;
        }else if((this.primaryIdentifierUnicodeBlocks == null) ? (other.primaryIdentifierUnicodeBlocks != null) : !this.primaryIdentifierUnicodeBlocks.equals(other.primaryIdentifierUnicodeBlocks)){
            return false;
        }else if((this.primaryIdentifierUnicodeScripts == null) ? (other.primaryIdentifierUnicodeScripts != null) : !this.primaryIdentifierUnicodeScripts.equals(other.primaryIdentifierUnicodeScripts)){
            return false;
        }else if((this.secondaryIdentifierUnicodeBlocks == null) ? (other.secondaryIdentifierUnicodeBlocks != null) : !this.secondaryIdentifierUnicodeBlocks.equals(other.secondaryIdentifierUnicodeBlocks)){
            return false;
        }else if((this.secondaryIdentifierUnicodeScripts == null) ? (other.secondaryIdentifierUnicodeScripts != null) : !this.secondaryIdentifierUnicodeScripts.equals(other.secondaryIdentifierUnicodeScripts)){
            return false;
        }
        // Reached only when all 26 fields matched.
        return true;
    }
    
    @Override
    public int hashCode() {
        // Combines the same 26 fields as equals with the factor 59, so equal objects always hash
        // alike. The first step has no previous hash and gives 59 + h; each later step gives 59 *
        // hash + h. Example: checkDigitOptionalData = 7 gives 66, then a null checkDigitsDOB gives
        // 59 * 66 + 43 = 3937.
        int hash;
        // A null field contributes the constant 43 rather than 0, so null and a wrapper whose own
        // hash is 0, such as Integer 0, add different amounts.
        if(this.checkDigitOptionalData == null){
            hash = 59 + 43;
        }else{
            hash = 59 + this.checkDigitOptionalData.hashCode();
        }
        if(this.checkDigitsDOB == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.checkDigitsDOB.hashCode();
        }
        if(this.checkDigitsDocumentNumber == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.checkDigitsDocumentNumber.hashCode();
        }
        if(this.checkDigitsDOE == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.checkDigitsDOE.hashCode();
        }
        if(this.compositeCheckDigit == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.compositeCheckDigit.hashCode();
        }
        if(this.dateOfBirthPresent == null){
            hash = 59 * hash + 43;
        }else{
            // Boolean.hashCode is 1231 for true and 1237 for false, so null (43), true and false
            // each feed a different value.
            hash = 59 * hash + this.dateOfBirthPresent.hashCode();
        }
        if(this.genderPresent == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.genderPresent.hashCode();
        }
        if(this.genderUnknown == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.genderUnknown.hashCode();
        }
        if(this.genderUnspecified == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.genderUnspecified.hashCode();
        }
        if(this.issuingStateOrOrganizationEqualsNationality == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.issuingStateOrOrganizationEqualsNationality.hashCode();
        }
        if(this.mrzLength == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.mrzLength.hashCode();
        }
        if(this.nationalityPresent == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.nationalityPresent.hashCode();
        }
        if(this.optionalData1Present == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.optionalData1Present.hashCode();
        }
        if(this.optionalData2Present == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.optionalData2Present.hashCode();
        }
        if(this.primaryIdentifierCount == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.primaryIdentifierCount.hashCode();
        }
        if(this.primaryIdentifierPresent == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.primaryIdentifierPresent.hashCode();
        }
        if(this.secondaryIdentifierCount == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.secondaryIdentifierCount.hashCode();
        }
        if(this.secondaryIdentifierPresent == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.secondaryIdentifierPresent.hashCode();
        }
        if(this.dateOfExpiry == null){
            hash = 59 * hash + 43;
        }else{
            // String.hashCode depends only on content, so strings that are equal make the same
            // contribution.
            hash = 59 * hash + this.dateOfExpiry.hashCode();
        }
        if(this.documentCode == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.documentCode.hashCode();
        }
        if(this.issuingStateOrOrganization == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.issuingStateOrOrganization.hashCode();
        }
        if(this.mrzBitString == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.mrzBitString.hashCode();
        }
        if(this.primaryIdentifierUnicodeBlocks == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.primaryIdentifierUnicodeBlocks.hashCode();
        }
        if(this.primaryIdentifierUnicodeScripts == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.primaryIdentifierUnicodeScripts.hashCode();
        }
        if(this.secondaryIdentifierUnicodeBlocks == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.secondaryIdentifierUnicodeBlocks.hashCode();
        }
        if(this.secondaryIdentifierUnicodeScripts == null){
            hash = 59 * hash + 43;
        }else{
            hash = 59 * hash + this.secondaryIdentifierUnicodeScripts.hashCode();
        }
        // int arithmetic wraps silently on overflow, which is expected here; any value, including
        // a negative one, is a valid hash.
        return hash;
    }
    
    @Override
    public String toString() {
        // Builds a one-line text of all 26 fields as name=value pairs separated by commas, in
        // alphabetical order rather than the equals order.
        StringBuilder builder = new StringBuilder();
        // The label is a fixed literal and differs from the class name.
        builder.append("ICAODG1(");
        builder.append("checkDigitOptionalData=");
        // StringBuilder.append of a null wrapper writes the text null, so unset fields show as
        // name=null instead of throwing.
        builder.append(this.checkDigitOptionalData);
        builder.append(", ");
        builder.append("checkDigitsDOB=");
        builder.append(this.checkDigitsDOB);
        builder.append(", ");
        builder.append("checkDigitsDocumentNumber=");
        builder.append(this.checkDigitsDocumentNumber);
        builder.append(", ");
        builder.append("checkDigitsDOE=");
        builder.append(this.checkDigitsDOE);
        builder.append(", ");
        builder.append("compositeCheckDigit=");
        builder.append(this.compositeCheckDigit);
        builder.append(", ");
        builder.append("dateOfBirthPresent=");
        builder.append(this.dateOfBirthPresent);
        builder.append(", ");
        builder.append("dateOfExpiry=");
        builder.append(this.dateOfExpiry);
        builder.append(", ");
        builder.append("documentCode=");
        builder.append(this.documentCode);
        builder.append(", ");
        builder.append("genderPresent=");
        builder.append(this.genderPresent);
        builder.append(", ");
        builder.append("genderUnknown=");
        builder.append(this.genderUnknown);
        builder.append(", ");
        builder.append("genderUnspecified=");
        builder.append(this.genderUnspecified);
        builder.append(", ");
        builder.append("issuingStateOrOrganization=");
        builder.append(this.issuingStateOrOrganization);
        builder.append(", ");
        builder.append("issuingStateOrOrganizationEqualsNationality=");
        builder.append(this.issuingStateOrOrganizationEqualsNationality);
        builder.append(", ");
        builder.append("mrzBitString=");
        // mrzBitString is printed in full with no truncation, so the output grows with its length.
        builder.append(this.mrzBitString);
        builder.append(", ");
        builder.append("mrzLength=");
        builder.append(this.mrzLength);
        builder.append(", ");
        builder.append("nationalityPresent=");
        builder.append(this.nationalityPresent);
        builder.append(", ");
        builder.append("optionalData1Present=");
        builder.append(this.optionalData1Present);
        builder.append(", ");
        builder.append("optionalData2Present=");
        builder.append(this.optionalData2Present);
        builder.append(", ");
        builder.append("primaryIdentifierCount=");
        builder.append(this.primaryIdentifierCount);
        builder.append(", ");
        builder.append("primaryIdentifierPresent=");
        builder.append(this.primaryIdentifierPresent);
        builder.append(", ");
        builder.append("primaryIdentifierUnicodeBlocks=");
        builder.append(this.primaryIdentifierUnicodeBlocks);
        builder.append(", ");
        builder.append("primaryIdentifierUnicodeScripts=");
        builder.append(this.primaryIdentifierUnicodeScripts);
        builder.append(", ");
        builder.append("secondaryIdentifierCount=");
        builder.append(this.secondaryIdentifierCount);
        builder.append(", ");
        builder.append("secondaryIdentifierPresent=");
        builder.append(this.secondaryIdentifierPresent);
        builder.append(", ");
        builder.append("secondaryIdentifierUnicodeBlocks=");
        builder.append(this.secondaryIdentifierUnicodeBlocks);
        builder.append(", ");
        builder.append("secondaryIdentifierUnicodeScripts=");
        builder.append(this.secondaryIdentifierUnicodeScripts);
        // The closing parenthesis follows the last pair directly, with no trailing separator.
        builder.append(")");
        // A fresh String is built on each call and nothing is cached, so the output always
        // reflects the current field values.
        return builder.toString();
    }
    
}
