package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;
import com.brarerix.mobile.module.onboarding.sections.init.InitFragment;

/**
 * Dagger subcomponent of one onboarding run, built from its OnboardingModule
 * (ApplicationComponent.OnboardingSubcomponent is the generated implementation).
 */
public interface OnboardingComponent {

    void injectInitFragment(InitFragment initFragment);

    interface Builder {

        Builder setOnboardingModule(OnboardingModule module);

        OnboardingComponent buildOnboarding();
    }
}
