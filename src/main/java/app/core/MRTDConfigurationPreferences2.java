/*
 * A serializable pair of preference strings with value equality, hashing and a text form over both
 * fields. Either string may be null.
 */
package app.core;

import java.io.Serializable;

public class MRTDConfigurationPreferences2 implements Serializable  {

    //Version of class for serialization purposes
    private static final long serialVersionUID = 894471L;

    public String accessControlPreference;
    public String extendedLengthAPDUPreference;

    /**
     * The two objects are equal when both strings are null in both or equal, and the access
     * control preference is compared first. A null or non-matching argument fails the instanceof
     * test and returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MRTDConfigurationPreferences2)) return false;
        final MRTDConfigurationPreferences2 other = (MRTDConfigurationPreferences2) o;
        Object this$accessControlPreference = this.accessControlPreference;
        Object other$accessControlPreference = other.accessControlPreference;
        if (this$accessControlPreference == null ? other$accessControlPreference != null : !this$accessControlPreference.equals(other$accessControlPreference))
            return false;
        Object this$extendedLengthAPDUPreference = this.extendedLengthAPDUPreference;
        Object other$extendedLengthAPDUPreference = other.extendedLengthAPDUPreference;
        if (this$extendedLengthAPDUPreference == null ? other$extendedLengthAPDUPreference != null : !this$extendedLengthAPDUPreference.equals(other$extendedLengthAPDUPreference))
            return false;
        return true;
    }

    /**
     * With both fields null the result is (1 * 59 + 43) * 59 + 43, which is 102 * 59 + 43 = 6061.
     */
    @Override public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $accessControlPreference = this.accessControlPreference;
        result = result * PRIME + ($accessControlPreference == null ? 43 : $accessControlPreference.hashCode());
        Object $extendedLengthAPDUPreference = this.extendedLengthAPDUPreference;
        result = result * PRIME + ($extendedLengthAPDUPreference == null ? 43 : $extendedLengthAPDUPreference.hashCode());
        return result;
    }

    @Override public String toString() {
        return "MRTDConfigurationPreferences(accessControlPreference=" + this.accessControlPreference + ", extendedLengthAPDUPreference=" + this.extendedLengthAPDUPreference + ")";
    }
}
