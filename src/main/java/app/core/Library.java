/*
 * A serializable holder for version strings, a mobile country code and three nested configuration
 * objects. The nested objects are created when a Library is constructed, so a fresh instance has
 * them non-null. All seven fields are public and can be reassigned, including to null. Equality,
 * hashing and the text form each cover all seven fields and pass nested comparisons on to the
 * nested objects' own methods.
 */
package app.core;

import java.io.Serializable;

/**
 * Versions and configuration of the libraries used.
 */
public class Library implements Serializable {

    //Version of class for serialization purposes
    private static final long serialVersionUID = 232999L;

    /** Mobile country code. */

    public String mobileCountryCode;
    /**
     * This is created eagerly, so callers can set its contents without first checking for null.
     * Equality and hashing of Library depend on this type's own equals and hashCode.
     */
    public MrtdConfiguration MRTDConfiguration = new MrtdConfiguration();
    /** Version of the NFC library. */
    public String NFCVersion;
    public OcrConfiguration OCRConfiguration = new OcrConfiguration();
    /**
     * Equality here uses the field-by-field equals of MRTDConfigurationPreferences2. Two Library
     * instances holding distinct preference objects with the same strings therefore compare equal.
     */
    public MRTDConfigurationPreferences2 MRTDConfigurationPreferences = new MRTDConfigurationPreferences2();
    /** Version of the OCR library. */
    public String OCRVersion;

    /** Version of core. */
    public String coreVersion;

    /**
     * Each of the seven fields is compared null-safely, starting with coreVersion, and the method
     * returns false at the first mismatch. Nested configuration fields are compared through their
     * own equals, so a change to those classes changes Library equality too.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Library)) return false;
        final Library other = (Library) o;
        Object this$coreVersion = this.coreVersion;
        Object other$coreVersion = other.coreVersion;
        if (this$coreVersion == null ? other$coreVersion != null : !this$coreVersion.equals(other$coreVersion))
            return false;
        Object this$mobileCountryCode = this.mobileCountryCode;
        Object other$mobileCountryCode = other.mobileCountryCode;
        if (this$mobileCountryCode == null ? other$mobileCountryCode != null : !this$mobileCountryCode.equals(other$mobileCountryCode))
            return false;
        Object this$MRTDConfiguration = this.MRTDConfiguration;
        Object other$MRTDConfiguration = other.MRTDConfiguration;
        if (this$MRTDConfiguration == null ? other$MRTDConfiguration != null : !this$MRTDConfiguration.equals(other$MRTDConfiguration))
            return false;
        Object this$NFCVersion = this.NFCVersion;
        Object other$NFCVersion = other.NFCVersion;
        if (this$NFCVersion == null ? other$NFCVersion != null : !this$NFCVersion.equals(other$NFCVersion))
            return false;
        Object this$OCRConfiguration = this.OCRConfiguration;
        Object other$OCRConfiguration = other.OCRConfiguration;
        if (this$OCRConfiguration == null ? other$OCRConfiguration != null : !this$OCRConfiguration.equals(other$OCRConfiguration))
            return false;
        Object this$MRTDConfigurationPreferences = this.MRTDConfigurationPreferences;
        Object other$MRTDConfigurationPreferences = other.MRTDConfigurationPreferences;
        if (this$MRTDConfigurationPreferences == null ? other$MRTDConfigurationPreferences != null : !this$MRTDConfigurationPreferences.equals(other$MRTDConfigurationPreferences))
            return false;
        Object this$OCRVersion = this.OCRVersion;
        Object other$OCRVersion = other.OCRVersion;
        if (this$OCRVersion == null ? other$OCRVersion != null : !this$OCRVersion.equals(other$OCRVersion))
            return false;
        return true;
    }

    /**
     * This uses the same 59-multiplier and 43-for-null scheme as the other value classes here,
     * over the same seven fields as equals. That keeps equal instances hashing alike, as long as
     * the nested types keep their own equals and hashCode consistent.
     */
    @Override public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $coreVersion = this.coreVersion;
        result = result * PRIME + ($coreVersion == null ? 43 : $coreVersion.hashCode());
        Object $mobileCountryCode = this.mobileCountryCode;
        result = result * PRIME + ($mobileCountryCode == null ? 43 : $mobileCountryCode.hashCode());
        Object $MRTDConfiguration = this.MRTDConfiguration;
        result = result * PRIME + ($MRTDConfiguration == null ? 43 : $MRTDConfiguration.hashCode());
        Object $NFCVersion = this.NFCVersion;
        result = result * PRIME + ($NFCVersion == null ? 43 : $NFCVersion.hashCode());
        Object $OCRConfiguration = this.OCRConfiguration;
        result = result * PRIME + ($OCRConfiguration == null ? 43 : $OCRConfiguration.hashCode());
        Object $MRTDConfigurationPreferences = this.MRTDConfigurationPreferences;
        result = result * PRIME + ($MRTDConfigurationPreferences == null ? 43 : $MRTDConfigurationPreferences.hashCode());
        Object $OCRVersion = this.OCRVersion;
        result = result * PRIME + ($OCRVersion == null ? 43 : $OCRVersion.hashCode());
        return result;
    }

    /**
     * The label is the fixed text "Lib". Each nested configuration object is printed through its
     * own toString.
     */
    @Override public String toString() {
        return "Lib(coreVersion=" + this.coreVersion + ", mobileCountryCode=" + this.mobileCountryCode + ", MRTDConfiguration=" + this.MRTDConfiguration + ", NFCVersion=" + this.NFCVersion + ", OCRConfiguration=" + this.OCRConfiguration + ", MRTDConfigurationPreferences=" + this.MRTDConfigurationPreferences + ", OCRVersion=" + this.OCRVersion + ")";
    }
}
