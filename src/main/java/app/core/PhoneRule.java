package app.core;

import androidx.fragment.app.Fragment;

/**
 * Profile-section rule (PipelineFactory.profilePipeline). Asks the phone number (TextInputFragment writes profileInfo.phoneNumber) while it is missing or being edited.
 */
public final class PhoneRule implements HintStepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, ProfileHints hints, Class<? extends BaseFlowFragment> currentFragment) {
        return userProfile.profileInfo.phoneNumber == null || hints.editPhoneNumber;
    }

    @Override
    public final Fragment createStep() {
        return new TextInputFragment();
    }
}
