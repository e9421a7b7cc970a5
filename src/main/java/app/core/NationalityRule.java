package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Asks the postal code (PinInputFragment writes details.postalCode), the first address step, while it is missing or being edited.
 */
public final class NationalityRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.profileInfo.details.postalCode == null || hints.editPostalCode;
    }

    @Override
    public final Fragment createStep() {
        return new PinInputFragment();
    }
}
