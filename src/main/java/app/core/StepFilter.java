package app.core;

/**
 * One step of the onboarding between activities: whether a profile still has to go through it,
 * and the activity that hosts it (from the run's ActivityProvider).
 */
public abstract class StepFilter {

    protected final ActivityProvider activityProvider;

    protected StepFilter(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    public abstract Class<? extends FlowHost> targetStepClass();

    public abstract boolean isEligible(UserProfile userProfile);
}
