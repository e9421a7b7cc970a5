package app.core;

/**
 * Click target of the profile-before-login layout: taps navigate through profileData.
 */
public final class SettingsInfo {
    public final ProfileBeforeLoginData profileData;

    public SettingsInfo(ProfileBeforeLoginData profileData) {
        this.profileData = profileData;
    }
}
