/*
 * Opens an OnboardingDialogFragment for as long as onboarding.document is null, whatever the
 * current fragment is.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class MissingDocumentRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.onboarding.document == null;
    }

    @Override
    public final Fragment createStep() {
        return new OnboardingDialogFragment();
    }
}
