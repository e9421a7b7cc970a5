package app.core;

/**
 * What the orchestrator's summary screen (identification_orchestrator__fragment_summary) shows of
 * the identified user: name, document, place of birth and the document's issue date and place.
 */
public final class DocumentDetails {
    public final String nameText;
    public final String nameValue;
    public final String documentType;
    public final String documentNumber;
    public final String number;
    /** The place-of-birth row shows only when this is set. */
    public final boolean hasPlaceOfBirth;
    public final String placeOfBirth;
    public final String placeOfBirthValue;
    public final String issueDate;
    /** The issue-place row shows only when this is set. */
    public final boolean hasIssuePlace;
    public final String issuePlaceLabel;
    public final String issuePlace;
    /** True while the document still waits for verification (status "pending"), else "verified". */
    public final boolean hasExpiry;

    public DocumentDetails(String nameText, String nameValue, String documentType, String documentNumber, String number,
                           boolean hasPlaceOfBirth, String placeOfBirth, String placeOfBirthValue, String issueDate,
                           boolean hasIssuePlace, String issuePlaceLabel, String issuePlace, boolean hasExpiry) {
        this.nameText = nameText;
        this.nameValue = nameValue;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.number = number;
        this.hasPlaceOfBirth = hasPlaceOfBirth;
        this.placeOfBirth = placeOfBirth;
        this.placeOfBirthValue = placeOfBirthValue;
        this.issueDate = issueDate;
        this.hasIssuePlace = hasIssuePlace;
        this.issuePlaceLabel = issuePlaceLabel;
        this.issuePlace = issuePlace;
        this.hasExpiry = hasExpiry;
    }
}
