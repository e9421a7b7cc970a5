/*
 * Step rule that can apply only while the current step is PollingFragment; it fires when the
 * onboarding status is NFC_SCAN_UNSUPPORTED_DOCUMENT and then leads to ConsentFragment3.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class UnsupportedDocumentRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        if (PollingFragment.class.equals(currentStep)) {
            OnboardingStatus unsupportedDocument = OnboardingStatus.NFC_SCAN_UNSUPPORTED_DOCUMENT;
            OnboardingData myInfo = userProfile.onboarding;

            // A null status is replaced with ONBOARDING on the shared onboarding object before the
            // comparison, so checking this rule can change the profile.
            if (myInfo.status == null) {
                myInfo.status = OnboardingStatus.ONBOARDING;
            }

            if (unsupportedDocument.equals(myInfo.status)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Fragment createStep() {
        return new ConsentFragment3();
    }
}
