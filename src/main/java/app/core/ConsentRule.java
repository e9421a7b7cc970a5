package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Asks the consent (ConsentSectionFragment sets onboarding.consentGiven and infoShown) until it is answered.
 */
public final class ConsentRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.onboarding.consentGiven == null || !userProfile.onboarding.infoShown;
    }

    @Override
    public final Fragment createStep() {
        return new ConsentSectionFragment();
    }
}
