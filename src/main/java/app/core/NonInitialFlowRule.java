/*
 * Offers the StoreTermsFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class NonInitialFlowRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // Holds when the current screen is TermsSummaryFragment or the terms are not yet accepted;
        // accepted terms on any other screen give false.
        return !(currentFragment != TermsSummaryFragment.class && userProfile.onboarding.termsAccepted);
    }

    @Override
    public final Fragment createStep() {
        return new StoreTermsFragment();
    }
}
