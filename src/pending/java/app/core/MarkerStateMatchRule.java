package app.core;

public final class MarkerStateMatchRule implements StepProvider {
    @Override
    public final StepFragment createStep() {
        return new OnboardingCrossFragment();
    }

    @Override
    public final boolean matches(BaseException exception) {
        // ForbiddenException and its subclasses lead to OnboardingCrossFragment.
        return exception instanceof ForbiddenException;
    }
}
