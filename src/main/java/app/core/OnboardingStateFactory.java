/*
 * Dagger factory supplying a UserProfile from the held OnboardingModule on each get, without
 * caching.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class OnboardingStateFactory implements Factory<UserProfile> {
    private OnboardingModule module;

    public static UserProfile provide(final OnboardingModule onboardingModule) {
        // A null result throws NullPointerException with this message.
        return Objects.requireNonNull(onboardingModule.provideUserProfile(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserProfile get() {
        return provide(this.module);
    }
}
