/*
 * Shows the terms summary when the current screen is TermsFlowFragment and the terms are not yet
 * accepted.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FlowEntryRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // Class objects are compared by reference, so a subclass of TermsFlowFragment does not
        // match.
        return currentFragment == TermsFlowFragment.class && !userProfile.onboarding.termsAccepted;
    }

    @Override
    public final Fragment createStep() {
        return new TermsSummaryFragment();
    }
}
