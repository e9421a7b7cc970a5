package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

/**
 * An activity that hosts onboarding screens: gives the onboarding module of the current run and
 * the component built from it.
 */
public interface OnboardingHost extends InjectorHost {

    OnboardingModule getOnboardingModule();
}
