package app.core;

import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

/**
 * The OnboardingModule of the onboarding run in progress: OnboardingConfig sets it when it builds
 * the module and clears it on reset.
 */
public final class OnboardingModuleHolder {

    public static OnboardingModule current;

    private OnboardingModuleHolder() {
    }
}
