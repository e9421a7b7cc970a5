/*
 * Routes a user whose onboarding profile step is not yet completed to the home screen that the
 * activity provider supplies.
 */
package app.core;

public final class ProfileStepFilter extends StepFilter {

    public ProfileStepFilter(ActivityProvider activityProvider) {
        super(activityProvider);
    }

    @Override
    public final Class<? extends FlowHost> targetStepClass() {
        return activityProvider.getHomeScreen();
    }

    @Override
    public final boolean isEligible(UserProfile userProfile) {
        return !userProfile.onboarding.profileCompleted;
    }
}
