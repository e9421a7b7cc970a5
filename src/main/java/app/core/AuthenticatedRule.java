package app.core;

import androidx.fragment.app.Fragment;

/**
 * Onboarding-section rule (PipelineFactory.onboardingPipeline). Once the onboarding is completed, the account screen (AccountFragment reads onboarding.completed and status) is shown.
 */
public final class AuthenticatedRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        return userProfile.onboarding.completed;
    }

    @Override
    public final Fragment createStep() {
        return new AccountFragment();
    }
}
