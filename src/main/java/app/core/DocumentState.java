package app.core;

import java.util.Date;

// Identity document data read during onboarding (NFC chip / scan).
public final class DocumentState {
    public String documentId;
    public String documentNumber;
    public String documentType;
    public String country;
    public String issuingState;
    public String firstName;
    public String lastName;
    public Date issueDate;
    public Date expiryDate;
    public boolean verified;
    // Further data of the document read, sent as text with the profile (RequestConverter).
    public Object extra;

    public Date getExpiryDate() {
        return expiryDate;
    }
}
