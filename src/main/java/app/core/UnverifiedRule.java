/*
 * Shows OnboardingInfoFragment while onboarding.infoShown is false, whatever the current fragment;
 * once that flag is set the rule stops holding.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class UnverifiedRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.infoShown;
    }

    @Override
    public final Fragment createStep() {
        return new OnboardingInfoFragment();
    }
}
