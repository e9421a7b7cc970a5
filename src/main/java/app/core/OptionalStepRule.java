/*
 * Shows ProfileSummaryFragment until onboarding.optionalDone is true; the hints and the current
 * fragment are ignored, so only that flag counts.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class OptionalStepRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.optionalDone;
    }

    @Override
    public final Fragment createStep() {
        return new ProfileSummaryFragment();
    }
}
