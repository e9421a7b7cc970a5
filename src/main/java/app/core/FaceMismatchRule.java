/*
 * Leads to face-recognition failure feedback only when checked from FaceVerificationFragment while
 * the onboarding status is FACE_RECOGNITION_DID_NOT_MATCH.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class FaceMismatchRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentFragment) {
        // From any other current fragment this returns false and leaves the status untouched.
        if (FaceVerificationFragment.class.equals(currentFragment)) {
            // An unset status defaults to ONBOARDING
            if (userProfile.onboarding.status == null) {
                // This check writes into the profile, and ONBOARDING is not the mismatch status,
                // so the test below then gives false.
                userProfile.onboarding.status = OnboardingStatus.ONBOARDING;
            }
            if (OnboardingStatus.FACE_RECOGNITION_DID_NOT_MATCH.equals(userProfile.onboarding.status)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Fragment createStep() {
        // The feedback screen gets an AMBIGUOUS_OUTCOME reason and 0 as its second argument.
        return FailureFeedbackFragment.newInstance(new FaceResult(FailureReason.AMBIGUOUS_OUTCOME), 0);
    }
}
