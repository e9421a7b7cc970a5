/*
 * Dagger factory for SettingsInfo. Each get() pulls ProfileBeforeLoginData from its provider,
 * hands it to the module, and fails with a NullPointerException if the module returns null. The
 * static method makes the same module call with a data object the caller already holds.
 */
package app.core;

import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileBeforeLoginFactory2 implements Factory<SettingsInfo> {
    private ProfileBeforeLoginModule module;
    private Provider<ProfileBeforeLoginData> profileProvider;

    public ProfileBeforeLoginFactory2(ProfileBeforeLoginModule module, Provider<ProfileBeforeLoginData> profileProvider) {
        this.module = module;
        this.profileProvider = profileProvider;
    }

    @Override
    public final SettingsInfo get() {
        // The provider is queried on every call, so whether the data is shared or new each time is
        // decided by that provider, not here.
        return Objects.requireNonNull(this.module.provideSettingsInfo(this.profileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SettingsInfo provideProfileBeforeLogin(ProfileBeforeLoginModule profileBeforeLoginModule, ProfileBeforeLoginData profileBeforeLoginData) {
        return Objects.requireNonNull(profileBeforeLoginModule.provideSettingsInfo(profileBeforeLoginData), "Cannot return null from a non-@Nullable @Provides method");
    }
}
