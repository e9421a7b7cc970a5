package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the profile screen shown before login; it keeps the screen's data and click
 * target across configuration changes.
 */
public final class ProfileBeforeLoginViewModel extends ViewModel {
    public final ProfileBeforeLoginData data;
    public final SettingsInfo settingsInfo;

    public ProfileBeforeLoginViewModel(ProfileBeforeLoginData data, SettingsInfo settingsInfo) {
        this.data = data;
        this.settingsInfo = settingsInfo;
    }
}
