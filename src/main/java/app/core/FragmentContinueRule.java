/*
 * Sends the user to ProofFragment when a pending step exists and the current screen is
 * VerificationFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentContinueRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // equals is called on currentFragment, so it must not be null here.
        return userProfile.onboarding.pendingStep != null && currentFragment.equals(VerificationFragment.class) && !currentFragment.equals(ProofFragment.class);
    }

    @Override
    public final Fragment createStep() {
        return new ProofFragment();
    }
}
