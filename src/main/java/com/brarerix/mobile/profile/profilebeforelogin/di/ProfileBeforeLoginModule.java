/*
 * Builds the pre-login profile screen's data, its settings info and a factory for its view model.
 * Each provide call creates fresh objects, so the three share state only when the caller passes
 * the same instances along.
 */
package com.brarerix.mobile.profile.profilebeforelogin.di;

import app.core.ProfileBeforeLoginData;
import app.core.ProfileBeforeLoginViewModel;
import app.core.SettingsInfo;
import kotlin.jvm.functions.Function0;

/**
 * Dagger module of the profile screen shown before login (ProfileBeforeLoginComponent); its
 * provide methods are called by ProfileBeforeLoginFactory, ProfileBeforeLoginFactory2 and
 * ProfileBeforeLoginListFactory.
 */
public final class ProfileBeforeLoginModule {

    public final ProfileBeforeLoginData provideProfileBeforeLoginData() {
        return new ProfileBeforeLoginData();
    }

    /**
     * Wraps the data it is given; pass the instance from provideProfileBeforeLoginData so settings
     * info and view model read one data object.
     */
    public final SettingsInfo provideSettingsInfo(ProfileBeforeLoginData data) {
        return new SettingsInfo(data);
    }

    public final Function0<ProfileBeforeLoginViewModel> provideProfileBeforeLoginViewModel(final ProfileBeforeLoginData data, final SettingsInfo settingsInfo) {
        // Nothing is built until invoke; each invoke makes a new view model over the same captured
        // data and settings info.
        return new Function0<ProfileBeforeLoginViewModel>() {
            @Override
            public ProfileBeforeLoginViewModel invoke() {
                return new ProfileBeforeLoginViewModel(data, settingsInfo);
            }
        };
    }
}
