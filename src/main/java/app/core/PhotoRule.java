package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Takes the document photo (DocumentCameraFragment) while no document is stored, e.g. after a failed scan reset it.
 */
public final class PhotoRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.documentState.documentId == null;
    }

    @Override
    public final Fragment createStep() {
        return new DocumentCameraFragment();
    }
}
