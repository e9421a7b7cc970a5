package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). The name read from the document is offered for confirmation (ResultFragment2: its ResultPresenter copies the original name) while no name is set, or when the user goes back to it (resultPending).
 */
public final class EmailRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return (userProfile.personalInfo.firstName == null && userProfile.personalInfo.originalFirstName != null) || hints.resultPending;
    }

    @Override
    public final Fragment createStep() {
        return new ResultFragment2();
    }
}
