package app.core;

// Applicant's name: as read from the document (original*) and as edited by the applicant.
public final class PersonalInfo {
    public String firstName;
    public String lastName;
    public String originalFirstName;
    public String originalLastName;
}
