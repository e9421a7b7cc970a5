/*
 * Shows a WaitingFragment once the terms are accepted but before any push token arrives, and stops
 * holding when pushTokenReceived becomes true.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class IncompleteFlowRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.onboarding.termsAccepted && !userProfile.onboarding.pushTokenReceived;
    }

    @Override
    public final Fragment createStep() {
        return new WaitingFragment();
    }
}
