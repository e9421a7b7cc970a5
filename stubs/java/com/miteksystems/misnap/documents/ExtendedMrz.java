// Stand-in for the MiSnap SDK's parsed MRZ document (com.miteksystems.misnap.documents), which no
// registry serves: document number and the two dates read from the machine-readable zone.
package com.miteksystems.misnap.documents;

public class ExtendedMrz extends BaseDocument {
    private final String docNumber;
    private final String dateOfBirth;
    private final String dateOfExpiration;

    public ExtendedMrz(String rawData, String docNumber, String dateOfBirth, String dateOfExpiration) {
        super(rawData);
        this.docNumber = docNumber == null ? "" : docNumber;
        this.dateOfBirth = dateOfBirth == null ? "" : dateOfBirth;
        this.dateOfExpiration = dateOfExpiration == null ? "" : dateOfExpiration;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfExpiration() {
        return dateOfExpiration;
    }
}
