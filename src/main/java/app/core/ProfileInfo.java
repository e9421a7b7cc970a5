package app.core;

// Address and profile type/status of a UserProfile.
public final class ProfileInfo {
    public PersonalDetails details = new PersonalDetails();
    public String profileType;
    public String profileStatus;
}
