/*
 * Shows FaceVerificationFragment while onboarding.faceVerified is false; unlike NewCustomerRule,
 * it never checks the current fragment or a pending step.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class RetryLimitRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.faceVerified;
    }

    @Override
    public final Fragment createStep() {
        return new FaceVerificationFragment();
    }
}
