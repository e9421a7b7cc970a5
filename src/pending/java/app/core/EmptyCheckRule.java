package app.core;

import androidx.fragment.app.Fragment;

public final class EmptyCheckRule implements StepRule {
    @Override
    public final boolean isUnlocked(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        boolean isUnlocked;
        if (userProfile.account.sessionToken == null) {
            isUnlocked = true;
        } else {
            isUnlocked = false;
        }
        
        return isUnlocked;
    }

    @Override
    public final Fragment createHandler() {
        return new DocumentCameraFragment();
    }
}
