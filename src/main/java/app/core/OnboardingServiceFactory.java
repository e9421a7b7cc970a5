/*
 * Dagger factory that asks the held OnboardingModule for an OnboardingAnalytics instance on each
 * get call, with no caching.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class OnboardingServiceFactory implements Factory<OnboardingAnalytics> {
    private OnboardingModule module;

    public static OnboardingAnalytics provide(final OnboardingModule onboardingModule) {
        // A null from the module fails with a NullPointerException carrying this message.
        return Objects.requireNonNull(onboardingModule.provideOnboardingAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingAnalytics get() {
        return provide(this.module);
    }
}
