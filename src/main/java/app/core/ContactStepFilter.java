/*
 * Routes a user whose onboarding contact step is not yet completed to the onboarding screen that
 * the activity provider supplies.
 */
package app.core;

public final class ContactStepFilter extends StepFilter {

    public ContactStepFilter(ActivityProvider activityProvider) {
        super(activityProvider);
    }

    @Override
    public final Class<? extends FlowHost> targetStepClass() {
        return activityProvider.getOnboardingScreen();
    }

    @Override
    public final boolean isEligible(UserProfile userProfile) {
        return !userProfile.onboarding.contactCompleted;
    }
}
