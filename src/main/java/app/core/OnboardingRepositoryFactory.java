/*
 * Dagger factory supplying a ModelSource from the held OnboardingModule on each get, with no
 * caching.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class OnboardingRepositoryFactory implements Factory<ModelSource> {
    private OnboardingModule module;

    public static ModelSource provide(final OnboardingModule onboardingModule) {
        // A null result throws NullPointerException with this message.
        return Objects.requireNonNull(onboardingModule.provideModelSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModelSource get() {
        return provide(this.module);
    }
}
