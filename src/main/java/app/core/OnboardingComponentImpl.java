/*
 * Supplies onboarding objects and fills the fields of InitFragment and UspFragment. Each object
 * comes from a static factory call on one of the two modules passed in. Every getter and injector
 * calls its factory again, so whether callers share one instance depends on those factories.
 * UspFragment receives its profile and its navigator from different modules.
 */
package app.core;

import com.brarerix.mobile.module.onboarding.dagger.NavigationModule;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;
import com.brarerix.mobile.module.onboarding.sections.init.InitFragment;
import com.brarerix.mobile.module.onboarding.sections.introduction.usp.UspFragment;

public final class OnboardingComponentImpl implements UspComponent
{
    private final OnboardingModule onboardingModule;
    private final NavigationModule navigationModule;

    private OnboardingComponentImpl(OnboardingModule onboardingModule, NavigationModule navigationModule) {
        this.onboardingModule = onboardingModule;
        this.navigationModule = navigationModule;
    }

    @Override
    public final UserProfile getProfile() {
        // Built from the onboarding module on every call.
        return OnboardingStateFactory.provide(this.onboardingModule);
    }

    @Override
    public final OnboardingAnalytics getSettings() {
        return OnboardingServiceFactory.provide(this.onboardingModule);
    }

    @Override
    public final void injectInitFragment(InitFragment initFragment) {
        // Only the mediator field is filled; InitFragment gets nothing from the navigation module.
        initFragment.onboardingMediator = OnboardingRepositoryFactory.provide(this.onboardingModule);
    }

    @Override
    public final void injectUspFragment(UspFragment fragment) {
        fragment.profile = OnboardingStateFactory.provide(this.onboardingModule);
        // The navigator comes from the navigation module, while the profile above comes from the
        // onboarding module.
        fragment.fragmentNavigator = NavigationFactory.provide(this.navigationModule);
    }

    /**
     * The byte argument is ignored; this public constructor just forwards to the private one.
     */
    public OnboardingComponentImpl(OnboardingModule onboardingModule, NavigationModule navigationModule, byte unused) {
        this(onboardingModule, navigationModule);
    }

    public static final class OnboardingComponentBuilder {
        /**
         * Public and mutable, so whoever holds the builder sets both modules directly.
         */
        public OnboardingModule onboardingModule;
        public NavigationModule navigationModule;

        private OnboardingComponentBuilder() {
        }

        /**
         * The byte argument is ignored and only lets outside code reach the private constructor.
         */
        public OnboardingComponentBuilder(byte unused) {
            this();
        }
    }
}
