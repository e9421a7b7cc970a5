/*
 * Serializable value holder for ICAO data group 12 details: presence flags for optional items, the
 * year of issue, personalisation time, the personalization device serial number and a list of tag
 * numbers. All eleven fields are public and may be null. equals and hashCode use all eleven fields
 * in the same order, so two instances with equal fields compare equal and hash alike. toString
 * lists the same fields alphabetically. Any field added later has to be added to all three methods
 * to keep them consistent.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

/**
 *
 * ICAO DG12.
 */
public class Dg12Data implements Serializable {

    /**
     * SerialUID
     */
    private static final long serialVersionUID = 555299L;

    /**
     * Whether date of issue is present.
     */
    public Boolean dateOfIssuePresent;

    /**
     * Whether endorsements/observations are present.
     */
    public Boolean endorsementsObservationsPresent;

    /**
     * Whether the image of the back is present.
     */
    public Boolean imageOfBackPresent;

    /**
     * Whether the image of the front is present.
     */
    public Boolean imageOfFrontPresent;

    /**
     * Whether the issuing authority is present.
     */
    public Boolean issuingAuthorityPresent;

    /**
     * Whether other person details are present.
     */
    public Boolean otherPersonDetailsPresent;

    /**
     * Personalisation time
     */
    public String personalisationTime;

    /**
     * Personalization device serial number
     */
    public String personalizationDeviceSerialNumber;

    /**
     * Tag presence list
     */
    public List<Integer> tagPresenceList;

    /**
     * Whether tax/exit requirements are present.
     */
    public Boolean taxExitRequirementsPresent;

    /**
     * Year of issue
     */
    public Integer yearOfIssue;

