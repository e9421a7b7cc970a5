/*
 * Supplies ProfileBeforeLoginData as a Dagger factory. Each get() call delegates to the provide
 * method of the module passed to create().
 */
package app.core;

import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class ProfileBeforeLoginFactory implements Factory<ProfileBeforeLoginData> {
    private final ProfileBeforeLoginModule module;

    private ProfileBeforeLoginFactory(ProfileBeforeLoginModule profileBeforeLoginModule) {
        this.module = profileBeforeLoginModule;
    }

    public static ProfileBeforeLoginFactory create(ProfileBeforeLoginModule profileBeforeLoginModule) {
        return new ProfileBeforeLoginFactory(profileBeforeLoginModule);
    }

    @Override
    public final ProfileBeforeLoginData get() {
        // A null from the module fails here at once, instead of reaching the injection site.
        return Objects.requireNonNull(this.module.provideProfileBeforeLoginData(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
