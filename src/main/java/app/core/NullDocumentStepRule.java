/*
 * Shows OnboardingFragment2 while documentState.documentType is null; it ignores the hints, so no
 * edit flag brings it back once a type is set.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class NullDocumentStepRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.documentState.documentType == null;
    }

    @Override
    public final Fragment createStep() {
        return new OnboardingFragment2();
    }
}
