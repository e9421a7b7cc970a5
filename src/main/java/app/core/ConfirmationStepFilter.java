/*
 * Routes a user whose onboarding confirmation is not yet completed to the splash screen that the
 * activity provider supplies.
 */
package app.core;

public final class ConfirmationStepFilter extends StepFilter {

    public ConfirmationStepFilter(ActivityProvider activityProvider) {
        super(activityProvider);
    }

    @Override
    public final Class<? extends FlowHost> targetStepClass() {
        return activityProvider.getSplashScreen();
    }

    @Override
    public final boolean isEligible(UserProfile userProfile) {
        return !userProfile.onboarding.confirmationCompleted;
    }
}
