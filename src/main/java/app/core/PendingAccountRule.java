/*
 * Sends the user to PinEntryFragment whenever onboarding.pinSet is false, on any current fragment;
 * only setting pinSet ends it.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class PendingAccountRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.pinSet;
    }

    @Override
    public final Fragment createStep() {
        return new PinEntryFragment();
    }
}
