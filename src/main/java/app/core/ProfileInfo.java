package app.core;

// Address, contact details and profile type/status of a UserProfile.
public final class ProfileInfo {
    public PersonalDetails details = new PersonalDetails();
    public String profileType;
    public String profileStatus;
    public String email;
    public String phoneNumber;
}
