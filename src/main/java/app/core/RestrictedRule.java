package app.core;

import androidx.fragment.app.Fragment;

/**
 * Onboarding-section rule (PipelineFactory.onboardingPipeline). With a document photographed that is to be read by NFC and not yet verified, the chip is read (NfcFragment).
 */
public final class RestrictedRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        return userProfile.documentState.documentId != null && userProfile.onboardingState.useNfc && !userProfile.documentState.verified;
    }

    @Override
    public final Fragment createStep() {
        return new NfcFragment();
    }
}
