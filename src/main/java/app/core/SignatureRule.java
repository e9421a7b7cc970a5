package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Runs the terms flow (TermsFlowFragment sets onboarding.termsAccepted) until the terms are accepted.
 */
public final class SignatureRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return !userProfile.onboarding.termsAccepted;
    }

    @Override
    public final Fragment createStep() {
        return new TermsFlowFragment();
    }
}
