package app.core;

import java.util.Arrays;
import java.util.List;

/**
 * The onboarding run's form mediator (UiProvider.createFormMediator): the flow starts on the
 * onboarding screen; a profile goes to the first step it still has to go through.
 */
final class FormMediatorImpl implements NavigationConfig {
    private final ActivityProvider activityProvider;
    private final List<StepFilter> steps;

    FormMediatorImpl(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
        this.steps = Arrays.asList(new OnboardingErrorFilter(activityProvider), new ProfileStepFilter(activityProvider),
                new ContactStepFilter(activityProvider), new ConfirmationStepFilter(activityProvider));
    }

    @Override
    public final Class<?> getStartActivity() {
        return activityProvider.getOnboardingScreen();
    }

    @Override
    public final Class<?> getRecoveryActivity() {
        return activityProvider.getRecoveryScreen();
    }

    @Override
    public final Class<?> getActivityFor(UserProfile userProfile) {
        for (StepFilter step : steps) {
            if (step.isEligible(userProfile)) {
                return step.targetStepClass();
            }
        }
        return activityProvider.getWelcomeScreen();
    }
}
