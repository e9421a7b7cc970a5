/*
 * Dagger factory for a Function0 that supplies ProfileBeforeLoginViewModel. get() reads the data
 * and SettingsInfo providers, passes both to the module and rejects a null result. The static
 * variant takes the two values directly.
 */
package app.core;

import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class ProfileBeforeLoginListFactory implements Factory<Function0<ProfileBeforeLoginViewModel>> {
    private ProfileBeforeLoginModule module;
    private Provider<SettingsInfo> profileProvider;
    private Provider<ProfileBeforeLoginData> stateProvider;

    @Override
    public final Function0<ProfileBeforeLoginViewModel> get() {
        // The module receives the data first and SettingsInfo second; the returned Function0 is
        // what later yields the view model.
        return Objects.requireNonNull(this.module.provideProfileBeforeLoginViewModel(this.stateProvider.get(), this.profileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Function0<ProfileBeforeLoginViewModel> provideProfileBeforeLoginList(ProfileBeforeLoginModule profileBeforeLoginModule, ProfileBeforeLoginData profileBeforeLoginData, SettingsInfo settingsInfo) {
        return Objects.requireNonNull(profileBeforeLoginModule.provideProfileBeforeLoginViewModel(profileBeforeLoginData, settingsInfo), "Cannot return null from a non-@Nullable @Provides method");
    }
}
