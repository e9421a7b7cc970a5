/*
 * Shows the USP introduction screen while onboarding.uspShown is false; this class never sets the
 * flag, so the rule holds until it is set by other code.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.module.onboarding.sections.introduction.usp.UspFragment;

public final class UspIntroRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.uspShown;
    }

    @Override
    public final Fragment createStep() {
        return new UspFragment();
    }
}
