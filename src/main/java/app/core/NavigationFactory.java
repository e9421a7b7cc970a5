/*
 * Dagger factory that supplies an OnboardingNavigator by asking the held NavigationModule on each
 * get call, with no caching here.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.dagger.NavigationModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class NavigationFactory implements Factory<OnboardingNavigator> {
    private NavigationModule module;

    public NavigationFactory(NavigationModule module) {
        this.module = module;
    }

    public static OnboardingNavigator provide(final NavigationModule navigationModule) {
        // A null from the module becomes a NullPointerException with this message.
        return Objects.requireNonNull(navigationModule.provideOnboardingNavigator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OnboardingNavigator get() {
        return provide(this.module);
    }
}
