package app.core;

import androidx.fragment.app.Fragment;

/**
 * A rule of the profile section (PipelineFactory.profilePipeline), which also reads which profile
 * screens the user has gone back to edit.
 */
public interface HintStepRule {

    boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment);

    Fragment createStep();
}
