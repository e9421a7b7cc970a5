package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Shows the exit screen again when the user went back to it (exitEdited); it stores no profile value.
 */
public final class MaritalStatusRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return hints.exitEdited;
    }

    @Override
    public final Fragment createStep() {
        return new ExitFragment();
    }
}
