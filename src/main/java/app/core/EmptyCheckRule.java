/*
 * Step rule that applies while the user's document has no id yet, and then sends the flow to
 * DocumentCameraFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class EmptyCheckRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        boolean isUnlocked;
        // Only a null documentId satisfies the rule; any non-null id, even a blank one, does not.
        if (userProfile.documentState.documentId == null) {
            isUnlocked = true;
        } else {
            isUnlocked = false;
        }
        
        return isUnlocked;
    }

    @Override
    public final Fragment createStep() {
        return new DocumentCameraFragment();
    }
}
