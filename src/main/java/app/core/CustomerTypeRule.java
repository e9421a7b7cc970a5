package app.core;

import androidx.fragment.app.Fragment;

/**
 * Onboarding-section rule (PipelineFactory.onboardingPipeline): the document could not be read.
 * Either the NFC read itself failed (PresenterCallback sets onboardingState.scanFailed) or the
 * server answered NFC_SCAN_WAS_INCORRECT while polling (PollingFragment resolves the pipeline with
 * itself as origin; UnsupportedDocumentRule handles the other scan status). ProceedFragment lets
 * the user start over: it clears documentId and scanFailed, so EmptyCheckRule then opens the camera.
 */
public final class CustomerTypeRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        if (userProfile.onboardingState.scanFailed) {
            return true;
        }
        if (PollingFragment.class.equals(currentStep)) {
            OnboardingData onboarding = userProfile.onboarding;
            if (onboarding.status == null) {
                onboarding.status = OnboardingStatus.ONBOARDING;
            }
            return OnboardingStatus.NFC_SCAN_WAS_INCORRECT.equals(onboarding.status);
        }
        return false;
    }

    @Override
    public final Fragment createStep() {
        return new ProceedFragment();
    }
}
