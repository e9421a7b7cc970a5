/*
 * Starts face verification with a VerificationFragment for a user who is not yet face-verified.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class NewCustomerRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // Needs no pending step and OnboardingHostFragment as the current screen; equals is called
        // on the constant, so a null currentFragment gives false.
        return !userProfile.onboarding.faceVerified && userProfile.onboarding.pendingStep == null && OnboardingHostFragment.class.equals(currentFragment);
    }

    @Override
    public final Fragment createStep() {
        return new VerificationFragment();
    }
}
