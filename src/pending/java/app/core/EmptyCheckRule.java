package app.core;

import app.core.go;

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
    public final go createHandler() {
        return new DocumentCameraFragment();
    }
}
