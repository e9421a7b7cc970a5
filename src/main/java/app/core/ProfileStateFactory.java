/*
 * Dagger factory for DetailsModel2; instances come only from create(), and each get() asks the
 * module for details and rejects null.
 */
package app.core;

import com.brarerix.mobile.profile.di.ProfileModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ProfileStateFactory implements Factory<DetailsModel2> {
    private final ProfileModule module;

    /**
     * Private, so the static create() is the only way to obtain this factory.
     */
    private ProfileStateFactory(ProfileModule profileModule) {
        this.module = profileModule;
    }

    @Override
    public final DetailsModel2 get() {
        return Objects.requireNonNull(this.module.provideDetails(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfileStateFactory create(ProfileModule profileModule) {
        return new ProfileStateFactory(profileModule);
    }
}
