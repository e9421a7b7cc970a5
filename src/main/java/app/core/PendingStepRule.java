/*
 * Step rule that applies while onboarding marks a step as pending but not yet done, and then shows
 * PollingFragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

public final class PendingStepRule implements StepRule {
    @Override
    public final boolean isSatisfied(UserProfile userProfile, Class<? extends BaseFlowFragment> currentStep) {
        boolean isPendingStep;

        // Both flags are read directly: a step marked done fails the rule even while it is still
        // marked pending.
        if (userProfile.onboarding.pendingStep && !userProfile.onboarding.stepDone) {
            isPendingStep = true;
        } else {
            isPendingStep = false;
        }

        return isPendingStep;
    }

    @Override
    public final Fragment createStep() {
        return new PollingFragment();
    }
}