    /**
     * Field-by-field value equality. Because the check uses instanceof, a subclass instance can
     * equal a plain Dg12Data, and a null argument returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Dg12Data)) {
            return false;
        }
        Dg12Data other = (Dg12Data) obj;
        // Each pair is compared the same way: two nulls match, one null against a value does not,
        // otherwise the value's equals decides. Boolean.FALSE and null therefore count as
        // different.
        Boolean this$dateOfIssuePresent = this.dateOfIssuePresent;
        Boolean other$dateOfIssuePresent = other.dateOfIssuePresent;
        // The first mismatching field returns false at once, so later fields are not read.
        if (this$dateOfIssuePresent == null ? other$dateOfIssuePresent != null : !this$dateOfIssuePresent.equals(other$dateOfIssuePresent)) {
            return false;
        }
        Boolean this$endorsementsObservationsPresent = this.endorsementsObservationsPresent;
        Boolean other$endorsementsObservationsPresent = other.endorsementsObservationsPresent;
        if (this$endorsementsObservationsPresent == null ? other$endorsementsObservationsPresent != null : !this$endorsementsObservationsPresent.equals(other$endorsementsObservationsPresent)) {
            return false;
        }
        Boolean this$imageOfBackPresent = this.imageOfBackPresent;
        Boolean other$imageOfBackPresent = other.imageOfBackPresent;
        if (this$imageOfBackPresent == null ? other$imageOfBackPresent != null : !this$imageOfBackPresent.equals(other$imageOfBackPresent)) {
            return false;
        }
        Boolean this$imageOfFrontPresent = this.imageOfFrontPresent;
        Boolean other$imageOfFrontPresent = other.imageOfFrontPresent;
        if (this$imageOfFrontPresent == null ? other$imageOfFrontPresent != null : !this$imageOfFrontPresent.equals(other$imageOfFrontPresent)) {
            return false;
        }
        Boolean this$issuingAuthorityPresent = this.issuingAuthorityPresent;
        Boolean other$issuingAuthorityPresent = other.issuingAuthorityPresent;
        if (this$issuingAuthorityPresent == null ? other$issuingAuthorityPresent != null : !this$issuingAuthorityPresent.equals(other$issuingAuthorityPresent)) {
            return false;
        }
        Boolean this$otherPersonDetailsPresent = this.otherPersonDetailsPresent;
        Boolean other$otherPersonDetailsPresent = other.otherPersonDetailsPresent;
        if (this$otherPersonDetailsPresent == null ? other$otherPersonDetailsPresent != null : !this$otherPersonDetailsPresent.equals(other$otherPersonDetailsPresent)) {
            return false;
        }
        Boolean this$taxExitRequirementsPresent = this.taxExitRequirementsPresent;
        Boolean other$taxExitRequirementsPresent = other.taxExitRequirementsPresent;
        if (this$taxExitRequirementsPresent == null ? other$taxExitRequirementsPresent != null : !this$taxExitRequirementsPresent.equals(other$taxExitRequirementsPresent)) {
            return false;
        }
        // Integer.equals compares by value, so two separately boxed years such as 2019 still
        // match.
        Integer this$yearOfIssue = this.yearOfIssue;
        Integer other$yearOfIssue = other.yearOfIssue;
        if (this$yearOfIssue == null ? other$yearOfIssue != null : !this$yearOfIssue.equals(other$yearOfIssue)) {
            return false;
        }
        String this$personalisationTime = this.personalisationTime;
        String other$personalisationTime = other.personalisationTime;
        if (this$personalisationTime == null ? other$personalisationTime != null : !this$personalisationTime.equals(other$personalisationTime)) {
            return false;
        }
        String this$personalizationDeviceSerialNumber = this.personalizationDeviceSerialNumber;
        String other$personalizationDeviceSerialNumber = other.personalizationDeviceSerialNumber;
        if (this$personalizationDeviceSerialNumber == null ? other$personalizationDeviceSerialNumber != null : !this$personalizationDeviceSerialNumber.equals(other$personalizationDeviceSerialNumber)) {
            return false;
        }
        // List.equals compares element by element in order, so the same tag numbers in a different
        // order make the objects unequal.
        List this$tagPresenceList = this.tagPresenceList;
        List other$tagPresenceList = other.tagPresenceList;
        if (this$tagPresenceList == null ? other$tagPresenceList != null : !this$tagPresenceList.equals(other$tagPresenceList)) {
            return false;
        }
        // Reached only when all eleven fields matched.
        return true;
    }

    /**
     * Combines the fields in the same order as equals, so equal objects produce equal hashes.
     * Arithmetic overflows and wraps silently, which is harmless because only consistency matters.
     */
    @Override
    public int hashCode() {
        Boolean dateOfIssuePresent = this.dateOfIssuePresent;
        int PRIME = 59;
        int result = 1;
        // Starting from 1, each step multiplies by 59 and adds the field's hash, with 43 for null.
        // For example, dateOfIssuePresent = TRUE (hash 1231) gives 59 + 1231 = 1290, FALSE (1237)
        // gives 1296, and null gives 102.
        result = result * PRIME + (dateOfIssuePresent == null ? 43 : dateOfIssuePresent.hashCode());

        Boolean endorsementsObservationsPresent = this.endorsementsObservationsPresent;

        result = result * PRIME + (endorsementsObservationsPresent == null ? 43 : endorsementsObservationsPresent.hashCode());

        Boolean imageOfBackPresent = this.imageOfBackPresent;

        result = result * PRIME + (imageOfBackPresent == null ? 43 : imageOfBackPresent.hashCode());

        Boolean imageOfFrontPresent = this.imageOfFrontPresent;

        result = result * PRIME + (imageOfFrontPresent == null ? 43 : imageOfFrontPresent.hashCode());

        Boolean issuingAuthorityPresent = this.issuingAuthorityPresent;

        result = result * PRIME + (issuingAuthorityPresent == null ? 43 : issuingAuthorityPresent.hashCode());

        Boolean otherPersonDetailsPresent = this.otherPersonDetailsPresent;

        result = result * PRIME + (otherPersonDetailsPresent == null ? 43 : otherPersonDetailsPresent.hashCode());

        Boolean taxExitRequirementsPresent = this.taxExitRequirementsPresent;
        result = result * PRIME + (taxExitRequirementsPresent == null ? 43 : taxExitRequirementsPresent.hashCode());

        Integer yearOfIssue = this.yearOfIssue;

        // Integer.hashCode is the value itself, so a year of 2019 adds 2019 after the
        // multiplication.
        result = result * PRIME + (yearOfIssue == null ? 43 : yearOfIssue.hashCode());

        String personalisationTime = this.personalisationTime;

        result = result * PRIME + (personalisationTime == null ? 43 : personalisationTime.hashCode());

        String personalizationDeviceSerialNumber = this.personalizationDeviceSerialNumber;

        result = result * PRIME + (personalizationDeviceSerialNumber == null ? 43 : personalizationDeviceSerialNumber.hashCode());

        List tagPresenceList = this.tagPresenceList;
        // The list's hash depends on its elements and their order, which matches how equals
        // compares it.
        return result * PRIME + (tagPresenceList == null ? 43 : tagPresenceList.hashCode());
    }

    /**
     * Renders "ICAODG12(dateOfIssuePresent=..., ..., yearOfIssue=...)" in alphabetical field order
     * rather than the order equals uses; null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICAODG12(");
        builder.append("dateOfIssuePresent=");
        builder.append(this.dateOfIssuePresent);
        builder.append(", ");
        builder.append("endorsementsObservationsPresent=");
        builder.append(this.endorsementsObservationsPresent);
        builder.append(", ");
        builder.append("imageOfBackPresent=");
        builder.append(this.imageOfBackPresent);
        builder.append(", ");
        builder.append("imageOfFrontPresent=");
        builder.append(this.imageOfFrontPresent);
        builder.append(", ");
        builder.append("issuingAuthorityPresent=");
        builder.append(this.issuingAuthorityPresent);
        builder.append(", ");
        builder.append("otherPersonDetailsPresent=");
        builder.append(this.otherPersonDetailsPresent);
        builder.append(", ");
        builder.append("personalisationTime=");
        builder.append(this.personalisationTime);
        builder.append(", ");
        builder.append("personalizationDeviceSerialNumber=");
        builder.append(this.personalizationDeviceSerialNumber);
        builder.append(", ");
        builder.append("tagPresenceList=");
        builder.append(this.tagPresenceList);
        builder.append(", ");
        builder.append("taxExitRequirementsPresent=");
        builder.append(this.taxExitRequirementsPresent);
        builder.append(", ");
        builder.append("yearOfIssue=");
        builder.append(this.yearOfIssue);
        builder.append(")");
        return builder.toString();
    }
}
